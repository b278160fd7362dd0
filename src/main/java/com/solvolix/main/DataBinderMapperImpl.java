/*
 * Maps Android layout resource ids and view tags to data-binding objects for 69 layouts, and maps
 * binding-variable ids to their names. getDataBinder first turns a resource id into a local code
 * from 1 to 69 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string expected for that code and builds the matching binding class. getLayoutId runs the
 * other way, from a tag string back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Each table is static and filled in its own
 * static initializer before its first use, and collectDependencies adds one more mapper from the
 * base adapters library.
 */
package com.solvolix.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolix.main.databinding.ActivityBookCategoryListBindingImpl;
import com.solvolix.main.databinding.ActivityBookDetailBindingImpl;
import com.solvolix.main.databinding.ActivityBookHistoryListBindingImpl;
import com.solvolix.main.databinding.ActivityBookLikeBindingImpl;
import com.solvolix.main.databinding.ActivityFeedbackBindingImpl;
import com.solvolix.main.databinding.ActivityFontsBindingImpl;
import com.solvolix.main.databinding.ActivityIpZoneBindingImpl;
import com.solvolix.main.databinding.ActivityLanguageListInfoBindingImpl;
import com.solvolix.main.databinding.ActivityMainBindingImpl;
import com.solvolix.main.databinding.ActivityPayMainBindingImpl;
import com.solvolix.main.databinding.ActivityPersonalCenterLayoutBindingImpl;
import com.solvolix.main.databinding.ActivityRankingBindingImpl;
import com.solvolix.main.databinding.ActivityRankingListBindingImpl;
import com.solvolix.main.databinding.ActivityReadBindingImpl;
import com.solvolix.main.databinding.ActivitySearchBindingImpl;
import com.solvolix.main.databinding.ActivitySettingLayoutBindingImpl;
import com.solvolix.main.databinding.ActivitySplashBindingImpl;
import com.solvolix.main.databinding.ActivityStartBindingImpl;
import com.solvolix.main.databinding.ActivitySystemThemeColorBindingImpl;
import com.solvolix.main.databinding.ActivityTypeCommonListBindingImpl;
import com.solvolix.main.databinding.ActivityWebBindingImpl;
import com.solvolix.main.databinding.DialogItemVipPayInfoBindingImpl;
import com.solvolix.main.databinding.DialogTipsLayoutBindingImpl;
import com.solvolix.main.databinding.DialogUpdateAppBindingImpl;
import com.solvolix.main.databinding.FragmentFindBindingImpl;
import com.solvolix.main.databinding.FragmentHomeBindingImpl;
import com.solvolix.main.databinding.FragmentMineBindingImpl;
import com.solvolix.main.databinding.FragmentNewBookCityBindingImpl;
import com.solvolix.main.databinding.FragmentRankingBindingImpl;
import com.solvolix.main.databinding.FragmentRankingListBindingImpl;
import com.solvolix.main.databinding.FragmentRankingListNewBindingImpl;
import com.solvolix.main.databinding.FragmentRankingTypeBindingImpl;
import com.solvolix.main.databinding.FragmentRankingTypeListBindingImpl;
import com.solvolix.main.databinding.FragmentRankingTypeTabBindingImpl;
import com.solvolix.main.databinding.FragmentRecommendBindingImpl;
import com.solvolix.main.databinding.FragmentShopBindingImpl;
import com.solvolix.main.databinding.FragmentShopFemaleBindingImpl;
import com.solvolix.main.databinding.FragmentShopMaleBindingImpl;
import com.solvolix.main.databinding.FragmentTwoDimensionBindingImpl;
import com.solvolix.main.databinding.ItemBookCategoryBindingImpl;
import com.solvolix.main.databinding.ItemBookChartsBindingImpl;
import com.solvolix.main.databinding.ItemBookCompleteBindingImpl;
import com.solvolix.main.databinding.ItemBookEndBindingImpl;
import com.solvolix.main.databinding.ItemBookHistoryBindingImpl;
import com.solvolix.main.databinding.ItemBookInfoBindingImpl;
import com.solvolix.main.databinding.ItemBookRecommendBindingImpl;
import com.solvolix.main.databinding.ItemBookSearchResultBindingImpl;
import com.solvolix.main.databinding.ItemBookShelfBindingImpl;
import com.solvolix.main.databinding.ItemBookTypeBindingImpl;
import com.solvolix.main.databinding.ItemCompleteRecommendBindingImpl;
import com.solvolix.main.databinding.ItemFeedBackTypeBindingImpl;
import com.solvolix.main.databinding.ItemFindSecondaryBindingImpl;
import com.solvolix.main.databinding.ItemIpZoneBindingImpl;
import com.solvolix.main.databinding.ItemLanguageInfoBindingImpl;
import com.solvolix.main.databinding.ItemMineInfoBindingImpl;
import com.solvolix.main.databinding.ItemNewBookInfoBindingImpl;
import com.solvolix.main.databinding.ItemRankingBookInfoBindingImpl;
import com.solvolix.main.databinding.ItemSearchRecommendBindingImpl;
import com.solvolix.main.databinding.ItemShopRankingBindingImpl;
import com.solvolix.main.databinding.ItemShopRecommendBindingImpl;
import com.solvolix.main.databinding.ItemShopVpBindingImpl;
import com.solvolix.main.databinding.ItemSortStatusBindingImpl;
import com.solvolix.main.databinding.ItemVipPayInfoBindingImpl;
import com.solvolix.main.databinding.LayoutAppbarNormalBindingImpl;
import com.solvolix.main.databinding.LayoutBaseRefreshLoadRecyclerWithLoadingBindingImpl;
import com.solvolix.main.databinding.LayoutBookDetailBottomBindingImpl;
import com.solvolix.main.databinding.LayoutBookDetailContentBindingImpl;
import com.solvolix.main.databinding.LayoutBookDetailHeaderBindingImpl;
import com.solvolix.main.databinding.ListviewFontItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so separate instances behave
 * the same. Any layout added here needs four matching changes: a new local code constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If the four disagree, the layout is either not found or rejected with an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 69 with no gaps or repeats, and each one is used as a switch
   * label below. None may be 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not one of this mapper's layouts". A new code must be unique, or two
   * layouts would collide on one switch label.
   */
  private static final int LAYOUT_ACTIVITYBOOKCATEGORYLIST = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBOOKHISTORYLIST = 3;

  private static final int LAYOUT_ACTIVITYBOOKLIKE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFONTS = 6;

  private static final int LAYOUT_ACTIVITYIPZONE = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGELISTINFO = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPAYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPERSONALCENTERLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYRANKING = 12;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 13;

  private static final int LAYOUT_ACTIVITYREAD = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTART = 18;

  private static final int LAYOUT_ACTIVITYSYSTEMTHEMECOLOR = 19;

  private static final int LAYOUT_ACTIVITYTYPECOMMONLIST = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  /**
   * Codes 22 to 24 cover the dialog layouts, placed after the 21 activity codes in the same
   * contiguous run.
   */
  private static final int LAYOUT_DIALOGITEMVIPPAYINFO = 22;

  private static final int LAYOUT_DIALOGTIPSLAYOUT = 23;

  private static final int LAYOUT_DIALOGUPDATEAPP = 24;

  /**
   * Codes 25 to 39 cover the fragment layouts and keep the same alphabetical order used in the
   * table and the switch.
   */
  private static final int LAYOUT_FRAGMENTFIND = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTNEWBOOKCITY = 28;

  private static final int LAYOUT_FRAGMENTRANKING = 29;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 30;

  private static final int LAYOUT_FRAGMENTRANKINGLISTNEW = 31;

  private static final int LAYOUT_FRAGMENTRANKINGTYPE = 32;

  private static final int LAYOUT_FRAGMENTRANKINGTYPELIST = 33;

  private static final int LAYOUT_FRAGMENTRANKINGTYPETAB = 34;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 35;

  private static final int LAYOUT_FRAGMENTSHOP = 36;

  private static final int LAYOUT_FRAGMENTSHOPFEMALE = 37;

  private static final int LAYOUT_FRAGMENTSHOPMALE = 38;

  private static final int LAYOUT_FRAGMENTTWODIMENSION = 39;

  /**
   * Codes 40 to 63 cover the item layouts, the largest group, still following on without a gap
   * from the fragment codes.
   */
  private static final int LAYOUT_ITEMBOOKCATEGORY = 40;

  private static final int LAYOUT_ITEMBOOKCHARTS = 41;

  private static final int LAYOUT_ITEMBOOKCOMPLETE = 42;

  private static final int LAYOUT_ITEMBOOKEND = 43;

  private static final int LAYOUT_ITEMBOOKHISTORY = 44;

  private static final int LAYOUT_ITEMBOOKINFO = 45;

  private static final int LAYOUT_ITEMBOOKRECOMMEND = 46;

  private static final int LAYOUT_ITEMBOOKSEARCHRESULT = 47;

  private static final int LAYOUT_ITEMBOOKSHELF = 48;

  private static final int LAYOUT_ITEMBOOKTYPE = 49;

  private static final int LAYOUT_ITEMCOMPLETERECOMMEND = 50;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 51;

  private static final int LAYOUT_ITEMFINDSECONDARY = 52;

  private static final int LAYOUT_ITEMIPZONE = 53;

  private static final int LAYOUT_ITEMLANGUAGEINFO = 54;

  private static final int LAYOUT_ITEMMINEINFO = 55;

  private static final int LAYOUT_ITEMNEWBOOKINFO = 56;

  private static final int LAYOUT_ITEMRANKINGBOOKINFO = 57;

  private static final int LAYOUT_ITEMSEARCHRECOMMEND = 58;

  private static final int LAYOUT_ITEMSHOPRANKING = 59;

  private static final int LAYOUT_ITEMSHOPRECOMMEND = 60;

  private static final int LAYOUT_ITEMSHOPVP = 61;

  private static final int LAYOUT_ITEMSORTSTATUS = 62;

  private static final int LAYOUT_ITEMVIPPAYINFO = 63;

  /**
   * Codes 64 to 68 cover the layouts whose resource names start with "layout_", and the listview
   * item takes the last code.
   */
  private static final int LAYOUT_LAYOUTAPPBARNORMAL = 64;

  private static final int LAYOUT_LAYOUTBASEREFRESHLOADRECYCLERWITHLOADING = 65;

  private static final int LAYOUT_LAYOUTBOOKDETAILBOTTOM = 66;

  private static final int LAYOUT_LAYOUTBOOKDETAILCONTENT = 67;

  private static final int LAYOUT_LAYOUTBOOKDETAILHEADER = 68;

  /**
   * 69 is the highest code and also the number of layouts, which matches the initial capacity of
   * both lookup tables below.
   */
  private static final int LAYOUT_LISTVIEWFONTITEM = 69;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 69 equals the number of puts, so the static block fills it without growing the backing arrays.
   * The field is public and static and is not wrapped, so any code that can reach it can add or
   * change entries and so change what getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialised, so the table is full before getDataBinder can read
    // it. SparseIntArray keeps its keys sorted on insert, so the order of these puts does not
    // affect lookups, only the cost of inserting.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_book_category_list, LAYOUT_ACTIVITYBOOKCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_book_history_list, LAYOUT_ACTIVITYBOOKHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_book_like, LAYOUT_ACTIVITYBOOKLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_fonts, LAYOUT_ACTIVITYFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_ip_zone, LAYOUT_ACTIVITYIPZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_language_list_info, LAYOUT_ACTIVITYLANGUAGELISTINFO);
    // Example: the resource id of activity_main maps to 9, and getDataBinder then takes the case
    // for LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_pay_main, LAYOUT_ACTIVITYPAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_personal_center_layout, LAYOUT_ACTIVITYPERSONALCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_system_theme_color, LAYOUT_ACTIVITYSYSTEMTHEMECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_type_common_list, LAYOUT_ACTIVITYTYPECOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Dialog layouts start here, and from this point each put pairs a resource id with the next
    // local code in sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.dialog_item_vip_pay_info, LAYOUT_DIALOGITEMVIPPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.dialog_tips_layout, LAYOUT_DIALOGTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    // Fragment layouts begin with code 25, right after the three dialog codes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_new_book_city, LAYOUT_FRAGMENTNEWBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking_list_new, LAYOUT_FRAGMENTRANKINGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking_type, LAYOUT_FRAGMENTRANKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking_type_list, LAYOUT_FRAGMENTRANKINGTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_ranking_type_tab, LAYOUT_FRAGMENTRANKINGTYPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_shop_female, LAYOUT_FRAGMENTSHOPFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_shop_male, LAYOUT_FRAGMENTSHOPMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.fragment_two_dimension, LAYOUT_FRAGMENTTWODIMENSION);
    // Item layouts begin with code 40, so the local code alone shows which group a layout belongs
    // to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_category, LAYOUT_ITEMBOOKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_charts, LAYOUT_ITEMBOOKCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_complete, LAYOUT_ITEMBOOKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_end, LAYOUT_ITEMBOOKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_history, LAYOUT_ITEMBOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_info, LAYOUT_ITEMBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_recommend, LAYOUT_ITEMBOOKRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_search_result, LAYOUT_ITEMBOOKSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_shelf, LAYOUT_ITEMBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_book_type, LAYOUT_ITEMBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_complete_recommend, LAYOUT_ITEMCOMPLETERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_feed_back_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_find_secondary, LAYOUT_ITEMFINDSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_ip_zone, LAYOUT_ITEMIPZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_language_info, LAYOUT_ITEMLANGUAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_mine_info, LAYOUT_ITEMMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_new_book_info, LAYOUT_ITEMNEWBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_ranking_book_info, LAYOUT_ITEMRANKINGBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_search_recommend, LAYOUT_ITEMSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_shop_ranking, LAYOUT_ITEMSHOPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_shop_recommend, LAYOUT_ITEMSHOPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_shop_vp, LAYOUT_ITEMSHOPVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_sort_status, LAYOUT_ITEMSORTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.item_vip_pay_info, LAYOUT_ITEMVIPPAYINFO);
    // The entries for the "layout_" resources begin with code 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.layout_appbar_normal, LAYOUT_LAYOUTAPPBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.layout_base_refresh_load_recycler_with_loading, LAYOUT_LAYOUTBASEREFRESHLOADRECYCLERWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.layout_book_detail_bottom, LAYOUT_LAYOUTBOOKDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.layout_book_detail_content, LAYOUT_LAYOUTBOOKDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.layout_book_detail_header, LAYOUT_LAYOUTBOOKDETAILHEADER);
    // The last put pairs listview_font_item with code 69, which brings the table to its full 69
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvolix.main.R.layout.listview_font_item, LAYOUT_LISTVIEWFONTITEM);
  }

  /**
   * Builds the binding for one root view. The layout id selects the expected tag, the view's tag
   * must equal it exactly, and on a match a new binding object is constructed from the component
   * and the view. An id this mapper does not know gives null, a known id on a view without a tag
   * throws RuntimeException, and a known id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id from another module or an
    // arbitrary int yields 0 here, with no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and fall through to the null return. That means a
    // view without a tag only causes a failure when its layout id is one of the 69 known here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views from other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A missing tag is treated as a hard error, not as a mismatch: it raises RuntimeException
      // rather than the IllegalArgumentException used when the tag has the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single literal ending in "_0" and either returns a
      // binding or throws. No case falls through to the next one, and no case reaches the null
      // return after the switch.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so the tag may be any Object. A tag that is not
        // a String never matches and ends in the IllegalArgumentException, whose message shows the
        // tag's toString value.
        case  LAYOUT_ACTIVITYBOOKCATEGORYLIST: {
          if ("layout/activity_book_category_list_0".equals(tag)) {
            return new ActivityBookCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKHISTORYLIST: {
          if ("layout/activity_book_history_list_0".equals(tag)) {
            return new ActivityBookHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIKE: {
          if ("layout/activity_book_like_0".equals(tag)) {
            return new ActivityBookLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTS: {
          if ("layout/activity_fonts_0".equals(tag)) {
            return new ActivityFontsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPZONE: {
          if ("layout/activity_ip_zone_0".equals(tag)) {
            return new ActivityIpZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGELISTINFO: {
          if ("layout/activity_language_list_info_0".equals(tag)) {
            return new ActivityLanguageListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_list_info is invalid. Received: " + tag);
        }
        // Trace: the activity_main resource id gives local code 9, which lands here. A view tagged
        // "layout/activity_main_0" gets a new ActivityMainBindingImpl; any other non-null tag
        // throws with "activity_main" in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMAIN: {
          if ("layout/activity_pay_main_0".equals(tag)) {
            return new ActivityPayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTERLAYOUT: {
          if ("layout/activity_personal_center_layout_0".equals(tag)) {
            return new ActivityPersonalCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMTHEMECOLOR: {
          if ("layout/activity_system_theme_color_0".equals(tag)) {
            return new ActivitySystemThemeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_theme_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPECOMMONLIST: {
          if ("layout/activity_type_common_list_0".equals(tag)) {
            return new ActivityTypeCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // dialog_item_vip_pay_info and item_vip_pay_info are separate layouts with separate tags
        // and binding classes. A view inflated from one is rejected by the case for the other.
        case  LAYOUT_DIALOGITEMVIPPAYINFO: {
          if ("layout/dialog_item_vip_pay_info_0".equals(tag)) {
            return new DialogItemVipPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_vip_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSLAYOUT: {
          if ("layout/dialog_tips_layout_0".equals(tag)) {
            return new DialogTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        // The tag literal in each case is the same string used as the key for that layout in
        // InnerLayoutIdLookup. So getLayoutId(tag) returns the resource id that leads back to this
        // same case.
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBOOKCITY: {
          if ("layout/fragment_new_book_city_0".equals(tag)) {
            return new FragmentNewBookCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_book_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        // The match uses exact string equality, not a prefix test, so
        // "layout/fragment_ranking_list_new_0" fails here and only succeeds under the code for
        // fragment_ranking_list_new.
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new FragmentRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLISTNEW: {
          if ("layout/fragment_ranking_list_new_0".equals(tag)) {
            return new FragmentRankingListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGTYPE: {
          if ("layout/fragment_ranking_type_0".equals(tag)) {
            return new FragmentRankingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGTYPELIST: {
          if ("layout/fragment_ranking_type_list_0".equals(tag)) {
            return new FragmentRankingTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGTYPETAB: {
          if ("layout/fragment_ranking_type_tab_0".equals(tag)) {
            return new FragmentRankingTypeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_type_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPFEMALE: {
          if ("layout/fragment_shop_female_0".equals(tag)) {
            return new FragmentShopFemaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_female is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMALE: {
          if ("layout/fragment_shop_male_0".equals(tag)) {
            return new FragmentShopMaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_male is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWODIMENSION: {
          if ("layout/fragment_two_dimension_0".equals(tag)) {
            return new FragmentTwoDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_dimension is invalid. Received: " + tag);
        }
        // From here on the cases build item bindings. Each call creates a new object, so binding
        // the same view twice gives two separate bindings.
        case  LAYOUT_ITEMBOOKCATEGORY: {
          if ("layout/item_book_category_0".equals(tag)) {
            return new ItemBookCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCHARTS: {
          if ("layout/item_book_charts_0".equals(tag)) {
            return new ItemBookChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCOMPLETE: {
          if ("layout/item_book_complete_0".equals(tag)) {
            return new ItemBookCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKEND: {
          if ("layout/item_book_end_0".equals(tag)) {
            return new ItemBookEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKHISTORY: {
          if ("layout/item_book_history_0".equals(tag)) {
            return new ItemBookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINFO: {
          if ("layout/item_book_info_0".equals(tag)) {
            return new ItemBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKRECOMMEND: {
          if ("layout/item_book_recommend_0".equals(tag)) {
            return new ItemBookRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSEARCHRESULT: {
          if ("layout/item_book_search_result_0".equals(tag)) {
            return new ItemBookSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELF: {
          if ("layout/item_book_shelf_0".equals(tag)) {
            return new ItemBookShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKTYPE: {
          if ("layout/item_book_type_0".equals(tag)) {
            return new ItemBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETERECOMMEND: {
          if ("layout/item_complete_recommend_0".equals(tag)) {
            return new ItemCompleteRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complete_recommend is invalid. Received: " + tag);
        }
        // The layout item_feed_back_type is bound by ItemFeedBackTypeBindingImpl, and its tag
        // keeps the underscores of the resource name exactly.
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feed_back_type_0".equals(tag)) {
            return new ItemFeedBackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDSECONDARY: {
          if ("layout/item_find_secondary_0".equals(tag)) {
            return new ItemFindSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPZONE: {
          if ("layout/item_ip_zone_0".equals(tag)) {
            return new ItemIpZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ip_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEINFO: {
          if ("layout/item_language_info_0".equals(tag)) {
            return new ItemLanguageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEINFO: {
          if ("layout/item_mine_info_0".equals(tag)) {
            return new ItemMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWBOOKINFO: {
          if ("layout/item_new_book_info_0".equals(tag)) {
            return new ItemNewBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGBOOKINFO: {
          if ("layout/item_ranking_book_info_0".equals(tag)) {
            return new ItemRankingBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECOMMEND: {
          if ("layout/item_search_recommend_0".equals(tag)) {
            return new ItemSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPRANKING: {
          if ("layout/item_shop_ranking_0".equals(tag)) {
            return new ItemShopRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPRECOMMEND: {
          if ("layout/item_shop_recommend_0".equals(tag)) {
            return new ItemShopRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVP: {
          if ("layout/item_shop_vp_0".equals(tag)) {
            return new ItemShopVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTSTATUS: {
          if ("layout/item_sort_status_0".equals(tag)) {
            return new ItemSortStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAYINFO: {
          if ("layout/item_vip_pay_info_0".equals(tag)) {
            return new ItemVipPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBARNORMAL: {
          if ("layout/layout_appbar_normal_0".equals(tag)) {
            return new LayoutAppbarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar_normal is invalid. Received: " + tag);
        }
        // The longest tag in the table. Its literal here and its key in InnerLayoutIdLookup must
        // stay identical for the round trip from tag to id to binding to work.
        case  LAYOUT_LAYOUTBASEREFRESHLOADRECYCLERWITHLOADING: {
          if ("layout/layout_base_refresh_load_recycler_with_loading_0".equals(tag)) {
            return new LayoutBaseRefreshLoadRecyclerWithLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_refresh_load_recycler_with_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKDETAILBOTTOM: {
          if ("layout/layout_book_detail_bottom_0".equals(tag)) {
            return new LayoutBookDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKDETAILCONTENT: {
          if ("layout/layout_book_detail_content_0".equals(tag)) {
            return new LayoutBookDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKDETAILHEADER: {
          if ("layout/layout_book_detail_header_0".equals(tag)) {
            return new LayoutBookDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_detail_header is invalid. Received: " + tag);
        }
        // Last case, for code 69. A new layout added after it needs its own case; without one, its
        // code would match no label and the method would return null for a known id.
        case  LAYOUT_LISTVIEWFONTITEM: {
          if ("layout/listview_font_item_0".equals(tag)) {
            return new ListviewFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listview_font_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch label
    // returns or throws. Null here means this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose root produces several views. It checks the tag of the first view
   * for known layouts, but it returns no binding for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view method, so an unknown id again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on a known layout throws RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this variant always receive null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to the matching R.layout
   * resource id. This is not the local code.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, because the HashMap get below would simply find nothing for a
    // null key.
    if (tag == null) {
      return 0;
    }
    // The Integer wrapper is kept so that an absent key, which HashMap.get returns as null, can be
    // told apart before unboxing. Unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags, including ones with a suffix other than "_0", map to 0, the same value
    // returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id. Example: 3 returns "item" and 7
   * returns "vm". An id outside 0 to 7 returns null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback or exception for unknown ids, so callers must handle a null result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new instance of the base adapters mapper. The
   * list's initial capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the class has the same simple name as this one,
    // and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to variable name. There are 8 entries with ids 0 to 7,
   * contiguous and matching the initial capacity, and the names are in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable, so the contents seen by convertBrIdToString are whatever this
     * initializer put in plus any later writes from elsewhere.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is reserved for "_all", so every real variable name has an id from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "curPos");
      sKeys.put(2, "isDebug");
      sKeys.put(3, "item");
      sKeys.put(4, "name");
      sKeys.put(5, "utils");
      // "viewModel" and "vm" are two distinct variables with their own ids, 6 and 7. Neither is an
      // alias for the other in this table.
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Map from tag string to R.layout resource id, used only by getLayoutId. Its 69 keys are the
   * same tags the switch in getDataBinder expects, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(69) rounds the table up to 128 buckets, giving a resize threshold of 96 at the
     * default load factor of 0.75. The 69 puts therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // As a nested static class, this initializer runs on the first access to
      // InnerLayoutIdLookup, which can come later than the outer class's own static block.
      sKeys.put("layout/activity_book_category_list_0", com.solvolix.main.R.layout.activity_book_category_list);
      sKeys.put("layout/activity_book_detail_0", com.solvolix.main.R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_history_list_0", com.solvolix.main.R.layout.activity_book_history_list);
      sKeys.put("layout/activity_book_like_0", com.solvolix.main.R.layout.activity_book_like);
      sKeys.put("layout/activity_feedback_0", com.solvolix.main.R.layout.activity_feedback);
      sKeys.put("layout/activity_fonts_0", com.solvolix.main.R.layout.activity_fonts);
      sKeys.put("layout/activity_ip_zone_0", com.solvolix.main.R.layout.activity_ip_zone);
      sKeys.put("layout/activity_language_list_info_0", com.solvolix.main.R.layout.activity_language_list_info);
      // Example: getLayoutId("layout/activity_main_0") returns the activity_main resource id.
      // Passed back to getDataBinder, that id maps to local code 9.
      sKeys.put("layout/activity_main_0", com.solvolix.main.R.layout.activity_main);
      sKeys.put("layout/activity_pay_main_0", com.solvolix.main.R.layout.activity_pay_main);
      sKeys.put("layout/activity_personal_center_layout_0", com.solvolix.main.R.layout.activity_personal_center_layout);
      sKeys.put("layout/activity_ranking_0", com.solvolix.main.R.layout.activity_ranking);
      sKeys.put("layout/activity_ranking_list_0", com.solvolix.main.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_read_0", com.solvolix.main.R.layout.activity_read);
      sKeys.put("layout/activity_search_0", com.solvolix.main.R.layout.activity_search);
      sKeys.put("layout/activity_setting_layout_0", com.solvolix.main.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_splash_0", com.solvolix.main.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.solvolix.main.R.layout.activity_start);
      sKeys.put("layout/activity_system_theme_color_0", com.solvolix.main.R.layout.activity_system_theme_color);
      sKeys.put("layout/activity_type_common_list_0", com.solvolix.main.R.layout.activity_type_common_list);
      sKeys.put("layout/activity_web_0", com.solvolix.main.R.layout.activity_web);
      // This key and the dialog_item_vip_pay_info switch literal must be changed together; if only
      // one is edited, getLayoutId and getDataBinder stop agreeing on that layout.
      sKeys.put("layout/dialog_item_vip_pay_info_0", com.solvolix.main.R.layout.dialog_item_vip_pay_info);
      sKeys.put("layout/dialog_tips_layout_0", com.solvolix.main.R.layout.dialog_tips_layout);
      sKeys.put("layout/dialog_update_app_0", com.solvolix.main.R.layout.dialog_update_app);
      sKeys.put("layout/fragment_find_0", com.solvolix.main.R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", com.solvolix.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.solvolix.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_book_city_0", com.solvolix.main.R.layout.fragment_new_book_city);
      sKeys.put("layout/fragment_ranking_0", com.solvolix.main.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_list_0", com.solvolix.main.R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_ranking_list_new_0", com.solvolix.main.R.layout.fragment_ranking_list_new);
      sKeys.put("layout/fragment_ranking_type_0", com.solvolix.main.R.layout.fragment_ranking_type);
      sKeys.put("layout/fragment_ranking_type_list_0", com.solvolix.main.R.layout.fragment_ranking_type_list);
      sKeys.put("layout/fragment_ranking_type_tab_0", com.solvolix.main.R.layout.fragment_ranking_type_tab);
      sKeys.put("layout/fragment_recommend_0", com.solvolix.main.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_0", com.solvolix.main.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_female_0", com.solvolix.main.R.layout.fragment_shop_female);
      sKeys.put("layout/fragment_shop_male_0", com.solvolix.main.R.layout.fragment_shop_male);
      sKeys.put("layout/fragment_two_dimension_0", com.solvolix.main.R.layout.fragment_two_dimension);
      // Item layout tags begin here, in the same order as their local codes 40 to 63.
      sKeys.put("layout/item_book_category_0", com.solvolix.main.R.layout.item_book_category);
      sKeys.put("layout/item_book_charts_0", com.solvolix.main.R.layout.item_book_charts);
      sKeys.put("layout/item_book_complete_0", com.solvolix.main.R.layout.item_book_complete);
      sKeys.put("layout/item_book_end_0", com.solvolix.main.R.layout.item_book_end);
      sKeys.put("layout/item_book_history_0", com.solvolix.main.R.layout.item_book_history);
      sKeys.put("layout/item_book_info_0", com.solvolix.main.R.layout.item_book_info);
      sKeys.put("layout/item_book_recommend_0", com.solvolix.main.R.layout.item_book_recommend);
      sKeys.put("layout/item_book_search_result_0", com.solvolix.main.R.layout.item_book_search_result);
      sKeys.put("layout/item_book_shelf_0", com.solvolix.main.R.layout.item_book_shelf);
      sKeys.put("layout/item_book_type_0", com.solvolix.main.R.layout.item_book_type);
      sKeys.put("layout/item_complete_recommend_0", com.solvolix.main.R.layout.item_complete_recommend);
      sKeys.put("layout/item_feed_back_type_0", com.solvolix.main.R.layout.item_feed_back_type);
      sKeys.put("layout/item_find_secondary_0", com.solvolix.main.R.layout.item_find_secondary);
      sKeys.put("layout/item_ip_zone_0", com.solvolix.main.R.layout.item_ip_zone);
      sKeys.put("layout/item_language_info_0", com.solvolix.main.R.layout.item_language_info);
      sKeys.put("layout/item_mine_info_0", com.solvolix.main.R.layout.item_mine_info);
      sKeys.put("layout/item_new_book_info_0", com.solvolix.main.R.layout.item_new_book_info);
      sKeys.put("layout/item_ranking_book_info_0", com.solvolix.main.R.layout.item_ranking_book_info);
      sKeys.put("layout/item_search_recommend_0", com.solvolix.main.R.layout.item_search_recommend);
      sKeys.put("layout/item_shop_ranking_0", com.solvolix.main.R.layout.item_shop_ranking);
      sKeys.put("layout/item_shop_recommend_0", com.solvolix.main.R.layout.item_shop_recommend);
      sKeys.put("layout/item_shop_vp_0", com.solvolix.main.R.layout.item_shop_vp);
      sKeys.put("layout/item_sort_status_0", com.solvolix.main.R.layout.item_sort_status);
      sKeys.put("layout/item_vip_pay_info_0", com.solvolix.main.R.layout.item_vip_pay_info);
      // Tags for the layouts named "layout_..." still carry the "layout/" prefix, which gives keys
      // such as "layout/layout_appbar_normal_0".
      sKeys.put("layout/layout_appbar_normal_0", com.solvolix.main.R.layout.layout_appbar_normal);
      sKeys.put("layout/layout_base_refresh_load_recycler_with_loading_0", com.solvolix.main.R.layout.layout_base_refresh_load_recycler_with_loading);
      sKeys.put("layout/layout_book_detail_bottom_0", com.solvolix.main.R.layout.layout_book_detail_bottom);
      sKeys.put("layout/layout_book_detail_content_0", com.solvolix.main.R.layout.layout_book_detail_content);
      sKeys.put("layout/layout_book_detail_header_0", com.solvolix.main.R.layout.layout_book_detail_header);
      // The last of the 69 keys. Put would overwrite a duplicate key silently, so each tag must
      // stay unique for the entry count to stay at 69.
      sKeys.put("layout/listview_font_item_0", com.solvolix.main.R.layout.listview_font_item);
    }
  }
}
