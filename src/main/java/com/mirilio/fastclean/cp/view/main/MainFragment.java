/*
 * Shows the device's used-memory percentage on a progress ring, a ticker and a status label, and
 * opens the cooler, junk-file, phone-boost and more-app screens, showing an interstitial ad before
 * some of them. initViews computes the first percentage and refreshes it every 10 seconds. After a
 * 1.5-second delay it starts a chain of fades: changeTickerView(false) hides the ticker and then
 * calls changeBoost(true), while changeBoost(false) hides the boost image and then calls
 * changeTickerView(true). A boost from onBoostClick counts the ticker up for 5 seconds, stores a
 * timestamp in mDataReference, and ends in changeStatus(100), which schedules the fade back to the
 * boost image. The cooler, junk-file, phone-boost and boost actions each show a toast instead of
 * running if their stored timestamp is 100 seconds old or less.
 */
package com.mirilio.fastclean.cp.view.main;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.databinding.FragmentMainBinding;
import com.mirilio.fastclean.cp.util.CacheUtil;
import com.mirilio.fastclean.cp.view.base.BaseFragment;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.cooler.CPUCoolerActivity;
import com.mirilio.fastclean.cp.view.component.junkfile.JunkFilesActivity;
import com.mirilio.fastclean.cp.view.component.moreapp.MoreAppActivity;
import com.mirilio.fastclean.cp.view.component.phoneboost.PhoneBoostActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainFragment extends BaseFragment<FragmentMainBinding> {
    @Inject
    DataReference mDataReference;
    private CircleProgressbar mCircleProgressView;
    /**
     * Digits the TickerView rolls through when its text changes.
     */
    private final static char[] NUMBER_LIST = TickerUtils.getDefaultNumberList();
    /**
     * Indexed together with STATUS_LIST by changeStatus: index 0 for 20% or less, 1 for 21 to 80%,
     * 2 above 80%.
     */
    private final static String[] MESSAGE_LIST = {"Bad", "Good", "Great"};
    private final static int[] STATUS_LIST = {R.drawable.ic_bad, R.drawable.ic_ok, R.drawable.ic_great};
    /**
     * Latest used-memory percentage, from 0 to 100. The 10-second refresh and the end of each
     * boost rewrite it, and the boost counter starts from it.
     */
    private int mPercent;
    private ImageView mImageView;
    private TickerView mPercentTicker;
    /**
     * Set while a boost runs, so further taps within its 5 seconds start no second pair of timers.
     * Only the boost timer's completion resets it.
     */
    private boolean mIsBoosting = false;
    /**
     * Holds the 10-second refresh and the one-shot timers from initViews and changeStatus.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * The running boost's timer and ticks, cleared when it ends.
     */
    private CompositeSubscription mBoostSubscriptions = new CompositeSubscription();
    /**
     * Each loadads call replaces this with a fresh instance that is still loading, so a click
     * shows the ad requested by the previous load.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MainFragment getInstance() {
        final Bundle bundle = new Bundle();
        MainFragment inst = new MainFragment();
        inst.setArguments(bundle);
        return inst;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Supplies no presenter to the base fragment.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Builds the Dagger component on top of the application component and injects
        // mDataReference, which every timestamp check in the click handlers reads.
        DaggerMainComponent.builder()
                .applicationComponent(activity().getApp().getAppComponent())
                .mainModule(new MainModule())
                .build().inject(this);
        // Exposes this fragment to the layout binding's main variable.
        mBinding.setMain(this);
    }

    @Override
    protected void initViews() {
        // Requests the first ad before the views are set up, so mInterstitialAd already holds an
        // instance when a click handler checks it.
        loadads();
        mImageView = mBinding.imageView;
        mPercentTicker = mBinding.tickerView;
        mCircleProgressView = mBinding.circularProgressbar;

        mPercentTicker.setCharacterList(NUMBER_LIST);
        // Used memory as a percentage of total, with both sizes rounded first. For example, a
        // total of 4000 with 1000 available gives (4000 - 1000) / 4000 * 100 = 75. The 1.0 factor
        // forces floating-point division, so the fraction is not cut to 0 before it is scaled.
        mPercent = (int) ((1.0 * (Math.round(CacheUtil.totalMemory()) - Math.round(CacheUtil.availableMemory(activity())))) / (Math.round(CacheUtil.totalMemory())) * 100);
       mCircleProgressView.setProgressWithAnimation(mPercent, 1500);
        changeStatus(mPercent);

        // Refreshes the ring every 10 seconds; it lives in mSubscriptions, which a finished boost
        // leaves running.
        mSubscriptions.add(Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Same formula as in initViews. The first refresh comes 10 seconds after
                    // subscribing, and observeOn puts it on the main thread, so it can touch
                    // views.
                    int free = Math.round(CacheUtil.availableMemory(activity()));
                    int total = Math.round(CacheUtil.totalMemory());
                    mPercent = (int) ((1.0 * (total - free)) / total * 100);
                    mCircleProgressView.setProgressWithAnimation(mPercent,1500);
                    changeStatus(mPercent);
                }));
        // A placeholder until the 1.5-second timer below puts mPercent here. When that timer
        // completes, the ticker fades out, which in turn fades the boost image in.
        mPercentTicker.setText(String.valueOf(20));
        // This timer is added to mSubscriptions, so it is cancelled in onDestroy.
        mSubscriptions.add(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mPercentTicker.setText(String.valueOf(mPercent)),
                        throwable -> throwable.printStackTrace(),
                        () -> changeTickerView(false)));
    }

    /**
     * Fades the ticker in (true) or out (false) over one second. Fading out ends by hiding it and
     * starting changeBoost(true), so the ticker and the boost image take turns on screen.
     */
    private void changeTickerView(boolean isShow) {
        if (isShow) {
            YoYo.with(new FadeInAnimator()).duration(1000).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())

                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The ticker becomes visible when the fade starts, because the
                            // fade-out path leaves it GONE.
                            mPercentTicker.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mBinding.tickerView);
        } else {
            YoYo.with(new FadeOutAnimator()).duration(1000).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())

                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mPercentTicker.setVisibility(View.GONE);
                            changeBoost(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mBinding.tickerView);
        }
    }

    /**
     * Fades the boost image in (true) or out (false) over one second. Fading out ends by hiding it
     * and calling changeTickerView(true), so during a boost the counting ticker appears only once
     * the image is gone.
     */
    private void changeBoost(boolean isShow) {
        if (isShow) {
            YoYo.with(new FadeInAnimator()).duration(1000).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())

                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The image becomes visible when the fade starts, because the fade-out
                            // path sets it GONE.
                            mBinding.ivBoost.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mBinding.ivBoost);
        } else {
            YoYo.with(new FadeOutAnimator()).duration(1000).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())

                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mBinding.ivBoost.setVisibility(View.GONE);
                            changeTickerView(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mBinding.ivBoost);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }


    public void onCPUCoolerClick() {
        // Shows the ad from the previous loadads call if it is ready, then requests a new one
        // either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        loadads();
        // Seconds since the stored cooler timestamp. The cooler screen opens only when more than
        // 100 have passed: 90 seconds gives the toast, 101 opens it.
        int timeCooler = (int) ((System.currentTimeMillis() - mDataReference.getCooler()) / DateUtils.SECOND_IN_MILLIS);
        if (timeCooler > 100) {
            startActivity(new Intent(activity(), CPUCoolerActivity.class));
        } else Toast.makeText(activity(), "Your phone was cooled", Toast.LENGTH_SHORT).show();
    }

    public void onMoreAppClick() {
        startActivity(new Intent(activity(), MoreAppActivity.class));
    }

    public void onJunkFilesClick() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        loadads();
        // The same 100-second rule as onCPUCoolerClick, measured against the junk-file timestamp.
        int timeFiles = (int) ((System.currentTimeMillis() - mDataReference.getScanJunkFiles()) / DateUtils.SECOND_IN_MILLIS);
        if (timeFiles > 100) {
            startActivity(new Intent(activity(), JunkFilesActivity.class));
        } else Toast.makeText(activity(), "Your phone was cleaned", Toast.LENGTH_SHORT).show();
    }

    public void onPhoneBoostClick() {
        // Unlike the cooler and junk-file handlers, this one only logs when no ad is ready, shows
        // none, and then reloads it.
        if (!mInterstitialAd.isLoaded()) {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        loadads();
        // The same 100-second rule, measured against the phone-boost timestamp.
        int timeBoost = (int) ((System.currentTimeMillis() - mDataReference.getScanPhoneBoost()) / DateUtils.SECOND_IN_MILLIS);
        if (timeBoost > 100) {
            startActivity(new Intent(activity(), PhoneBoostActivity.class));
        } else Toast.makeText(activity(), "Your phone was boosted", Toast.LENGTH_SHORT).show();
    }

    public void onBoostClick() {
        if (!mInterstitialAd.isLoaded()) {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        loadads();
        // Seconds since the last finished boost, read from the timestamp stored when the boost
        // timer completes. A new boost starts only after more than 100.
        int timeStart = (int) ((System.currentTimeMillis() - mDataReference.getScanMain()) / DateUtils.SECOND_IN_MILLIS);
        if (timeStart > 100) {
            // A tap during a running boost does nothing here: it starts no boost and shows no
            // toast.
            if (!mIsBoosting) {
                // Fades the boost image out. When that ends, changeTickerView(true) brings back
                // the ticker that the interval below counts up.
                changeBoost(false);
                mIsBoosting = true;
                Animation myAnim = AnimationUtils.loadAnimation(activity(), R.anim.bounce);
                // Use custom animation interpolator to achieve the bounce effect
                MainActivity.MyBounceInterpolator interpolator = new MainActivity.MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                mImageView.startAnimation(myAnim);
                // A one-shot 5-second timer: its single emission fills the ring to 100, and its
                // completion ends the boost.
                mBoostSubscriptions.add(Observable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                                    mCircleProgressView.setProgressWithAnimation(100, 1500);
                                },
                                throwable -> throwable.printStackTrace(),
                                () -> {
                                    // Stored first, so the 100-second rule in onBoostClick counts
                                    // from the end of this boost.
                                    mDataReference.putScanMain(System.currentTimeMillis());
                                    int free = Math.round(CacheUtil.availableMemory(activity()));
                                    int total = Math.round(CacheUtil.totalMemory());
                                    // Measures used memory again after the boost, so the ring
                                    // animates from 100 down to the measured value over one
                                    // second.
                                    mPercent = (int) ((1.0 * (total - free)) / total * 100);
                                    mCircleProgressView.setProgressWithAnimation(mPercent, 1000);
                                    // Passes 100 rather than mPercent, so the label shows index 2
                                    // and the ticker reads 100 whatever was measured. changeStatus
                                    // then schedules the fade from the ticker back to the boost
                                    // image.
                                    changeStatus(100);
                                    mIsBoosting = false;
                                    if (mBoostSubscriptions != null) {
                                        // clear() keeps the composite usable for the next boost
                                        mBoostSubscriptions.clear();
                                    }
                                }));
                Random random = new Random();
                // Single-element array so the lambda can change the count; it adds 2 to 11 per
                // second, up to 100, until the 5-second timer clears it.
                final int[] temp = {mPercent};
                mBoostSubscriptions.add(Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            // For example, starting from 75, steps of 5, 11 and 9 give 80, 91 and
                            // 100, and the cap then holds it at 100.
                            temp[0] = Math.min(100, temp[0] + random.nextInt(10) + 2);
                            mPercentTicker.setText(String.valueOf(temp[0]));
                        }));
            }
        } else Toast.makeText(activity(), "Your phone was boosted", Toast.LENGTH_SHORT).show();

    }

    public void loadads() {
        // Each call builds a new ad object and starts loading it. The old instance is dropped, so
        // only the latest request can be checked or shown.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.admobfull));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Walks the view tree under root and sets a typeface, loaded from the named asset, on each
     * TextView it reaches; other leaf views are left alone.
     */
    public static void applyFont(final Context context, final View root, final String fontName) {
        // Each recursive call has its own try, so a failure on one child is logged and the loop
        // still visits its siblings.
        try {
            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;
                for (int i = 0; i < viewGroup.getChildCount(); i++)
                    applyFont(context, viewGroup.getChildAt(i), fontName);
            } else if (root instanceof TextView)
                ((TextView) root).setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
        } catch (Exception e) {
            Log.e("ProjectName", String.format("Error occured when trying to apply %s font for %s view", fontName, root));
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String av = CacheUtil.getAvailableExternalMemorySize();
        String total = CacheUtil.getTotalExternalMemorySize();
        // Rebuilt on every resume from the current external storage sizes.
        mBinding.tvStorageInfo.setText(av + " Free" + " / " + total + " Total");
        // Shows 100 minus getPercentExternalMemory, counted up from 0 over two seconds each time
        // the fragment resumes.
        int Percentmemory = 100 - CacheUtil.getPercentExternalMemory();
        ValueAnimator animator = ValueAnimator.ofInt(0, Percentmemory);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.tvStoragePercent.setText(animation.getAnimatedValue().toString() + "%");
            }
        });
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing both composites stops the 10-second refresh, any pending one-shot timers
        // and a boost still in progress.
        if (mSubscriptions != null) {
            // unsubscribe() makes the composites unusable afterwards, unlike the clear() used after
            // a boost.
            mSubscriptions.unsubscribe();
            mBoostSubscriptions.unsubscribe();
        }
    }

    /**
     * Maps a percentage to a status index (0 up to 20, 1 for 21 to 80, 2 above), sets the label,
     * icon and ticker text from it, then bounces the icon and label. For example, 75 gives index
     * 1.
     */
    private void changeStatus(int percent) {
        int status = 0;
        if (percent <= 20) {
            status = 0;
        } else if (percent <= 80) {
            status = 1;
        } else {
            status = 2;
        }
        mBinding.tvMessageStatus.setText(MESSAGE_LIST[status]);
        mBinding.ivStatus.setImageResource(STATUS_LIST[status]);
        mBinding.tickerView.setText(String.valueOf(percent));
        // At exactly 100, as at the end of a boost, the ticker fades out one second later and the
        // boost image returns.
        if (percent == 100) {
            mSubscriptions.add(Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> changeTickerView(false)));
        }
        // One animation instance is started on both the icon and the label, so they bounce in
        // step.
        Animation myAnim = AnimationUtils.loadAnimation(activity(), R.anim.bounce);

        // Use custom animation interpolator to achieve the bounce effect
        MainActivity.MyBounceInterpolator interpolator = new MainActivity.MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        mBinding.ivStatus.startAnimation(myAnim);
        mBinding.tvMessageStatus.startAnimation(myAnim);

    }

}
