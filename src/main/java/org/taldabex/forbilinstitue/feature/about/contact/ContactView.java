package org.taldabex.forbilinstitue.feature.about.contact;

import org.taldabex.forbilinstitue.base.mvp.BaseView;

/**
 * Adds two callbacks to the base view contract for the contact form: closing the screen and the
 * delivery notice.
 */
interface ContactView extends BaseView {
    void closeView();
    void showMessageDelivered();
}
