/*
 * Settings screen. After injection it binds itself and the view model to the layout. It keeps the
 * view model's turnNotification switch in step with the value stored in DataReference, and it
 * loads a native ad. It also has two methods that open the ignore list and quiet notification
 * screens. It uses injected objects in its binding calls, so initializeInjector does that binding
 * only after inject(this).
 */
package com.mirilio.fastclean.cp.view.component.setting;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.databinding.FragmentSettingBinding;
import com.mirilio.fastclean.cp.view.base.BaseFragment;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.view.component.DaggerCleanerComponent;
import com.mirilio.fastclean.cp.view.component.setting.notification.NotificationActivity;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    @Inject
    CleanerViewModel mViewModel;
    @Inject
    DataReference mDataReference;

    public static SettingFragment getInstance() {
        // Arguments start empty; nothing is put in the bundle.
        Bundle arguments = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        DaggerCleanerComponent.builder()
                .applicationComponent(activity().getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null))
                .build()
                .inject(this);

        // Uses mBinding and the just-injected mViewModel, so the binding must already exist when
        // this runs.
        mBinding.setMain(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        // The stored value is set before the callback is added, so this first set does not write
        // straight back to DataReference.
        mViewModel.turnNotification.set(mDataReference.getNotification());
        mViewModel.turnNotification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each later change to the switch, from any source, is saved at once.
                mDataReference.putNotification(mViewModel.turnNotification.get());
            }
        });

        final NativeExpressAdView adView = mBinding.adView;
        // A default request with no extra options.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Both click methods start a new activity using activity() as the context.
     */
    public void onIgnoreListClick() {
        startActivity(new Intent(activity(), IgnoreListActivity.class));
    }

    public void onQuietNotificationClick() {
        startActivity(new Intent(activity(), NotificationActivity.class));
    }
}
