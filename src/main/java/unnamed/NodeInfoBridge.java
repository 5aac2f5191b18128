/*
 * Declares creating an Object-typed node handle and setting its source, scrollability, input type,
 * maximum text length and movement granularity.
 */
package unnamed;

import android.view.View;

interface NodeInfoBridge {

	Object newInstance();

	void setMaxTextLength(Object info, int length);

	void setSource2(Object info, View source);

	void setSourceWithId(Object info, View root, int virtualDescendantId);

	void setScrollable2(Object info, boolean scrollable);

	void setInputType(Object info, int inputType);

	void setMovementGranularity(Object info, int granularity);

}
