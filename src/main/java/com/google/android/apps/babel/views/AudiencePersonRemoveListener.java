/*
 * Removes a single person or circle from the audience when its remove control is clicked. It then
 * clears the selection, closes the dropdown popup and refreshes the view, in that order.
 */
package com.google.android.apps.babel.views;

import android.view.View;


final class AudiencePersonRemoveListener implements View.OnClickListener {
    private AudienceView audienceView;
    private AudienceView$PersonOrCircle circle;

    AudiencePersonRemoveListener(AudienceView view, AudienceView$PersonOrCircle personOrCircle) {
        this.audienceView = view;
        this.circle = personOrCircle;
    }

    @Override
    public final void onClick(View v) {
        this.audienceView.selectedItems.remove(this.circle);
        this.audienceView.clearSelectedItem();
        this.audienceView.dropDownPopup.dismiss();
        this.audienceView.update();
    }
}
