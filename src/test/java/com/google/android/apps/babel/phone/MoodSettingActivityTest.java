package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.babel.content.BabelAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * The mood screen: tapping a mood sets it on the chat server and returns it as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class MoodSettingActivityTest {
    @Test
    public void pickingAMoodSetsIt() throws Exception {
        BabelAccount account = PhoneTestSupport.signUp("mood");
        MoodSettingActivity activity = Robolectric.buildActivity(MoodSettingActivity.class,
                Intents.createMoodSettingIntent(account)).setup().get();
        View grid = activity.findViewById(2131296654);
        View screen = activity.getWindow().getDecorView();
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        // The screen draws its grid of moods, each row as high as a mood's icon.
        assertTrue(grid.getHeight() >= 40);
        long now = SystemClock.uptimeMillis();
        // A tap on the first cell of the mood grid.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(activity.isFinishing());
        // The result code is the picked mood's code point.
        final String mood = new StringBuilder().appendCodePoint(shadowOf(activity).getResultCode()).toString();
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return mood.equals(PhoneTestSupport.serverMood());
            }
        }));
        assertEquals(mood, PhoneTestSupport.serverMood());
    }
}
