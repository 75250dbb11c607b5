/*
 * Sets MainActivity's mIgnoreAppManager field from a provider. create() only wraps the provider.
 * injectMembers rejects a null activity and then calls get() once, so every injection stores
 * whatever the provider returns at that moment. The static helper makes the same assignment
 * without the null check.
 */
package com.mirilio.fastclean.cp.view.main;

import com.mirilio.fastclean.cp.data.IgnoreAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IgnoreAppManager> mIgnoreAppManagerProvider;

  public MainActivity_MembersInjector(Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    assert mIgnoreAppManagerProvider != null;
    this.mIgnoreAppManagerProvider = mIgnoreAppManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    return new MainActivity_MembersInjector(mIgnoreAppManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the provider from DaggerMainComponent, this triggers a fresh ignoreAppManager() call on
    // the application component.
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }

  public static void injectMIgnoreAppManager(
      MainActivity instance, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }
}
