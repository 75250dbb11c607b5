/*
 * A Dagger members injector for PhoneBoostActivity. It holds four providers and, in injectMembers,
 * takes one value from each and writes it into the matching field of the activity: presenter, view
 * model, ignore-app manager and data reference. The static inject methods each set a single field
 * from the provider they are given. A provider is asked for a value only when an injection runs,
 * so whether the activity gets a new or a shared instance depends on how that provider is scoped.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBoostActivity_MembersInjector
    implements MembersInjector<PhoneBoostActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  private final Provider<IgnoreAppManager> mIgnoreAppManagerProvider;

  private final Provider<DataReference> mDataReferenceProvider;

  /**
   * The asserts only check anything when JVM assertions are enabled. Otherwise a null provider is
   * stored here and fails later, at its get() call during injection.
   */
  public PhoneBoostActivity_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<IgnoreAppManager> mIgnoreAppManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mIgnoreAppManagerProvider != null;
    this.mIgnoreAppManagerProvider = mIgnoreAppManagerProvider;
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, returned under the
   * MembersInjector interface.
   */
  public static MembersInjector<PhoneBoostActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<IgnoreAppManager> mIgnoreAppManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    return new PhoneBoostActivity_MembersInjector(
        mPresenterProvider, mViewModelProvider, mIgnoreAppManagerProvider, mDataReferenceProvider);
  }

  @Override
  public void injectMembers(PhoneBoostActivity instance) {
    // The explicit check fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field order, and the fields do not
    // depend on one another.
    instance.mPresenter = mPresenterProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
    instance.mDataReference = mDataReferenceProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do not check instance for null, so a null
   * instance throws on the field write.
   */
  public static void injectMPresenter(
      PhoneBoostActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMViewModel(
      PhoneBoostActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMIgnoreAppManager(
      PhoneBoostActivity instance, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }

  public static void injectMDataReference(
      PhoneBoostActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
