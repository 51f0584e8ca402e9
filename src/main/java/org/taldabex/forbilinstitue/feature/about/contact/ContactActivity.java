/*
 * Contact form screen that reads four text fields, checks them in order and passes input that
 * passes every check to the injected presenter. The presenter reports back through the ContactView
 * callbacks below: progress, the delivery toast and closing the screen. onCreate injects before
 * super.onCreate and binds views before attaching the presenter. onDestroy detaches the presenter
 * before the base teardown runs. The send item in the options menu is what starts validation.
 */
package org.taldabex.forbilinstitue.feature.about.contact;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.ToolbarActivity;
import org.taldabex.forbilinstitue.util.helper.FormValidator;

public class ContactActivity extends ToolbarActivity implements ContactView {

    @Inject
    ContactPresenter presenter;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.et_message)
    EditText etMessage;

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
        return progressDialog.isShowing();
    }

    /**
     * The four values are read first, then checked left to right with &&. The first failed check
     * stops the later ones from running. The message goes out only when name, subject and message
     * are not blank and the email passes its check.
     */
    void validateAndSend() {
        // get entries
        String name = etName.getText().toString();
        String email = etEmail.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();

        // validate entries
        if(!FormValidator.isBlank(etName, name)
                && FormValidator.isValidEmail(etEmail, email)
                && !FormValidator.isBlank(etSubject, subject)
                && !FormValidator.isBlank(etMessage, message))
            presenter.sendMessage(name, email, subject, message);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject activity
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Binding fills the four EditText fields read by validateAndSend; before this line they
        // are null.
        ButterKnife.bind(this);

        // enable toolbar close button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // initialize presenter
        presenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contact_us, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching runs before the base class's onDestroy, the reverse of the attach order in
        // onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if(id == R.id.action_send) {
            validateAndSend();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void closeView() {
        // Closing reuses the back-press path, so the screen leaves exactly as a back press would
        // make it leave.
        onBackPressed();
    }

    @Override
    public void showMessageDelivered() {
        showToast(R.string.message_delivered);
    }
}
