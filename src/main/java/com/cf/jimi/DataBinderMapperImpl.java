/*
 * Connects Android layout resources to the data binding classes for 75 bound layouts, so that a
 * binding object of the right type can be built for an inflated view. A layout id from R.layout is
 * first mapped to a small dense id from 1 to 75 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then routes that dense id to one of two switch methods, and the chosen method checks that the
 * root view's tag names the same layout before it constructs the binding. getLayoutId runs the
 * other way, from a tag string back to the R.layout id, and convertBrIdToString turns a binding
 * variable id into its name. All tables are static and filled in static initializers, and
 * collectDependencies returns two further mappers for layouts and variables outside this package.
 */
package com.cf.jimi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.databinding.ActivityAboutMe1BindingImpl;
import com.cf.jimi.databinding.ActivityAboutMeBindingImpl;
import com.cf.jimi.databinding.ActivityBatteryListBindingImpl;
import com.cf.jimi.databinding.ActivityChooseMediaStorageBindingImpl;
import com.cf.jimi.databinding.ActivityCollectionListBindingImpl;
import com.cf.jimi.databinding.ActivityCooperationBindingImpl;
import com.cf.jimi.databinding.ActivityDeviceNoBindingImpl;
import com.cf.jimi.databinding.ActivityDeviceYesBindingImpl;
import com.cf.jimi.databinding.ActivityHelpBindingImpl;
import com.cf.jimi.databinding.ActivityLoginBindingImpl;
import com.cf.jimi.databinding.ActivityLookImageBindingImpl;
import com.cf.jimi.databinding.ActivityLookImageListBindingImpl;
import com.cf.jimi.databinding.ActivityMainBindingImpl;
import com.cf.jimi.databinding.ActivityMainHomeBindingImpl;
import com.cf.jimi.databinding.ActivityMainMapBindingImpl;
import com.cf.jimi.databinding.ActivityMapChoseBindingImpl;
import com.cf.jimi.databinding.ActivityMerchantApplyBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineHomeBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineMerchantBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineOrderDetailBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineOrderListBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineOrderSubmitBindingImpl;
import com.cf.jimi.databinding.ActivityOfflinePayDeskBindingImpl;
import com.cf.jimi.databinding.ActivityOfflinePayResultBindingImpl;
import com.cf.jimi.databinding.ActivityOfflineProductDetailsBindingImpl;
import com.cf.jimi.databinding.ActivityOrderEvaluateBindingImpl;
import com.cf.jimi.databinding.ActivityProblemBindingImpl;
import com.cf.jimi.databinding.ActivitySplashBindingImpl;
import com.cf.jimi.databinding.ActivityUserBindingImpl;
import com.cf.jimi.databinding.ActivityUserInfoBindingImpl;
import com.cf.jimi.databinding.ActivityVideoBindingImpl;
import com.cf.jimi.databinding.ActivityWebBindingImpl;
import com.cf.jimi.databinding.AdapterAlbumMenuBindingImpl;
import com.cf.jimi.databinding.AdapterBatteryListBindingImpl;
import com.cf.jimi.databinding.AdapterChargeMealListBindingImpl;
import com.cf.jimi.databinding.AdapterCollectionListBindingImpl;
import com.cf.jimi.databinding.AdapterDistrictListBindingImpl;
import com.cf.jimi.databinding.AdapterMapListBindingImpl;
import com.cf.jimi.databinding.AdapterMediaStorageListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineCategoryBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineCommentImageListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineCommentListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineHomeListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineItemListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineOrderListBindingImpl;
import com.cf.jimi.databinding.AdapterOfflineProductListBindingImpl;
import com.cf.jimi.databinding.AdapterPayBindingImpl;
import com.cf.jimi.databinding.AdapterProblemSelectBindingImpl;
import com.cf.jimi.databinding.AdapterSelectMediaStorageListBindingImpl;
import com.cf.jimi.databinding.AdapterTagSelectBindingImpl;
import com.cf.jimi.databinding.AdapterTicketListBindingImpl;
import com.cf.jimi.databinding.AdapterUploadImageBindingImpl;
import com.cf.jimi.databinding.AdapterUserMenuItemBindingImpl;
import com.cf.jimi.databinding.DialogAgreementBindingImpl;
import com.cf.jimi.databinding.DialogBindPhoneBindingImpl;
import com.cf.jimi.databinding.DialogChangeUrlBindingImpl;
import com.cf.jimi.databinding.DialogChargeMealBindingImpl;
import com.cf.jimi.databinding.DialogDeviceExperienceBindingImpl;
import com.cf.jimi.databinding.DialogDevicePauseBindingImpl;
import com.cf.jimi.databinding.DialogDeviceVideoEndBindingImpl;
import com.cf.jimi.databinding.DialogEditBindingImpl;
import com.cf.jimi.databinding.DialogLoginOutBindingImpl;
import com.cf.jimi.databinding.DialogMapSelectBindingImpl;
import com.cf.jimi.databinding.DialogNormalBindingImpl;
import com.cf.jimi.databinding.DialogPayBindingImpl;
import com.cf.jimi.databinding.DialogUpdateAppBindingImpl;
import com.cf.jimi.databinding.DialogUserCancellationBindingImpl;
import com.cf.jimi.databinding.FragmentCategoryListBindingImpl;
import com.cf.jimi.databinding.FragmentChooseAreaBindingImpl;
import com.cf.jimi.databinding.FragmentClassificationBindingImpl;
import com.cf.jimi.databinding.FragmentLookImageBindingImpl;
import com.cf.jimi.databinding.FragmentOfflineHomeListBindingImpl;
import com.cf.jimi.databinding.FragmentOfflineOrderListBindingImpl;
import com.cf.jimi.databinding.ViewNumberBindingImpl;
import com.cf.jimi.databinding.ViewSwipeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and holds no instance fields. Every instance therefore
 * gives the same answers, and all of them share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids run from 1 to 75 and follow the alphabetical order of the layout names. Id 0 is
   * never used, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * that 0 as "not one of ours". The ids must stay contiguous from 1, because getDataBinder
   * divides them by 50 to choose a switch method.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  /**
   * This is a layout distinct from activity_about_me. It has its own tag string, its own binding
   * class and its own case below, so the two must not be merged.
   */
  private static final int LAYOUT_ACTIVITYABOUTME1 = 2;

  private static final int LAYOUT_ACTIVITYBATTERYLIST = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEMEDIASTORAGE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 5;

  private static final int LAYOUT_ACTIVITYCOOPERATION = 6;

  private static final int LAYOUT_ACTIVITYDEVICENO = 7;

  private static final int LAYOUT_ACTIVITYDEVICEYES = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYLOOKIMAGE = 11;

  private static final int LAYOUT_ACTIVITYLOOKIMAGELIST = 12;

  /**
   * This gives a worked path through the code. R.layout.activity_main looks up to 13, (13 - 1) /
   * 50 = 0 selects internalGetViewDataBinding0, and a tag of exactly "layout/activity_main_0"
   * yields an ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINHOME = 14;

  private static final int LAYOUT_ACTIVITYMAINMAP = 15;

  private static final int LAYOUT_ACTIVITYMAPCHOSE = 16;

  private static final int LAYOUT_ACTIVITYMERCHANTAPPLY = 17;

  private static final int LAYOUT_ACTIVITYOFFLINEHOME = 18;

  private static final int LAYOUT_ACTIVITYOFFLINEMERCHANT = 19;

  private static final int LAYOUT_ACTIVITYOFFLINEORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYOFFLINEORDERLIST = 21;

  private static final int LAYOUT_ACTIVITYOFFLINEORDERSUBMIT = 22;

  private static final int LAYOUT_ACTIVITYOFFLINEPAYDESK = 23;

  private static final int LAYOUT_ACTIVITYOFFLINEPAYRESULT = 24;

  private static final int LAYOUT_ACTIVITYOFFLINEPRODUCTDETAILS = 25;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 26;

  private static final int LAYOUT_ACTIVITYPROBLEM = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYUSER = 29;

  private static final int LAYOUT_ACTIVITYUSERINFO = 30;

  private static final int LAYOUT_ACTIVITYVIDEO = 31;

  private static final int LAYOUT_ACTIVITYWEB = 32;

  /**
   * Ids 33 to 53 cover the adapter_ layouts. Ids 33 to 50 are handled by
   * internalGetViewDataBinding0, and ids 51 to 53 are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERALBUMMENU = 33;

  private static final int LAYOUT_ADAPTERBATTERYLIST = 34;

  private static final int LAYOUT_ADAPTERCHARGEMEALLIST = 35;

  private static final int LAYOUT_ADAPTERCOLLECTIONLIST = 36;

  private static final int LAYOUT_ADAPTERDISTRICTLIST = 37;

  private static final int LAYOUT_ADAPTERMAPLIST = 38;

  private static final int LAYOUT_ADAPTERMEDIASTORAGELIST = 39;

  private static final int LAYOUT_ADAPTEROFFLINECATEGORY = 40;

  private static final int LAYOUT_ADAPTEROFFLINECOMMENTIMAGELIST = 41;

  private static final int LAYOUT_ADAPTEROFFLINECOMMENTLIST = 42;

  private static final int LAYOUT_ADAPTEROFFLINEHOMELIST = 43;

  private static final int LAYOUT_ADAPTEROFFLINEITEMLIST = 44;

  private static final int LAYOUT_ADAPTEROFFLINEORDERLIST = 45;

  private static final int LAYOUT_ADAPTEROFFLINEPRODUCTLIST = 46;

  private static final int LAYOUT_ADAPTERPAY = 47;

  private static final int LAYOUT_ADAPTERPROBLEMSELECT = 48;

  private static final int LAYOUT_ADAPTERSELECTMEDIASTORAGELIST = 49;

  /**
   * Id 50 is the last one that internalGetViewDataBinding0 receives, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERTAGSELECT = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADAPTERTICKETLIST = 51;

  private static final int LAYOUT_ADAPTERUPLOADIMAGE = 52;

  private static final int LAYOUT_ADAPTERUSERMENUITEM = 53;

  /**
   * Ids 54 to 67 cover the dialog_ layouts, and all of them fall in the second switch method.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 54;

  private static final int LAYOUT_DIALOGBINDPHONE = 55;

  private static final int LAYOUT_DIALOGCHANGEURL = 56;

  private static final int LAYOUT_DIALOGCHARGEMEAL = 57;

  private static final int LAYOUT_DIALOGDEVICEEXPERIENCE = 58;

  private static final int LAYOUT_DIALOGDEVICEPAUSE = 59;

  private static final int LAYOUT_DIALOGDEVICEVIDEOEND = 60;

  private static final int LAYOUT_DIALOGEDIT = 61;

  private static final int LAYOUT_DIALOGLOGINOUT = 62;

  private static final int LAYOUT_DIALOGMAPSELECT = 63;

  private static final int LAYOUT_DIALOGNORMAL = 64;

  private static final int LAYOUT_DIALOGPAY = 65;

  private static final int LAYOUT_DIALOGUPDATEAPP = 66;

  private static final int LAYOUT_DIALOGUSERCANCELLATION = 67;

  /**
   * Ids 68 to 73 cover the fragment_ layouts, also in the second switch method.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 68;

  private static final int LAYOUT_FRAGMENTCHOOSEAREA = 69;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 70;

  private static final int LAYOUT_FRAGMENTLOOKIMAGE = 71;

  private static final int LAYOUT_FRAGMENTOFFLINEHOMELIST = 72;

  private static final int LAYOUT_FRAGMENTOFFLINEORDERLIST = 73;

  /**
   * Ids 74 and 75 cover the two view_ layouts.
   */
  private static final int LAYOUT_VIEWNUMBER = 74;

  /**
   * 75 is the highest id, and its method index is (75 - 1) / 50 = 1. Ids up to 100 would still map
   * to index 1. An id of 101 or more would compute index 2, for which getDataBinder has no case,
   * so such an id would return null.
   */
  private static final int LAYOUT_VIEWSWIPELIST = 75;

  /**
   * Maps R.layout resource ids to the dense ids above. The initial capacity of 75 matches the
   * number of puts. A resource id that was never put returns 0 from get, and that 0 is how layouts
   * belonging to other modules are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once, when the class is first initialised. Each R.layout value should appear only once,
    // because a second put with the same key would overwrite the first entry and leave one dense
    // id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me1, LAYOUT_ACTIVITYABOUTME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_list, LAYOUT_ACTIVITYBATTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_media_storage, LAYOUT_ACTIVITYCHOOSEMEDIASTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation, LAYOUT_ACTIVITYCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_no, LAYOUT_ACTIVITYDEVICENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_yes, LAYOUT_ACTIVITYDEVICEYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_image, LAYOUT_ACTIVITYLOOKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_image_list, LAYOUT_ACTIVITYLOOKIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_map, LAYOUT_ACTIVITYMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_chose, LAYOUT_ACTIVITYMAPCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_apply, LAYOUT_ACTIVITYMERCHANTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_home, LAYOUT_ACTIVITYOFFLINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_merchant, LAYOUT_ACTIVITYOFFLINEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_order_detail, LAYOUT_ACTIVITYOFFLINEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_order_list, LAYOUT_ACTIVITYOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_order_submit, LAYOUT_ACTIVITYOFFLINEORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_pay_desk, LAYOUT_ACTIVITYOFFLINEPAYDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_pay_result, LAYOUT_ACTIVITYOFFLINEPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_product_details, LAYOUT_ACTIVITYOFFLINEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem, LAYOUT_ACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album_menu, LAYOUT_ADAPTERALBUMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_battery_list, LAYOUT_ADAPTERBATTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_charge_meal_list, LAYOUT_ADAPTERCHARGEMEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_list, LAYOUT_ADAPTERCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_district_list, LAYOUT_ADAPTERDISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_map_list, LAYOUT_ADAPTERMAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_storage_list, LAYOUT_ADAPTERMEDIASTORAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_category, LAYOUT_ADAPTEROFFLINECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_comment_image_list, LAYOUT_ADAPTEROFFLINECOMMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_comment_list, LAYOUT_ADAPTEROFFLINECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_home_list, LAYOUT_ADAPTEROFFLINEHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_item_list, LAYOUT_ADAPTEROFFLINEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_order_list, LAYOUT_ADAPTEROFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offline_product_list, LAYOUT_ADAPTEROFFLINEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay, LAYOUT_ADAPTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_problem_select, LAYOUT_ADAPTERPROBLEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_media_storage_list, LAYOUT_ADAPTERSELECTMEDIASTORAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag_select, LAYOUT_ADAPTERTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ticket_list, LAYOUT_ADAPTERTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload_image, LAYOUT_ADAPTERUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_menu_item, LAYOUT_ADAPTERUSERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_url, LAYOUT_DIALOGCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_meal, LAYOUT_DIALOGCHARGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_experience, LAYOUT_DIALOGDEVICEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_pause, LAYOUT_DIALOGDEVICEPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_video_end, LAYOUT_DIALOGDEVICEVIDEOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_select, LAYOUT_DIALOGMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_cancellation, LAYOUT_DIALOGUSERCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_area, LAYOUT_FRAGMENTCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_image, LAYOUT_FRAGMENTLOOKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_home_list, LAYOUT_FRAGMENTOFFLINEHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_order_list, LAYOUT_FRAGMENTOFFLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number, LAYOUT_VIEWNUMBER);
    // Last of the 75 entries. Its dense id, 75, also bounds the range that the second switch
    // method must cover.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_swipe_list, LAYOUT_VIEWSWIPELIST);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves the dense id, requires
   * the root view to carry a tag, and hands off to the switch method responsible for that id's
   * block. It returns null when the layout id is not in the table, which signals that this mapper
   * has no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_pay yields 65. An R.layout id from a library module is absent
    // from the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. A 0 from a missed lookup skips straight to the null
    // return, so the view and its tag are never read.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, because every case in the switch methods compares
      // it with that layout's expected tag string.
      final Object tag = view.getTag();
      // A null tag is caught here with its own RuntimeException. Without this check it would reach
      // a case, where equals would simply return false and raise the per-layout
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods of 50 layouts each; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases. Id 1 gives 0 / 50 = 0. Id 50 gives 49 / 50 = 0. Id 51 gives 50 / 50 = 1. Id
      // 75 gives 74 / 50 = 1. Integer division truncates, so each block holds exactly 50 ids.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in the table, or for a method index that has no case.
    return null;
  }

  /**
   * Handles dense ids 1 to 50. Each case accepts only the exact tag string for its own layout and
   * then constructs that layout's binding class from the component and the view. Any other tag,
   * including one that belongs to a different layout, throws an IllegalArgumentException naming
   * the expected layout and the tag that was received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The constants are compile-time ints, so they can serve as case labels. An id outside 1 to 50
    // matches no case and falls through to the null return.
    switch(localizedLayoutId) {
      // The tag and the id must agree. Suppose a view inflated from activity_about_me is tagged
      // "layout/activity_about_me1_0". It reaches this case by its id and then throws, because
      // only this layout's own string is accepted.
      case  LAYOUT_ACTIVITYABOUTME: {
        // The string literal is on the left of equals. A tag that is not a String, or does not
        // match, therefore just compares false, with no cast and no NullPointerException.
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // The message is built by string concatenation, so any tag object is shown through its
        // toString. A null cannot arrive here, because getDataBinder has already rejected it.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTME1: {
        if ("layout/activity_about_me1_0".equals(tag)) {
          return new ActivityAboutMe1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_me1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYLIST: {
        if ("layout/activity_battery_list_0".equals(tag)) {
          return new ActivityBatteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMEDIASTORAGE: {
        if ("layout/activity_choose_media_storage_0".equals(tag)) {
          return new ActivityChooseMediaStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_media_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATION: {
        if ("layout/activity_cooperation_0".equals(tag)) {
          return new ActivityCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICENO: {
        if ("layout/activity_device_no_0".equals(tag)) {
          return new ActivityDeviceNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEYES: {
        if ("layout/activity_device_yes_0".equals(tag)) {
          return new ActivityDeviceYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_yes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKIMAGE: {
        if ("layout/activity_look_image_0".equals(tag)) {
          return new ActivityLookImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKIMAGELIST: {
        if ("layout/activity_look_image_list_0".equals(tag)) {
          return new ActivityLookImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINHOME: {
        if ("layout/activity_main_home_0".equals(tag)) {
          return new ActivityMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMAP: {
        if ("layout/activity_main_map_0".equals(tag)) {
          return new ActivityMainMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPCHOSE: {
        if ("layout/activity_map_chose_0".equals(tag)) {
          return new ActivityMapChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAPPLY: {
        if ("layout/activity_merchant_apply_0".equals(tag)) {
          return new ActivityMerchantApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEHOME: {
        if ("layout/activity_offline_home_0".equals(tag)) {
          return new ActivityOfflineHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEMERCHANT: {
        if ("layout/activity_offline_merchant_0".equals(tag)) {
          return new ActivityOfflineMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEORDERDETAIL: {
        if ("layout/activity_offline_order_detail_0".equals(tag)) {
          return new ActivityOfflineOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEORDERLIST: {
        if ("layout/activity_offline_order_list_0".equals(tag)) {
          return new ActivityOfflineOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEORDERSUBMIT: {
        if ("layout/activity_offline_order_submit_0".equals(tag)) {
          return new ActivityOfflineOrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_order_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPAYDESK: {
        if ("layout/activity_offline_pay_desk_0".equals(tag)) {
          return new ActivityOfflinePayDeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_pay_desk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPAYRESULT: {
        if ("layout/activity_offline_pay_result_0".equals(tag)) {
          return new ActivityOfflinePayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPRODUCTDETAILS: {
        if ("layout/activity_offline_product_details_0".equals(tag)) {
          return new ActivityOfflineProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREVALUATE: {
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEM: {
        if ("layout/activity_problem_0".equals(tag)) {
          return new ActivityProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Id 33 is the first adapter_ layout. Its tag rule is the same as for the activity_ cases
      // above.
      case  LAYOUT_ADAPTERALBUMMENU: {
        if ("layout/adapter_album_menu_0".equals(tag)) {
          return new AdapterAlbumMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_album_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBATTERYLIST: {
        if ("layout/adapter_battery_list_0".equals(tag)) {
          return new AdapterBatteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_battery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHARGEMEALLIST: {
        if ("layout/adapter_charge_meal_list_0".equals(tag)) {
          return new AdapterChargeMealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_charge_meal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTIONLIST: {
        if ("layout/adapter_collection_list_0".equals(tag)) {
          return new AdapterCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDISTRICTLIST: {
        if ("layout/adapter_district_list_0".equals(tag)) {
          return new AdapterDistrictListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_district_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAPLIST: {
        if ("layout/adapter_map_list_0".equals(tag)) {
          return new AdapterMapListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_map_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEDIASTORAGELIST: {
        if ("layout/adapter_media_storage_list_0".equals(tag)) {
          return new AdapterMediaStorageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_media_storage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINECATEGORY: {
        if ("layout/adapter_offline_category_0".equals(tag)) {
          return new AdapterOfflineCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINECOMMENTIMAGELIST: {
        if ("layout/adapter_offline_comment_image_list_0".equals(tag)) {
          return new AdapterOfflineCommentImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_comment_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINECOMMENTLIST: {
        if ("layout/adapter_offline_comment_list_0".equals(tag)) {
          return new AdapterOfflineCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINEHOMELIST: {
        if ("layout/adapter_offline_home_list_0".equals(tag)) {
          return new AdapterOfflineHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINEITEMLIST: {
        if ("layout/adapter_offline_item_list_0".equals(tag)) {
          return new AdapterOfflineItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINEORDERLIST: {
        if ("layout/adapter_offline_order_list_0".equals(tag)) {
          return new AdapterOfflineOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFLINEPRODUCTLIST: {
        if ("layout/adapter_offline_product_list_0".equals(tag)) {
          return new AdapterOfflineProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offline_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAY: {
        if ("layout/adapter_pay_0".equals(tag)) {
          return new AdapterPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPROBLEMSELECT: {
        if ("layout/adapter_problem_select_0".equals(tag)) {
          return new AdapterProblemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_problem_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTMEDIASTORAGELIST: {
        if ("layout/adapter_select_media_storage_list_0".equals(tag)) {
          return new AdapterSelectMediaStorageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_media_storage_list is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can receive from getDataBinder.
      case  LAYOUT_ADAPTERTAGSELECT: {
        if ("layout/adapter_tag_select_0".equals(tag)) {
          return new AdapterTagSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tag_select is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above. This return is therefore reached only if the method
    // is given an id outside that range.
    return null;
  }

  /**
   * Handles dense ids 51 to 75 and applies the same exact-tag rule as internalGetViewDataBinding0.
   * A match constructs the binding, and a mismatch throws an IllegalArgumentException naming the
   * layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 is the first id routed here, since (51 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERTICKETLIST: {
        if ("layout/adapter_ticket_list_0".equals(tag)) {
          return new AdapterTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUPLOADIMAGE: {
        if ("layout/adapter_upload_image_0".equals(tag)) {
          return new AdapterUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERMENUITEM: {
        if ("layout/adapter_user_menu_item_0".equals(tag)) {
          return new AdapterUserMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_menu_item is invalid. Received: " + tag);
      }
      // Id 54 is the first dialog_ layout.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEURL: {
        if ("layout/dialog_change_url_0".equals(tag)) {
          return new DialogChangeUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARGEMEAL: {
        if ("layout/dialog_charge_meal_0".equals(tag)) {
          return new DialogChargeMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEEXPERIENCE: {
        if ("layout/dialog_device_experience_0".equals(tag)) {
          return new DialogDeviceExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEPAUSE: {
        if ("layout/dialog_device_pause_0".equals(tag)) {
          return new DialogDevicePauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_pause is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEVIDEOEND: {
        if ("layout/dialog_device_video_end_0".equals(tag)) {
          return new DialogDeviceVideoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_video_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDIT: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINOUT: {
        if ("layout/dialog_login_out_0".equals(tag)) {
          return new DialogLoginOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPSELECT: {
        if ("layout/dialog_map_select_0".equals(tag)) {
          return new DialogMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMAL: {
        if ("layout/dialog_normal_0".equals(tag)) {
          return new DialogNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERCANCELLATION: {
        if ("layout/dialog_user_cancellation_0".equals(tag)) {
          return new DialogUserCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_cancellation is invalid. Received: " + tag);
      }
      // Id 68 is the first fragment_ layout.
      case  LAYOUT_FRAGMENTCATEGORYLIST: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new FragmentCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEAREA: {
        if ("layout/fragment_choose_area_0".equals(tag)) {
          return new FragmentChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFICATION: {
        if ("layout/fragment_classification_0".equals(tag)) {
          return new FragmentClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOOKIMAGE: {
        if ("layout/fragment_look_image_0".equals(tag)) {
          return new FragmentLookImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEHOMELIST: {
        if ("layout/fragment_offline_home_list_0".equals(tag)) {
          return new FragmentOfflineHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEORDERLIST: {
        if ("layout/fragment_offline_order_list_0".equals(tag)) {
          return new FragmentOfflineOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_order_list is invalid. Received: " + tag);
      }
      // Id 74 is the first of the two view_ layouts.
      case  LAYOUT_VIEWNUMBER: {
        if ("layout/view_number_0".equals(tag)) {
          return new ViewNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number is invalid. Received: " + tag);
      }
      // Id 75 is the highest dense id in the table.
      case  LAYOUT_VIEWSWIPELIST: {
        if ("layout/view_swipe_list_0".equals(tag)) {
          return new ViewSwipeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_list is invalid. Received: " + tag);
      }
    }
    // Each id from 51 to 75 has a case above, so no id taken from INTERNAL_LAYOUT_ID_LOOKUP
    // reaches this return.
    return null;
  }

  /**
   * This variant is for a layout whose content is an array of root views. A null or empty array
   * returns null at once. For a layout in the table, the first view must carry a tag, or a
   * RuntimeException is thrown. For every layout, known or not, the method then returns null, so
   * none of the 75 layouts obtains a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view method, so an id from another module gives 0
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected here. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root tag string into an R.layout id. For
   * example, "layout/dialog_pay_0" gives R.layout.dialog_pay. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. HashMap.get(null) would also miss and give 0 below, so this
    // check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class. Its table is therefore built on the first call here,
    // not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 6 gives
   * "isLogin" and 0 gives "_all". Any id outside 0 to 13 has no entry, and SparseArray.get returns
   * null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first use of InnerBrLookup, so its static block runs on the first call to this
    // method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers, whose layouts and variables lie outside this package. A new list and
   * new mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This entry is the mapper of the androidx base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This entry is the mapper of the library package named here, which is a separate module from
    // this one.
    result.add(new com.demoeg.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 14 binding variable names keyed by ids 0 to 13, in alphabetical order with "_all" first.
   * Because it sits in its own nested class, the table is built only when convertBrIdToString
   * first needs it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the number of puts, ids 0 through 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every property of a bound
      // object at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "deviceBean");
      sKeys.put(3, "isCheck");
      sKeys.put(4, "isCollection");
      sKeys.put(5, "isHuge");
      sKeys.put(6, "isLogin");
      sKeys.put(7, "isMute");
      sKeys.put(8, "isShowMenu");
      sKeys.put(9, "login");
      sKeys.put(10, "name");
      sKeys.put(11, "other");
      sKeys.put(12, "success");
      sKeys.put(13, "viewBean");
    }
  }

  /**
   * Maps each expected root tag string to its R.layout id. Each key equals the string accepted by
   * one case in the internalGetViewDataBinding methods, so a tag that passes the binding check
   * also resolves here. A new layout has to be added here, to INTERNAL_LAYOUT_ID_LOOKUP, to the
   * constants and to a switch case, all in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 75 rounds up to 128 buckets. The 75 puts therefore stay under the
     * default load-factor threshold of 96 (128 × 0.75), and the table is not resized while it is
     * filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is "layout/", then the layout name, then "_0". These are exactly the strings
      // getDataBinder compares against the root view's tag.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_about_me1_0", R.layout.activity_about_me1);
      sKeys.put("layout/activity_battery_list_0", R.layout.activity_battery_list);
      sKeys.put("layout/activity_choose_media_storage_0", R.layout.activity_choose_media_storage);
      sKeys.put("layout/activity_collection_list_0", R.layout.activity_collection_list);
      sKeys.put("layout/activity_cooperation_0", R.layout.activity_cooperation);
      sKeys.put("layout/activity_device_no_0", R.layout.activity_device_no);
      sKeys.put("layout/activity_device_yes_0", R.layout.activity_device_yes);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_image_0", R.layout.activity_look_image);
      sKeys.put("layout/activity_look_image_list_0", R.layout.activity_look_image_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_main_map_0", R.layout.activity_main_map);
      sKeys.put("layout/activity_map_chose_0", R.layout.activity_map_chose);
      sKeys.put("layout/activity_merchant_apply_0", R.layout.activity_merchant_apply);
      sKeys.put("layout/activity_offline_home_0", R.layout.activity_offline_home);
      sKeys.put("layout/activity_offline_merchant_0", R.layout.activity_offline_merchant);
      sKeys.put("layout/activity_offline_order_detail_0", R.layout.activity_offline_order_detail);
      sKeys.put("layout/activity_offline_order_list_0", R.layout.activity_offline_order_list);
      sKeys.put("layout/activity_offline_order_submit_0", R.layout.activity_offline_order_submit);
      sKeys.put("layout/activity_offline_pay_desk_0", R.layout.activity_offline_pay_desk);
      sKeys.put("layout/activity_offline_pay_result_0", R.layout.activity_offline_pay_result);
      sKeys.put("layout/activity_offline_product_details_0", R.layout.activity_offline_product_details);
      sKeys.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_problem_0", R.layout.activity_problem);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_album_menu_0", R.layout.adapter_album_menu);
      sKeys.put("layout/adapter_battery_list_0", R.layout.adapter_battery_list);
      sKeys.put("layout/adapter_charge_meal_list_0", R.layout.adapter_charge_meal_list);
      sKeys.put("layout/adapter_collection_list_0", R.layout.adapter_collection_list);
      sKeys.put("layout/adapter_district_list_0", R.layout.adapter_district_list);
      sKeys.put("layout/adapter_map_list_0", R.layout.adapter_map_list);
      sKeys.put("layout/adapter_media_storage_list_0", R.layout.adapter_media_storage_list);
      sKeys.put("layout/adapter_offline_category_0", R.layout.adapter_offline_category);
      sKeys.put("layout/adapter_offline_comment_image_list_0", R.layout.adapter_offline_comment_image_list);
      sKeys.put("layout/adapter_offline_comment_list_0", R.layout.adapter_offline_comment_list);
      sKeys.put("layout/adapter_offline_home_list_0", R.layout.adapter_offline_home_list);
      sKeys.put("layout/adapter_offline_item_list_0", R.layout.adapter_offline_item_list);
      sKeys.put("layout/adapter_offline_order_list_0", R.layout.adapter_offline_order_list);
      sKeys.put("layout/adapter_offline_product_list_0", R.layout.adapter_offline_product_list);
      sKeys.put("layout/adapter_pay_0", R.layout.adapter_pay);
      sKeys.put("layout/adapter_problem_select_0", R.layout.adapter_problem_select);
      sKeys.put("layout/adapter_select_media_storage_list_0", R.layout.adapter_select_media_storage_list);
      sKeys.put("layout/adapter_tag_select_0", R.layout.adapter_tag_select);
      sKeys.put("layout/adapter_ticket_list_0", R.layout.adapter_ticket_list);
      sKeys.put("layout/adapter_upload_image_0", R.layout.adapter_upload_image);
      sKeys.put("layout/adapter_user_menu_item_0", R.layout.adapter_user_menu_item);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_change_url_0", R.layout.dialog_change_url);
      sKeys.put("layout/dialog_charge_meal_0", R.layout.dialog_charge_meal);
      sKeys.put("layout/dialog_device_experience_0", R.layout.dialog_device_experience);
      sKeys.put("layout/dialog_device_pause_0", R.layout.dialog_device_pause);
      sKeys.put("layout/dialog_device_video_end_0", R.layout.dialog_device_video_end);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_login_out_0", R.layout.dialog_login_out);
      sKeys.put("layout/dialog_map_select_0", R.layout.dialog_map_select);
      sKeys.put("layout/dialog_normal_0", R.layout.dialog_normal);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/dialog_user_cancellation_0", R.layout.dialog_user_cancellation);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_choose_area_0", R.layout.fragment_choose_area);
      sKeys.put("layout/fragment_classification_0", R.layout.fragment_classification);
      sKeys.put("layout/fragment_look_image_0", R.layout.fragment_look_image);
      sKeys.put("layout/fragment_offline_home_list_0", R.layout.fragment_offline_home_list);
      sKeys.put("layout/fragment_offline_order_list_0", R.layout.fragment_offline_order_list);
      sKeys.put("layout/view_number_0", R.layout.view_number);
      // Last of the 75 entries. The set of layouts here must match INTERNAL_LAYOUT_ID_LOOKUP.
      // Otherwise a tag could resolve to a layout that getDataBinder cannot bind, or a bindable
      // layout could have a tag that getLayoutId does not know.
      sKeys.put("layout/view_swipe_list_0", R.layout.view_swipe_list);
    }
  }
}
