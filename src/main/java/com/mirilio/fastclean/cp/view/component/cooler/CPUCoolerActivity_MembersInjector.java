/*
 * Fills CPUCoolerActivity's two injected fields from Dagger providers. injectMembers rejects a
 * null activity, then takes a value from each provider and writes it straight into the fields,
 * which is why those fields cannot be private.
 */
package com.mirilio.fastclean.cp.view.component.cooler;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.view.component.CleanerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPUCoolerActivity_MembersInjector implements MembersInjector<CPUCoolerActivity> {
  private final Provider<DataReference> mDataReferenceProvider;
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  /**
   * The asserts check the providers only when assertions are enabled; otherwise a null provider
   * fails later, at injection.
   */
  public CPUCoolerActivity_MembersInjector(Provider<DataReference> mDataReferenceProvider, Provider<CleanerContract.Presenter> mPresenterProvider) {  
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CPUCoolerActivity> create(Provider<DataReference> mDataReferenceProvider, Provider<CleanerContract.Presenter> mPresenterProvider) {  
      return new CPUCoolerActivity_MembersInjector(mDataReferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CPUCoolerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataReference = mDataReferenceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Each static helper sets a single field, taking a fresh value from the given provider.
   */
  public static void injectMDataReference(CPUCoolerActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMPresenter(CPUCoolerActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
