package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.Preconditions;

/**
 * Keep track of how many "points" the user has accumulated, where each point
 * indicates "more engaged" with the app than usual.  When the status is
 * "not yet rated" and the points reach a Gservices configurable value, the
 * user may be prompted to rate the app.  Each time an action is completed
 * the user is awarded the corresponding number of points. Each action type
 * can only contribute once in a window of 8 hours.
 */
public final class AppRatingTracker {
    // Points awarded for each action type.
    private static final int[] RATING_INCREMENTS = new int[] {2, 1, 1, 1, 3};
    static {
        // Index 0 to 4 must line up across RATING_INCREMENTS, actionTimestamps and
        // recordEventTypeN. A different table length fails class initialization.
        Preconditions.checkEquals(RATING_INCREMENTS.length, 5);
    }

    // Points needed before the user is prompted to rate the app.
    private static int requiredPoints = 15;

    // Whether the feature is enabled.
    private static boolean enabled = false;

    // The singleton instance.
    private static AppRatingTracker instance;

    private static final int MILLISECONDS_PER_HOUR = 1000 * 60 * 60;

    private static final String KEY_STATE = "instance";
    private static final String SHARED_PREFERENCES_NAME = "app_rating_tracker";

    /**
     * Written as the first field. loadInstance discards stored state that has any other version.
     */
    private static final int PREFS_VERSION = 0;

    // Source of the current time.
    private final Clock clock;

    // Time of the last awarded occurrence of each action type.
    private final long[] actionTimestamps = new long[5];

    // Between the points above and the status below, we can judge whether we
    // should display the rating dialog.
    private int points;

    // Nonzero if we should not prompt for rating.
    // 0: should consider rating, 1, already rated, 2, determined not interested.
    private int status = 0;

    private final boolean persistEnabled;

    private AppRatingTracker(Clock clock) {
        this.clock = clock;
        persistEnabled = true;
    }

    /**
     * Reload Gservices overrides which affect the running instance.
     */
    public static void refreshGservices() {
        requiredPoints = Gservices.getInt(EsApplication.getContext().getContentResolver(),
                "babel_app_rating_required_points", 15);
        enabled = Gservices.getBoolean(EsApplication.getContext().getContentResolver(),
                "babel_app_rating_enabled", false);
    }

    /**
     * Load the singleton instance object from SharedPreferences.
     */
    public static void loadInstance() {
        SharedPreferences prefs = getSharedPreferences();
        String stateString = prefs.getString(KEY_STATE, null);
        if (stateString == null) {
            instance = new AppRatingTracker(new SystemTimeSource());
            return;
        }
        // Stored format is "version,status,points,t0,t1,t2,t3,t4", e.g. "0,0,7,0,0,0,0,0". Fewer
        // than 8 fields throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
        // NumberFormatException.
        String[] parts = stateString.split(Character.toString(','));
        // State stored with another version is ignored.
        AppRatingTracker newInstance = null;
        if (Integer.parseInt(parts[0]) == PREFS_VERSION) {
            AppRatingTracker tracker = new AppRatingTracker(new SystemTimeSource());
            tracker.status = Integer.parseInt(parts[1]);
            tracker.points = Integer.parseInt(parts[2]);
            for (int i = 0; i < 5; i++) {
                tracker.actionTimestamps[i] = Long.parseLong(parts[i + 3]);
            }
            newInstance = tracker;
        }
        if (newInstance == null) {
            instance = new AppRatingTracker(new SystemTimeSource());
        } else if (newInstance.status == 0) {
            instance = newInstance;
        }
    }

    /**
     * Whether the user should be prompted to rate the app now; requires an
     * active network connection.
     */
    public static boolean isRatingAllowedOnNetwork(Context context) {
        if (enabled && instance != null && instance.shouldPromptRating()) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A prompt also needs an active network that is connected.
            return (info != null && info.isConnected())
                ;
        }
        return false;
    }

    /**
     * Record that the user has rated the app.
     */
    public static void markRated() {
        // Requires loadInstance to have set instance.
        AppRatingTracker inst = instance;
        inst.status = 1;
        inst.saveState();
    }

    /**
     * Record that the user has declined to rate the app.
     */
    public static void markDeclined() {
        AppRatingTracker inst = instance;
        inst.status = 2;
        inst.saveState();
    }

    /**
     * Record an action of type 0.
     */
    public static void recordEventType0() {
        recordAction(0);
    }

    /**
     * Record an action of type 1.
     */
    public static void recordEventType1() {
        recordAction(1);
    }

    /**
     * Record an action of type 2.
     */
    public static void recordEventType2() {
        recordAction(2);
    }

    /**
     * Record an action of type 3: the emoji gallery was opened.
     */
    public static void recordEmojiGalleryOpened() {
        recordAction(3);
    }

    /**
     * Record an action of type 4.
     */
    public static void recordEventType4() {
        recordAction(4);
    }

    /**
     * Record that an action has occurred.  Update states accordingly.
     */
    private static void recordAction(int index) {
        // Points stop accruing once the threshold is reached or a verdict exists.
        if (instance == null || instance.shouldPromptRating()) {
            return;
        }
        AppRatingTracker inst = instance;
        long now = inst.clock.currentTimeMillis();
        // 8 hours is 28,800,000 ms, which fits in an int. A zero timestamp means the first action
        // of each type always counts.
        if (now >= inst.actionTimestamps[index] + 8 * MILLISECONDS_PER_HOUR) {
            inst.actionTimestamps[index] = now;
            inst.points += RATING_INCREMENTS[index];
            inst.saveState();
        }
    }

    /**
     * Should the user be prompted to rate the app?
     * @return {@code true} if the user should be prompted to rate the app.
     */
    private boolean shouldPromptRating() {
        boolean alreadyHaveVerdict = status != 0;
        // Rated (1) or declined (2) suppresses the prompt for good, whatever the points.
        boolean result = !alreadyHaveVerdict &&
                         points >= requiredPoints
            ;
        return result;
    }

    private void saveState() {
        if (!persistEnabled) return;
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        StringBuilder builder = new StringBuilder();
        builder.append(PREFS_VERSION).append(',');
        builder.append(status).append(',');
        builder.append(points).append(',');
        for (int i = 0; i < 5; i++) {
            builder.append(actionTimestamps[i]);
            if (i < 5 - 1) builder.append(',');
        }
        editor.putString(KEY_STATE, builder.toString());
        // apply() writes in the background, so the state can be lost if the process dies right
        // away.
        editor.apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return EsApplication.getContext().getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
