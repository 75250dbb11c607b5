/*
 * Runs a memory-boost screen. initViews wires the app list, the entry animations and a percentage
 * ticker. initData works out the used-memory percentage and asks the presenter for running apps
 * after one second. When the presenter answers through getListAppsSuccessful, the ticker stops,
 * the real values show and the action button appears. Pressing the button kills each listed
 * package's background processes, fades out the "before" panel, vibrates, and after two more
 * seconds reveals the "after" panel. The ticker animation's end, both at startup and after
 * boosting, opens a full-screen ad popup that finishes the activity.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.ActivityPhoneBoostBinding;
import com.mirilio.fastclean.cp.util.CacheUtil;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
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

import me.bemind.customfontlibrary.FontUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the listener of mAminToMiddle and mAminFromMiddle so onAnimationEnd can
 * chain the two by identity.
 */
public class PhoneBoostActivity extends BaseActivity<ActivityPhoneBoostBinding> implements CleanerContract.View, Animation.AnimationListener {

  // @formatter:off
  @Inject CleanerViewModel mViewModel;
  /**
   * Injected fields stay null until initializeInjector runs inject(this).
   */
  @Inject CleanerContract.Presenter mPresenter;
  @Inject
  IgnoreAppManager mIgnoreAppManager;

  @Inject
  DataReference mDataReference;

