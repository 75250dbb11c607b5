/*
 * Builds a screen listing recommended apps in a vertical RecyclerView and loads a native express
 * ad beneath it. initViews fills mApps with one fixed entry, hands that same list to
 * MoreAppAdapter, then sets up the RecyclerView and sends the ad request. The screen has no
 * presenter and no injected members, and initData does no work.
 */
package com.mirilio.fastclean.cp.view.component.moreapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.databinding.ActivityMoreAppBinding;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.vo.MoreAppItem;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;

public class MoreAppActivity extends BaseActivity<ActivityMoreAppBinding> {

    private MoreAppAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The adapter keeps this same list instance, so any later change made here must be followed by
     * a notify call on mAdapter for the rows to update.
     */
    private List<MoreAppItem> mApps = new ArrayList<>();

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_app;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected String title() {
        return "More App";
    }

    @Override
    protected void initViews() {
        // The entry is added before the adapter is built, so it shows on the first layout without
        // a notify call.
        mApps.add(new MoreAppItem(getResources().getDrawable(R.drawable.vovobattery), "Fast Charger",
                "Extend battery life, charging quickly"));

        mRecyclerView = mBinding.recyclerView;
        mAdapter = new MoreAppAdapter(this, mApps);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Declares that content changes never alter the RecyclerView's own size, which lets it
        // skip a full relayout when items are added.
        mRecyclerView.setHasFixedSize(true);
        // This animator only runs for changes reported through notify calls, such as the inserts
        // from MoreAppAdapter.addItems.
        mRecyclerView.setItemAnimator(new SlideInDownAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme opens the store's details page for the given package id. If
                // nothing on the device handles the Intent, the tap does nothing.
                Uri uri = Uri.parse("market://details?id=" + "fastbatterycharger.quickcharger.vovobattery");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        // The layout must contain a NativeExpressAdView with this id: the cast fails on any other
        // view type, and loadAd throws if the lookup returns null.
        final NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);
        // A default request with no targeting options added.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void initData() {

    }
}
