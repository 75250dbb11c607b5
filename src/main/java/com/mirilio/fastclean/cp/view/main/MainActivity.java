/*
 * Sets up the app's main screen through BaseActivity's hooks. It supplies the layout id and
 * injects its dependencies through a Dagger component built on the application's component. It
 * puts MainFragment into the container on first creation. Two action bar items with fixed ids
 * either start AntivirusActivity or swap SettingFragment into that same container.
 */
package com.mirilio.fastclean.cp.view.main;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Interpolator;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.ActivityMainBinding;
import com.mirilio.fastclean.cp.util.AppUtil;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.antivirus.AntivirusActivity;
import com.mirilio.fastclean.cp.view.component.setting.SettingFragment;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the home screen; the action bar opens the antivirus scan and the settings, which go on the
 * back stack above home.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Item ids passed to menu.add and matched in onOptionsItemSelected; they must differ from each
     * other and from any id the superclass handles.
     */
    static final int MENU_ANTIVIRUS = 1;
    static final int MENU_SETTINGS = 2;

    @Inject
    IgnoreAppManager mIgnoreAppManager;

    /**
     * The installed launcher apps, sorted by label.
     */
    public static List<AppProcessInfo> getAllApps() {
        return AppUtil.getAllApp();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerMainComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .mainModule(new MainModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // After a configuration change the fragment manager restores its fragments by itself, so
        // adding only to an empty container keeps a second MainFragment from stacking over the
        // restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MainFragment.getInstance())
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Literal titles rather than string resources; IF_ROOM shows each item in the bar when it
        // fits and moves it to the overflow otherwise.
        menu.add(Menu.NONE, MENU_ANTIVIRUS, Menu.NONE, "Antivirus")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, "Settings")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ANTIVIRUS:
                startActivity(new Intent(this, AntivirusActivity.class));
                return true;
            case MENU_SETTINGS:
                // This uses replace rather than add, so the home fragment's view does not stay
                // under the settings; back pops this transaction and brings MainFragment back.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, SettingFragment.getInstance())
                        .addToBackStack(null)
                        .commit();
                return true;
        }
        // Any other id is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Damped oscillation: overshoots the target and settles, amplitude sets how long, frequency how
     * often it swings.
     */
    public static class MyBounceInterpolator implements Interpolator {
        private final double mAmplitude;
        private final double mFrequency;

        public MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            // Computes 1 − e^(−t/amplitude)·cos(frequency·t); with amplitude 0.2 and frequency 20,
            // t = 0 gives 0, t ≈ 0.157 (cos = −1) gives about 1.46 and t = 1 about 0.997.
            return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
        }
    }
}
