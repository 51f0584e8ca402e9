/*
 * Supplies an ObjectBox BoxStore by resolving the Context provider and handing it to
 * CoreModule.provideBoxStore, which builds the store from ArticleModel.createBoxStoreBuilder bound
 * to that context.
 */
package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoxStoreFactory implements Factory {
  private final CoreModule coreModule;
  private final Provider<Context> context;

  public BoxStoreFactory(CoreModule coreModule, Provider<Context> context) {
    assert coreModule != null;
    this.coreModule = coreModule;
    assert context != null;
    this.context = context;
  }

  public static Factory<BoxStore> create(
      CoreModule coreModule, Provider<Context> context) {
    return new BoxStoreFactory(coreModule, context);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * No caching here, so every get() call builds another store through provideBoxStore from the
   * resolved context.
   */
  public BoxStore provide() {
    // A null store from the module is rejected with a NullPointerException carrying the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        coreModule.provideBoxStore(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
