/*
 * Fills a SettingFragment's two injected fields from providers. The constructor or create keeps a
 * DataReference provider and a CleanerViewModel provider, and injectMembers takes one value from
 * each and writes it straight into the fragment's fields, so those fields can't be private. The
 * static inject methods each set a single field from a provider the caller passes in, and they
 * skip the null check on the fragment.
 */
package com.mirilio.fastclean.cp.view.component.setting;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<DataReference> mDataReferenceProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  public SettingFragment_MembersInjector(
      Provider<DataReference> mDataReferenceProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at get().
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<DataReference> mDataReferenceProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    return new SettingFragment_MembersInjector(mDataReferenceProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DataReference is assigned before the view model, and get() is called on every injectMembers
    // call, so injecting twice asks each provider again.
    instance.mDataReference = mDataReferenceProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMDataReference(
      SettingFragment instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMViewModel(
      SettingFragment instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
