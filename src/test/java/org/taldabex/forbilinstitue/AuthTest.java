/*
 * Drives the login and registration screens through Robolectric and checks what each path leaves
 * behind. submit types values into the EditTexts and clicks the button whose text matches the
 * screen, then the assertions read the started intent, the result code, the latest toast and the
 * "Me" shared preferences. A successful sign-in must start DashboardActivity with NEW_TASK and
 * CLEAR_TASK, finish the screen, and store isLoggedIn, a "Bearer " token of 40 hex digits, the
 * name and the email. A LoginActivity built from createIntent(..., true) instead finishes with
 * RESULT_OK and starts nothing. signIn, session and click are package-visible and are reused by
 * the other tests here.
 */
package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

/** Register, login, Google sign-in and skip; their form checks and errors. */
public class AuthTest extends AppTestBase {
    /**
     * Field ids used as the id half of the alternating id/text arguments that submit and rejects
     * take.
     */
    private static final int NAME = R.id.et_name, EMAIL = R.id.et_email, USER = R.id.et_username, PASS = R.id.et_pass;

    @Test
    public void registerSavesTheSessionAndOpensTheDashboard() {
        // Registers an account the server has not seen, so the request succeeds.
        Activity register = submit(open(RegisterActivity.class, null),
                NAME, "Nina Reader", EMAIL, "nina@example.com", USER, "nina", PASS, "secret2");
        assertDashboardInFreshTask(register);
        // The session holds the name and email typed into the form, not the demo account's.
        assertSession("Nina Reader", "nina@example.com");
    }

    @Test
    public void loginSavesTheBearerTokenAndOpensTheDashboard() {
        // signIn has already waited for the progress indicator to hide, so the reply has been
        // handled.
        assertDashboardInFreshTask(signIn());
        assertSession("Demo Reader", "demo@example.com");
    }

