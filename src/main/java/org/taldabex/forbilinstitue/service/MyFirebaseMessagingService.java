/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. A data payload opens
 * the article whose id it carries, and a notification payload opens the dashboard. A message that
 * has both posts two notifications, one after the other. showNotification wraps the chosen Intent
 * in a PendingIntent and posts it under one fixed id.
 */
package org.taldabex.forbilinstitue.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.log.Logger;

import java.util.Map;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String body;
        // The data payload needs "id" as an integer string and a "title". A missing key throws
        // NullPointerException, and a non-numeric id throws NumberFormatException. For example,
        // data {id: "42", title: "New"} opens the article screen with int extra id 42 and shows
        // the text "New".
        if (remoteMessage.getData().size() > 0) {
            Logger.log("Message Data: " + remoteMessage.getData().toString());
            Map<String, String> data = remoteMessage.getData();
            int articleId = Integer.valueOf(data.get("id").toString());
            body = data.get("title").toString();

            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("id", articleId);

            showNotification(body, intent);
        }

        if (remoteMessage.getNotification() != null) {
            body = remoteMessage.getNotification().getBody();

            Logger.log("Message Notification Body: " + body);

            // This path reads only the body, so it opens the dashboard with no extras.
            Intent intent = new Intent(this, DashboardActivity.class);
            showNotification(body, intent);
        }

    }

    private void showNotification(String message, Intent intent) {
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // so that this intent reaches the existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once; FLAG_UPDATE_CURRENT puts the newest
        // message's extras into a pending intent still waiting under request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notif)
                .setContentTitle(getString(R.string.app_name))
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundNotification)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the id is always 0, each new notification replaces the one shown before rather
        // than adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
