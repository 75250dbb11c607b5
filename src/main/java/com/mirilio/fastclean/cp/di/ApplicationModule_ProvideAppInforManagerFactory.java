/*
 * Supplies AppInforManager instances to the graph. On each get() it asks the DataReference
 * provider for a value and passes it to the module's provider method.
 */
package com.mirilio.fastclean.cp.di;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.AppInforManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppInforManagerFactory implements Factory<AppInforManager> {
  private final ApplicationModule module;
  private final Provider<DataReference> dataReferenceProvider;

  public ApplicationModule_ProvideAppInforManagerFactory(
      ApplicationModule module,
      Provider<DataReference> dataReferenceProvider) {
    assert module != null;
    this.module = module;
    assert dataReferenceProvider != null;
    this.dataReferenceProvider = dataReferenceProvider;
  }

  @Override
  public AppInforManager get() {
    // The DataReference is pulled from its provider on every call. If the module returns null,
    // this fails straight away with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideAppInforManager(dataReferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way for the graph to build this factory; it does the same as calling the constructor.
   */
  public static Factory<AppInforManager> create(
      ApplicationModule module,
      Provider<DataReference> dataReferenceProvider) {
    return new ApplicationModule_ProvideAppInforManagerFactory(module, dataReferenceProvider);
  }
}
