/*
 * Serves as the fragment counterpart of the activity base. In onCreate it takes the host activity
 * as context, turns on the options menu and builds its own loading dialog that the user cannot
 * cancel. Toast and loading helpers work as in the activity base, and the ButterKnife bindings
 * that subclasses store in unbinder are released when the view is destroyed.
 */
package org.taldabex.forbilinstitue.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import butterknife.Unbinder;

import org.taldabex.forbilinstitue.R;

public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected ProgressDialog progressDialog;
    /**
     * Subclasses assign this after binding views. If it stays null, onDestroyView skips unbinding.
     */
    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.setHasOptionsMenu(true);
        // Built from the host activity captured just above, so it needs the fragment to be
        // attached during onCreate.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    public void startActivityAnimated(Intent intent) {
        startActivity(intent);
        this.getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out);
    }

    protected void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(int message) {
        showToast(getString(message));
    }

    /**
     * Unlike the activity version, this uses context without a null check, so it must only run
     * between onCreate and onDetach.
     */
    protected void showToast(String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    protected void showLoading() {
        showProgress(getString(R.string.loading));
    }

    protected void showProgress(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding the activity once detached.
        context = null;
    }
}
