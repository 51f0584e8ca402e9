package org.taldabex.forbilinstitue.feature.sector;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.category.Category;

/**
 * Adds the success callback to BaseView. SectorPresenter calls it with the response's data list.
 */
interface SectorView extends BaseView {
    void showCategories(List<Category> categories);
}
