/*
 * Maps layout resource ids and layout tag strings to data-binding classes, and binding property
 * ids to their names. A caller can turn a root view's tag into a layout id with getLayoutId and
 * pass that id to the single-view getDataBinder, which delegates to the matching binding class's
 * static bind method. Unknown input never throws: an unknown tag gives 0, an unknown layout id
 * gives null, and an out-of-range property id gives null. The only shared state is the static name
 * table in InnerBrLookup, whose index order mirrors the constants in BR.
 */
package android.databinding;

import android.view.View;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.databinding.ActivityAntivirusBinding;
import com.mirilio.fastclean.cp.databinding.ActivityCpuCoolerBinding;
import com.mirilio.fastclean.cp.databinding.ActivityIgnoreListBinding;
import com.mirilio.fastclean.cp.databinding.ActivityJunkFilesBinding;
import com.mirilio.fastclean.cp.databinding.ActivityMainBinding;
import com.mirilio.fastclean.cp.databinding.ActivityMoreAppBinding;
import com.mirilio.fastclean.cp.databinding.ActivityNotificationBinding;
import com.mirilio.fastclean.cp.databinding.ActivityPhoneBoostBinding;
import com.mirilio.fastclean.cp.databinding.DialogAddIgnoreBinding;
import com.mirilio.fastclean.cp.databinding.FragmentAllAppBinding;
import com.mirilio.fastclean.cp.databinding.FragmentListNotificationBinding;
import com.mirilio.fastclean.cp.databinding.FragmentMainBinding;
import com.mirilio.fastclean.cp.databinding.FragmentSettingBinding;
import com.mirilio.fastclean.cp.databinding.IncludeMainCardBinding;
import com.mirilio.fastclean.cp.databinding.ItemAntivirusBinding;
import com.mirilio.fastclean.cp.databinding.ItemAppNotificationBinding;
import com.mirilio.fastclean.cp.databinding.ItemChildJunkFileBinding;
import com.mirilio.fastclean.cp.databinding.ItemIgnoreListBinding;
import com.mirilio.fastclean.cp.databinding.ItemMoreAppBinding;
import com.mirilio.fastclean.cp.databinding.ItemNotificationBinding;
import com.mirilio.fastclean.cp.databinding.ItemParentJunkFileBinding;
import com.mirilio.fastclean.cp.databinding.ItemPhoneBoostBinding;
import com.mirilio.fastclean.cp.databinding.ViewAdJunkBinding;
import com.mirilio.fastclean.cp.databinding.ViewMemoryCacheBinding;
import com.mirilio.fastclean.cp.databinding.ViewRecyclerviewBinding;
import com.mirilio.fastclean.cp.databinding.ViewSystemCacheBinding;

