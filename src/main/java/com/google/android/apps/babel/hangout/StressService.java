package com.google.android.apps.babel.hangout;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stress-testing service for hangouts.
 *
 * This service starts a hangout call in a fresh task and then, after random delays, either leaves
 * the call, goes to the home screen, or launches the hangout again, depending on the current
 * state.
 *
 * To stop it, press the "Stop stress" action of its notification, which sends the stop_stress
 * broadcast to StressService$StressReceiver.
 */
public class StressService extends Service {
    /** Action that stops the stress test. */
    private static final String ACTION_STOP_STRESS = "stop_stress";

    /** Singleton instance, for start/stop. */
    static StressService instance;

    /** Wake lock released when stopping. */
    private static PowerManager.WakeLock wakeLock;

    /** Call management API */
    private final HangoutManager callManager = HangoutManager.getInstance();

    /** Call event listener */
    private final StressListener callListener = new StressListener(this);

    /** Hangout request */
    private HangoutRequest mHangoutRequest;

    /** Invited participants */
    private ArrayList<ParticipantEntity> invitees;

    /** Invited circles */
    private ArrayList<Circle> inviteCircles;

    /** Callback for state change task */
    final Handler mHandler = new Handler();

    /** Random generator for timing variation */
    final Random random = new Random();

    /** Current state */
    int mState;

    /**
     * mState also takes the literal 2 after the home screen was launched from a hangout.
     */
    static final int NO_HANGOUT = 0;
    static final int IN_HANGOUT = 1;

    /** Number of state changes, to stop */
    int changeCount;

    /** Runner for the state tasks */
    final Runnable stateTask = new StressTask(this);

    /**
     * Moves to the next state: launches the hangout, goes to the home screen or leaves the call.
     */
    final void changeState() {
        // Fails once stopStress has run, since it clears instance.
        Preconditions.checkNotNull(instance);
        switch (mState) {
            case NO_HANGOUT:
                launchCall();
                break;
            case IN_HANGOUT:
                // In a hangout: 30% chance to go to the home screen and schedule again, otherwise
                // leave the call.
                if (random.nextFloat() < 0.3) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    mState = 2;
                    scheduleStateChange();
                    break;
                }
                endCall();
                break;
            case 2:
                // After going home: 50% chance to launch the call again, otherwise leave it.
                if (random.nextFloat() < 0.5) {
                    launchCall();
                    break;
                }
                endCall();
                break;
            default:
                break;
        }
    }

    @Override public void onCreate() {
        super.onCreate();
        stopForeground(true);
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Assumes a non-null intent; START_NOT_STICKY keeps the system from restarting the service
        // with a null one.
        String action = intent.getAction();

        if (ACTION_STOP_STRESS.equals(action)) {
            stopStress();
        } else {
            BabelLog.debug("Babel", "Starting StressService");
            mHangoutRequest = (HangoutRequest) intent.getParcelableExtra("hangout_room_info");
            invitees = (ArrayList<ParticipantEntity>)
                    intent.getSerializableExtra("hangout_invitee_users");
            inviteCircles = (ArrayList<Circle>)
                    intent.getSerializableExtra("hangout_invitee_circles");
            callManager.addListener(callListener);

            // Requires a live session, because the first state is IN_HANGOUT.
            Preconditions.checkNotNull(callManager.getSession());

            // Start the repeating state change task
            mState = IN_HANGOUT;
            scheduleStateChange();

            Intent stopIntent = new Intent(ACTION_STOP_STRESS);
            stopIntent.setComponent(new ComponentName(this, StressService$StressReceiver.class));
            // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // starts and refreshes its extras.
            PendingIntent pendingStopIntent = PendingIntent.getBroadcast(this,
                    107, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.stat_notify_chat)
                    .setContentTitle("Video call stress")
                    .setTicker("Starting stress...")
                    .setOngoing(true)
                    .setUsesChronometer(true)
                    .setPriority(2)
                    .addAction(R.drawable.ic_text_holo_dark, "Stop stress", pendingStopIntent);
            // Foreground with an ongoing notification keeps the service alive. The same id means
            // later starts replace the notification.
            startForeground(2, builder.build());
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The listener is removed and pending tasks are cancelled before endCall, so leaving the call
     * schedules no further change.
     */
    private void stopStress() {
        instance = null;
        callManager.removeListener(callListener);
        if (wakeLock != null) {
            wakeLock.release();
        }
        stopSelf();
        mHandler.removeCallbacks(stateTask);
        endCall();
    }

    final void scheduleStateChange() {
        Preconditions.checkNotNull(instance);
        if (changeCount > Integer.MAX_VALUE) {
           stopStress();
        } else {

            // Half-normal delay on a 10s scale, capped at 60s.
            final int delay = Math.min((int)(Math.abs(random.nextGaussian()) * 10000), 60000);
            mHandler.postDelayed(stateTask, delay);
            BabelLog.verbose("Babel", "State change from " + mState + " in "
                    + (delay/1000f) + "s");
        }
    }

    final void launchCall() {
        Intent intent = Intents.createHangoutWithCirclesIntent(mHangoutRequest, invitees,
                    inviteCircles, true, 51);
        // NEW_TASK is needed to start an activity from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StressService.this.startActivity(intent);

        mState = IN_HANGOUT;
        scheduleStateChange();
    }

    final void endCall() {
        HangoutSession session = callManager.getSession();
        if (session != null) {
            session.exit(24);
        }
    }
}
