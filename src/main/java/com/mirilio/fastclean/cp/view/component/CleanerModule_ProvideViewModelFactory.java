/*
 * Factory that asks CleanerModule for a new CleanerViewModel on each get.
 */
package com.mirilio.fastclean.cp.view.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CleanerModule_ProvideViewModelFactory implements Factory<CleanerViewModel> {
    private final CleanerModule module;

    public CleanerModule_ProvideViewModelFactory(CleanerModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CleanerViewModel get() {
        // A null result throws a NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(this.module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CleanerViewModel> create(CleanerModule module) {
        return new CleanerModule_ProvideViewModelFactory(module);
    }
}
