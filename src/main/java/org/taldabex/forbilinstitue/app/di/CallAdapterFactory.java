/*
 * Supplies CompositeDisposable instances from CoreModule with no dependencies; get() delegates to
 * provide().
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class CallAdapterFactory implements Factory {
  private final CoreModule coreModule;

  public CallAdapterFactory(CoreModule coreModule) {
    assert coreModule != null;
    this.coreModule = coreModule;
  }

  public static Factory<CompositeDisposable> create(CoreModule coreModule) {
    return new CallAdapterFactory(coreModule);
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Takes no inputs. Each call returns a new object from provideCompositeDisposable.
   */
  public CompositeDisposable provide() {
    // A null from the module ends in a NullPointerException with the message below, so callers get
    // either a fresh container or an exception.
    return Preconditions.checkNotNull(
        coreModule.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
