/*
 * Contract through which DownloadPresenter delivers resource lists to its screen, with one call
 * for a fresh load and another for search results.
 */
package org.taldabex.forbilinstitue.feature.download;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.resource.ResourceItem;

interface DownloadView extends BaseView {
    void showDownloads(List<ResourceItem> resources);

    /**
     * Receives either the full loaded list or a filtered subset without headers.
     */
    void showFilteredDownloads(List<ResourceItem> downloads);
}
