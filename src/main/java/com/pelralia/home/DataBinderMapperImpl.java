/*
 * Turns this module's layout resource ids and root-view tags into concrete ViewDataBinding
 * objects, and back again. getDataBinder first maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then reads the root view's tag to choose
 * the class for the matching resource-folder variant (default, land or sw600dp-land). getLayoutId
 * does the reverse, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists further mappers for layouts not handled here. The static tables are
 * filled once, at class initialization, and are only read after that.
 */
package com.pelralia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 27 layouts of this module. It keeps no instance state, so any number of instances
 * behave the same, and every answer comes from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 27 with no gaps. They start at 1 and not 0 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not a layout of
   * this module". Each value must be unique and must have a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGERTEST = 2;

  private static final int LAYOUT_ACTIVITYACHIEVEMENT = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 4;

  private static final int LAYOUT_ACTIVITYCUSOMERSERVER = 5;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 8;

  private static final int LAYOUT_ACTIVITYMINE = 9;

  private static final int LAYOUT_ACTIVITYMYORDER = 10;

  private static final int LAYOUT_ACTIVITYQUESTION = 11;

  private static final int LAYOUT_ACTIVITYREADDETAIL = 12;

  private static final int LAYOUT_ACTIVITYREADLEVEL = 13;

  private static final int LAYOUT_ACTIVITYREADREPORT = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREPORT = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYTALK = 18;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 19;

  private static final int LAYOUT_BASETITLEBAR = 20;

  private static final int LAYOUT_FRAGMENTQUESTION = 21;

  private static final int LAYOUT_FRAGMENTREADDETAIL = 22;

  private static final int LAYOUT_INCLUDEBOTTOMTAB = 23;

  private static final int LAYOUT_INCLUDEMINEINFO = 24;

  private static final int LAYOUT_INCLUDEREADSETTING = 25;

  private static final int LAYOUT_ITEMACHIEVEMENTNUM = 26;

  private static final int LAYOUT_VIEWREADSETTING = 27;

  /**
   * Keyed by the R.layout resource id and holding the local constant 1..27. The initial capacity
   * of 27 equals the number of entries put below, so the array should not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every local constant is registered exactly once. Adding a layout takes four matching edits:
    // a new constant, a put here, a case in getDataBinder, and one InnerLayoutIdLookup entry per
    // folder variant. If the put is left out, getDataBinder returns null for that layout and never
    // checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager_test, LAYOUT_ACTIVITYACCOUNTMANAGERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement, LAYOUT_ACTIVITYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cusomer_server, LAYOUT_ACTIVITYCUSOMERSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deviceinfo, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_detail, LAYOUT_ACTIVITYREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_level, LAYOUT_ACTIVITYREADLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_report, LAYOUT_ACTIVITYREADREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk, LAYOUT_ACTIVITYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_detail, LAYOUT_FRAGMENTREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_tab, LAYOUT_INCLUDEBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_info, LAYOUT_INCLUDEMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_read_setting, LAYOUT_INCLUDEREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_num, LAYOUT_ITEMACHIEVEMENTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_setting, LAYOUT_VIEWREADSETTING);
  }

  /**
   * Picks the binding class for one inflated root view. Control goes resource id, then local
   * constant, then tag string, then constructor. Each of the 27 constants has a case, and each
   * case either returns or throws, so the final return null is reached only when the resource id
   * is unknown here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any resource id missing from the table, for example a layout that
    // belongs to one of the mappers returned by collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout this skips the tag check and returns null, which tells the caller that
    // this mapper does not handle the layout. A view without a tag only fails for layouts that
    // this mapper claims.
    if(localizedLayoutId > 0) {
      // The tag is compared with strings of the form "<folder>/<layout name>_0", such as
      // "layout-land/activity_home_0". The folder part decides which variant class is built.
      final Object tag = view.getTag();
      // A layout this mapper knows must carry a tag here. Without one, no variant could be chosen,
      // so the call fails at once and does not return a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tag is matched with exact String.equals against literals that differ
      // from one another, so the order of the if blocks does not change the result. A tag can
      // match at most one branch.
      switch(localizedLayoutId) {
        // Two variants exist for this layout. For example, the tag
        // "layout-land/activity_account_manager_0" builds ActivityAccountManagerBindingLandImpl,
        // and "layout/activity_account_manager_0" builds ActivityAccountManagerBindingImpl.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout-land/activity_account_manager_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAccountManagerBindingLandImpl(component, view);
          }
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAccountManagerBindingImpl(component, view);
          }
          // Any other tag for this layout, such as a sw600dp-land one, has no class here. It is
          // reported with the received tag in the message and does not fall through to the next
          // case.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        // This layout has a single variant, under sw600dp-land only. A tag from the default
        // "layout/" folder reaches the throw below.
        case  LAYOUT_ACTIVITYACCOUNTMANAGERTEST: {
          if ("layout-sw600dp-land/activity_account_manager_test_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAccountManagerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager_test is invalid. Received: " + tag);
        }
        // Three variants: landscape, default and sw600dp-land, each with its own implementation
        // class.
        case  LAYOUT_ACTIVITYACHIEVEMENT: {
          if ("layout-land/activity_achievement_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAchievementBindingLandImpl(component, view);
          }
          if ("layout/activity_achievement_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAchievementBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_achievement_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityAchievementBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
        }
        // Only the default and landscape variants exist here. A sw600dp-land tag throws.
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityCommonWebBindingImpl(component, view);
          }
          if ("layout-land/activity_common_web_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityCommonWebBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSOMERSERVER: {
          if ("layout/activity_cusomer_server_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityCusomerServerBindingImpl(component, view);
          }
          if ("layout-land/activity_cusomer_server_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityCusomerServerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cusomer_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout-land/activity_deviceinfo_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityDeviceinfoBindingLandImpl(component, view);
          }
          if ("layout/activity_deviceinfo_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityDeviceinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deviceinfo is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_home looks up to 7, which lands in this case. The tag
        // "layout/activity_home_0" fails the first two tests and then builds
        // ActivityHomeBindingImpl. The tag "layout-sw600dp-land/activity_home_0" returns on the
        // first test with the Sw600dpLand class.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout-sw600dp-land/activity_home_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityHomeBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_home_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityHomeBindingLandImpl(component, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Three variants. The order here differs from other cases, which is harmless because the
        // tag matches exactly one literal at most.
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityLoginPhoneBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_login_phone_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityLoginPhoneBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_login_phone_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityLoginPhoneBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout-sw600dp-land/activity_mine_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityMineBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_mine_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityMineBindingImpl(component, view);
          }
          if ("layout-land/activity_mine_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityMineBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        // Two variants, landscape and default. The sw600dp-land tag has no branch and ends in the
        // throw.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout-land/activity_my_order_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityMyOrderBindingLandImpl(component, view);
          }
          if ("layout/activity_my_order_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout-land/activity_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityQuestionBindingLandImpl(component, view);
          }
          if ("layout/activity_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityQuestionBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityQuestionBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        // Three variants. The same three tags appear in InnerLayoutIdLookup, so getLayoutId maps
        // each of them back to R.layout.activity_read_detail.
        case  LAYOUT_ACTIVITYREADDETAIL: {
          if ("layout/activity_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadDetailBindingImpl(component, view);
          }
          if ("layout-land/activity_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadDetailBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadDetailBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADLEVEL: {
          if ("layout/activity_read_level_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadLevelBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_read_level_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadLevelBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_read_level_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadLevelBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADREPORT: {
          if ("layout-sw600dp-land/activity_read_report_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadReportBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_read_report_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadReportBindingImpl(component, view);
          }
          if ("layout-land/activity_read_report_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReadReportBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout-sw600dp-land/activity_register_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityRegisterBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_register_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityRegisterBindingLandImpl(component, view);
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Two variants only. A tag from any other folder raises IllegalArgumentException that
        // names activity_report.
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout-land/activity_report_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReportBindingLandImpl(component, view);
          }
          if ("layout/activity_report_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivitySettingBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivitySettingBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivitySettingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALK: {
          if ("layout/activity_talk_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityTalkBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_talk_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityTalkBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/activity_talk_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityTalkBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk is invalid. Received: " + tag);
        }
        // Landscape and default only. Each constructor gets the same component and view that were
        // passed in.
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if ("layout-land/activity_user_edit_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityUserEditBindingLandImpl(component, view);
          }
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new com.pelralia.home.databinding.ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        // The two variants of base_title_bar, default and landscape, each have a separate class.
        case  LAYOUT_BASETITLEBAR: {
          if ("layout/base_title_bar_0".equals(tag)) {
            return new com.pelralia.home.databinding.BaseTitleBarBindingImpl(component, view);
          }
          if ("layout-land/base_title_bar_0".equals(tag)) {
            return new com.pelralia.home.databinding.BaseTitleBarBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
        // Three variants, for a layout whose name begins with fragment rather than activity. The
        // matching works the same way as for the activity layouts.
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentQuestionBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentQuestionBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/fragment_question_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentQuestionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADDETAIL: {
          if ("layout-land/fragment_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentReadDetailBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentReadDetailBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_read_detail_0".equals(tag)) {
            return new com.pelralia.home.databinding.FragmentReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_detail is invalid. Received: " + tag);
        }
        // The include_ layouts are handled the same way as the activity layouts. Three folder
        // variants exist, each with its own class.
        case  LAYOUT_INCLUDEBOTTOMTAB: {
          if ("layout-land/include_bottom_tab_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeBottomTabBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/include_bottom_tab_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeBottomTabBindingSw600dpLandImpl(component, view);
          }
          if ("layout/include_bottom_tab_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEINFO: {
          if ("layout-land/include_mine_info_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeMineInfoBindingLandImpl(component, view);
          }
          if ("layout/include_mine_info_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeMineInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/include_mine_info_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeMineInfoBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREADSETTING: {
          if ("layout-land/include_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeReadSettingBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/include_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeReadSettingBindingSw600dpLandImpl(component, view);
          }
          if ("layout/include_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.IncludeReadSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_read_setting is invalid. Received: " + tag);
        }
        // Three variants for item_achievement_num. The tag must match exactly, including the
        // trailing "_0".
        case  LAYOUT_ITEMACHIEVEMENTNUM: {
          if ("layout-sw600dp-land/item_achievement_num_0".equals(tag)) {
            return new com.pelralia.home.databinding.ItemAchievementNumBindingSw600dpLandImpl(component, view);
          }
          if ("layout/item_achievement_num_0".equals(tag)) {
            return new com.pelralia.home.databinding.ItemAchievementNumBindingImpl(component, view);
          }
          if ("layout-land/item_achievement_num_0".equals(tag)) {
            return new com.pelralia.home.databinding.ItemAchievementNumBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achievement_num is invalid. Received: " + tag);
        }
        // This is the last case, constant 27. With it, every local constant from 1 to 27 has a
        // branch.
        case  LAYOUT_VIEWREADSETTING: {
          if ("layout-land/view_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ViewReadSettingBindingLandImpl(component, view);
          }
          if ("layout/view_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ViewReadSettingBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/view_read_setting_0".equals(tag)) {
            return new com.pelralia.home.databinding.ViewReadSettingBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_setting is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because every positive lookup value has a case
    // that returns or throws.
    return null;
  }

  /**
   * Overload for a layout delivered as several root views. It reads the tag from the first view
   * only. The switch lists no cases, so for a resource id known to this mapper it returns null
   * once that tag is non-null, and for an unknown id it returns null straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] from being
    // read when there is no element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag. Tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example,
   * "layout-land/activity_mine_0" gives R.layout.activity_mine, while a null tag or a tag not in
   * the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer and checked for null before returning. Unboxing a missing
    // entry directly would throw NullPointerException instead of giving the 0 that means
    // "unknown".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Id 0 gives "_all", id 1 gives
   * "viewModel", and any other id, such as 2, gives null, because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on: the androidx base adapters mapper, the
   * com.drake.brv mapper and the com.pelralia.common mapper. A new list with new instances is
   * built on each call, so changing the returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.pelralia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for binding variable names. As a nested class, it is initialized only when its
   * field is first read, which happens on the first convertBrIdToString call, so the table is not
   * built if names are never asked for.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, keyed by variable id: 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Static holder mapping each tag string to its R.layout id. Like InnerBrLookup, it is first
   * initialized when getLayoutId first reads sKeys. It has 71 entries, one per folder variant of
   * the 27 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 71 up to 128 buckets. With the default load factor
     * of 0.75, it can hold 96 entries before resizing, so the 71 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Several tags map to the same id. Here both the landscape and the default tag give
      // R.layout.activity_account_manager. Each key must equal the literal tested in getDataBinder
      // exactly; otherwise getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout-land/activity_account_manager_0", com.pelralia.home.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_manager_0", com.pelralia.home.R.layout.activity_account_manager);
      // The only entry for activity_account_manager_test is the sw600dp-land tag, the same single
      // variant that getDataBinder accepts for constant 2.
      sKeys.put("layout-sw600dp-land/activity_account_manager_test_0", com.pelralia.home.R.layout.activity_account_manager_test);
      sKeys.put("layout-land/activity_achievement_0", com.pelralia.home.R.layout.activity_achievement);
      sKeys.put("layout/activity_achievement_0", com.pelralia.home.R.layout.activity_achievement);
      sKeys.put("layout-sw600dp-land/activity_achievement_0", com.pelralia.home.R.layout.activity_achievement);
      sKeys.put("layout/activity_common_web_0", com.pelralia.home.R.layout.activity_common_web);
      sKeys.put("layout-land/activity_common_web_0", com.pelralia.home.R.layout.activity_common_web);
      sKeys.put("layout/activity_cusomer_server_0", com.pelralia.home.R.layout.activity_cusomer_server);
      sKeys.put("layout-land/activity_cusomer_server_0", com.pelralia.home.R.layout.activity_cusomer_server);
      sKeys.put("layout-land/activity_deviceinfo_0", com.pelralia.home.R.layout.activity_deviceinfo);
      sKeys.put("layout/activity_deviceinfo_0", com.pelralia.home.R.layout.activity_deviceinfo);
      sKeys.put("layout-sw600dp-land/activity_home_0", com.pelralia.home.R.layout.activity_home);
      sKeys.put("layout-land/activity_home_0", com.pelralia.home.R.layout.activity_home);
      sKeys.put("layout/activity_home_0", com.pelralia.home.R.layout.activity_home);
      sKeys.put("layout/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout-sw600dp-land/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout-land/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout-sw600dp-land/activity_mine_0", com.pelralia.home.R.layout.activity_mine);
      sKeys.put("layout/activity_mine_0", com.pelralia.home.R.layout.activity_mine);
      sKeys.put("layout-land/activity_mine_0", com.pelralia.home.R.layout.activity_mine);
      sKeys.put("layout-land/activity_my_order_0", com.pelralia.home.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_0", com.pelralia.home.R.layout.activity_my_order);
      sKeys.put("layout-land/activity_question_0", com.pelralia.home.R.layout.activity_question);
      sKeys.put("layout/activity_question_0", com.pelralia.home.R.layout.activity_question);
      sKeys.put("layout-sw600dp-land/activity_question_0", com.pelralia.home.R.layout.activity_question);
      sKeys.put("layout/activity_read_detail_0", com.pelralia.home.R.layout.activity_read_detail);
      sKeys.put("layout-land/activity_read_detail_0", com.pelralia.home.R.layout.activity_read_detail);
      sKeys.put("layout-sw600dp-land/activity_read_detail_0", com.pelralia.home.R.layout.activity_read_detail);
      sKeys.put("layout/activity_read_level_0", com.pelralia.home.R.layout.activity_read_level);
      sKeys.put("layout-sw600dp-land/activity_read_level_0", com.pelralia.home.R.layout.activity_read_level);
      sKeys.put("layout-land/activity_read_level_0", com.pelralia.home.R.layout.activity_read_level);
      sKeys.put("layout-sw600dp-land/activity_read_report_0", com.pelralia.home.R.layout.activity_read_report);
      sKeys.put("layout/activity_read_report_0", com.pelralia.home.R.layout.activity_read_report);
      sKeys.put("layout-land/activity_read_report_0", com.pelralia.home.R.layout.activity_read_report);
      sKeys.put("layout-sw600dp-land/activity_register_0", com.pelralia.home.R.layout.activity_register);
      sKeys.put("layout-land/activity_register_0", com.pelralia.home.R.layout.activity_register);
      sKeys.put("layout/activity_register_0", com.pelralia.home.R.layout.activity_register);
      sKeys.put("layout-land/activity_report_0", com.pelralia.home.R.layout.activity_report);
      sKeys.put("layout/activity_report_0", com.pelralia.home.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.pelralia.home.R.layout.activity_setting);
      sKeys.put("layout-sw600dp-land/activity_setting_0", com.pelralia.home.R.layout.activity_setting);
      sKeys.put("layout-land/activity_setting_0", com.pelralia.home.R.layout.activity_setting);
      sKeys.put("layout/activity_talk_0", com.pelralia.home.R.layout.activity_talk);
      sKeys.put("layout-sw600dp-land/activity_talk_0", com.pelralia.home.R.layout.activity_talk);
      sKeys.put("layout-land/activity_talk_0", com.pelralia.home.R.layout.activity_talk);
      sKeys.put("layout-land/activity_user_edit_0", com.pelralia.home.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_edit_0", com.pelralia.home.R.layout.activity_user_edit);
      // The base_title_bar layout has two entries, default and landscape, and no sw600dp-land key.
      // getLayoutId therefore returns 0 for a sw600dp-land tag of this layout.
      sKeys.put("layout/base_title_bar_0", com.pelralia.home.R.layout.base_title_bar);
      sKeys.put("layout-land/base_title_bar_0", com.pelralia.home.R.layout.base_title_bar);
      sKeys.put("layout/fragment_question_0", com.pelralia.home.R.layout.fragment_question);
      sKeys.put("layout-sw600dp-land/fragment_question_0", com.pelralia.home.R.layout.fragment_question);
      sKeys.put("layout-land/fragment_question_0", com.pelralia.home.R.layout.fragment_question);
      sKeys.put("layout-land/fragment_read_detail_0", com.pelralia.home.R.layout.fragment_read_detail);
      sKeys.put("layout-sw600dp-land/fragment_read_detail_0", com.pelralia.home.R.layout.fragment_read_detail);
      sKeys.put("layout/fragment_read_detail_0", com.pelralia.home.R.layout.fragment_read_detail);
      sKeys.put("layout-land/include_bottom_tab_0", com.pelralia.home.R.layout.include_bottom_tab);
      sKeys.put("layout-sw600dp-land/include_bottom_tab_0", com.pelralia.home.R.layout.include_bottom_tab);
      sKeys.put("layout/include_bottom_tab_0", com.pelralia.home.R.layout.include_bottom_tab);
      sKeys.put("layout-land/include_mine_info_0", com.pelralia.home.R.layout.include_mine_info);
      sKeys.put("layout/include_mine_info_0", com.pelralia.home.R.layout.include_mine_info);
      sKeys.put("layout-sw600dp-land/include_mine_info_0", com.pelralia.home.R.layout.include_mine_info);
      sKeys.put("layout-land/include_read_setting_0", com.pelralia.home.R.layout.include_read_setting);
      sKeys.put("layout-sw600dp-land/include_read_setting_0", com.pelralia.home.R.layout.include_read_setting);
      sKeys.put("layout/include_read_setting_0", com.pelralia.home.R.layout.include_read_setting);
      sKeys.put("layout-sw600dp-land/item_achievement_num_0", com.pelralia.home.R.layout.item_achievement_num);
      sKeys.put("layout/item_achievement_num_0", com.pelralia.home.R.layout.item_achievement_num);
      sKeys.put("layout-land/item_achievement_num_0", com.pelralia.home.R.layout.item_achievement_num);
      sKeys.put("layout-land/view_read_setting_0", com.pelralia.home.R.layout.view_read_setting);
      sKeys.put("layout/view_read_setting_0", com.pelralia.home.R.layout.view_read_setting);
      // This is the last of the 71 entries. A new variant folder for any layout needs a key here
      // as well as a matching branch in the getDataBinder case for that layout.
      sKeys.put("layout-sw600dp-land/view_read_setting_0", com.pelralia.home.R.layout.view_read_setting);
    }
  }
}
