/*
 * Runs a CPU cooling screen: a spinning fan and bounce animations play while a countdown of two to
 * five ticks lowers the shown CPU temperature one degree per tick. One second after data loading
 * starts, the presenter is asked for apps, and the list it returns to getListAppsSuccessful has
 * each background process killed. Both jobs report into one PublishSubject, and the second report
 * swaps the fan for a result panel with the degree drop and stores the time. Each end of the
 * ticker animation opens a full screen ad popup whose dismissal closes the activity.
 */
package com.mirilio.fastclean.cp.view.component.cooler;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.databinding.ActivityCpuCoolerBinding;
import com.mirilio.fastclean.cp.util.CacheUtil;
import com.mirilio.fastclean.cp.util.CpuInfoManager;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.DaggerCleanerComponent;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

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

/**
 * Acts as the cleaner contract's view, so the injected presenter answers through the callbacks
 * below; only getListAppsSuccessful does any work.
 */
public class CPUCoolerActivity extends BaseActivity<ActivityCpuCoolerBinding> implements CleanerContract.View{

    /**
     * Used to store the completion times for the cooler and for the phone boost scan.
     */
    @Inject
    DataReference mDataReference;
    @Inject
    CleanerContract.Presenter mPresenter;
    /**
     * Kept so that both the tick handler and onDestroy can stop the countdown.
     */
    private Subscription mSubscription;
    private int mTemp;
    /**
     * Receives one signal from the countdown and one from the process loop; the subscriber in
     * initViews counts them.
     */
    private PublishSubject<Boolean> mPublishSubject = PublishSubject.create();
    private List<AppsListItem> mAppsListItems;
    private int mCountComplete;
    private Animation mRotation;
    private ImageView mIvFan;
    /**
     * Holds the starting drop of 2 to 5 for the result message, while mRandom counts down from the
     * same value to 0.
     */
    private int mActual;
    private int mRandom;

