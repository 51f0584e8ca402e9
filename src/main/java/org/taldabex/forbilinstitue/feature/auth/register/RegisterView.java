/*
 * Adds the post-login navigation callback to the BaseView contract.
 */
package org.taldabex.forbilinstitue.feature.auth.register;

import org.taldabex.forbilinstitue.base.mvp.BaseView;

interface RegisterView extends BaseView {
    void navigateToDashboard();
}
