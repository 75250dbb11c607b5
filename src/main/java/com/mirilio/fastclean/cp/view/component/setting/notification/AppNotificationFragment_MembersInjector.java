/*
 * Writes the presenter and AppInforManager into an AppNotificationFragment's package-visible
 * fields. The providers are kept from construction, and each injectMembers call takes one value
 * from each provider in turn, presenter first. The static inject methods set one field alone from
 * a provider passed in, and they skip the null check on the fragment.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.view.component.CleanerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppNotificationFragment_MembersInjector
    implements MembersInjector<AppNotificationFragment> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  private final Provider<AppInforManager> mAppInforManagerProvider;

  public AppNotificationFragment_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<AppInforManager> mAppInforManagerProvider) {
    // These asserts only take effect with assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first injectMembers call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppInforManagerProvider != null;
    this.mAppInforManagerProvider = mAppInforManagerProvider;
  }

  public static MembersInjector<AppNotificationFragment> create(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<AppInforManager> mAppInforManagerProvider) {
    return new AppNotificationFragment_MembersInjector(mPresenterProvider, mAppInforManagerProvider);
  }

  @Override
  public void injectMembers(AppNotificationFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppInforManager = mAppInforManagerProvider.get();
  }

  public static void injectMPresenter(
      AppNotificationFragment instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppInforManager(
      AppNotificationFragment instance, Provider<AppInforManager> mAppInforManagerProvider) {
    instance.mAppInforManager = mAppInforManagerProvider.get();
  }
}
