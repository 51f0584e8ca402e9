/*
 * Connects RegisterActivity's four EditText fields and the Google button to views found under the
 * given root, and routes button clicks to loginWithGoogle. Each lookup is required, so a missing
 * id fails during construction. unbind reverses this once by clearing the fields and the listener;
 * a second call throws IllegalStateException.
 */
package org.taldabex.forbilinstitue.feature.auth.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity activity;

  private View loginWithGoogleView;

  public RegisterActivity_ViewBinding(final RegisterActivity activity, View source) {
    this.activity = activity;

    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    activity.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    activity.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    activity.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    loginWithGoogleView = Utils.findRequiredView(source, R.id.btn_login_with_google, "method 'loginWithGoogle'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so a
    // quick double tap starts only one sign-in.
    loginWithGoogleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.loginWithGoogle();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes the null check above throw on any later call.
    this.activity = null;

    activity.etName = null;
    activity.etEmail = null;
    activity.etUsername = null;
    activity.etPass = null;

    loginWithGoogleView.setOnClickListener(null);
    loginWithGoogleView = null;
  }
}
