/*
 * Builds a component that fills fields of MainActivity and MainFragment with objects supplied by
 * an ApplicationComponent. Callers get a Builder from builder(), set the application component,
 * then call build(). The constructor runs initialize(), which wraps the application component's
 * ignoreAppManager() and dataReference() calls in providers and passes each one to a member
 * injector. The inject methods only delegate to those injectors, and each injection asks the
 * application component again.
 */
package com.mirilio.fastclean.cp.view.main;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.di.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<IgnoreAppManager> ignoreAppManagerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<DataReference> dataReferenceProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.applicationComponent when it is created. Each get()
    // then calls ignoreAppManager() and fails through checkNotNull if that returns null.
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
    // Must follow the provider assignment above, because create receives the field's current value
    // and would otherwise get null.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(ignoreAppManagerProvider);
    this.dataReferenceProvider =
        new Factory<DataReference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataReference get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same ordering rule as for the activity injector: dataReferenceProvider must already be
    // assigned here.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(dataReferenceProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MainComponent build() {
      // Failing here means the providers built in initialize() never read a null application
      // component.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      // A null module is still rejected, even though the component uses nothing from it.
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A second call replaces the earlier value, and build() uses the last one set.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
