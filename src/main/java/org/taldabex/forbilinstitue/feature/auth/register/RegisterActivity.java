/*
 * Shows the sign-up form and a Google sign-in button, and hands both paths to RegisterPresenter,
 * which calls back through the RegisterView methods here. The form fields are checked in order by
 * FormValidator before any request is sent. A Google account from the sign-in result is passed to
 * presenter.login. On success navigateToDashboard either just closes this screen, when it was
 * opened from the dashboard, or starts the dashboard as a fresh task. The presenter holds this
 * view from onCreate until onDestroy.
 */
package org.taldabex.forbilinstitue.feature.auth.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import dagger.android.AndroidInjection;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.util.GoogleSignInHelper;
import org.taldabex.forbilinstitue.util.helper.FormValidator;

public class RegisterActivity extends BaseActivity implements RegisterView {
    /**
     * Package-private so the members injector can assign it; it must be set before onCreate calls
     * attachView.
     */
    RegisterPresenter presenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pass)
    EditText etPass;

    private GoogleSignInHelper googleSignInHelper;
    /**
     * Read from the "data" extra in onCreate; true means navigateToDashboard only finishes this
     * activity instead of starting a new dashboard.
     */
    private boolean fromDashboard;

    /**
     * The flag is stored under the "data" key that onCreate reads back, with false as the default
     * when the extra is absent.
     */
    public static Intent createIntent(Context context, boolean fromDashboard) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("data", fromDashboard);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before attachView below, so presenter is
        // non-null by the time it is used.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, since the EditTexts and the Google button are looked
        // up in the inflated layout.
        ButterKnife.bind(this);
        googleSignInHelper = new GoogleSignInHelper(this);
        presenter.attachView(this);
        fromDashboard = getIntent().getBooleanExtra("data", false);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK closes this screen; the Google helper below is still
        // called for every result and is given the request code.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finishWithAnimation();
        }
        googleSignInHelper.handleSignInResult(requestCode, data, new GoogleSignInHelper.SignInListener() {
            @Override
            public void onSignInFailed() {
                showToast(R.string.error_message);
            }

            @Override
            public void onSignInSuccess(GoogleSignInAccount signInAccount) {
                // Sends the account id, email and display name to the Google login request;
                // success then goes through navigateToDashboard.
                presenter.login(signInAccount.getId(),
                        signInAccount.getEmail(),
                        signInAccount.getDisplayName());
            }
        });
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public boolean isProgressShowing() {
        // Reads the dialog field inherited from BaseActivity.
        return progressDialog.isShowing();
    }

    /**
     * Stops at the first failing check, in the order name, email, username, password, and each
     * check is given its EditText; only when all four pass is the request sent. Example: a blank
     * name returns before the email is checked at all.
     */
    public void register(View view) {
        String name = etName.getText().toString();
        String email = etEmail.getText().toString();
        String username = etUsername.getText().toString();
        String password = etPass.getText().toString();

        if (FormValidator.isBlank(etName, name))
            return;

        if (!FormValidator.isValidEmail(etEmail, email))
            return;

        if (FormValidator.isBlank(etUsername, username))
            return;

        if (!FormValidator.isValidPassword(etPass, password))
            return;

        presenter.register(name, email, username, password);
    }

    /**
     * Goes back to the previous screen rather than opening a new login screen.
     */
    public void login(View view) {
        onBackPressed();
    }

    @OnClick(R.id.btn_login_with_google)
    public void loginWithGoogle() {
        // Signs out of any previous Google session before starting a new sign-in, whose result
        // comes back through onActivityResult.
        googleSignInHelper.signOut();
        googleSignInHelper.startSignIn();
    }

    @Override
    public void navigateToDashboard() {
        // When opened from the dashboard, finishing returns to it; otherwise NEW_TASK with
        // CLEAR_TASK starts the dashboard as the only activity in a new task, so back does not
        // return here.
        if (fromDashboard) {
            finishWithAnimation();
        } else {
            Intent intent = new Intent(RegisterActivity.this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityAnimated(intent);
            finish();
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    /**
     * Opens the dashboard without registering, with the same task-clearing flags as
     * navigateToDashboard and without looking at fromDashboard.
     */
    public void skip(View view) {
        Intent intent = new Intent(RegisterActivity.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityAnimated(intent);
        finish();
    }
}
