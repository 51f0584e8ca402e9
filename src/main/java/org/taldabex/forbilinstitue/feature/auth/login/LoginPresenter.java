/*
 * Sends login requests to the ApiService and stores the result before telling the LoginView. Both
 * methods follow the same order: show progress, subscribe on the schedulers from applySchedulers,
 * and add the subscription to the shared CompositeDisposable. On success they hide progress, save
 * the response through appUtils and call onLoginSuccess. Failures go to ErrorObserver, which holds
 * the view.
 */
package org.taldabex.forbilinstitue.feature.auth.login;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.auth.LoginResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    LoginPresenter(CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager helper) {
        super(compositeDisposable, dataManager, helper);
    }

    /**
     * Sends the Google account's id, email and name to the server. Success is handled
     * exactly as in login.
     */
    void loginWithGoogle(String id, String email, String name) {
        getView().showProgress();
        getCompositeDisposable().add(dataManager.loginWithGoogle(id, email, name)
                .compose(applySchedulers())
                .subscribeWith(new ErrorObserver<LoginResponse>(getView()) {
                    @Override
                    protected void handleResponse(LoginResponse response) {
                        LoginPresenter.this.getView().hideProgress();
                        // Saving happens before onLoginSuccess, so the login data is already
                        // stored when the view closes or moves to the dashboard.
                        LoginPresenter.this.appUtils.saveLoginData(response);
                        LoginPresenter.this.getView().onLoginSuccess();
                    }
                }));
    }

    /**
     * email and pass arrive already checked by LoginActivity's FormValidator calls. This method
     * does no checks of its own before sending them.
     */
    void login(String email, String pass) {
        getView().showProgress();
        getCompositeDisposable().add(dataManager.login(email, pass).compose(applySchedulers())
                .subscribeWith(new ErrorObserver<LoginResponse>(getView()) {
                    @Override
                    protected void handleResponse(LoginResponse response) {
                        LoginPresenter.this.getView().hideProgress();
                        LoginPresenter.this.appUtils.saveLoginData(response);
                        LoginPresenter.this.getView().onLoginSuccess();
                    }
                }));
    }
}
