/*
 * Base observer for API calls. onNext forwards each item to the subclass's handleResponse, and
 * onError turns a failure into a message shown on the view. The view is held weakly so a pending
 * request does not keep it alive. An error is reported only while the view says progress is
 * showing: the progress is hidden first, then one of four messages is chosen by the exception
 * type.
 */
package org.taldabex.forbilinstitue.base.observer;

import okhttp3.ResponseBody;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Subscriber to handle errors of api
 */
public abstract class ErrorObserver<T> extends DisposableObserver<T> {

  private WeakReference<BaseView> viewRef;

  public ErrorObserver(BaseView view) {
    viewRef = new WeakReference<>(view);
  }

  /**
   * Reads the error body as JSON and returns its "message" field, so a body {"message":"Invalid
   * token"} yields "Invalid token"; if the body is not JSON or lacks that key, the exception's own
   * message is returned instead.
   */
  private String parseErrorMessage(ResponseBody response) {
    String message;
    try {
      message = new JSONObject(response.string()).getString("message");
    } catch (Exception e) {
      message = e.getMessage();
    }
    return message;
  }

  @Override
  public void onError(Throwable throwable) {
    BaseView view = viewRef.get();
    // With no progress showing, the error is dropped and no message appears.
    if (view.isProgressShowing()) {
      view.hideProgress();
      // SocketTimeoutException is a subclass of IOException, so its branch must stay ahead of the
      // IOException branch or timeouts would get the generic connection message.
      if (throwable instanceof HttpException) {
        // We had non-2XX http error
        view.showError(parseErrorMessage(((HttpException) throwable).response().errorBody()));
      } else if (throwable instanceof SocketTimeoutException) {
        // We had SocketTimeout
        view.showError("Connection timed out");
      } else if (throwable instanceof IOException) {
        // A network or conversion error happened
        view.showError("Connection Lost, Please check your Connection");
      } else {
        // Any other error: show its own message
        view.showError(throwable.getMessage());
      }
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onNext(T t) {
    handleResponse(t);
  }

  protected abstract void handleResponse(T t);
}
