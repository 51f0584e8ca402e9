/*
 * Adds the success callback to BaseView. OnboardPresenter calls it with the fetched list.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.onboard.OnboardItem;

interface OnboardView extends BaseView {
    void showOnboardItems(List<OnboardItem> response);
}
