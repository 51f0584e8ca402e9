/*
 * Presenter that submits the contact form and drives the view through progress, success and close.
 * It shows progress before the request starts. It adds the subscription to the shared
 * CompositeDisposable so it is tracked with the presenter's other subscriptions.
 */
package org.taldabex.forbilinstitue.feature.about.contact;

import okhttp3.ResponseBody;

import io.reactivex.disposables.CompositeDisposable;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.util.SessionManager;

class ContactPresenter extends BasePresenter<ContactView> {

    ContactPresenter(CompositeDisposable compositeDisposable,
                     ApiService apiService,
                     SessionManager sessionManager) {
        super(compositeDisposable, apiService, sessionManager);
    }

    void sendMessage(String name, String email, String subject, String message) {
        getView().showProgress();

        // The request runs on the schedulers supplied by applySchedulers, and its subscription is
        // kept in the composite disposable.
        getCompositeDisposable().add(dataManager.submitContact(name, email, subject, message)
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<ResponseBody>(getView()) {
                    @Override
                    protected void handleResponse(ResponseBody response) {
                        // On success the steps run in a fixed order: hide progress, show the
                        // delivery toast, then close the screen.
                        getView().hideProgress();
                        getView().showMessageDelivered();
                        getView().closeView();
                    }
                }));
    }
}
