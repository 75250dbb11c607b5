/*
 * Fills the two @Inject fields of IgnoreListActivity, mPresenter and mIgnoreAppManager, from the
 * providers it is given. injectMembers sets both fields, and each static helper sets one. Every
 * injection calls get() on the provider again, so whether the same instance comes back depends on
 * the provider.
 */
package com.mirilio.fastclean.cp.view.component.setting;

import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.view.component.CleanerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IgnoreListActivity_MembersInjector implements MembersInjector<IgnoreListActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;
  private final Provider<IgnoreAppManager> mIgnoreAppManagerProvider;

  public IgnoreListActivity_MembersInjector(Provider<CleanerContract.Presenter> mPresenterProvider, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {  
    // The assert checks only run when assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mIgnoreAppManagerProvider != null;
    this.mIgnoreAppManagerProvider = mIgnoreAppManagerProvider;
  }

  public static MembersInjector<IgnoreListActivity> create(Provider<CleanerContract.Presenter> mPresenterProvider, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
      return new IgnoreListActivity_MembersInjector(mPresenterProvider, mIgnoreAppManagerProvider);
  }

  @Override
  public void injectMembers(IgnoreListActivity instance) {
    // A null target is turned away with a clear message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes work only because the fields are package-private and this class sits in
    // the same package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }

  /**
   * Sets mPresenter alone, with a fresh get() from the given provider.
   */
  public static void injectMPresenter(IgnoreListActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMIgnoreAppManager(IgnoreListActivity instance, Provider<IgnoreAppManager> mIgnoreAppManagerProvider) {
    instance.mIgnoreAppManager = mIgnoreAppManagerProvider.get();
  }
}
