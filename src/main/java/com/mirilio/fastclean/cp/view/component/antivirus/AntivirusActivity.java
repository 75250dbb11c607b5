/*
 * Runs a timed animation of app icons passing through a horizontal list while a percentage climbs,
 * then fades the list area away to show the ticker. initViews() starts the animations and
 * subscribes to an interval whose callback runs on the main thread. All progress lives in fields
 * and two one-element counters shared between ticks: mTotalCount indexes the app list from
 * MainActivity.getAllApps(), and mAllowAddItem picks the add or remove phase. Both the finish path
 * and onDestroy() unsubscribe the composite, so no tick runs afterwards.
 */
package com.mirilio.fastclean.cp.view.component.antivirus;

import android.animation.Animator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.databinding.ActivityAntivirusBinding;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Simulated scan screen. A 350 ms timer raises a random percentage and cycles app icons through a
 * horizontal list: five are added, then five are removed. It stops after 19 icons or the end of
 * the app list.
 */
public class AntivirusActivity extends BaseActivity<ActivityAntivirusBinding> {

    private AntivirusAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ImageView mIvRay;
    private Animation mAnimHighLight;
    private List<AppProcessInfo> mApps = new ArrayList<>();
    private PublishSubject<Boolean> mObAddItem = PublishSubject.create();
    private PublishSubject<Boolean> mObRemoveItem = PublishSubject.create();
    private boolean mAllowAddItem = true;
    private boolean mAllowRemoveItem = false;
    /**
     * Index of the last app added; starting at -1 makes the first add read index 0.
     */
    private int mTotalCount = -1;
    private int mPercent = 0;
    private Subscription mSubscription;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Timber.Tree tree = Timber.tag("passedAdapter");

    /**
     * Nothing is injected for this screen, matching the component's inject method for it, which
     * does nothing.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        mAnimHighLight = AnimationUtils.loadAnimation(this, R.anim.highlight);
        mIvRay = mBinding.ivRay;
        mRecyclerView = mBinding.recyclerView;

        mIvRay.startAnimation(mAnimHighLight);
        // The adapter keeps this still-empty list, and reassigning mApps further down does not
        // change it, so the adapter's list only ever holds the icons on screen.
        mAdapter = new AntivirusAdapter(this, mApps);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new SlideInDownAnimator());
        mRecyclerView.setAdapter(mAdapter);
        Animation myAnimBg = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_bg);
        Animation myAnimTicker = AnimationUtils.loadAnimation(this, R.anim.bounce_cooler_after_ticker);
        MainActivity.MyBounceInterpolator interpolatorBg = new MainActivity.MyBounceInterpolator(0.2, 30);
        MainActivity.MyBounceInterpolator interpolatorTicker = new MainActivity.MyBounceInterpolator(0.6, 28);
        myAnimBg.setInterpolator(interpolatorBg);
        myAnimTicker.setInterpolator(interpolatorTicker);
        mBinding.ivTicker.startAnimation(myAnimTicker);
        mBinding.tvTicker.startAnimation(myAnimBg);
        // From here mApps is the source list that mTotalCount indexes, separate from the list the
        // adapter shows.
        mApps = MainActivity.getAllApps();

        // One-element arrays because the lambda can only capture effectively final locals; the
        // array reference stays final while its single slot changes on each tick.
        final int[] indexAdd = {-1};
        final int[] indexRemove = {-1};
        Random random = new Random();

        mSubscriptions.add(Observable
                .interval(350, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(aLong -> {

                    // Adds 1 to 3 per tick, since nextInt(3) returns 0, 1 or 2.
                    mPercent += random.nextInt(3) + 1;
                    mBinding.tvPercent.setText(mPercent + "%");

                    // The finish condition is the last app index, or 18, which gives at most 19
                    // icons (0..18). It only triggers on a tick in the add phase, and stops the
                    // ticks, so nothing is added or removed past the end of the list.
                    if ((mTotalCount == mApps.size() - 1 || mTotalCount == 18) && mAllowAddItem) {
                        // clear() stops the interval but leaves the composite open, unlike
                        // unsubscribe(). Example with five apps: adds fill positions 0 to 4 and
                        // switch to removing, five removals turn adding back on, and the next tick
                        // finds mTotalCount 4 equal to size minus one and finishes; with an empty
                        // list the first tick already matches -1.
                        mSubscriptions.clear();
                        mBinding.tvPercent.setText("100%");
                        mRecyclerView.setVisibility(View.GONE);
                        mIvRay.clearAnimation();
                        YoYo.with(new FadeOutAnimator())
                                .duration(1200)
                                .repeat(1)
                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        mBinding.rlBefore.setVisibility(View.GONE);
                                        mBinding.ivTicker.startAnimation(myAnimTicker);
                                        mBinding.tvTicker.startAnimation(myAnimBg);
                                        // After this the composite rejects any new subscription.
                                        mSubscriptions.unsubscribe();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                })
                                .playOn(mBinding.rlBefore);
                        // Skips the add and remove step on the finishing tick.
                        return;
                    }
                    // Each add takes the next app by mTotalCount and inserts it at indexAdd, so a
                    // batch fills positions 0 to 4 from left to right; on the fifth add the
                    // counter resets to -1 and the phase flips to removing.
                    if (mAllowAddItem && mTotalCount < 19) {
                        indexAdd[0]++;
                        mTotalCount++;
                        mAdapter.addItem(mApps.get(mTotalCount), indexAdd[0]);
                        if (indexAdd[0] == 4) {
                            indexAdd[0] = -1;
                            mAllowAddItem = false;
                        }
                    } else {
                        // Removal always takes position 0, so five removals clear the five icons
                        // of the batch in the order they were inserted before adding resumes.
                        indexRemove[0]++;
                        mAdapter.removeItem(0);
                        if (indexRemove[0] == 4){
                            indexRemove[0] = -1;
                            mAllowAddItem = true;
                        }
                    }
                }));


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_antivirus;
    }

    @Override
    protected String title() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Handles leaving the screen before the finish tick, which stops the interval here; the
        // null check guards the field, though it is assigned at construction.
        if (mSubscriptions != null) mSubscriptions.unsubscribe();
    }
}
