/*
 * Sends the registration form or a Google account to the backend through dataManager and, on
 * success, saves the returned LoginResponse and tells the view to go to the dashboard. Both
 * requests show progress first, run through applySchedulers, and are added to the presenter's
 * CompositeDisposable. Failures go to ErrorObserver, which is built with the view.
 */
package org.taldabex.forbilinstitue.feature.auth.register;

import io.reactivex.disposables.CompositeDisposable;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.auth.LoginResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    RegisterPresenter(CompositeDisposable compositeDisposable,
                      ApiService apiService,
                      SessionManager sessionManager) {
        super(compositeDisposable, apiService, sessionManager);
    }

    /**
     * Called by RegisterActivity only after all four fields pass validation.
     */
    void register(String name, String email, String username, String password) {
        // hideProgress is called only in handleResponse. The error path is left to ErrorObserver, which
        // is given the view.
        getView().showProgress();
        getCompositeDisposable().add(
                dataManager.register(name, email, username, password)
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<LoginResponse>(getView()) {
                            @Override
                            protected void handleResponse(LoginResponse data) {
                                getView().hideProgress();
                                // Saving happens before navigateToDashboard, so the login data is
                                // stored before this screen finishes or the dashboard starts.
                                appUtils.saveLoginData(data);
                                getView().navigateToDashboard();
                            }
                        })
        );
    }

    /**
     * The username parameter receives the Google account's display name, and id is the Google
     * account id, in the order RegisterActivity passes them.
     */
    void login(String id, String email, String username) {
        getView().showProgress();
        getCompositeDisposable().add(
                dataManager.loginWithGoogle(id, email, username)
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<LoginResponse>(getView()) {
                            @Override
                            protected void handleResponse(LoginResponse data) {
                                // Same success steps as register: hide progress, store the login
                                // data, then navigate.
                                getView().hideProgress();
                                appUtils.saveLoginData(data);
                                getView().navigateToDashboard();
                            }
                        })
        );
    }
}
