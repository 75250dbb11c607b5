/*
 * Persists first-run and notification flags and the times of the last main, junk-file, phone-boost
 * and cooler scans in one private SharedPreferences file. Each put writes one key with apply, and
 * each get reads it back with a fixed default when the key is absent.
 */
package com.mirilio.fastclean.cp.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.mirilio.fastclean.cp.di.ApplicationScope;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataReference {

  public static final String PREF_KEY_IS_FIRST_TIME = "PREF_KEY_IS_FIRST_TIME";


  /**
   * Names the preferences file itself rather than an entry inside it.
   */
  public static final String PREF_KEY_CONFIG = "PREF_KEY_CONFIG";

  public static final String PREF_KEY_IS_NOTIFICATION = "PREF_KEY_IS_NOTIFICATION";
  public static final String PREF_KEY_LAST_SCAN_MAIN = "PREF_KEY_LAST_SCAN_MAIN";
  public static final String PREF_KEY_LAST_SCAN_JUNK_FILES = "PREF_KEY_LAST_SCAN_JUNK_FILES";
  public static final String PREF_KEY_LAST_SCAN_PHONE_BOOST = "PREF_KEY_LAST_SCAN_PHONE_BOOST";
  public static final String PREF_KEY_LAST_SCAN_COOLER = "PREF_KEY_LAST_SCAN_COOLER";
  private final SharedPreferences mSharedPreferences;

  @Inject
  public DataReference(
          @ApplicationScope Context context
  ) {
    // MODE_PRIVATE keeps the file readable only by this app; every accessor below shares this one
    // instance.
    mSharedPreferences = context.getSharedPreferences(PREF_KEY_CONFIG, Context.MODE_PRIVATE);
  }

  public void putIsFirstTime(@NonNull boolean isFirstTime) {
    // apply updates the in-memory values at once, so a following get sees the change, and writes
    // to disk in the background without reporting failure.
    mSharedPreferences.edit().putBoolean(PREF_KEY_IS_FIRST_TIME, isFirstTime).apply();
  }

  @NonNull
  public boolean getIsFirstTime() {
    // Reads true until putIsFirstTime(false) has been stored.
    return mSharedPreferences.getBoolean(PREF_KEY_IS_FIRST_TIME, true);
  }

  public void putNotification(@NonNull boolean isOn) {
    mSharedPreferences.edit().putBoolean(PREF_KEY_IS_NOTIFICATION, isOn).apply();
  }

  @NonNull
  public boolean getNotification() {
    return mSharedPreferences.getBoolean(PREF_KEY_IS_NOTIFICATION, false);
  }

  public void putScanMain(@NonNull long time) {
    mSharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_MAIN, time).apply();
  }

  @NonNull
  public long getScanMain() {
    // With no stored time, the default is computed at each call as now minus 200000 ms; at
    // 1,000,000 ms this returns 800,000, so an unset scan looks 200 seconds old.
    return mSharedPreferences.getLong(PREF_KEY_LAST_SCAN_MAIN, System.currentTimeMillis()-200000);
  }

  public void putScanJunkFiles(@NonNull long time) {
    mSharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_JUNK_FILES, time).apply();
  }

  @NonNull
  public long getScanJunkFiles() {
    return mSharedPreferences.getLong(PREF_KEY_LAST_SCAN_JUNK_FILES, System.currentTimeMillis()-200000);
  }

  public void putScanPhoneBoost(@NonNull long time) {
    mSharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_PHONE_BOOST, time).apply();
  }

  @NonNull
  public long getScanPhoneBoost() {
    return mSharedPreferences.getLong(PREF_KEY_LAST_SCAN_PHONE_BOOST, System.currentTimeMillis()-200000);
  }

  public void putCooler(@NonNull long time) {
    mSharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN_COOLER, time).apply();
  }

  @NonNull
  public long getCooler() {
    // Same moving 200-second-old default as getScanMain when no cooler time is stored.
    return mSharedPreferences.getLong(PREF_KEY_LAST_SCAN_COOLER, System.currentTimeMillis()-200000);
  }
}
