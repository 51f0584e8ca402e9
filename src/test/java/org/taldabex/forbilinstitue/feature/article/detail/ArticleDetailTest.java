/*
 * Robolectric tests of the article detail screen opened by id, for a signed-in reader and a
 * signed-out one. open, signIn and comments are reused by the bookmark and sector tests. signIn
 * fills and submits the real LoginActivity form and waits until it finishes. Anything that must be
 * in place when the screen is built, such as the sign-in or the language, is set before open.
 */
package org.taldabex.forbilinstitue.feature.article.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.taldabex.forbilinstitue.AppTestBase;
import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.util.SessionManager;

public class ArticleDetailTest extends AppTestBase {

    @Test
    public void signedInReaderSeesTheArticleItsCommentsAndPostsOne() {
        // Signing in must come before open: the second test shows that a screen built while signed
        // out hides the comment form.
        signIn(null);
        ArticleDetailActivity detail = open(101);
        // Waits on the comment count, the last part of the screen that this test checks to fill.
        waitUntil(() -> comments(detail) > 0);
        assertEquals("Regional trade grows in the first quarter", detail.tvTitle.getText().toString());
        assertEquals("Posted by Rina Putri", detail.tvAuthor.getText().toString());
        assertEquals("05 March 2018 / Economy", detail.tvDate.getText().toString());
        // The body is loaded into the WebView as data with a base URL, so the check looks at that
        // data rather than a loaded page.
        assertTrue(shadowOf(detail.webview).getLastLoadDataWithBaseURL().data.contains("Exports rose by eight percent"));
        assertTrue(texts(detail.recyclerView).contains("Good news for the region."));

        // The count is taken before posting, so the wait below needs exactly one more row.
        int shown = comments(detail);
        detail.etComment.setText("Useful figures.");
        detail.findViewById(R.id.btn_comment).performClick();
        waitUntil(() -> comments(detail) == shown + 1);
        // texts ends each text with a newline, so the new comment must be the last row.
        assertTrue(texts(detail.recyclerView).endsWith("Useful figures.\n"));
        assertEquals("", detail.etComment.getText().toString());

        shadowOf(detail).clickMenuItem(R.id.action_share);
        // The share action starts a chooser, and the intent that carries the article link sits
        // inside its EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals("http://publisher.example/en/article/101/regional-trade-grows",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Signed out: a sign-in prompt and no comments; signing in from it loads them. Blank text is not sent. */
    @Test
    public void commentsOnlyWhenSignedIn() {
        // The language goes into a SessionManager before the screen is built, and the date's month
        // name below follows it.
        new SessionManager(RuntimeEnvironment.getApplication()).setLanguage("id");
        ArticleDetailActivity detail = open(101);
        // A signed-out screen loads no comments, so the test waits for the title instead.
        waitUntil(() -> detail.tvTitle.length() > 0);
        assertEquals("05 Maret 2018 / Economy", detail.tvDate.getText().toString());
        assertEquals(View.VISIBLE, detail.viewEnjoy.getVisibility());
        assertEquals(View.GONE, detail.viewComment.getVisibility());
        assertEquals(0, comments(detail));

        detail.findViewById(R.id.btn_sign_in).performClick();
        // The sign-in button starts LoginActivity for a result; the same intent drives the login
        // below, and receiveResult delivers the login's result code and data back to this screen.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        LoginActivity login = signIn(request.intent);
        shadowOf(detail).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitUntil(() -> comments(detail) > 0);
        assertEquals(View.GONE, detail.viewEnjoy.getVisibility());
        assertEquals(View.VISIBLE, detail.viewComment.getVisibility());

        // The comment field is blank here, so the input must show an error and no progress may be
        // shown.
        detail.findViewById(R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(detail.etComment.getError());
        assertFalse(detail.isProgressShowing());
    }

    static int comments(ArticleDetailActivity detail) {
        return detail.recyclerView.getAdapter().getItemCount();
    }

    /** The detail screen opened by article id, as a notification opens it. */
    public static ArticleDetailActivity open(int id) {
        // The intent carries only the int id extra, not an Article parcel.
        return Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id)).setup().get();
    }

    /** Signs the demo reader in through the login screen started with this intent (null: from the launcher). */
    public static LoginActivity signIn(Intent intent) {
        // A null intent lets Robolectric build the login with a default intent, as when started
        // from the launcher.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        // Calls the click handler directly; the view argument is null.
        login.login(null);
        waitUntil(login::isFinishing);
        // Reads and discards the activity that the finished login started.
        shadowOf(login).getNextStartedActivity();
        return login;
    }
}
