/*
 * Holds the state that each presenter shares. This is the view set by attachView, a
 * CompositeDisposable that collects request subscriptions, and the ApiService and SessionManager
 * handed to subclasses. Subclasses call getView(), add their subscriptions to
 * getCompositeDisposable(), and compose applySchedulers() so the work runs on an io thread while
 * results arrive on the Android main thread. attachView must come before any getView call, and
 * detachView disposes every collected subscription and clears the view.
 */
package org.taldabex.forbilinstitue.base.mvp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.util.SessionManager;

/**
 * Base class for all presenters.
 */
public class BasePresenter<T> {

  /**
   * Null before attachView and after detachView; getView throws in either state instead of
   * returning null.
   */
  private T view;
  private CompositeDisposable compositeDisposable;
  protected ApiService dataManager;
  protected SessionManager appUtils;

  public BasePresenter(CompositeDisposable compositeDisposable, ApiService dataManager,
      SessionManager appUtils) {
    this.compositeDisposable = compositeDisposable;
    this.dataManager = dataManager;
    this.appUtils = appUtils;
  }

  public void detachView() {
    // Disposing cancels in-flight requests so no callback reaches the cleared view; a disposed
    // CompositeDisposable also disposes anything added to it later, so this container cannot run
    // new requests after detach.
    compositeDisposable.dispose();
    view = null;
  }

  public void attachView(T view) {
    this.view = view;
  }

  protected T getView() {
    if (view == null) {
      throw new IllegalStateException("View is null");
    }
    return view;
  }

  protected CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  /**
   * Pairs Schedulers.io() with the Android main-thread scheduler; presenters compose this on each
   * request before subscribing.
   */
  protected <V> ObservableTransformer<V, V> applySchedulers() {
    return new ObservableTransformer<V, V>() {
      @Override
      public ObservableSource<V> apply(Observable<V> upstream) {
        // subscribeOn picks the thread for the upstream call, and observeOn moves onNext and
        // onError delivery to the main thread so observers may touch views.
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
      }
    };
  }
}
