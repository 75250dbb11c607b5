/*
 * Supplies IgnoreAppManager instances by calling the module's provider method each time get() is
 * invoked.
 */
package com.mirilio.fastclean.cp.di;

import com.mirilio.fastclean.cp.data.IgnoreAppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIngnoreAppManagerFactory implements Factory<IgnoreAppManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIngnoreAppManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IgnoreAppManager get() {
    // The null check makes a module that returns null fail here with a NullPointerException
    // carrying this message, instead of failing later where the value is used.
    return Preconditions.checkNotNull(
        module.provideIngnoreAppManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IgnoreAppManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideIngnoreAppManagerFactory(module);
  }
}