/**
 * Keeps no per-instance state beyond a constant, so one instance can serve any number of lookups.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Each of the 26 cases passes view and bindingComponent unchanged to the static bind of the
   * binding class named after that layout, and returns its result directly.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A new layout needs a case here and a matching tag entry in getLayoutId; without the tag
    // entry its tag resolves to 0, which reaches no case here and yields null.
    switch(layoutId) {
      case  R.layout.activity_antivirus:
        return ActivityAntivirusBinding.bind(view, bindingComponent);
      case  R.layout.activity_cpu_cooler:
        return ActivityCpuCoolerBinding.bind(view, bindingComponent);
      case  R.layout.activity_ignore_list:
        return ActivityIgnoreListBinding.bind(view, bindingComponent);
      case  R.layout.activity_junk_files:
        return ActivityJunkFilesBinding.bind(view, bindingComponent);
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_more_app:
        return ActivityMoreAppBinding.bind(view, bindingComponent);
      case  R.layout.activity_notification:
        return ActivityNotificationBinding.bind(view, bindingComponent);
      case  R.layout.activity_phone_boost:
        return ActivityPhoneBoostBinding.bind(view, bindingComponent);
      case  R.layout.dialog_add_ignore:
        return DialogAddIgnoreBinding.bind(view, bindingComponent);
      case  R.layout.fragment_all_app:
        return FragmentAllAppBinding.bind(view, bindingComponent);
      case  R.layout.fragment_list_notification:
        return FragmentListNotificationBinding.bind(view, bindingComponent);
      case  R.layout.fragment_main:
        return FragmentMainBinding.bind(view, bindingComponent);
      case  R.layout.fragment_setting:
        return FragmentSettingBinding.bind(view, bindingComponent);
      case  R.layout.include_main_card:
        return IncludeMainCardBinding.bind(view, bindingComponent);
      case  R.layout.item_antivirus:
        return ItemAntivirusBinding.bind(view, bindingComponent);
      case  R.layout.item_app_notification:
        return ItemAppNotificationBinding.bind(view, bindingComponent);
      case  R.layout.item_child_junk_file:
        return ItemChildJunkFileBinding.bind(view, bindingComponent);
      case  R.layout.item_ignore_list:
        return ItemIgnoreListBinding.bind(view, bindingComponent);
      case  R.layout.item_more_app:
        return ItemMoreAppBinding.bind(view, bindingComponent);
      case  R.layout.item_notification:
        return ItemNotificationBinding.bind(view, bindingComponent);
      case  R.layout.item_parent_junk_file:
        return ItemParentJunkFileBinding.bind(view, bindingComponent);
      case  R.layout.item_phone_boost:
        return ItemPhoneBoostBinding.bind(view, bindingComponent);
      case  R.layout.view_ad_junk:
        return ViewAdJunkBinding.bind(view, bindingComponent);
      case  R.layout.view_memory_cache:
        return ViewMemoryCacheBinding.bind(view, bindingComponent);
      case  R.layout.view_recyclerview:
        return ViewRecyclerviewBinding.bind(view, bindingComponent);
      case  R.layout.view_system_cache:
        return ViewSystemCacheBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including the 0 that getLayoutId returns for an unknown
    // tag, since Android resource ids are never 0; callers get null rather than an exception.
    return null;
  }
  /**
   * Variant for a layout bound across several root views; its switch has no cases, so it returns
   * null for every layout id and never reads the views array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    switch(layoutId) {
    }
    return null;
  }
  /**
   * Resolves a tag of the form "layout/<name>_0" to that layout's resource id; a null tag or any
   * tag other than the 26 listed strings yields 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash first narrows the tag to one candidate with an int comparison; the
    // equals check inside each case is still needed because different strings can share a hash
    // code, and a collision that fails equals breaks out to return 0.
    final int code = tag.hashCode();
    switch(code) {
      // Example: "layout/activity_antivirus_0" lands here and returns R.layout.activity_antivirus,
      // while "layout/activity_antivirus_1" either matches no case or fails equals, and ends at 0.
      // Each case constant must stay equal to its string's hashCode, or that tag can never be
      // resolved.
      case 1330929249: {
        if(tag.equals("layout/activity_antivirus_0")) {
          return R.layout.activity_antivirus;
        }
        break;
      }
      case -2146641239: {
        if(tag.equals("layout/activity_cpu_cooler_0")) {
          return R.layout.activity_cpu_cooler;
        }
        break;
      }
      case -1822658891: {
        if(tag.equals("layout/item_ignore_list_0")) {
          return R.layout.item_ignore_list;
        }
        break;
      }
      case 1489253169: {
        if(tag.equals("layout/activity_ignore_list_0")) {
          return R.layout.activity_ignore_list;
        }
        break;
      }
      case 1572413820: {
        if(tag.equals("layout/activity_junk_files_0")) {
          return R.layout.activity_junk_files;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case -47719181: {
        if(tag.equals("layout/activity_more_app_0")) {
          return R.layout.activity_more_app;
        }
        break;
      }
      case -1754007257: {
        if(tag.equals("layout/activity_notification_0")) {
          return R.layout.activity_notification;
        }
        break;
      }
      case 873160728: {
        if(tag.equals("layout/activity_phone_boost_0")) {
          return R.layout.activity_phone_boost;
        }
        break;
      }
      case 308681235: {
        if(tag.equals("layout/dialog_add_ignore_0")) {
          return R.layout.dialog_add_ignore;
        }
        break;
      }
      case -1454809782: {
        if(tag.equals("layout/fragment_all_app_0")) {
          return R.layout.fragment_all_app;
        }
        break;
      }
      case 1248451571: {
        if(tag.equals("layout/fragment_list_notification_0")) {
          return R.layout.fragment_list_notification;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case 44358795: {
        if(tag.equals("layout/include_main_card_0")) {
          return R.layout.include_main_card;
        }
        break;
      }
      case -1827820827: {
        if(tag.equals("layout/item_antivirus_0")) {
          return R.layout.item_antivirus;
        }
        break;
      }
      case -372440959: {
        if(tag.equals("layout/item_app_notification_0")) {
          return R.layout.item_app_notification;
        }
        break;
      }
      case 1441161658: {
        if(tag.equals("layout/item_child_junk_file_0")) {
          return R.layout.item_child_junk_file;
        }
        break;
      }
      case -426709009: {
        if(tag.equals("layout/item_more_app_0")) {
          return R.layout.item_more_app;
        }
        break;
      }
      case -1344066013: {
        if(tag.equals("layout/item_notification_0")) {
          return R.layout.item_notification;
        }
        break;
      }
      case 562699958: {
        if(tag.equals("layout/item_parent_junk_file_0")) {
          return R.layout.item_parent_junk_file;
        }
        break;
      }
      case 1856215964: {
        if(tag.equals("layout/item_phone_boost_0")) {
          return R.layout.item_phone_boost;
        }
        break;
      }
      case 236919296: {
        if(tag.equals("layout/view_ad_junk_0")) {
          return R.layout.view_ad_junk;
        }
        break;
      }
      case -189216790: {
        if(tag.equals("layout/view_memory_cache_0")) {
          return R.layout.view_memory_cache;
        }
        break;
      }
      case -1221412726: {
        if(tag.equals("layout/view_recyclerview_0")) {
          return R.layout.view_recyclerview;
        }
        break;
      }
      case -1646694632: {
        if(tag.equals("layout/view_system_cache_0")) {
          return R.layout.view_system_cache;
        }
        break;
      }
    }
    // Result for any tag that matched no case or failed its equals check.
    return 0;
  }
  /**
   * Returns the property name for a BR id by indexing the name table; the range check turns
   * negative or too-large ids into null instead of an ArrayIndexOutOfBoundsException. Example: 2
   * gives "item" (BR.item is 2), while 5 or -1 gives null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }
  /**
   * Nested holder for the name table; Java initializes its static array only when this class is
   * first used, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: entries 0 to 4 must stay in the same order as the values in BR, since
     * convertBrIdToString indexes straight into this array.
     */
    static String[] sKeys = new String[]{
        "_all",
        "isChecked",
        "item",
        "main",
        "viewModel"};
  }
}
