/*
 * Supplies NotificationManager instances by calling the module's provider method each time get()
 * is invoked.
 */
package com.mirilio.fastclean.cp.di;

import com.mirilio.fastclean.cp.data.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    // The null check makes a module that returns null fail here with a NullPointerException
    // carrying this message, instead of failing later in a consumer.
    return Preconditions.checkNotNull(
        module.provideNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module);
  }
}
