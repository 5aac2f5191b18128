/*
 * Holds the action mode of a list's multi-choice selection together with an ActionModeListener,
 * and hands out a MultiChoiceModeListener built around this object. No method here assigns
 * actionMode. While it is null, setTitle, invalidate and finish do nothing.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.widget.AbsListView;

public final class MultiChoiceActionMode {

    private final AbsListView.MultiChoiceModeListener multiChoiceListener;
    ActionMode actionMode;
    final ActionModeListener callback;

    public MultiChoiceActionMode(ActionModeListener cbActionModeListener) {
        super();
        callback = cbActionModeListener;
        multiChoiceListener = new ChoiceModeCallback(this);
    }

    public final AbsListView.MultiChoiceModeListener getMultiChoiceListener() {
        return multiChoiceListener;
    }

    public final void setTitle(CharSequence charsequence) {
        if (actionMode != null) {
            // A non-null title is recoloured over its full length, while a null title is passed on
            // unchanged.
            if (charsequence != null) {
                SpannableString spannablestring = new SpannableString(charsequence);
                spannablestring.setSpan(new ForegroundColorSpan(-1), 0, spannablestring.length(), 33);
                actionMode.setTitle(spannablestring);
            } else {
                actionMode.setTitle(null);
            }
        }
    }

    public final void invalidate() {
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public final void finish() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
