/*
 * Dagger members injector that sets MainFragment's mDataReference from a provider. It does so
 * either through injectMembers, which throws a NullPointerException for a null fragment, or
 * through the static injectMDataReference.
 */
package com.mirilio.fastclean.cp.view.main;

import com.mirilio.fastclean.cp.config.DataReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DataReference> mDataReferenceProvider;

  public MainFragment_MembersInjector(Provider<DataReference> mDataReferenceProvider) {
    // This check runs only when Java assertions are enabled.
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<DataReference> mDataReferenceProvider) {
    return new MainFragment_MembersInjector(mDataReferenceProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether fragments share one DataReference depends on the
    // provider.
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMDataReference(MainFragment instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
