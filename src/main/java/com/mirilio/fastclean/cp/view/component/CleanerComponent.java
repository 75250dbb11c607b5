/*
 * Dagger component for the cleaner screens, scoped @PerActivity and built on ApplicationComponent,
 * from which it takes the managers the presenter needs. Each built instance keeps one presenter
 * and one view model for its lifetime, so screens injected from the same instance share them. The
 * inject methods fill the @Inject fields of the listed activities and fragments, and a screen must
 * call its overload before using those fields.
 */
package com.mirilio.fastclean.cp.view.component;

import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.di.PerActivity;
import com.mirilio.fastclean.cp.view.component.antivirus.AntivirusActivity;
import com.mirilio.fastclean.cp.view.component.cooler.CPUCoolerActivity;
import com.mirilio.fastclean.cp.view.component.junkfile.JunkFilesActivity;
import com.mirilio.fastclean.cp.view.component.phoneboost.PhoneBoostActivity;
import com.mirilio.fastclean.cp.view.component.setting.IgnoreListActivity;
import com.mirilio.fastclean.cp.view.component.setting.SettingFragment;
import com.mirilio.fastclean.cp.view.component.setting.notification.AppNotificationFragment;
import com.mirilio.fastclean.cp.view.component.setting.notification.QuietNotificationFragment;

import dagger.Component;

@PerActivity
@Component(modules = CleanerModule.class, dependencies = ApplicationComponent.class)
public interface CleanerComponent {
    void inject(CPUCoolerActivity cpuCoolerActivity);

    void inject(JunkFilesActivity junkFilesActivity);

    void inject(PhoneBoostActivity phoneBoostActivity);

    void inject(AntivirusActivity antivirusActivity);

    void inject(IgnoreListActivity ignoreListActivity);

    void inject(SettingFragment settingFragment);

    void inject(AppNotificationFragment appNotificationFragment);

    void inject(QuietNotificationFragment quietNotificationFragment);
}
