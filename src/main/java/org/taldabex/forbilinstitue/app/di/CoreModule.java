/*
 * Provides three core objects: the application context taken from MyApp, a new CompositeDisposable
 * on each call, and an ObjectBox BoxStore built from ArticleModel's store builder.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import io.objectbox.BoxStore;
import io.reactivex.disposables.CompositeDisposable;

import org.taldabex.forbilinstitue.app.MyApp;
import org.taldabex.forbilinstitue.model.response.article.ArticleModel;

public class CoreModule {

  Context provideApplicationContext(MyApp application) {
    return application.getApplicationContext();
  }

  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  BoxStore provideBoxStore(Context applicationContext) {
    // Each call builds a new store bound to the given context.
    return ArticleModel.createBoxStoreBuilder().androidContext(applicationContext).build();
  }

}
