/*
 * Checks form text and flags problems on the EditText it came from: on failure a check sets an
 * error message on the view and moves focus there. The text is passed separately from the view and
 * must not be null.
 */
package org.taldabex.forbilinstitue.util.helper;

import android.util.Patterns;
import android.widget.EditText;

public class FormValidator {

    public static boolean isValidEmail(EditText textEmail, String email) {
        boolean valid = true;

        if (email.isEmpty()) {
            valid = false;
            showError(textEmail, "Email cannot be blank");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            valid = false;
            showError(textEmail, "Invalid email address.");
        }

        return valid;
    }

    public static boolean isValidPassword(EditText textPassword, String password) {
        boolean valid = true;

        if (password.isEmpty()) {
            valid = false;
            showError(textPassword, "Password cannot be blank.");
        } else if (password.length() < 6) {
            valid = false;
            showError(textPassword, "Password must be at least 6 characters");
        }

        return valid;
    }

    /**
     * Returns true when the text is empty, the reverse of the other checks. Text made only of
     * spaces does not count as blank.
     */
    public static boolean isBlank(EditText view, String text) {
        if (text.isEmpty()) {
            showError(view, "This field cannot be blank.");
            return true;
        }

        return false;
    }

    private static void showError(EditText view, String message) {
        view.setError(message);
        view.requestFocus();
    }
}
