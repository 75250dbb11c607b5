/*
 * Runs a junk-files scan-and-clean screen. On creation it binds CleanerService and starts a ticker
 * that grows the shown size every half second. The service's cache scan and the presenter's
 * memory-cache query each report back through listener callbacks, and increaseCountScan counts
 * these reports into mObCompleteScan. Once both have arrived, the ticker stops, the real summed
 * size replaces the ticked one and the two groups fill the list. The floating button then kills
 * the listed background processes, asks the service to clean, and plays the vacuum animation and a
 * cleaned-size readout; a popup ad that closes the activity follows the ticker animation.
 */
package com.mirilio.fastclean.cp.view.component.junkfile;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.ActivityJunkFilesBinding;
import com.mirilio.fastclean.cp.util.CacheUtil;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.view.component.DaggerCleanerComponent;
import com.mirilio.fastclean.cp.view.component.phoneboost.CleanerService;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;
import com.mirilio.fastclean.cp.vo.ParentAppListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Serves as both the presenter's view and the cleaner service's listener, so results from both
 * sources land in the same list and size fields on this object.
 */
public class JunkFilesActivity extends BaseActivity<ActivityJunkFilesBinding> implements CleanerContract.View, CleanerService.OnActionListener {

    private RecyclerView mRecyclerView;
    private JunkFilesAdapter mAdapter;

    @Inject
    CleanerContract.Presenter mPresenter;
    @Inject
    CleanerViewModel mViewModel;
    @Inject
    DataReference mDataReference;
    @Inject
    IgnoreAppManager mIgnoreAppManager;
    private Handler handler;
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    ImageView icon4;
    ImageView icon5;
    ImageView icon6;

    /**
     * Read only when the service connects: because mAlreadyCleaned starts true, an idle service
     * takes the scan branch unless mAlreadyScanned is true.
     */
    private boolean mAlreadyScanned = false;
    private boolean mAlreadyCleaned = true;
    /**
     * Carries the running count of scan results; the subscriber in onCreate acts only on the value
     * 2, when both the memory-cache and system-cache groups have been added.
     */
    private PublishSubject<Integer> mObCompleteScan = PublishSubject.create();
    /**
     * Group rows for the adapter in arrival order: whichever of the memory-cache and system-cache
     * results reports first becomes row 0, the one expanded by default.
     */
    private List<ParentAppListItem> mParentAppListItems = new ArrayList<>();
    /**
     * Processes the fab kills; it is replaced, not appended to, on each memory-cache result.
     */
    private List<AppsListItem> mMemoryItems = new ArrayList<>();

    private int mCount = 0;
    /**
     * Sum in bytes of the memory-cache and system-cache sizes; it becomes the shown size at
     * completion and the MB readout after cleaning.
     */
    long mCacheSize = 0;
    private CleanerService mCleanerService;
    /**
     * Handle to the half-second ticker, unsubscribed when the scan count reaches 2 or in onDestroy.
     */
    private Subscription mSubscription;
    /**
     * Size shown while scanning, built only from random steps and overwritten by mCacheSize when
     * both results are in.
     */
    private long mTempSize = 0;


