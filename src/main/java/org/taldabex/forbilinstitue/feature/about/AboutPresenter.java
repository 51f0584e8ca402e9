/*
 * Loads the page list for the session language, shows the first page's content as the about text,
 * and keeps two later entries for the privacy and terms buttons. The response handler writes
 * privacyPage and termsPage, and openPrivacy and openTerms read them.
 */
package org.taldabex.forbilinstitue.feature.about;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.base.mvp.BasePresenter;
import org.taldabex.forbilinstitue.base.observer.ErrorObserver;
import org.taldabex.forbilinstitue.model.response.announcement.Announcement;
import org.taldabex.forbilinstitue.util.SessionManager;

class AboutPresenter extends BasePresenter<AboutView> {

  /**
   * Stays null until a load succeeds.
   */
  private Announcement privacyPage;
  private Announcement termsPage;

  AboutPresenter(CompositeDisposable compositeDisposable,
      ApiService dataManager,
      SessionManager appUtils) {
    super(compositeDisposable, dataManager, appUtils);
  }

  void loadAboutInfo() {
    getView().showProgress();
    // The request is added to the shared container so that detachView cancels it.
    getCompositeDisposable().add(dataManager.getPages(appUtils.getLanguage())
        .compose(applySchedulers())
        .subscribeWith(new ErrorObserver<List<Announcement>>(getView()) {
          @Override
          protected void handleResponse(List<Announcement> announcementList) {
            getView().hideProgress();
            // Assumes at least four pages in a fixed order: index 0 is the about text, index 2
            // privacy and index 3 terms; index 1 is not used here.
            getView().showAboutText(announcementList.get(0).getContent());
            privacyPage = announcementList.get(2);
            termsPage = announcementList.get(3);
          }
        }));
  }

  void openPrivacy() {
    getView().showPage(privacyPage);
  }

  void openTerms() {
    getView().showPage(termsPage);
  }
}
