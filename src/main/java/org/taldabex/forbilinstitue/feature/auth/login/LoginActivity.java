/*
 * Signs a user in by email and password or with a Google account, and also offers registration or
 * skipping sign-in. Form input is checked by FormValidator before LoginPresenter.login is called.
 * Google sign-in runs through GoogleSignInHelper, whose result arrives in onActivityResult and is
 * forwarded to presenter.loginWithGoogle. Both paths end in onLoginSuccess, which closes this
 * screen when it was opened for a result and otherwise replaces the task with the dashboard. The
 * "data" extra selects that mode, and the "onboard" extra opens registration straight away.
 */
package org.taldabex.forbilinstitue.feature.auth.login;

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

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.util.GoogleSignInHelper;
import org.taldabex.forbilinstitue.util.helper.FormValidator;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_pass)
    EditText etPass;

    /**
     * Read from the "data" extra in onCreate. When true, a successful login or registration closes
     * this screen instead of opening the dashboard.
     */
    private boolean launchedForResult;
    /**
     * Created in onCreate. onActivityResult and signInWithGoogle both use it, so both rely on
     * onCreate having run first.
     */
    private GoogleSignInHelper googleSignInHelper;

    @Inject
    LoginPresenter presenter;

    public static Intent createIntent(Context context, boolean launchedForResult) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("data", launchedForResult);
        return intent;
    }

    /**
     * Unlike createIntent, this stores the flag under "onboard", which only makes onCreate open
     * RegisterActivity at once. "data" stays unset, so launchedForResult falls back to false.
     */
    public static Intent createOnboardIntent(Context context, boolean launchedForResult) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("onboard", launchedForResult);
        return intent;
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public boolean isProgressShowing() {
        return progressDialog.isShowing();
    }

    /**
     * Stops at the first invalid field. FormValidator gets the EditText as well as its text, and
     * nothing is sent unless both checks pass.
     */
    public void login(View view) {
        String email = etEmail.getText().toString();
        String pass = etPass.getText().toString();
        if (!FormValidator.isValidEmail(etEmail, email)) return;
        if (!FormValidator.isValidPassword(etPass, pass)) return;
        presenter.login(email, pass);
    }

    @Override
    public void onLoginSuccess() {
        if (launchedForResult) {
            finishWithAnimation();
        } else {
            Intent intent = new Intent(this, DashboardActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // Back from the dashboard does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityAnimated(intent);
            finish();
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by register()
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finishWithAnimation();
        }
        // This runs for every result, the register result included. handleSignInResult receives
        // the requestCode, so it is up to GoogleSignInHelper to pick out its own results.
        googleSignInHelper.handleSignInResult(requestCode, data, new GoogleSignInHelper.SignInListener() {

            @Override
            public void onSignInFailed() {
                showToast(R.string.error_message);
            }

            @Override
            public void onSignInSuccess(GoogleSignInAccount result) {
                // loginWithGoogle takes id, email and name in that order.
                presenter.loginWithGoogle(result.getId(), result.getEmail(), result.getDisplayName());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        googleSignInHelper = new GoogleSignInHelper(this);
        presenter.attachView(this);
        launchedForResult = getIntent().getBooleanExtra("data", false);
        // RegisterActivity is started with plain startActivity here, not for a result, so
        // returning from it never matches the request-code check in onActivityResult.
        if (getIntent().getBooleanExtra("onboard", false)) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public void register(View view) {
        // Passes launchedForResult on so the register screen follows the same rule. When
        // registration returns RESULT_OK, onActivityResult closes this screen as well.
        startActivityForResultAnimated(RegisterActivity.createIntent(this, launchedForResult), 100);
    }

    @OnClick(R.id.btn_login_with_google)
    public void signInWithGoogle() {
        googleSignInHelper.signOut();
        googleSignInHelper.startSignIn();
    }

    /**
     * Leaves without signing in and clears the task the same way onLoginSuccess does.
     */
    public void skip(View view) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityAnimated(intent);
        finish();
    }
}