    /**
     * Picks the first service action from the service's state and the two flags, so a rebind never
     * starts a second scan or clean.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Timber.tag("passedScanCompleted").d("onServiceConnected");
            // The binder is cast to the service's own binder class, so the service must run in
            // this process for the cast to succeed.
            mCleanerService = ((CleanerService.CleanerServiceBinder) iBinder).getService();
            mCleanerService.setOnActionListener(JunkFilesActivity.this);

            // Starts nothing when the service is already busy; its ongoing work still reports here
            // because the listener was set just above.
            if (!mCleanerService.isCleaning() && !mCleanerService.isScanning()) {
                if (!mAlreadyCleaned) {
                    mAlreadyCleaned = true;
                    cleanCache();
                } else if (!mAlreadyScanned) {
                    mCleanerService.scanCache();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Detaches this activity so the service no longer calls back into it.
            mCleanerService.setOnActionListener(null);
            mCleanerService = null;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CleanerService.class);
        // Bound through the application context, so the binding belongs to the app rather than
        // this activity and is released in onDestroy; BIND_AUTO_CREATE creates the service if it
        // is not running.
        getApplication().bindService(intent, mServiceConnection, BIND_AUTO_CREATE);


        mObCompleteScan
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // 2 means both the memory-cache and system-cache results are in; the lower
                    // count emitted first is ignored.
                    if (integer == 2) {
                        if (mSubscription != null) {
                            mSubscription.unsubscribe();
                        }
                        // Replaces the ticked value with the real sum before the list appears, so
                        // the header matches the groups.
                        mViewModel.sizeCacheJunkFile.set(mCacheSize);
                        mAdapter = new JunkFilesAdapter(mParentAppListItems, mViewModel, JunkFilesActivity.this, mIgnoreAppManager);

                        mRecyclerView.setAdapter(mAdapter);
                        // Opens the first group so its items are visible without a tap.
                        mAdapter.expandParent(0);
                        mBinding.fab.setVisibility(View.VISIBLE);
                    }
                });


        Random rand = new Random();
        mSubscription = Observable.interval(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Each tick adds nextInt(10888576) + 8888576 bytes, between 8888576 and
                    // 19777151; after four ticks (2 s) the shown size lies between 35554304 and
                    // 79108604.
                    mTempSize += rand.nextInt(10888576) + 8888576;
                    mViewModel.sizeCacheJunkFile.set(mTempSize);
                });


    }

    @Override
    protected BasePresenter getPresenter() {
        // Gives the base class no presenter; the injected mPresenter is called directly instead.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Injection must finish before the binding gets mViewModel, since the field is null until
        // inject runs.
        DaggerCleanerComponent
                .builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build()
                .inject(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets RecyclerView skip re-measuring itself when adapter content changes.
        mRecyclerView.setHasFixedSize(true);

        //animation
        final Animation myAnimBg = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_bg);
        final Animation myAnimTicker = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_ticker);
        final Animation myAnimVacuum = AnimationUtils.loadAnimation(this, R.anim.shake_slow_anim);
        final Animation myAnimIcon1 = AnimationUtils.loadAnimation(this, R.anim.icon1_anim);
        final Animation myAnimIcon2 = AnimationUtils.loadAnimation(this, R.anim.icon2_anim);
        final Animation myAnimIcon3 = AnimationUtils.loadAnimation(this, R.anim.icon3_anim);
        final Animation myAnimIcon4 = AnimationUtils.loadAnimation(this, R.anim.icon4_anim);
        final Animation myAnimIcon5 = AnimationUtils.loadAnimation(this, R.anim.icon5_anim);
        final Animation myAnimIcon6 = AnimationUtils.loadAnimation(this, R.anim.icon6_anim);

        // Use bounce interpolator with amplitude 0.2 and frequency 30
        MainActivity.MyBounceInterpolator interpolatorBg = new MainActivity.MyBounceInterpolator(0.2, 30);
        // The ticker gets a stronger bounce than the background text: amplitude 0.6 with frequency
        // 28.
        MainActivity.MyBounceInterpolator interpolatorTicker = new MainActivity.MyBounceInterpolator(0.6, 28);
        myAnimBg.setInterpolator(interpolatorBg);
        myAnimTicker.setInterpolator(interpolatorTicker);
        // Every end of the ticker animation opens the ad popup; it runs once from here and again
        // after cleaning, since both paths start myAnimTicker.
        myAnimTicker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showPopupAds();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.ivTicker.startAnimation(myAnimTicker);
        mBinding.tvTicker.startAnimation(myAnimBg);

        setSupportActionBar(mBinding.toolbar);
        // The action bar exists here because setSupportActionBar has just been given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle("Junk Files");
        // Kept as a local so the timer lambda after cleaning can make it visible.
        SnowfallView snowfallView = (SnowfallView) findViewById(R.id.snowfallView);

        imgVacuumCleaner = (ImageView) findViewById(R.id.img_vacuum_cleaner);
        icon1 = (ImageView) findViewById(R.id.icon1);
        icon2 = (ImageView) findViewById(R.id.icon2);
        icon3 = (ImageView) findViewById(R.id.icon3);
        icon4 = (ImageView) findViewById(R.id.icon4);
        icon5 = (ImageView) findViewById(R.id.icon5);
        icon6 = (ImageView) findViewById(R.id.icon6);


        // Stays hidden until the list is built at scan count 2, so the button can't run before
        // mMemoryItems is filled.
        mBinding.fab.setVisibility(View.GONE);
        mBinding.fab.setOnClickListener(view -> {
            // Force stop
            Observable.from(mMemoryItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            appProcessInfo -> {
                                // Written once per killed item, so the stored value ends up as the
                                // time of the last kill.
                                mDataReference.putScanJunkFiles(System.currentTimeMillis());
                                CacheUtil.killBackgroundProcesses(appProcessInfo.packageName, this);
                            },
                            throwable -> {
                                // An error ends the stream, so the completion branch and its
                                // animation then do not run.
                                throwable.printStackTrace();
                            },
                            () -> {
                                // The fade of the whole content starts only after every item has
                                // been processed; with an empty mMemoryItems it starts at once.
                                YoYo.with(new FadeOutAnimator()
                                )
                                        .duration(1000)
                                        .repeat(1)
                                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                        .interpolate(new AccelerateDecelerateInterpolator())
                                        .withListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                // The vacuum and six icon animations start together
                                                // with the fade, so they play over the fading
                                                // content.
                                                imgVacuumCleaner.startAnimation(myAnimVacuum);
                                                icon1.startAnimation(myAnimIcon1);
                                                icon2.startAnimation(myAnimIcon2);
                                                icon3.startAnimation(myAnimIcon3);
                                                icon4.startAnimation(myAnimIcon4);
                                                icon5.startAnimation(myAnimIcon5);
                                                icon6.startAnimation(myAnimIcon6);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                // Hides the faded content so the after-clean layout
                                                // shown below replaces it.
                                                mBinding.mainContent.setVisibility(View.GONE);
                                                // Waits two seconds before revealing the result,
                                                // which the timer delivers back on the main thread.
                                                Observable.timer(2000, TimeUnit.MILLISECONDS)
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(aLong -> {
                                                            mBinding.flAfter.setVisibility(View.VISIBLE);
                                                            mBinding.progressBarBoosting.setVisibility(View.GONE);
                                                            snowfallView.setVisibility(View.VISIBLE);
                                                            imgVacuumCleaner.setVisibility(View.INVISIBLE);
                                                            // Counts up to the summed scan size in whole MB.
                                                            animationTextview(mCacheSize);
                                                            mBinding.ivTicker.startAnimation(myAnimTicker);
                                                            mBinding.tvTicker.startAnimation(myAnimBg);

                                                        });
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        })

                                        .playOn(mBinding.mainContent);
                            });

            // Called right after subscribing, so the service clean starts while the kill stream is
            // still pending on the io scheduler; it needs mCleanerService to have been set by
            // onServiceConnected.
            mCleanerService.cleanCache();
        });


    }

    ImageView imgVacuumCleaner;

    final void animationTextview(long sizeBytes) {
        // Whole megabytes, truncated: 157286400 bytes / 1024 / 1024 = 150, and any size under
        // 1048576 bytes shows 0.
        final ValueAnimator animator = ValueAnimator.ofInt(0, (int) (sizeBytes / 1024 / 1024));
        // The readout climbs from 0 to the final value over 2.5 seconds.
        animator.setDuration(2500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.tvBoosting.setText("Completed! " + animation.getAnimatedValue().toString() + "MB was cleaned");
            }
        });
        animator.start();
    }

    @Override
    protected void initData() {
        // Observable.timer without a scheduler runs on RxJava's computation scheduler, so
        // onGetMemoryCache is called off the main thread after a one-second delay.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    mPresenter.onGetMemoryCache(this);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junk_files;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service and stops the ticker if the scan has not finished.
        getApplication().unbindService(mServiceConnection);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    protected String title() {
        return null;
    }


    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long memoryCache) {
        // A fresh list per result, so a repeated result replaces the kill list while the group
        // list still gains another row and the count still rises.
        mMemoryItems = new ArrayList<>();
        mMemoryItems.addAll(appProcesses);
        ParentAppListItem item = new ParentAppListItem("Memory Cache", memoryCache, appProcesses);
        mParentAppListItems.add(item);
        increaseCountScan(memoryCache);
    }

    @Override
    public void getListPackageName(List<String> packageNames) {

    }

    @Override
    public void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems) {

    }

    @Override
    public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcesses) {

    }

    @Override
    public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {

    }

    @Override
    public void onScanStarted(Context context) {

    }

    @Override
    public void onScanProgressUpdated(Context context, String packageName) {
        // Shows the package the service is scanning so the user sees progress beside the ticker.
        mBinding.tvPackageName.setText(packageName);

    }

    @Override
    public void onScanCompleted(Context context, List<AppsListItem> cacheItems) {
        // Falls back to 0 when the service is not bound, so the group is still added and the count
        // still advances.
        long cacheSize = 0;
        if (mCleanerService != null) {
            cacheSize = mCleanerService.getCacheSize();
        }
        // Clears the progress line once scanning ends.
        mBinding.tvPackageName.setText("");
        ParentAppListItem item = new ParentAppListItem("System Cache", cacheSize, cacheItems);
        mParentAppListItems.add(item);
        increaseCountScan(cacheSize);
    }

    /**
     * Called once per scan result; for memory then system cache it emits 1 and then 2, and a third
     * report would emit 3, which the subscriber ignores.
     */
    private void increaseCountScan(long itemSize) {
        mCount++;
        mCacheSize += itemSize;
        mObCompleteScan.onNext(mCount);
    }