    public CPUCoolerActivity() {
        mAppsListItems = new ArrayList<>();
        mCountComplete = 0;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no base presenter; the contract presenter is held in the injected mPresenter
        // field instead.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Builds the cleaner component with this activity as the contract view and fills the two
        // @Inject fields, which stay null until this runs.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        //circle effect init
        mIvFan = mBinding.ivFan;
        mIvFan.setAnimation(mRotation);
        mIvFan.startAnimation(mRotation);

        Animation myAnimBg = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_bg);
        Animation myAnimTicker = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_ticker);

        // Bounce interpolators for the background and ticker animations.
        MainActivity.MyBounceInterpolator interpolatorBg = new MainActivity.MyBounceInterpolator(0.2, 30);
        MainActivity.MyBounceInterpolator interpolatorTicker = new MainActivity.MyBounceInterpolator(0.6, 28);

        myAnimBg.setInterpolator(interpolatorBg);
        myAnimTicker.setInterpolator(interpolatorTicker);

        // The listener belongs to the ticker animation object, which starts below and again on
        // completion, so showPopupAds runs at the end of each of those runs.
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

        findViewById(R.id.image_scan).setAnimation(AnimationUtils.loadAnimation(this, R.anim.cool_anim));
        // Shows the result once both the cooldown countdown and the app cleanup have completed
        mPublishSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isComplete -> {
                    mCountComplete++;
                    // Two signals feed this subject: the countdown reaching 0 and the completion
                    // of the process loop in getListAppsSuccessful. The result view is shown only
                    // on the second signal, whichever source sends it. Any third onNext would push
                    // the count past 2 and be ignored.
                    if (mCountComplete == 2) {
                        mBinding.ivFan.clearAnimation();
                        mDataReference.putCooler(System.currentTimeMillis());
                        mBinding.ivFan.setVisibility(View.INVISIBLE);
                        mBinding.flAfter.setVisibility(View.VISIBLE);
                        // Restarts the ticker animation, whose end opens the ad popup again.
                        mBinding.ivTicker.startAnimation(myAnimTicker);
                        mBinding.tvTicker.startAnimation(myAnimBg);

                        // mActual is the starting countdown value, so a start of 4 gives "Dropped
                        // 4 °C" even when no temperature was read.
                        mBinding.tvMessage.setText("Dropped " + mActual + " °C");
                        mBinding.tvTemp.setVisibility(View.GONE);
                        findViewById(R.id.fl_scan).setVisibility(View.GONE);
                    }
                });

        mTemp = CpuInfoManager.getCpuTemp();
        // getCpuTemp may give zero or less. In that case the initial text is left unchanged, and
        // the ticks below leave it too.
        if (mTemp > 0) {
            mBinding.tvTemp.setText(mTemp + " °C");
        }
        // nextInt(4) yields 0 to 3, so the start is 2 to 5, and both fields get that same value.
        mActual = mRandom = new Random().nextInt(4) + 2;
        // The first tick comes 2 seconds after subscribing; the subject subscriber above is
        // already in place, since a PublishSubject gives nothing to late subscribers.
        mSubscription = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mRandom--;
                    mTemp--;
                    if (mTemp > 0) {
                        mBinding.tvTemp.setText(mTemp + " °C");
                    }
                    // The countdown stops when mRandom reaches 0, which takes mActual ticks. For
                    // example, a start of 3 takes three ticks, about 6 seconds, and mTemp drops by
                    // 3 over that time, the drop that the message shows.
                    if (mRandom == 0) {
                        mPublishSubject.onNext(true);
                        // mSubscription is already assigned when this runs, because the first tick
                        // comes 2 seconds after the assignment.
                        mSubscription.unsubscribe();
                    }
                });
    }

    @Override
    protected void initData() {
        // Waits 1 second, then asks the presenter on a new thread for the app list; the result
        // arrives through getListAppsSuccessful.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(tick -> {
                    mPresenter.onGetMemoryCache(this);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpu_cooler;
    }

    @Override
    protected String title() {
        return null;
    }

    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
        // Appends to the list kept from any earlier call, so a later call would walk both batches
        // again.
        mAppsListItems.addAll(appProcesses);

        // Each item is handled on the main thread; completion fires after the last item, or at
        // once for an empty list. If handling an item throws, the error handler prints it, no
        // completion is sent, and the count never reaches 2.
        Observable.from(mAppsListItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appsListItem -> {

                    // Rewritten once per item, so the stored value ends as the time of the last
                    // item.
                    mDataReference.putScanPhoneBoost(System.currentTimeMillis());
                    CacheUtil.killBackgroundProcesses(appsListItem.packageName, this);

                }, throwable -> {

                    throwable.printStackTrace();

                }, () -> {

                    mPublishSubject.onNext(true);

                });
    }

    @Override
    public void getListPackageName(List<String> packName) {

    }

    @Override
    public void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems) {

    }

    @Override
    public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcessInfos) {
    }

    @Override
    public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {
    }

    /**
     * Builds and shows a full screen popup holding a native express ad loaded with a default
     * AdRequest.
     */
    private void showPopupAds() {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_layout_ads, null);

        popupView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.view_move_up));

        // find the ad view in the popup layout
        NativeExpressAdView adView = (NativeExpressAdView) popupView.findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad into the ad view
        adView.loadAd(adRequest);

        // The popup covers the whole screen and takes focus. Dismissing it, which either back
        // control does, finishes the activity.
        final PopupWindow popup_l = new PopupWindow(popupView);
        popup_l.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup_l.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup_l.setFocusable(true);
        // Anchors the popup to the window of the fl_parent view, centered with no offset.
        popup_l.showAtLocation((View) findViewById(R.id.fl_parent), Gravity.CENTER, 0, 0);
        popup_l.setOutsideTouchable(false);
        popup_l.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if the screen closes before it ends.
        if (mSubscription != null) mSubscription.unsubscribe();
    }
}
