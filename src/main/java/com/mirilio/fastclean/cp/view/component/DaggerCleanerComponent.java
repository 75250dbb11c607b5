/*
 * Builds the dependency graph for the cleaner screens and fills their fields on request. Builder
 * collects a CleanerModule and an ApplicationComponent, build() rejects either one if it is
 * missing and passes itself to the private constructor, and initialize() turns both into
 * providers. Four providers forward each get() to the ApplicationComponent. The presenter and view
 * model providers are memoized, so every screen injected through one component instance shares a
 * single presenter and a single view model. Each inject method hands its screen to a members
 * injector built from these providers, and the antivirus screen gets an injector that does
 * nothing.
 */
package com.mirilio.fastclean.cp.view.component;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.view.component.antivirus.AntivirusActivity;
import com.mirilio.fastclean.cp.view.component.cooler.CPUCoolerActivity;
import com.mirilio.fastclean.cp.view.component.cooler.CPUCoolerActivity_MembersInjector;
import com.mirilio.fastclean.cp.view.component.junkfile.JunkFilesActivity;
import com.mirilio.fastclean.cp.view.component.junkfile.JunkFilesActivity_MembersInjector;
import com.mirilio.fastclean.cp.view.component.phoneboost.PhoneBoostActivity;
import com.mirilio.fastclean.cp.view.component.phoneboost.PhoneBoostActivity_MembersInjector;
import com.mirilio.fastclean.cp.view.component.setting.IgnoreListActivity;
import com.mirilio.fastclean.cp.view.component.setting.IgnoreListActivity_MembersInjector;
import com.mirilio.fastclean.cp.view.component.setting.SettingFragment;
import com.mirilio.fastclean.cp.view.component.setting.SettingFragment_MembersInjector;
import com.mirilio.fastclean.cp.view.component.setting.notification.AppNotificationFragment;
import com.mirilio.fastclean.cp.view.component.setting.notification.AppNotificationFragment_MembersInjector;
import com.mirilio.fastclean.cp.view.component.setting.notification.QuietNotificationFragment;
import com.mirilio.fastclean.cp.view.component.setting.notification.QuietNotificationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCleanerComponent implements CleanerComponent {
  /**
   * Reachable only through Builder.build(), which has already checked both inputs; initialize()
   * must complete here because every inject method reads an injector field it sets, and those
   * fields stay null until then.
   */
  private DaggerCleanerComponent(Builder builder) {
    // This check runs only when assertions are enabled; otherwise a null builder fails inside
    // initialize() with a NullPointerException when the first factory reads
    // builder.applicationComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider and injector fields are each set once in initialize() and never reassigned; the
   * injectors are built from the providers.
   */
  private Provider<DataReference> dataReferenceProvider;

  private Provider<IgnoreAppManager> ignoreAppManagerProvider;

  private Provider<AppInforManager> appInforManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later call, from
   * any injector of this component, returns that same object.
   */
  private Provider<CleanerContract.Presenter> providePresenterProvider;

  private MembersInjector<CPUCoolerActivity> cPUCoolerActivityMembersInjector;

  private Provider<CleanerViewModel> provideViewModelProvider;

  private MembersInjector<JunkFilesActivity> junkFilesActivityMembersInjector;

  private MembersInjector<PhoneBoostActivity> phoneBoostActivityMembersInjector;

  private MembersInjector<IgnoreListActivity> ignoreListActivityMembersInjector;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private MembersInjector<AppNotificationFragment> appNotificationFragmentMembersInjector;

  private MembersInjector<QuietNotificationFragment> quietNotificationFragmentMembersInjector;

  /**
   * Order matters: each create(...) call receives the field values as they are at that moment, so
   * a provider must be assigned before any factory or injector that takes it, or it would be
   * handed null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.applicationComponent into its own field when it is
    // created and caches nothing, so each get() calls dataReference() again; the three factories
    // below follow the same pattern with their own accessor.
    this.dataReferenceProvider =
        new Factory<DataReference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataReference get() {
            // If the ApplicationComponent returns null, checkNotNull throws a NullPointerException
            // with this message instead of letting null reach an injected field.
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.ignoreAppManagerProvider =
        new Factory<IgnoreAppManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IgnoreAppManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.ignoreAppManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appInforManagerProvider =
        new Factory<AppInforManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppInforManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.appInforManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter is built from the module plus the ignore-app, app-info and notification
    // providers, and DoubleCheck keeps its first result in a thread-safe way.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CleanerModule_ProvidePresenterFactory.create(
                builder.cleanerModule,
                ignoreAppManagerProvider,
                appInforManagerProvider,
                notificationManagerProvider));
    // The cooler screen receives only the data reference and the shared presenter.
    this.cPUCoolerActivityMembersInjector =
        CPUCoolerActivity_MembersInjector.create(dataReferenceProvider, providePresenterProvider);
    // Also memoized; this factory needs only the module, so the view model does not depend on the
    // ApplicationComponent.
    this.provideViewModelProvider =
        DoubleCheck.provider(CleanerModule_ProvideViewModelFactory.create(builder.cleanerModule));
    // The junk files and phone boost screens take the same four providers in the same order.
    this.junkFilesActivityMembersInjector =
        JunkFilesActivity_MembersInjector.create(
            providePresenterProvider,
            provideViewModelProvider,
            ignoreAppManagerProvider,
            dataReferenceProvider);
    this.phoneBoostActivityMembersInjector =
        PhoneBoostActivity_MembersInjector.create(
            providePresenterProvider,
            provideViewModelProvider,
            ignoreAppManagerProvider,
            dataReferenceProvider);
    this.ignoreListActivityMembersInjector =
        IgnoreListActivity_MembersInjector.create(
            providePresenterProvider, ignoreAppManagerProvider);
    this.settingFragmentMembersInjector =
        SettingFragment_MembersInjector.create(dataReferenceProvider, provideViewModelProvider);
    this.appNotificationFragmentMembersInjector =
        AppNotificationFragment_MembersInjector.create(
            providePresenterProvider, appInforManagerProvider);
    this.quietNotificationFragmentMembersInjector =
        QuietNotificationFragment_MembersInjector.create(
            notificationManagerProvider, providePresenterProvider);
  }

  @Override
  public void inject(CPUCoolerActivity cpuCoolerActivity) {
    cPUCoolerActivityMembersInjector.injectMembers(cpuCoolerActivity);
  }

  @Override
  public void inject(JunkFilesActivity junkFilesActivity) {
    junkFilesActivityMembersInjector.injectMembers(junkFilesActivity);
  }

  @Override
  public void inject(PhoneBoostActivity phoneBoostActivity) {
    phoneBoostActivityMembersInjector.injectMembers(phoneBoostActivity);
  }

  @Override
  public void inject(AntivirusActivity antivirusActivity) {
    // No members are injected here, so the call leaves the activity unchanged; the activity's own
    // initializeInjector() is empty as well.
    MembersInjectors.<AntivirusActivity>noOp().injectMembers(antivirusActivity);
  }

  @Override
  public void inject(IgnoreListActivity ignoreListActivity) {
    ignoreListActivityMembersInjector.injectMembers(ignoreListActivity);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(AppNotificationFragment appNotificationFragment) {
    appNotificationFragmentMembersInjector.injectMembers(appNotificationFragment);
  }

  @Override
  public void inject(QuietNotificationFragment quietNotificationFragment) {
    quietNotificationFragmentMembersInjector.injectMembers(quietNotificationFragment);
  }

  /**
   * Both setters must be called before build(); calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CleanerModule cleanerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CleanerComponent build() {
      // Missing inputs are reported at build time with an IllegalStateException that names the
      // class that was not set, rather than later when a provider is first used.
      if (cleanerModule == null) {
        throw new IllegalStateException(CleanerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCleanerComponent(this);
    }

    public Builder cleanerModule(CleanerModule cleanerModule) {
      // A null argument is rejected at once with a NullPointerException, so build() sees null only
      // for a setter that was never called.
      this.cleanerModule = Preconditions.checkNotNull(cleanerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
