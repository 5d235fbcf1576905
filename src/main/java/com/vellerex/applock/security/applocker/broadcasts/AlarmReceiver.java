/*
 * On each broadcast, switches a stored layout flag between "version1" and "version2" in private
 * preferences and posts a custom-layout notification that opens MainActivity. Every post uses id
 * 0, so each one replaces the one before it. onReceive picks the RemoteViews and keeps it in a
 * field, then builds a platform notification. On O and later it also calls showNotification, which
 * adds a compat notification bound to a channel, and on N and later it posts a third build that
 * uses the newer custom-view setters. showNotification reads the remoteViews field, so it must run
 * after onReceive has set it.
 */
package com.vellerex.applock.security.applocker.broadcasts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private final int notificationId = 123;

    /**
     * Set by onReceive before showNotification reads it. If the stored flag matches neither
     * branch, this call does not assign it, so on a fresh instance it stays null.
     */
    private RemoteViews remoteViews;


    /**
     * Builds a compat notification on the "default_channel" channel with the layout chosen in
     * onReceive. On O and later the channel is created first, because a notification posted to an
     * unregistered channel is not shown. Creating an existing channel id again does not add a
     * duplicate.
     */
    private void showNotification(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
        // A receiver's context needs NEW_TASK to start an activity. Combined with CLEAR_TASK, it
        // replaces any existing task, so MainActivity opens on its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        // The later setAutoCancel(true) overrides the earlier false, so a tap dismisses the
        // notification. The same RemoteViews serves both the collapsed and expanded views.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "default_channel")
                        .setSmallIcon(R.drawable.newlogo)
                        .setAutoCancel(false)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(remoteViews)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setAutoCancel(true)
                        .setContentIntent(pIntent);

        // Id 0 is shared with the posts in onReceive, so this notification replaces theirs instead
        // of adding another.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default_channel", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Build the notification and display it
        notificationManager.notify(0, mBuilder.build());

    }

    /**
     * The whole body is guarded by a JELLY_BEAN check, so below API 16 the broadcast is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            SharedPreferences prefs = context.getSharedPreferences("customenoti", Context.MODE_PRIVATE);
            // A missing key prints "no" here, but the checks below treat it as "version1" because
            // their default differs.
            String restoredText1 = prefs.getString("notification1", "no");
            System.out.println("tttttttttttttttttttttt" + restoredText1);

            // Alternate the stored layout version on each alarm
            if (prefs.getString("notification1", "version1").equals("version1")) {
                // Trace: on the first alarm no key is stored, so the default "version1" matches
                // and "version2" is written. The next alarm reads "version2" and writes "version1"
                // back.
                SharedPreferences.Editor editor = context.getSharedPreferences("customenoti", Context.MODE_PRIVATE).edit();
                editor.putString("notification1", "version2");
                // commit writes synchronously, so the next broadcast reads the new value. Its
                // boolean result is ignored.
                editor.commit();
                remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.custom_notification);
            } else if (prefs.getString("notification1", "version1").equals("version2")) {
                // Both branches load the same layout; only the value written back differs.
                remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.custom_notification);
                SharedPreferences.Editor editor = context.getSharedPreferences("customenoti", Context.MODE_PRIVATE).edit();
                editor.putString("notification1", "version1");
                editor.commit();
            }

            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

            Notification notification;
            // Setting the defaults twice leaves the same value.
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.newlogo)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContent(remoteViews)
                    .setContentIntent(contentIntent);
            notification = builder.build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with id 0 means each alarm replaces the previous notification rather than
            // stacking a new one.
            notificationManager.notify(0, notification);

            // On O and later, showNotification then posts the channel-bound version under the same
            // id, replacing the one just shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showNotification(context);

            }
            // setCustomContentView and setCustomBigContentView exist from API 24. This build is
            // again posted under id 0, so it replaces the earlier ones and is what stays visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


                Notification.Builder builder2 = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.newlogo)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(remoteViews)
                        .setContentIntent(contentIntent);
                notification = builder2.build();

                NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager2.notify(0, notification);


            }

        }
    }

}