    @Override
    public void onCleanStarted(Context context) {

    }

    @Override
    public void onCleanCompleted(Context context, boolean hasCleaned) {

    }

    private void cleanCache() {
        // Asks the service only when canCleanExternalCache allows it; otherwise nothing is
        // cleaned.
        if (CleanerService.canCleanExternalCache(this)) {
            mCleanerService.cleanCache();
        }
    }

    private void showPopupAds() {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);

        // With a null parent the layout's root parameters are ignored; the PopupWindow sets its
        // own size below.
        View popupView = inflater.inflate(R.layout.popup_layout_ads, null);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.view_move_up);
        popupView.setAnimation(anim);
        NativeExpressAdView adView = (NativeExpressAdView) popupView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Full-screen and focusable, so the popup takes key input such as back, which dismisses
        // it.
        final PopupWindow popup_l = new PopupWindow(popupView);
        popup_l.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup_l.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup_l.setFocusable(true);
        popup_l.showAtLocation((View) findViewById(R.id.fl_parent), Gravity.CENTER, 0, 0);
        popup_l.setOutsideTouchable(false);

        // Any dismissal, including the back key, ends the activity.
        popup_l.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });

        // Both back views in the popup dismiss it, and so finish the activity.
        popupView.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_l.dismiss();
            }
        });
        popupView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup_l.dismiss();
            }
        });
    }

}