    @Test
    public void openedFromAScreenLoginAndRegisterReturnToIt() {
        // Passing true marks login as opened for a result, so success should finish with RESULT_OK
        // rather than open the dashboard.
        Intent forResult = LoginActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        Activity login = submit(open(LoginActivity.class, forResult), EMAIL, "demo@example.com", PASS, "secret1");
        Activity viaRegister = open(LoginActivity.class, forResult);
        click(viaRegister, R.string.register);
        // The intent the register button started is used to build RegisterActivity, so that screen
        // sees the same extras login gave it.
        Intent intent = shadowOf(viaRegister).getNextStartedActivity();
        Activity register = submit(open(RegisterActivity.class, intent),
                NAME, "Omar Reader", EMAIL, "omar@example.com", USER, "omar", PASS, "secret3");
        for (Activity screen : new Activity[]{login, register}) {
            // Finishing follows the network reply, so each screen is polled until it finishes.
            waitUntil(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // Feeding RESULT_OK back for the register request must make the login screen that launched
        // it finish as well.
        shadowOf(viaRegister).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(viaRegister.isFinishing());
        // Registration ran after the direct login, so its user, Omar, is the one stored last.
        assertSession("Omar Reader", "omar@example.com");
    }

    @Test
    public void skipOpensTheDashboardWithoutASession() {
        // Both screens carry a skip button with the same text, and each must open the dashboard on
        // its own.
        for (Class<? extends Activity> type : new Class[]{LoginActivity.class, RegisterActivity.class}) {
            Activity screen = open(type, null);
            click(screen, R.string.skip);
            assertDashboardInFreshTask(screen);
        }
        // No screen wrote isLoggedIn, so the default false comes back.
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    @Test
    public void googleAccountFromTheSignInStepSignsInOnLoginAndRegister() {
        // Each call uses a different account, so the session checked afterwards comes from that
        // call's result.
        google(open(LoginActivity.class, null), "g-101", "gina@example.com", "Gina G");
        google(open(RegisterActivity.class, null), "g-102", "hank@example.com", "Hank H");
    }

    @Test
    public void formChecksSetTheErrorOnTheFieldAndSendNothing() {
        Activity login = open(LoginActivity.class, null);
        // rejects types only the fields it is given, so the others keep their earlier text. For
        // example, the next call changes only the email to "demo@" while the password still holds
        // "secret1", so only the email format check can fail.
        rejects(login, EMAIL, "Email cannot be blank", EMAIL, "", PASS, "secret1");
        rejects(login, EMAIL, "Invalid email address.", EMAIL, "demo@");
        rejects(login, PASS, "Password cannot be blank.", EMAIL, "demo@example.com", PASS, "");
        rejects(login, PASS, "Password must be at least 6 characters", PASS, "12345");
        Activity register = open(RegisterActivity.class, null);
        // The name field is never filled, so the name check fails even though the other three
        // fields are valid.
        rejects(register, NAME, "This field cannot be blank.", EMAIL, "pat@example.com", USER, "pat", PASS, "secret4");
        rejects(register, EMAIL, "Invalid email address.", NAME, "Pat", EMAIL, "pat");
        rejects(register, USER, "This field cannot be blank.", EMAIL, "pat@example.com", USER, "");
        // "123" is three characters, under the minimum of six.
        rejects(register, PASS, "Password must be at least 6 characters", USER, "pat", PASS, "123");
    }

    @Test
    public void serverErrorsShowTheirMessage() {
        // A wrong password reaches the server, and its message is shown as a toast.
        assertShown("These credentials do not match our records.", submit(open(LoginActivity.class, null),
                EMAIL, "demo@example.com", PASS, "wrong-password"));
        assertShown("The email has already been taken.", submit(open(RegisterActivity.class, null),
                NAME, "Demo Two", EMAIL, "demo@example.com", USER, "demo2", PASS, "secret5"));
        // Neither failed request may write a session.
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    @Test
    public void aDroppedConnectionShowsItsText() throws Exception {
        // Binding port 0 takes a free port. Closing the socket at once leaves a port with nothing
        // listening on it, so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
        try {
            assertShown("Connection Lost, Please check your Connection", signIn());
        } finally {
            // Restored in finally so that later tests reach the shared server even when the
            // assertion fails.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    /** Signs the demo user in through the login screen; returns that screen. */
    static Activity signIn() {
        Activity login = submit(open(LoginActivity.class, null), EMAIL, "demo@example.com", PASS, "secret1");
        // Callers read the outcome only after the progress indicator hides.
        waitUntil(() -> !((BaseView) login).isProgressShowing());
        return login;
    }

    static SharedPreferences session() {
        // Mode 0 is MODE_PRIVATE; "Me" is the preferences file that the session assertions read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Me", 0);
    }

    /** Clicks the view showing exactly this text. */
    static void click(Activity activity, int textId) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // the loop below keeps only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, string(textId), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(string(textId))) {
                view.performClick();
                return;
            }
        }
        // Fails the test when no view shows exactly this text.
        fail("no view shows " + string(textId));
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent builds it
        // with a default intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into fields given as pairs of id and text, then presses the screen's own button. */
    private static Activity submit(Activity screen, Object... fields) {
        // fields alternates Integer ids and String texts; an odd count would read past the end of
        // the array.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) screen.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Login's button reads sign_in; every other screen is assumed to submit with the register
        // button.
        click(screen, screen instanceof LoginActivity ? R.string.sign_in : R.string.register);
        return screen;
    }

    private static void rejects(Activity screen, int field, String error, Object... fields) {
        // The form is submitted, then the field that should carry the error is read back.
        EditText view = submit(screen, fields).findViewById(field);
        assertEquals(error, String.valueOf(view.getError()));
        // Clearing the error matters because the next call on the same screen reads it again. If a
        // check did not fire, String.valueOf(null) would give "null" instead of a stale message.
        view.setError(null);
        // No progress indicator and no started activity mean the form was stopped before any
        // request.
        assertFalse(((BaseView) screen).isProgressShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void assertShown(String message, Activity screen) {
        // The toast is read only after the progress hides, so it is the reply's toast.
        waitUntil(() -> !((BaseView) screen).isProgressShowing());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void google(Activity screen, String id, String email, String name) {
        screen.findViewById(R.id.btn_login_with_google).performClick();
        // The Google button must start the sign-in intent.
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, signIn.getAction());
        // The result carries the account as id, email and displayName extras; the screen is
        // expected to sign in with them.
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("id", id).putExtra("email", email).putExtra("displayName", name));
        assertDashboardInFreshTask(screen);
        assertSession(name, email);
    }

    private static void assertDashboardInFreshTask(Activity from) {
        Intent[] next = new Intent[1];
        // The one-cell array lets the lambda keep the intent it found; the wait polls until a
        // started activity appears.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags lets other flags be set as well.
        assertEquals(flags, next[0].getFlags() & flags);
        assertTrue(from.isFinishing());
    }

    private static void assertSession(String name, String email) {
        assertTrue(session().getBoolean("isLoggedIn", false));
        // The token must be "Bearer " followed by exactly 40 lowercase hex digits.
        assertTrue(session().getString("token", "").matches("Bearer [0-9a-f]{40}"));
        assertEquals(name, session().getString("name", null));
        assertEquals(email, session().getString("email", null));
    }
}
