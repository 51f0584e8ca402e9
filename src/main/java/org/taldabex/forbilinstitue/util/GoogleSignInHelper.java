/*
 * Wraps Google Sign-In for a single activity. The constructor builds a GoogleApiClient that asks
 * for the user's email and is auto-managed by that activity. startSignIn opens the sign-in screen
 * under request code 9001. The activity must then pass its onActivityResult arguments to
 * handleSignInResult, which reports the account or a failure to a SignInListener. The Context must
 * be an AppCompatActivity, because both setup and launch cast it.
 */
package org.taldabex.forbilinstitue.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    private Context context;
    private GoogleApiClient apiClient;

    public GoogleSignInHelper(Context context) {
        this.context = context;
        initClient();
    }

    /**
     * enableAutoManage ties connecting and disconnecting the client to the activity's lifecycle
     * and sends unresolved connection errors to onConnectionFailed.
     */
    private void initClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        apiClient = new GoogleApiClient.Builder(context)
                .enableAutoManage((AppCompatActivity) context, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    public void startSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        ((AppCompatActivity) context).startActivityForResult(signInIntent, 9001);
    }

    /**
     * Requests other than 9001 are ignored. After a success the listener gets the account only
     * when it is non-null, so a success without an account calls neither callback.
     */
    public void handleSignInResult(int requestCode, Intent data, SignInListener listener) {
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d("SignInActivity", "handleSignInResult:" + result.isSuccess());
            if (result.isSuccess()) {
                // Signed in successfully.
                GoogleSignInAccount acct = result.getSignInAccount();
                if (acct != null) listener.onSignInSuccess(acct);
            } else {
                // Sign-in failed.
                listener.onSignInFailed();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logs; the listener never hears about connection failures.
        Log.d("SignInActivity", "onConnectionFailed:" + result);
    }

    /**
     * Signs out through the same client; the result arrives asynchronously in the callback.
     */
    public void signOut() {
        Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {

            }
        });
    }

    /**
     * Implemented by the caller of handleSignInResult; each matching result triggers at most one
     * of these callbacks.
     */
    public interface SignInListener {
        void onSignInSuccess(GoogleSignInAccount account);

        void onSignInFailed();
    }
}
