package org.taldabex.forbilinstitue.base.mvp;

/**
 * Base interface of all views
 */
public interface BaseView {

  void showError(String message);

  void hideProgress();

  /**
   * ErrorObserver shows an error only while this returns true.
   */
  boolean isProgressShowing();

  void showProgress();
}
