package org.taldabex.forbilinstitue.app.di;

public final class CallAdapterFactory implements a.b.c_2 {
  private final CoreModule coreModule;

  public CallAdapterFactory(CoreModule coreModule) {
    assert coreModule != null;
    this.coreModule = coreModule;
  }

  public static a.b.c_2<io.a.b.a_2> create(CoreModule coreModule) {
    return new CallAdapterFactory(coreModule);
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Takes no inputs. Each call returns a new object from provideCallAdapterFactory.
   */
  public io.a.b.a_2 provide() {
    return a.b.g.a(
        coreModule.provideCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
