/*
 * Starts MyFirebaseMessagingService with the message as intent extras, reads notification 0 from
 * the NotificationManager shadow and returns the intent saved in its content PendingIntent. A data
 * message with an "id" opens ArticleDetailActivity for that article, and a message with a
 * notification body opens DashboardActivity. The instance-ID service is also started and must log
 * the current token.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.service.MyFirebaseInstanceIDService;
import org.taldabex.forbilinstitue.service.MyFirebaseMessagingService;

public class PushTest extends AppTestBase {

    @Test
    public void dataMessageOpensItsArticleById() {
        // The first message is posted and left untapped.
        deliver(new Intent().putExtra("id", "101").putExtra("title", "Regional trade"), "Regional trade");
        // A second message before the first is tapped opens its own article.
        Intent opens = deliver(new Intent().putExtra("id", "102").putExtra("title", "New scholarships"),
                "New scholarships");
        // The intent read back is the second message's, so it opens article 102.
        assertEquals(ArticleDetailActivity.class.getName(), opens.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, opens).setup().get();
        // The detail screen built from that intent loads article 102's text.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("New scholarships for rural students"));
    }

    @Test
    public void notificationMessageOpensDashboardAndRefreshedTokenIsLogged() {
        Intent opens = deliver(new Intent().putExtra("gcm.notification.body", "Read our new report"),
                "Read our new report");
        assertEquals(DashboardActivity.class.getName(), opens.getComponent().getClassName());

        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent()).create().startCommand(0, 1);
        // The service logs under the tag "Logger", with the token that FirebaseInstanceId
        // currently returns.
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(log -> log.msg.equals(
                "Refreshed token: " + FirebaseInstanceId.getInstance().getToken())));
    }

    /** Delivers the push message, checks its notification's text and answers the intent it opens. */
    private static Intent deliver(Intent message, String text) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every delivery is read at notification id 0, so a later message must replace the earlier
        // one there.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent gives the intent wrapped in the notification's content PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
