/*
 * Binds LoginActivity's email and password fields and wires clicks on the Google button to
 * signInWithGoogle. unbind undoes both. The button is kept in googleButton so that unbind can
 * remove its click listener.
 */
package org.taldabex.forbilinstitue.feature.auth.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.taldabex.forbilinstitue.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View googleButton;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_with_google, "method 'signInWithGoogle'");
    googleButton = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap starts sign-in only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signInWithGoogle();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPass = null;

    googleButton.setOnClickListener(null);
    googleButton = null;
  }
}
