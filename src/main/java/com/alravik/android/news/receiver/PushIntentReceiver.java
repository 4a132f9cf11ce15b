/*
 * Turns a push broadcast that carries a non-empty alert text into a system notification titled
 * with the app name. Tapping the notification opens the app's launch activity. The application
 * class registers this receiver at runtime for ACTION_PUSH.
 */
package com.alravik.android.news.receiver;

import android.app.*;
import android.content.*;

import com.alravik.android.news.*;

public class PushIntentReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH = BuildConfig.APPLICATION_ID + ".PUSH";
    public static final String EXTRA_ALERT = "alert";

    @Override
    public void onReceive(Context context, Intent intent) {
        String alert = intent.getStringExtra(EXTRA_ALERT);
        if (alert == null || alert.isEmpty()) {
            return;
        }
        String appName = context.getString(R.string.app_name);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel has to exist before anything is posted to it, so it is created on each
        // alert. Creating it again with the same id does not add a second channel.
        manager.createNotificationChannel(new NotificationChannel("alerts", appName, NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The notification id is the alert text's hash, so an identical repeated alert replaces
        // the earlier notification instead of adding another one.
        manager.notify(alert.hashCode(), new Notification.Builder(context, "alerts")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(appName).setContentText(alert)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