  private PhoneBoostAdapter mAdapter;
  private RecyclerView mRecyclerView;
  /**
   * The same instance is handed to the adapter and is what the button handler iterates when
   * killing processes.
   */
  private List<AppsListItem> mAppsListItems = new ArrayList<>();
  private TextView mTvMemApp;
  /**
   * mPercent holds the real used-memory percentage from initData, while mPercentTemp is the fake
   * count advanced by the ticker, starting at 0.
   */
  private int mPercent,mPercentTemp=0;
  private Animation mAminToMiddle,mAminFromMiddle;
  /**
   * Keeps the ticker's interval subscription so getListAppsSuccessful and onDestroy can stop it.
   */
  private Subscription mSubscription;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initCustomFont();
  }

  private void initCustomFont() {
    // Each setFont call maps a style to a Muli font asset on the FontUtil singleton, chained on
    // the returned object.
    FontUtil.getInstance()
        .setFont(FontUtil.FontStyle.LIGHT, "Muli-Light.ttf")
     .setFont(FontUtil.FontStyle.REGULAR, "Muli-Regular.ttf")
     .setFont(FontUtil.FontStyle.SEMIBOLD, "Muli-SemiBold.ttf")
     .setFont(FontUtil.FontStyle.BOLD, "Muli-Bold.ttf")
     .setFont(FontUtil.FontStyle.LIGHT_ITALIC, "Muli-LightItalic.ttf")
     .setFont(FontUtil.FontStyle.REGULAR_ITALIC, "Muli-Italic.ttf")
     .setFont(FontUtil.FontStyle.BLACK, "Muli-Black.ttf")
    .setFont(FontUtil.FontStyle.EXTRABOLD, "Muli-ExtraBold.ttf");

  }

  /**
   * Returns no base presenter; the screen talks to the injected mPresenter instead.
   */
  @Override protected BasePresenter getPresenter() {
    return null;
  }

  @Override protected void initializeInjector() {
    DaggerCleanerComponent.builder()
    .applicationComponent(getApp().getAppComponent())
    .cleanerModule(new CleanerModule(this))
    .build()
    .inject(this);

    // Must follow inject(this), or a null view model would be bound to the layout.
    mBinding.setViewModel(mViewModel);
  }

  @Override protected void initViews() {
    mRecyclerView = mBinding.recyclerView;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setHasFixedSize(true);
    // The adapter shares mAppsListItems and also gets the ignore manager and view model.
    mAdapter = new PhoneBoostAdapter(this,mAppsListItems,mIgnoreAppManager, mViewModel);
    mRecyclerView.setAdapter(mAdapter);
    mTvMemApp = mBinding.tvMemApp;
    setSupportActionBar(mBinding.toolbar);
    // Valid only because setSupportActionBar was just given the toolbar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    CollapsingToolbarLayout collapsingToolbar =
        (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
    collapsingToolbar.setTitle("Phone Boost");
    ImageView iconBoost = (ImageView) findViewById(R.id.img_boost);

    // to_middle and from_middle form a two-step flip of mTvMemApp, joined in onAnimationEnd.
    mAminToMiddle = AnimationUtils.loadAnimation(this, R.anim.to_middle);
    mAminFromMiddle = AnimationUtils.loadAnimation(this, R.anim.from_middle);
    mAminToMiddle.setAnimationListener(this);
    mAminFromMiddle.setAnimationListener(this);
    Animation myAnimBg = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_bg);
    Animation myAnimTicker = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_ticker);
    Animation myAnimBoost1 = AnimationUtils.loadAnimation(this, R.anim.boost_move1);
    // With false, each added animation keeps its own interpolator instead of sharing the set's.
    AnimationSet sBoost = new AnimationSet(false);
    sBoost.addAnimation(myAnimBoost1);
    sBoost.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Hides the boost icon once its move finishes.
        iconBoost.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    // Background and ticker get separately tuned bounce interpolators.
    MainActivity.MyBounceInterpolator interpolatorBg = new MainActivity.MyBounceInterpolator(0.2, 30);
    MainActivity.MyBounceInterpolator interpolatorTicker = new MainActivity.MyBounceInterpolator(0.6, 28);
    myAnimBg.setInterpolator(interpolatorBg);
    myAnimTicker.setInterpolator(interpolatorTicker);
    myAnimTicker.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        // Runs at every end of the ticker animation, which is started here and again after
        // boosting, so the popup can open twice.
        showPopupAds();

      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    mBinding.ivTicker.startAnimation(myAnimTicker);
    mBinding.tvTicker.startAnimation(myAnimBg);
    // Stays hidden until the presenter delivers the app list.
    mBinding.fab.setVisibility(View.GONE);
    mBinding.fab.setOnClickListener(view -> {
      // Items are emitted on the io scheduler but each one is handled on the main thread. Every
      // item rewrites the boost timestamp, so the last one wins. With an empty list no timestamp
      // is stored, but completion still plays the fade.
      Observable.from(mAppsListItems)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(appProcessInfo -> {
                mDataReference.putScanPhoneBoost(System.currentTimeMillis());
                CacheUtil.killBackgroundProcesses(appProcessInfo.packageName, this);
              }, Throwable::printStackTrace, () -> {

                // Fades the "before" panel over 1200 ms with one repeat, then swaps panels in the
                // listener.
                YoYo.with(new FadeOutAnimator())
                        .duration(1200)
                        .repeat(1)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new Animator.AnimatorListener() {
                          @Override
                          public void onAnimationStart(Animator animation) {
                            // Icon move and vibration start together with the fade.
                            iconBoost.startAnimation(sBoost);
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                            // Vibrate 200 ms, pause 1200 ms, vibrate 500 ms, no repeat
                            long[] pattern = { 0, 200, 1200, 500 };
                            v.vibrate(pattern, -1);
                          }

                          @Override
                          public void onAnimationEnd(Animator animation) {

                            // Observable.timer emits on a background scheduler, so observeOn moves
                            // the view changes onto the main thread.
                            mBinding.rlBefore.setVisibility(View.GONE);
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tick -> {


                                      mBinding.flAfter.setVisibility(View.VISIBLE);

                                      findViewById(R.id.snowfall_boost).setVisibility(View.VISIBLE);

                                      mBinding.tvBoosting.setText("Your phone was boosted");
                                      // Replaying the ticker animation also triggers showPopupAds
                                      // again when it ends.
                                      mBinding.ivTicker.startAnimation(myAnimTicker);
                                      mBinding.tvTicker.startAnimation(myAnimBg);

                                      mBinding.tvBoosting.startAnimation(AnimationUtils.loadAnimation(PhoneBoostActivity.this, R.anim.boost_textview));
                                    });
                          }

                          @Override
                          public void onAnimationCancel(Animator animation) {

                          }

                          @Override
                          public void onAnimationRepeat(Animator animation) {

                          }
                        })
                        .playOn(mBinding.rlBefore);
              });
    });

    Random random = new Random();
    // Ticks every 200 ms until getListAppsSuccessful or onDestroy unsubscribes. The value stops
    // at 100; e.g. after 5 ticks it lies between 5 and 15.
    mSubscription = Observable.interval(200, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          // nextInt(3) yields 0 to 2, so each tick adds 1 to 3.
          mPercentTemp = Math.min(100, mPercentTemp + random.nextInt(3) + 1);
          mTvMemApp.setText(mPercentTemp+ " %");
        });
  }

  @Override protected void initData() {
    // Both sizes are rounded to ints before the percentage is taken.
    int free = Math.round(CacheUtil.availableMemory(this));
    int total = Math.round(CacheUtil.totalMemory());
    // The 1.0 factor forces floating division, since integer division would give 0. Example: total
    // 4000, free 1000 gives 3000 / 4000 * 100 = 75.
    mPercent = (int) (1.0 * (total - free) / total * 100);

    // No observeOn here, so the presenter is called on the timer's scheduler, not the main thread.
    Observable.timer(1, TimeUnit.SECONDS)
            .subscribe(tick -> {
              mPresenter.onGetMemoryCache(this);
            });
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_phone_boost;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the ticker if the screen closes before the app list arrives.
    if (mSubscription!=null)
      mSubscription.unsubscribe();
  }

  @Override protected String title() {
    return null;
  }

  /**
   * Appends the apps, stops the ticker, stores the cache size and shows the button. It then
   * replaces the fake count with mPercent and starts the flip one second later.
   */
  @Override public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
    mAdapter.addItems(appProcesses);
    // Stopping the ticker first keeps later ticks from overwriting the real percentage.
    if (mSubscription!=null)
      mSubscription.unsubscribe();
    mViewModel.sizeCachePhoneBoost.set(cacheSize);
    // Binds the size now, so the bound text does not replace the percent set below.
    mBinding.executePendingBindings();
    mBinding.fab.setVisibility(View.VISIBLE);
    mTvMemApp.setText(mPercent + " %");
    Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> mTvMemApp.startAnimation(mAminToMiddle));
  }

  /**
   * This screen takes no action on these contract callbacks.
   */
  @Override public void getListPackageName(List<String> packName) {

  }

  @Override public void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems) {

  }

  @Override public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcessInfos) {

  }

  @Override public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {

  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    // Only the end of the first half of the flip matters; the end of mAminFromMiddle is ignored.
    if (animation == mAminToMiddle) {
      // Swaps the percentage for the stored cache size, formatted as a short size string, while
      // the text is turned away.
      mTvMemApp.setText(
              Formatter.formatShortFileSize(mTvMemApp.getContext(), mViewModel.sizeCachePhoneBoost.get()));
      // INVISIBLE keeps the label's space in the layout, unlike GONE.
      mBinding.tvUsed.setVisibility(View.INVISIBLE);
      mTvMemApp.clearAnimation();
      mTvMemApp.setAnimation(mAminFromMiddle);
      mTvMemApp.startAnimation(mAminFromMiddle);
    }

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }

  /**
   * Inflates the ad layout without a parent, animates it upward and requests a native express ad.
   * It then shows the layout as a full-screen focusable popup centred on fl_parent.
   */
  private void showPopupAds() {
    // inflate the layout of the popup window
    LayoutInflater inflater = (LayoutInflater) getApplicationContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView = inflater.inflate(R.layout.popup_layout_ads, null);
    Animation customAnim = AnimationUtils.loadAnimation(this, R.anim.view_move_up);
    popupView.setAnimation(customAnim);
    NativeExpressAdView adView = (NativeExpressAdView)popupView.findViewById(R.id.adView);
    AdRequest request = new AdRequest.Builder().build();
    adView.loadAd(request);

    // create the popup window
    final PopupWindow popup_l = new PopupWindow(popupView);
    popup_l.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popup_l.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    // Focusable lets the popup take key events such as back; dismissing it runs the listener
    // below.
    popup_l.setFocusable(true);
    popup_l.showAtLocation((View) findViewById(R.id.fl_parent), Gravity.CENTER, 0, 0);
    popup_l.setOutsideTouchable(false);
    popup_l.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Any dismissal closes the whole activity, not just the popup.
        finish();
      }
    });
    popupView.findViewById(R.id.tv_back)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Both back controls dismiss the popup, whose listener finishes the activity.
                popup_l.dismiss();
              }
            });
    popupView.findViewById(R.id.btn_back)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                popup_l.dismiss();

              }
            });
  }
  // @formatter:on
}
