/*
 * The builder takes the ApplicationModule, initialize turns each module method and DataReference's
 * factory into a provider, and each accessor just calls get on its provider. DoubleCheck builds an
 * instance on the first get and returns that same one afterwards. DataReference is built from the
 * Context provider and the app-info manager from DataReference, so those providers are linked and
 * must be created in that order.
 */
package com.mirilio.fastclean.cp.di;

import android.app.Application;
import android.content.Context;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.config.DataReference_Factory;
import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every binding is @Singleton, so each provider is wrapped in DoubleCheck and the whole app shares
 * one instance of each.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<IgnoreAppManager> provideIngnoreAppManagerProvider;

  private Provider<DataReference> dataReferenceProvider;

  private Provider<AppInforManager> provideAppInforManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Only reachable through Builder.build, which has already checked the module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // Context and Application are separate cached providers, but both return the module's one
    // Application object.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationManagerFactory.create(builder.applicationModule));
    this.provideIngnoreAppManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIngnoreAppManagerFactory.create(builder.applicationModule));
    // Needs provideContextProvider assigned above; moving this line earlier would hand the factory
    // a null provider.
    this.dataReferenceProvider =
        DoubleCheck.provider(DataReference_Factory.create(provideContextProvider));
    // Depends on dataReferenceProvider, so it has to come after it.
    this.provideAppInforManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppInforManagerFactory.create(
                builder.applicationModule, dataReferenceProvider));
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return provideNotificationManagerProvider.get();
  }

  @Override
  public IgnoreAppManager ignoreAppManager() {
    return provideIngnoreAppManagerProvider.get();
  }

  @Override
  public AppInforManager appInforManager() {
    return provideAppInforManagerProvider.get();
  }

  @Override
  public DataReference dataReference() {
    return dataReferenceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never called; there is no default
      // module, since one needs the Application.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException instead of failing later at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
