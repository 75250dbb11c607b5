/*
 * Sets a QuietNotificationFragment's NotificationManager and presenter fields from providers held
 * since construction. injectMembers assigns the NotificationManager first and then the presenter,
 * calling get() on each provider every time it runs. The two static methods each set one field
 * from a provider the caller gives, and they do not check the fragment for null.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.view.component.CleanerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuietNotificationFragment_MembersInjector
    implements MembersInjector<QuietNotificationFragment> {
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  public QuietNotificationFragment_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<CleanerContract.Presenter> mPresenterProvider) {
    // These checks only run with assertions enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get() on it.
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuietNotificationFragment> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<CleanerContract.Presenter> mPresenterProvider) {
    return new QuietNotificationFragment_MembersInjector(
        mNotificationManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(QuietNotificationFragment instance) {
    // The exception is thrown before either provider is used, so a null fragment leaves both
    // providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMNotificationManager(
      QuietNotificationFragment instance,
      Provider<NotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static void injectMPresenter(
      QuietNotificationFragment instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
