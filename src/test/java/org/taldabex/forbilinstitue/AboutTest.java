package org.taldabex.forbilinstitue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.taldabex.forbilinstitue.feature.about.contact.ContactActivity;
import org.taldabex.forbilinstitue.feature.about.page.PageActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;

public class AboutTest extends AppTestBase {

    @Test
    public void aboutPagesAndContact() {
        DashboardActivity dashboard = VideoTest.openDrawerItem(R.id.nav_about);
        TextView about = dashboard.findViewById(R.id.tv_about);
        // The about text fills in asynchronously, so the looper runs until it is non-empty.
        waitUntil(() -> about.getText().length() > 0);
        assertEquals("The institute studies policy and shares its work with the public.", about.getText().toString());
        assertEquals("v1.0.1", ((TextView) dashboard.findViewById(R.id.tv_version)).getText().toString());

        dashboard.findViewById(R.id.btn_privacy).performClick();
        // PageActivity is matched by its visible texts, title then body, each line ended by a
        // newline as texts() builds them.
        assertTrue(texts(next(dashboard, PageActivity.class).getWindow().getDecorView())
                .contains("Privacy Policy\nWe keep only the data you give us and never sell it.\n"));
        dashboard.findViewById(R.id.btn_term).performClick();
        assertTrue(texts(next(dashboard, PageActivity.class).getWindow().getDecorView())
                .contains("Terms of Use\nContent may be shared with credit to the institute.\n"));

        dashboard.findViewById(R.id.btn_contact_us).performClick();
        ContactActivity contact = next(dashboard, ContactActivity.class);
        // This is the index the next stored message will get, so get(sent) below reads the one
        // this form sends.
        int sent = server.contacts().size();
        fill(contact, "Ana", "ana@example.com", "Hello", "A question");
        shadowOf(contact).clickMenuItem(R.id.action_send);
        // Waits until sending ends with the activity finishing, then checks the toast and the
        // stored fields.
        waitUntil(contact::isFinishing);
        assertEquals("Message delivered", ShadowToast.getTextOfLatestToast());
        assertEquals("{name=Ana, email=ana@example.com, subject=Hello, message=A question}",
                server.contacts().get(sent).toString());
    }

    @Test
    public void contactChecksEachFieldBeforeSending() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        int sent = server.contacts().size();
        // Each row holds name, email, subject and message, then the expected error of each field
        // in that order, null for none; the second row, for example, expects only the email error
        // for ana@.
        String[][] forms = {
            {"", "", "", "", "This field cannot be blank.", null, null, null},
            {"Ana", "ana@", "Hi", "Text", null, "Invalid email address.", null, null},
            {"Ana", "ana@example.com", "", "Text", null, null, "This field cannot be blank.", null},
            {"Ana", "ana@example.com", "Hi", "", null, null, null, "This field cannot be blank."},
        };
        for (String[] form : forms) {
            // fill clears previous errors, so each row sees only the errors of its own send.
            EditText[] fields = fill(contact, form[0], form[1], form[2], form[3]);
            shadowOf(contact).clickMenuItem(R.id.action_send);
            for (int i = 0; i < 4; i++) {
                assertEquals(form[4 + i], fields[i].getError() == null ? null : fields[i].getError().toString());
            }
        }
        // Lets pending main-looper work run before the count shows that nothing was sent and the
        // screen stayed open.
        waitUntil(() -> true);
        assertEquals(sent, server.contacts().size());
        assertFalse(contact.isFinishing());
    }

    /** Sets the form's fields and clears their errors. */
    private static EditText[] fill(Activity contact, String... values) {
        int[] ids = {R.id.et_name, R.id.et_email, R.id.et_subject, R.id.et_message};
        EditText[] fields = new EditText[4];
        for (int i = 0; i < 4; i++) {
            fields[i] = contact.findViewById(ids[i]);
            fields[i].setText(values[i]);
            fields[i].setError(null);
        }
        return fields;
    }
}
