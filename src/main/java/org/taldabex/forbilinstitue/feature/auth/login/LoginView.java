/*
 * Adds to BaseView the single callback LoginPresenter calls once the login response has been
 * saved.
 */
package org.taldabex.forbilinstitue.feature.auth.login;

import org.taldabex.forbilinstitue.base.mvp.BaseView;

interface LoginView extends BaseView {
    void onLoginSuccess();
}
