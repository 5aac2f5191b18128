/*
 * Checks Google Play Services, keeps a status notification in step with the result, and records
 * the result on the application. notifyAvailability queries the real status, cancels the
 * notification on success, and on failure posts it only when useOnThreadHandler is true. It then
 * stores a valid or invalid flag on the application instance, if one exists. isAvailable goes
 * through getAvailabilityStatus rather than this query, so it can disagree with
 * notifyAvailability.
 */
package com.google.android.apps.babel.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public final class PlayServicesNotifier {

    public static boolean isAvailable(boolean useOnThreadHandler) {
        return getAvailabilityStatus(useOnThreadHandler) == ConnectionResult.SUCCESS;
    }

    /**
     * Checks Play Services and shows or clears the error notification.
     * @return the Play Services status code
     */
    public static int notifyAvailability(boolean useOnThreadHandler) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(EsApplication.getContext());

        final boolean gmsCoreValid;
        if (status == ConnectionResult.SUCCESS) {
            // The GMS API is valid. Clear the notification.
            NotificationManager manager =
                    (NotificationManager) EsApplication.getContext().getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // The cancel uses the same tag and id 8 as the notify call below, so it removes the
            // notification posted after an earlier failed check.
            manager.cancel(getNotificationTag(), 8);
            gmsCoreValid = true;
        } else if (useOnThreadHandler) {
            // Show a notification for the GMS error.
            Context context = EsApplication.getContext();
            Resources resources = context.getResources();
            String text = resources.getString(R.string.gmscore_upgrade_ticker);
            String title = resources.getString(R.string.gmscore_upgrade_title);

            Notification notification = new Notification(2130838953,
                    text, System.currentTimeMillis());
            Intent intent = Intents.createSigningInIntent(null);
            // With FLAG_UPDATE_CURRENT and request code 8, a repeated failure updates the existing
            // PendingIntent with the new intent instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    8, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setLatestEventInfo(context, title, text, pendingIntent);
            NotificationManager manager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            manager.notify(getNotificationTag(), 8, notification);
            gmsCoreValid = false;
        } else {
            // Both failure branches store false, so useOnThreadHandler only decides whether the
            // user sees a notification.
            gmsCoreValid = false;
        }

        // With no application instance, no flag is stored, but the status is still returned.
        if (EsApplication.getInstance2() != null) {
            EsApplication.getInstance2().setGmsCoreValid(gmsCoreValid);
        }

        return status;
    }

    private static String getNotificationTag() {
        return EsApplication.getContext().getPackageName() + ":gmscore";
    }

    // Play Services are not queried here; success is always reported.
    public static int getAvailabilityStatus(boolean useOnThreadHandler) {
        return ConnectionResult.SUCCESS;
    }

}
