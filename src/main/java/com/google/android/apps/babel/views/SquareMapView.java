/*
 * A map view that measures itself as an exact square using the smaller of the two offered sizes,
 * and keeps its parent from intercepting touches while a gesture is on the map.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class SquareMapView extends MapView
{
    public SquareMapView(final Context context) {
        super(context);
    }
    
    public SquareMapView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public SquareMapView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    public SquareMapView(final Context context, final GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }
    
    @Override
    public void onMeasure(final int n, final int n2) {
        final int size = View.MeasureSpec.getSize(n);
        final int size2 = View.MeasureSpec.getSize(n2);
        int n3;
        // Example: an offer of 1080 wide by 600 high gives an exact 600 x 600 for both dimensions.
        if (size > size2) {
            n3 = size2;
        }
        else {
            n3 = size;
        }
        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(n3, 1073741824);
        super.onMeasure(makeMeasureSpec, makeMeasureSpec);
    }
    
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // On DOWN (0) the parent is asked not to intercept, so a scrolling container cannot take
        // the map's pans; UP (1) or CANCEL (3) releases that. The event then goes to MapView's own
        // handling, and its result is returned.
        switch (motionEvent.getAction()) {
            case 0: {
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case 1:
            case 3: {
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
