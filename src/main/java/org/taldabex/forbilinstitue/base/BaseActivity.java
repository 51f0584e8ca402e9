/*
 * Serves as the base for the app's activities. It locks the screen to portrait and keeps the
 * activity as context. It owns a progress dialog that the user cannot cancel, and adds helpers for
 * toasts, the loading dialog and slide/scale transitions when opening or leaving screens. The
 * dialog and context are created in onCreate, so subclasses must call super.onCreate before using
 * any helper.
 */
package org.taldabex.forbilinstitue.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import org.taldabex.forbilinstitue.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs; showToast checks it so toasts requested earlier are dropped.
     */
    protected Context context;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        progressDialog = new ProgressDialog(this);
        // The user cannot dismiss the dialog; it stays up until hideLoading is called.
        progressDialog.setCancelable(false);
    }

    protected void startActivityAnimated(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out);
    }

    protected void startActivityForResultAnimated(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out);
    }

    protected void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the string resource id before delegating, so it needs a valid resource id.
     */
    protected void showToast(int message) {
        showToast(getString(message));
    }

    protected void showToast(String message, int duration) {
        if (context!=null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    protected void showLoading() {
        showProgress(getString(R.string.loading));
    }

    /**
     * Both loading helpers reuse the one dialog, so a second call only replaces the message.
     */
    protected void showProgress(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * Sets RESULT_OK before finishing, so a screen opened through startActivityForResultAnimated
     * reports success. The transition override after finish plays the reverse of the opening
     * animation.
     */
    protected void finishWithAnimation() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.scale_in, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.scale_in, R.anim.slide_out_to_right);
    }

    /**
     * The toolbar's up arrow (android.R.id.home) goes through onBackPressed, so it uses the same
     * exit animation as the hardware back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
