/*
 * Dagger factory that builds a new DataReference from the provider's Context on every get call,
 * with no caching.
 */
package com.mirilio.fastclean.cp.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReference_Factory implements Factory<DataReference> {
  private final Provider<Context> contextProvider;

  public DataReference_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataReference get() {
    return new DataReference(contextProvider.get());
  }

  public static Factory<DataReference> create(Provider<Context> contextProvider) {
    return new DataReference_Factory(contextProvider);
  }
}
