package org.taldabex.forbilinstitue.app.di;

import android.content.Context;

import io.objectbox.BoxStore;

public final class BoxStoreFactory implements a.b.c_2 {
  private final CoreModule coreModule;
  private final javax.a.a_2<Context> context;

  public BoxStoreFactory(CoreModule coreModule, javax.a.a_2<Context> context) {
    assert coreModule != null;
    this.coreModule = coreModule;
    assert context != null;
    this.context = context;
  }

  public static a.b.c_2<BoxStore> create(
      CoreModule coreModule, javax.a.a_2<Context> context) {
    return new BoxStoreFactory(coreModule, context);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * No caching here, so every b() call builds another store through provideBoxStore from the
   * resolved context.
   */
  public BoxStore provide() {
    return a.b.g.a(
        coreModule.provideBoxStore(context.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
