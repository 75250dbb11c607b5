package com.mirilio.fastclean.cp.view.component;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableLong;

/**
 * The sizes the junk-files and phone-boost screens show, in bytes, and the notification switch.
 */
public class CleanerViewModel extends BaseObservable {
    public final ObservableLong sizeCacheJunkFile = new ObservableLong();
    public final ObservableLong sizeCachePhoneBoost = new ObservableLong();
    public final ObservableBoolean turnNotification = new ObservableBoolean();
}
