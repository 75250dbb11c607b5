/*
 * Fills the four injectable fields of a JunkFilesActivity from Dagger providers. Each provider is
 * held from construction, and injectMembers asks each one for a value every time it runs. The
 * static inject methods set a single field from a provider passed in by the caller, without
 * keeping any state.
 */
package com.mirilio.fastclean.cp.view.component.junkfile;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JunkFilesActivity_MembersInjector
    implements MembersInjector<JunkFilesActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  private final Provider<IgnoreAppManager> mIgnoreAppManagerProvider;

  private final Provider<DataReference> mDataReferenceProvider;

  public JunkFilesActivity_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<IgnoreAppManager> mIgnoreAppManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    // Java runs these asserts only when assertions are enabled. Without them, a null provider is
    // stored here and fails later, when injectMembers calls get() on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mIgnoreAppManagerProvider != null;
    this.mIgnoreAppManagerProvider = mIgnoreAppManagerProvider;
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<JunkFilesActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<IgnoreAppManager> mIgnoreAppManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    return new JunkFilesActivity_MembersInjector(
        mPresenterProvider, mViewModelProvider, mIgnoreAppManagerProvider, mDataReferenceProvider);
  }

  @Override
  public void injectMembers(JunkFilesActivity instance) {
    // A null activity is rejected before any provider is asked, so no get() call is wasted on a
    // bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked in a fixed order: presenter, view model, ignore-app manager, then
    // data reference. The activity's fields are assigned directly, so they must not be private.
    instance.mPresenter = mPresenterProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
    instance.mDataReference = mDataReferenceProvider.get();
  }

  /**
   * These single-field injectors skip the null check in injectMembers. A null instance or null
   * provider fails with a NullPointerException at the assignment or at get().
   */
  public static void injectMPresenter(
      JunkFilesActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMViewModel(
      JunkFilesActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMIgnoreAppManager(
      JunkFilesActivity instance, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }

  public static void injectMDataReference(
      JunkFilesActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
