/*
 * Factory that builds a presenter by pulling the three managers from their providers and passing
 * them to CleanerModule.providePresenter. It keeps no instance, so each get asks the module for a
 * new presenter; sharing one within the @PerActivity scope depends on the caching around this
 * factory, and the managers are shared only as far as their own providers cache.
 */
package com.mirilio.fastclean.cp.view.component;

import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CleanerModule_ProvidePresenterFactory implements Factory<CleanerContract.Presenter> {
  private final CleanerModule module;

  private final Provider<IgnoreAppManager> ignoreAppManagerProvider;

  private final Provider<AppInforManager> appInforManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public CleanerModule_ProvidePresenterFactory(
      CleanerModule module,
      Provider<IgnoreAppManager> ignoreAppManagerProvider,
      Provider<AppInforManager> appInforManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert ignoreAppManagerProvider != null;
    this.ignoreAppManagerProvider = ignoreAppManagerProvider;
    assert appInforManagerProvider != null;
    this.appInforManagerProvider = appInforManagerProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public CleanerContract.Presenter get() {
    // Each provider's get runs here, in the order of providePresenter's parameters; a null
    // presenter becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            ignoreAppManagerProvider.get(),
            appInforManagerProvider.get(),
            notificationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the same arguments, in the same order, as the constructor.
   */
  public static Factory<CleanerContract.Presenter> create(
      CleanerModule module,
      Provider<IgnoreAppManager> ignoreAppManagerProvider,
      Provider<AppInforManager> appInforManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new CleanerModule_ProvidePresenterFactory(
        module, ignoreAppManagerProvider, appInforManagerProvider, notificationManagerProvider);
  }
}
