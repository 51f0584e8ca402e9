/*
 * Presenter for the downloads screen. It loads resources from ApiService in the session's
 * language, flattens the four resource groups into one list with header items, and filters that
 * list by title for search. The latest loaded list is kept in downloads and is the source for
 * every filter, so filtering never goes to the network. Results go to the attached DownloadView:
 * showDownloads after a load and showFilteredDownloads after a filter. The view must be attached,
 * because each step calls getView.
 */
package org.taldabex.forbilinstitue.feature.download;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.resource.ResourceItem;
import org.taldabex.forbilinstitue.model.response.resource.ResourceResponse;
import org.taldabex.forbilinstitue.util.SessionManager;

class DownloadPresenter extends BasePresenter<DownloadView> {

    /**
     * Empty until the first load succeeds, so a filter before then shows no rows.
     */
    private List<ResourceItem> downloads = new ArrayList<>();

    DownloadPresenter(CompositeDisposable compositeDisposable, ApiService dataManager, SessionManager appUtils) {
        super(compositeDisposable, dataManager, appUtils);
    }

    void loadDownloads() {
        // The spinner is shown before the request, and handleResponse hides it on success.
        getView().showProgress();
        getCompositeDisposable().add(
                dataManager.getDownloads(appUtils.getLanguage())
                        .compose(applySchedulers())
                        .subscribeWith(new ErrorObserver<ResourceResponse>(getView()) {
                            @Override
                            protected void handleResponse(ResourceResponse response) {
                                getView().hideProgress();
                                // Each non-empty group is preceded by a header item with id 0
                                List<ResourceItem> tmp = new ArrayList<>();
                                // Example: 2 ebooks, no reports, 1 video and no infographics give
                                // [Ebook header, e1, e2, Video header, v1], which is five items.
                                if (response.getEbooks().size() > 0) {
                                    tmp.add(new ResourceItem(0L, "Ebook"));
                                    tmp.addAll(response.getEbooks());
                                }
                                if (response.getReports().size() > 0) {
                                    tmp.add(new ResourceItem(0L, "Report"));
                                    tmp.addAll(response.getReports());
                                }
                                if (response.getVideos().size() > 0) {
                                    tmp.add(new ResourceItem(0L, "Video"));
                                    tmp.addAll(response.getVideos());
                                }
                                if (response.getInfographics().size() > 0) {
                                    tmp.add(new ResourceItem(0L, "Infographic"));
                                    tmp.addAll(response.getInfographics());
                                }
                                // Stored before the list is shown, so later filters start from it.
                                downloads = tmp;
                                getView().showDownloads(tmp);
                            }
                        }));
    }

    void filterDownloads(String query) {
        // An empty query restores the full list, headers included.
        if (query.isEmpty()) {
            getView().showFilteredDownloads(downloads);
        } else {
            io.reactivex.Observable.fromIterable(downloads)
                    .filter(new Predicate<ResourceItem>() {
                        @Override
                        public boolean test(ResourceItem resourceItem) throws Exception {
                            // Headers are dropped from any filtered result, and the match is a
                            // case-insensitive substring test, so "ann" matches "Annual Report".
                            // The original order is kept, and the filter runs synchronously
                            // because no scheduler is applied.
                            return resourceItem.getId() != 0 &&
                                    (resourceItem.getTitle().toLowerCase().contains(query.toLowerCase()));
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<ResourceItem>>() {
                        @Override
                        public void accept(List<ResourceItem> resources) throws Exception {
                            getView().showFilteredDownloads(resources);
                        }
                    });
        }
    }

}
