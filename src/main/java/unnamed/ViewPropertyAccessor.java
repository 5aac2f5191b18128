/*
 * Implements NodeInfoBridge with no effect: newInstance returns null and every setter shown
 * ignores its arguments.
 */
package unnamed;

import android.view.View;

class ViewPropertyAccessor implements NodeInfoBridge {
    @Override
    public Object newInstance() {
        // Callers that pass this result back into the setters hand them null, which the empty
        // bodies accept.
        return null;
    }

    @Override
    public void setMaxTextLength(Object info, int max) {

    }

    @Override
    public void setInputType(Object info, int inputType) {

    }

    @Override
    public void setScrollable2(Object info, boolean scrollable) {

    }

    @Override
    public void setSource2(Object info, View root) {

    }

    @Override
    public void setSourceWithId(Object info, View root, int virtualDescendantId) {

    }

    @Override
    public void setMovementGranularity(Object info, int granularity) {

    }
}
