/*
 * Holds one public static final int per named string entry; there is no logic, only constant
 * lookups. Each constant is set to a literal, so it is a compile-time constant that javac copies
 * into any class that reads it. Changing a number here therefore has no effect on already compiled
 * callers until they are rebuilt. The values rise by one per field in declaration order, starting
 * at 2131951616. A maintainer editing this table must keep each value unique and paired with the
 * same name that other code and data use.
 */
package com.solvolix.main;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every member is read statically, as in R$string.app_name.
 */
public final class R$string {
    /**
     * The first value of the table; each later field's value is the one before plus one until the
     * jump further down, so Btn_Confirm is 2131951616 + 1 = 2131951617 and Btn_finish is
     * 2131951619.
     */
    public static final int Auto_page = 2131951616;
    public static final int Btn_Confirm = 2131951617;
    public static final int Btn_Save = 2131951618;
    public static final int Btn_finish = 2131951619;
    public static final int FeedBack_Adopt_Tip = 2131951620;
    public static final int FeedBack_Content_Empty_Tip = 2131951621;
    public static final int FeedBack_Problem_Description = 2131951622;
    public static final int FeedBack_Problem_Placeholder = 2131951623;
    public static final int FeedBack_Problem_Type = 2131951624;
    public static final int FeedBack_Problem_edit_hint = 2131951625;
    public static final int FeedBack_Problem_email = 2131951626;
    public static final int Msg_Successful = 2131951627;
    /**
     * Names beginning with capital letters come before the lower-case ones, so the order matches
     * Java's character-code comparison rather than a case-blind one; lookups depend on the name
     * and value, not on the position.
     */
    public static final int Setting_Region = 2131951628;
    public static final int Setting_Theme_Color = 2131951629;
    public static final int Version_UpdateImmediately = 2131951630;
    public static final int Version_Update_Title = 2131951631;
    /**
     * The abc_ fields run from 2131951632 here to 2131951658 at abc_toolbar_collapse_description,
     * which is 2131951658 - 2131951632 + 1 = 27 consecutive values.
     */
    public static final int abc_action_bar_home_description = 2131951632;
    public static final int abc_action_bar_up_description = 2131951633;
    public static final int abc_action_menu_overflow_description = 2131951634;
    public static final int abc_action_mode_done = 2131951635;
    public static final int abc_activity_chooser_view_see_all = 2131951636;
    public static final int abc_activitychooserview_choose_application = 2131951637;
    public static final int abc_capital_off = 2131951638;
    public static final int abc_capital_on = 2131951639;
    public static final int abc_menu_alt_shortcut_label = 2131951640;
    public static final int abc_menu_ctrl_shortcut_label = 2131951641;
    public static final int abc_menu_delete_shortcut_label = 2131951642;
    public static final int abc_menu_enter_shortcut_label = 2131951643;
    public static final int abc_menu_function_shortcut_label = 2131951644;
    public static final int abc_menu_meta_shortcut_label = 2131951645;
    public static final int abc_menu_shift_shortcut_label = 2131951646;
    public static final int abc_menu_space_shortcut_label = 2131951647;
    public static final int abc_menu_sym_shortcut_label = 2131951648;
    public static final int abc_prepend_shortcut_label = 2131951649;
    public static final int abc_search_hint = 2131951650;
    public static final int abc_searchview_description_clear = 2131951651;
    public static final int abc_searchview_description_query = 2131951652;
    public static final int abc_searchview_description_search = 2131951653;
    public static final int abc_searchview_description_submit = 2131951654;
    public static final int abc_searchview_description_voice = 2131951655;
    public static final int abc_shareactionprovider_share_with = 2131951656;
    public static final int abc_shareactionprovider_share_with_application = 2131951657;
    public static final int abc_toolbar_collapse_description = 2131951658;
    public static final int account_disabled = 2131951659;
    public static final int account_header = 2131951660;
    public static final int account_header_des = 2131951661;
    public static final int account_header_id = 2131951662;
    public static final int account_header_mail = 2131951663;
    public static final int account_header_name = 2131951664;
    public static final int action_settings = 2131951665;
    /**
     * Only an int is stored here; the text it refers to is not in this class, so reading
     * ad_banner_id yields 2131951666, not a banner identifier string.
     */
    public static final int ad_banner_id = 2131951666;
    public static final int ad_free_privileges = 2131951667;
    public static final int ad_free_reading = 2131951668;
    public static final int ad_free_tip = 2131951669;
    public static final int ad_free_tip_context = 2131951670;
    public static final int ad_mute = 2131951671;
    public static final int add_book = 2131951672;
    public static final int add_book_source = 2131951673;
    public static final int add_google_wallet_success = 2131951674;
    public static final int add_tag = 2131951675;
    public static final int add_to_book_shelf = 2131951676;
    public static final int add_to_book_shelf_hint = 2131951677;
    public static final int add_to_google_wallet_button_content_description = 2131951678;
    public static final int advertising_free_listening = 2131951679;
    public static final int always_exists = 2131951680;
    public static final int always_next = 2131951681;
    /**
     * A name with the same spelling as a library component is still just an int here; this one
     * equals 2131951682 and carries no behaviour.
     */
    public static final int androidx_startup = 2131951682;
    public static final int anonymous_auth_failed_msg = 2131951683;
    public static final int anonymous_sign_in = 2131951684;
    public static final int apk_download_link = 2131951685;
    public static final int app_name = 2131951686;
    public static final int app_qg_ad = 2131951687;
    public static final int app_qg_ad_top = 2131951688;
    public static final int app_qg_ad_top_end = 2131951689;
    public static final int app_version = 2131951690;
    public static final int appbar_scrolling_view_behavior = 2131951691;
    public static final int author = 2131951692;
    public static final int auto_flip_off = 2131951693;
    public static final int auto_read_error = 2131951694;
    public static final int automatic_flipping_on = 2131951695;
    public static final int back_book_shelf = 2131951696;
    public static final int back_color = 2131951697;
    public static final int back_picture = 2131951698;
    /**
     * bak_update_url and update_url (2131952640, further down) are distinct constants with
     * distinct values; swapping them at a call site silently picks the other entry, and nothing in
     * this class checks which one is used.
     */
    public static final int bak_update_url = 2131951699;
    public static final int bestseller_charts = 2131951700;
    public static final int blue_filter = 2131951701;
    public static final int book_all = 2131951702;
    public static final int book_category_list = 2131951703;
    public static final int book_chapter_error = 2131951704;
    public static final int book_cover_title = 2131951705;
    public static final int book_female = 2131951706;
    public static final int book_find_title = 2131951707;
    public static final int book_god = 2131951708;
    public static final int book_like = 2131951709;
    public static final int book_male = 2131951710;
    public static final int book_manager_tip = 2131951711;
    public static final int book_new = 2131951712;
    public static final int book_shelf = 2131951713;
    public static final int book_shelf_exist = 2131951714;
    public static final int book_shelf_title = 2131951715;
    public static final int book_shop = 2131951716;
    public static final int book_source_man = 2131951717;
    public static final int book_with_googlepay_button_content_description = 2131951718;
    public static final int bookcase = 2131951719;
    public static final int bottom_sheet_behavior = 2131951720;
    public static final int bottomsheet_action_collapse = 2131951721;
    public static final int bottomsheet_action_expand = 2131951722;
    public static final int bottomsheet_action_expand_halfway = 2131951723;
    public static final int bottomsheet_drag_handle_clicked = 2131951724;
    public static final int bottomsheet_drag_handle_content_description = 2131951725;
    public static final int brightness = 2131951726;
    public static final int brightness_protection = 2131951727;
    public static final int browser_history = 2131951728;
    /**
     * The four brvah_ fields are consecutive, 2131951729 through 2131951732.
     */
    public static final int brvah_load_complete = 2131951729;
    public static final int brvah_load_end = 2131951730;
    public static final int brvah_load_failed = 2131951731;
    public static final int brvah_loading = 2131951732;
    public static final int bug_problem = 2131951733;
    public static final int buy_with_googlepay_button_content_description = 2131951734;
    public static final int cache_all = 2131951735;
    public static final int cache_book_error = 2131951736;
    public static final int cache_clear_ok = 2131951737;
    public static final int cancel = 2131951738;
    public static final int catalog_error = 2131951739;
    public static final int catalog_error_null = 2131951740;
    public static final int changed_normal = 2131951741;
    public static final int changed_simplified = 2131951742;
    public static final int changed_traditional = 2131951743;
    public static final int chapter_list_empty = 2131951744;
    public static final int chapter_load_error = 2131951745;
    public static final int chapter_load_error_null = 2131951746;
    public static final int character_counter_content_description = 2131951747;
    public static final int character_counter_overflowed_content_description = 2131951748;
    public static final int character_counter_pattern = 2131951749;
    public static final int charge_problem = 2131951750;
    public static final int check_all = 2131951751;
    public static final int checkout_item_description = 2131951752;
    public static final int checkout_with_googlepay_button_content_description = 2131951753;
    public static final int clear_all = 2131951754;
    public static final int clear_book_cache = 2131951755;
    public static final int clear_book_history_item_tips = 2131951756;
    public static final int clear_book_history_tips = 2131951757;
    public static final int clear_book_shelf_hint = 2131951758;
    public static final int clear_cache = 2131951759;
    public static final int clear_cache_tip = 2131951760;
    public static final int clear_data_ok = 2131951761;
    public static final int clear_search = 2131951762;
    public static final int clear_search_history = 2131951763;
    public static final int clear_search_history_all_tips = 2131951764;
    public static final int clear_text_end_icon_content_description = 2131951765;
    public static final int click_me_to_retry = 2131951766;
    public static final int click_retry = 2131951767;
    public static final int click_to_search = 2131951768;
    public static final int click_to_skip = 2131951769;
    public static final int close_contact = 2131951770;
    /**
     * This name breaks the otherwise alphabetical run, since it sits before the com_facebook_
     * fields, yet its value 2131951771 still follows close_contact's 2131951770 by one; so order
     * in the file, not alphabetical order, is what the numbers track.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951771;
    /**
     * The com_facebook_ fields span 2131951772 to 2131951794, that is 23 values with no gap.
     */
    public static final int com_facebook_device_auth_instructions = 2131951772;
    public static final int com_facebook_image_download_unknown_error = 2131951773;
    public static final int com_facebook_internet_permission_error_message = 2131951774;
    public static final int com_facebook_internet_permission_error_title = 2131951775;
    public static final int com_facebook_like_button_liked = 2131951776;
    public static final int com_facebook_like_button_not_liked = 2131951777;
    public static final int com_facebook_loading = 2131951778;
    public static final int com_facebook_loginview_cancel_action = 2131951779;
    public static final int com_facebook_loginview_log_in_button = 2131951780;
    public static final int com_facebook_loginview_log_in_button_continue = 2131951781;
    public static final int com_facebook_loginview_log_in_button_long = 2131951782;
    public static final int com_facebook_loginview_log_out_action = 2131951783;
    public static final int com_facebook_loginview_log_out_button = 2131951784;
    public static final int com_facebook_loginview_logged_in_as = 2131951785;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131951786;
    public static final int com_facebook_send_button_text = 2131951787;
    public static final int com_facebook_share_button_text = 2131951788;
    public static final int com_facebook_smart_device_instructions = 2131951789;
    public static final int com_facebook_smart_device_instructions_or = 2131951790;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131951791;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131951792;
    public static final int com_facebook_smart_login_confirmation_title = 2131951793;
    public static final int com_facebook_tooltip_default = 2131951794;
    public static final int comics_area = 2131951795;
    /**
     * The common_google_play_services_ fields take 2131951796 through 2131951810, 15 values.
     */
    public static final int common_google_play_services_enable_button = 2131951796;
    public static final int common_google_play_services_enable_text = 2131951797;
    public static final int common_google_play_services_enable_title = 2131951798;
    public static final int common_google_play_services_install_button = 2131951799;
    public static final int common_google_play_services_install_text = 2131951800;
    public static final int common_google_play_services_install_title = 2131951801;
    public static final int common_google_play_services_notification_channel_name = 2131951802;
    public static final int common_google_play_services_notification_ticker = 2131951803;
    public static final int common_google_play_services_unknown_issue = 2131951804;
    public static final int common_google_play_services_unsupported_text = 2131951805;
    public static final int common_google_play_services_update_button = 2131951806;
    public static final int common_google_play_services_update_text = 2131951807;
    public static final int common_google_play_services_update_title = 2131951808;
    public static final int common_google_play_services_updating_text = 2131951809;
    public static final int common_google_play_services_wear_update_text = 2131951810;
    public static final int common_network_not_good = 2131951811;
    public static final int common_open_on_phone = 2131951812;
    public static final int common_signin_button_text = 2131951813;
    public static final int common_signin_button_text_long = 2131951814;
    public static final int comple_book = 2131951815;
    public static final int completion_text = 2131951816;
    public static final int configuration_required = 2131951817;
    public static final int confirm_deletion_of_account = 2131951818;
    public static final int content_bold = 2131951819;
    public static final int content_empty = 2131951820;
    public static final int content_problem = 2131951821;
    public static final int coplete_recommend = 2131951822;
    public static final int copy_toast_msg = 2131951823;
    public static final int copyright = 2131951824;
    public static final int count_charts = 2131951825;
    public static final int cover = 2131951826;
    public static final int cover_new_chapter = 2131951827;
    public static final int cover_show_chapters = 2131951828;
    public static final int cpv_custom = 2131951829;
    public static final int cpv_default_title = 2131951830;
    public static final int cpv_presets = 2131951831;
    public static final int cpv_select = 2131951832;
    public static final int cpv_transparency = 2131951833;
    public static final int currently_unavailable = 2131951834;
    public static final int custom = 2131951835;
    public static final int custom_layout_email_click_text = 2131951836;
    public static final int custom_layout_email_header = 2131951837;
    public static final int custom_layout_idp_header = 2131951838;
    public static final int custom_layout_subheader = 2131951839;
    public static final int day = 2131951840;
    public static final int dear_vip_user = 2131951841;
    public static final int default_web_client_id = 2131951842;
    public static final int delete_account = 2131951843;
    public static final int delete_account_failed = 2131951844;
    public static final int delete_account_label = 2131951845;
    public static final int delete_book_2_shelf_hint = 2131951846;
    public static final int delete_error = 2131951847;
    public static final int delete_success = 2131951848;
    public static final int disclaimer = 2131951849;
    public static final int donate_with_googlepay_button_content_description = 2131951850;
    public static final int down_ad_tips_0 = 2131951851;
    public static final int down_ad_tips_0_1 = 2131951852;
    public static final int down_ad_tips_1 = 2131951853;
    public static final int down_ad_tips_1_1 = 2131951854;
    public static final int down_ad_tips_2 = 2131951855;
    public static final int down_ad_tips_3 = 2131951856;
    public static final int down_ad_tips_4 = 2131951857;
    public static final int down_ad_tips_cacel = 2131951858;
    public static final int down_book_ok = 2131951859;
    public static final int download_already_all_tips = 2131951860;
    public static final int download_book = 2131951861;
    public static final int download_no_add_tips = 2131951862;
    public static final int download_one_book_tips = 2131951863;
    public static final int edit = 2131951864;
    public static final int edit_book_shelf_null_error = 2131951865;
    public static final int empty_cateogry = 2131951866;
    public static final int emulate = 2131951867;
    public static final int error_a11y_label = 2131951868;
    public static final int error_icon_content_description = 2131951869;
    public static final int exchange_source = 2131951870;
    public static final int exclusive_background = 2131951871;
    public static final int exclusive_font = 2131951872;
    public static final int exclusive_march_vip = 2131951873;
    public static final int exclusive_privileges = 2131951874;
    public static final int exclusive_vip = 2131951875;
    public static final int exit_auto_page = 2131951876;
    public static final int expand = 2131951877;
    public static final int expand_button_title = 2131951878;
    public static final int export = 2131951879;
    public static final int export_source = 2131951880;
    public static final int exposed_dropdown_menu_content_description = 2131951881;
    public static final int fab_transformation_scrim_behavior = 2131951882;
    public static final int fab_transformation_sheet_behavior = 2131951883;
    /**
     * facebook_app_id and facebook_application_id are separate constants (2131951884 and
     * 2131951885); code must use the exact one it means, because they are not aliases of one
     * value.
     */
    public static final int facebook_app_id = 2131951884;
    public static final int facebook_application_id = 2131951885;
    public static final int facebook_client_token = 2131951886;
    public static final int facebook_label_missing_config = 2131951887;
    public static final int facebook_login_protocol_scheme = 2131951888;
    public static final int facebook_permission_friends = 2131951889;
    public static final int facebook_permission_photos = 2131951890;
    public static final int facebook_permissions_header = 2131951891;
    public static final int fail = 2131951892;
    public static final int fallback_menu_item_copy_link = 2131951893;
    public static final int fallback_menu_item_open_in_browser = 2131951894;
    public static final int fallback_menu_item_share_link = 2131951895;
    public static final int feed_back = 2131951896;
    public static final int female = 2131951897;
    public static final int file_read_loading = 2131951898;
    public static final int file_read_loading_error = 2131951899;
    public static final int film_area = 2131951900;
    public static final int find = 2131951901;
    public static final int fine_no_books_subtitle = 2131951902;
    public static final int fine_no_books_title = 2131951903;
    public static final int fine_no_data = 2131951904;
    public static final int finish = 2131951905;
    public static final int firebase_web_host = 2131951906;
    public static final int first_charge_special_offer = 2131951907;
    public static final int fold = 2131951908;
    public static final int follow_sys = 2131951909;
    public static final int font = 2131951910;
    public static final int font_change = 2131951911;
    public static final int font_color = 2131951912;
    public static final int font_download = 2131951913;
    public static final int font_download_completed = 2131951914;
    public static final int font_download_connect = 2131951915;
    public static final int font_download_get_connect = 2131951916;
    public static final int font_download_no_network = 2131951917;
    public static final int font_example = 2131951918;
    public static final int font_select = 2131951919;
    public static final int font_select_tip = 2131951920;
    public static final int font_use = 2131951921;
    public static final int font_using = 2131951922;
    public static final int free_read_inreward_tips_0 = 2131951923;
    public static final int free_read_inreward_tips_1 = 2131951924;
    public static final int free_read_inreward_tips_2 = 2131951925;
    public static final int free_read_inreward_tips_3 = 2131951926;
    public static final int free_read_inreward_tips_4 = 2131951927;
    public static final int free_read_listening_to_books_tips_1 = 2131951928;
    public static final int free_read_listening_to_books_tips_2 = 2131951929;
    public static final int free_read_tips = 2131951930;
    /**
     * The fui_ block is the largest run with one prefix: 2131951931 here to 2131952023 at
     * fui_welcome_back_password_prompt_body, 2131952023 - 2131951931 + 1 = 93 values.
     */
    public static final int fui_accessibility_logo = 2131951931;
    public static final int fui_auto_verified = 2131951932;
    public static final int fui_button_text_save = 2131951933;
    public static final int fui_button_text_send = 2131951934;
    public static final int fui_confirm_recovery_body = 2131951935;
    public static final int fui_continue = 2131951936;
    public static final int fui_country_hint = 2131951937;
    public static final int fui_default_toolbar_title = 2131951938;
    public static final int fui_email_account_creation_error = 2131951939;
    public static final int fui_email_field_name = 2131951940;
    public static final int fui_email_hint = 2131951941;
    public static final int fui_email_link_confirm_email_header = 2131951942;
    public static final int fui_email_link_confirm_email_message = 2131951943;
    public static final int fui_email_link_cross_device_linking_text = 2131951944;
    public static final int fui_email_link_different_anonymous_user_header = 2131951945;
    public static final int fui_email_link_different_anonymous_user_message = 2131951946;
    public static final int fui_email_link_dismiss_button = 2131951947;
    public static final int fui_email_link_email_sent = 2131951948;
    public static final int fui_email_link_header = 2131951949;
    public static final int fui_email_link_invalid_link_header = 2131951950;
    public static final int fui_email_link_invalid_link_message = 2131951951;
    public static final int fui_email_link_resend = 2131951952;
    public static final int fui_email_link_trouble_getting_email_header = 2131951953;
    public static final int fui_email_link_trouble_getting_possible_fixes = 2131951954;
    public static final int fui_email_link_wrong_device_header = 2131951955;
    public static final int fui_email_link_wrong_device_message = 2131951956;
    public static final int fui_enter_confirmation_code = 2131951957;
    public static final int fui_error_email_does_not_exist = 2131951958;
    public static final int fui_error_invalid_password = 2131951959;
    public static final int fui_error_quota_exceeded = 2131951960;
    public static final int fui_error_session_expired = 2131951961;
    public static final int fui_error_too_many_attempts = 2131951962;
    public static final int fui_error_unknown = 2131951963;
    public static final int fui_idp_name_email = 2131951964;
    public static final int fui_idp_name_facebook = 2131951965;
    public static final int fui_idp_name_github = 2131951966;
    public static final int fui_idp_name_google = 2131951967;
    public static final int fui_idp_name_phone = 2131951968;
    public static final int fui_idp_name_twitter = 2131951969;
    public static final int fui_incorrect_code_dialog_body = 2131951970;
    public static final int fui_invalid_email_address = 2131951971;
    public static final int fui_invalid_phone_number = 2131951972;
    public static final int fui_missing_email_address = 2131951973;
    public static final int fui_missing_first_and_last_name = 2131951974;
    public static final int fui_name_hint = 2131951975;
    public static final int fui_new_password_hint = 2131951976;
    public static final int fui_next_default = 2131951977;
    public static final int fui_no_internet = 2131951978;
    public static final int fui_password_hint = 2131951979;
    public static final int fui_password_recovery_body = 2131951980;
    public static final int fui_phone_hint = 2131951981;
    public static final int fui_privacy_policy = 2131951982;
    public static final int fui_progress_dialog_checking_accounts = 2131951983;
    public static final int fui_progress_dialog_loading = 2131951984;
    public static final int fui_progress_dialog_sending = 2131951985;
    public static final int fui_progress_dialog_signing_in = 2131951986;
    public static final int fui_progress_dialog_signing_up = 2131951987;
    public static final int fui_required_field = 2131951988;
    public static final int fui_resend_code = 2131951989;
    public static final int fui_resend_code_in = 2131951990;
    public static final int fui_sign_in_anonymously = 2131951991;
    public static final int fui_sign_in_default = 2131951992;
    public static final int fui_sign_in_with_apple = 2131951993;
    public static final int fui_sign_in_with_email = 2131951994;
    public static final int fui_sign_in_with_facebook = 2131951995;
    public static final int fui_sign_in_with_github = 2131951996;
    public static final int fui_sign_in_with_google = 2131951997;
    public static final int fui_sign_in_with_microsoft = 2131951998;
    public static final int fui_sign_in_with_phone = 2131951999;
    public static final int fui_sign_in_with_phone_number = 2131952000;
    public static final int fui_sign_in_with_twitter = 2131952001;
    public static final int fui_sign_in_with_yahoo = 2131952002;
    public static final int fui_sms_terms_of_service = 2131952003;
    public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 2131952004;
    public static final int fui_terms_of_service = 2131952005;
    public static final int fui_title_confirm_recover_password = 2131952006;
    public static final int fui_title_recover_password_activity = 2131952007;
    public static final int fui_title_register_email = 2131952008;
    public static final int fui_title_welcome_back_idp_prompt = 2131952009;
    public static final int fui_title_welcome_back_password_prompt = 2131952010;
    public static final int fui_tos_and_pp = 2131952011;
    public static final int fui_tos_and_pp_footer = 2131952012;
    public static final int fui_trouble_signing_in = 2131952013;
    public static final int fui_verify_phone_number = 2131952014;
    public static final int fui_verify_phone_number_title = 2131952015;
    public static final int fui_verify_your_phone_title = 2131952016;
    public static final int fui_verifying = 2131952017;
    public static final int fui_welcome_back_email_header = 2131952018;
    public static final int fui_welcome_back_email_link_header = 2131952019;
    public static final int fui_welcome_back_email_link_prompt_body = 2131952020;
    public static final int fui_welcome_back_idp_header = 2131952021;
    public static final int fui_welcome_back_idp_prompt = 2131952022;
    public static final int fui_welcome_back_password_prompt_body = 2131952023;
    public static final int full_cache = 2131952024;
    public static final int gateway_replace_name_example = 2131952025;
    /**
     * gcm_defaultSenderId keeps mixed case; Java field names are case-sensitive, so references
     * must match it character for character.
     */
    public static final int gcm_defaultSenderId = 2131952026;
    public static final int go_pick_books = 2131952027;
    public static final int go_read = 2131952028;
    public static final int go_to_buy = 2131952029;
    public static final int god_charts = 2131952030;
    public static final int google_api_key = 2131952031;
    public static final int google_app_id = 2131952032;
    public static final int google_crash_reporting_api_key = 2131952033;
    public static final int google_label_missing_config = 2131952034;
    public static final int google_pay_status_unavailable = 2131952035;
    public static final int google_scope_drive_file = 2131952036;
    public static final int google_scope_youtube_data = 2131952037;
    public static final int google_scopes_header = 2131952038;
    public static final int google_storage_bucket = 2131952039;
    public static final int google_wallet_status_unavailable = 2131952040;
    public static final int googlepay_button_content_description = 2131952041;
    public static final int help = 2131952042;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952043;
    public static final int hint_title = 2131952044;
    public static final int history_null_error_tips = 2131952045;
    public static final int history_record = 2131952046;
    public static final int hot_charts = 2131952047;
    public static final int huan = 2131952048;
    public static final int icon_content_description = 2131952049;
    public static final int idp_secret = 2131952050;
    public static final int idp_token = 2131952051;
    /**
     * A field cannot be named import because that word is a Java keyword, so this identifier
     * carries a trailing underscore; dropping it would not compile.
     */
    public static final int import_ = 2131952052;
    public static final int import_local = 2131952053;
    public static final int import_on_line = 2131952054;
    /**
     * indent_0 through indent_4 are five consecutive values, 2131952055 to 2131952059, so indent_n
     * equals 2131952055 + n for n from 0 to 4; any arithmetic on that would break if a field were
     * inserted between them.
     */
    public static final int indent_0 = 2131952055;
    public static final int indent_1 = 2131952056;
    public static final int indent_2 = 2131952057;
    public static final int indent_3 = 2131952058;
    public static final int indent_4 = 2131952059;
    public static final int indentation = 2131952060;
    public static final int input_keyword = 2131952061;
    public static final int inter_ad_hint = 2131952062;
    public static final int inter_error_hint = 2131952063;
    public static final int ip_fashion_mark = 2131952064;
    public static final int ip_high_quality = 2131952065;
    public static final int ip_zone = 2131952066;
    /**
     * Another mixed-case name in a mostly snake_case table; it is referenced exactly as written.
     */
    public static final int isNightFS = 2131952067;
    public static final int item_view_role_description = 2131952068;
    public static final int join_shelf = 2131952069;
    public static final int join_shelf_cache_hint = 2131952070;
    public static final int join_shelf_hint = 2131952071;
    public static final int join_shelf_successs = 2131952072;
    public static final int joining_bookshelf = 2131952073;
    public static final int jump = 2131952074;
    public static final int keep_read = 2131952075;
    public static final int last = 2131952076;
    public static final int last_chapter_name = 2131952077;
    public static final int last_update_time = 2131952078;
    public static final int launch_auth_ui = 2131952079;
    public static final int launch_title = 2131952080;
    public static final int layout_custom = 2131952081;
    public static final int layout_default = 2131952082;
    public static final int layout_header = 2131952083;
    public static final int light_contact = 2131952084;
    public static final int listen_ad_tips_0 = 2131952085;
    public static final int listen_ad_tips_0_1 = 2131952086;
    public static final int listen_ad_tips_1 = 2131952087;
    public static final int listen_ad_tips_1_1 = 2131952088;
    public static final int listen_ad_tips_2 = 2131952089;
    public static final int listen_ad_tips_3 = 2131952090;
    public static final int listen_ad_tips_4 = 2131952091;
    public static final int listen_ad_tips_cacel = 2131952092;
    public static final int listener_book = 2131952093;
    public static final int load_error = 2131952094;
    public static final int load_error_msg = 2131952095;
    public static final int loading = 2131952096;
    public static final int loading_book = 2131952097;
    public static final int loading_chapter = 2131952098;
    public static final int loading_data = 2131952099;
    public static final int loading_tip = 2131952100;
    public static final int log_in_now = 2131952101;
    public static final int login_email_text = 2131952102;
    public static final int login_error_tip = 2131952103;
    public static final int login_facebook_text = 2131952104;
    public static final int login_google_text = 2131952105;
    public static final int login_twitter_text = 2131952106;
    public static final int logo_firebase = 2131952107;
    public static final int logo_google = 2131952108;
    public static final int logo_header = 2131952109;
    public static final int logo_none = 2131952110;
    public static final int look_ad = 2131952111;
    public static final int look_reward_tip = 2131952112;
    /**
     * The m3_ fields cover 2131952113 to 2131952127, 15 values.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952113;
    public static final int m3_ref_typeface_brand_regular = 2131952114;
    public static final int m3_ref_typeface_plain_medium = 2131952115;
    public static final int m3_ref_typeface_plain_regular = 2131952116;
    public static final int m3_sys_motion_easing_emphasized = 2131952117;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952118;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952119;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952120;
    public static final int m3_sys_motion_easing_legacy = 2131952121;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952122;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952123;
    public static final int m3_sys_motion_easing_linear = 2131952124;
    public static final int m3_sys_motion_easing_standard = 2131952125;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952126;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952127;
    public static final int male = 2131952128;
    /**
     * The material_ fields run 2131952129 to 2131952150, 22 values; male at 2131952128 sits just
     * before them because of alphabetical placement.
     */
    public static final int material_clock_display_divider = 2131952129;
    public static final int material_clock_toggle_content_description = 2131952130;
    public static final int material_hour_24h_suffix = 2131952131;
    public static final int material_hour_selection = 2131952132;
    public static final int material_hour_suffix = 2131952133;
    public static final int material_minute_selection = 2131952134;
    public static final int material_minute_suffix = 2131952135;
    public static final int material_motion_easing_accelerated = 2131952136;
    public static final int material_motion_easing_decelerated = 2131952137;
    public static final int material_motion_easing_emphasized = 2131952138;
    public static final int material_motion_easing_linear = 2131952139;
    public static final int material_motion_easing_standard = 2131952140;
    public static final int material_slider_range_end = 2131952141;
    public static final int material_slider_range_start = 2131952142;
    public static final int material_slider_value = 2131952143;
    public static final int material_timepicker_am = 2131952144;
    public static final int material_timepicker_clock_mode_description = 2131952145;
    public static final int material_timepicker_hour = 2131952146;
    public static final int material_timepicker_minute = 2131952147;
    public static final int material_timepicker_pm = 2131952148;
    public static final int material_timepicker_select_time = 2131952149;
    public static final int material_timepicker_text_input_mode_description = 2131952150;
    /**
     * The menu_ fields run 2131952151 to 2131952186, 36 consecutive values.
     */
    public static final int menu_add_bookmark = 2131952151;
    public static final int menu_backup_autoSyn = 2131952152;
    public static final int menu_backup_backup = 2131952153;
    public static final int menu_backup_restore = 2131952154;
    public static final int menu_backup_webBackup = 2131952155;
    public static final int menu_backup_webRestore = 2131952156;
    public static final int menu_book_Top = 2131952157;
    public static final int menu_book_cache = 2131952158;
    public static final int menu_book_clear = 2131952159;
    public static final int menu_book_delete = 2131952160;
    public static final int menu_book_detail = 2131952161;
    public static final int menu_book_download = 2131952162;
    public static final int menu_bookcase_about = 2131952163;
    public static final int menu_bookcase_add = 2131952164;
    public static final int menu_bookcase_backup = 2131952165;
    public static final int menu_bookcase_download_all = 2131952166;
    public static final int menu_bookcase_edit = 2131952167;
    public static final int menu_bookcase_search = 2131952168;
    public static final int menu_bookcase_sign = 2131952169;
    public static final int menu_bookcase_style = 2131952170;
    public static final int menu_bookcase_syn = 2131952171;
    public static final int menu_bookcase_update = 2131952172;
    public static final int menu_change_group = 2131952173;
    public static final int menu_change_source = 2131952174;
    public static final int menu_default = 2131952175;
    public static final int menu_del_all_bookmark = 2131952176;
    public static final int menu_download_all = 2131952177;
    public static final int menu_gallery = 2131952178;
    public static final int menu_group_man = 2131952179;
    public static final int menu_group_setting = 2131952180;
    public static final int menu_home = 2131952181;
    public static final int menu_is_update = 2131952182;
    public static final int menu_scan = 2131952183;
    public static final int menu_settings = 2131952184;
    public static final int menu_share = 2131952185;
    public static final int menu_slideshow = 2131952186;
    public static final int messenger_send_button_text = 2131952187;
    public static final int mgr_book = 2131952188;
    public static final int mine = 2131952189;
    public static final int modify_your_name = 2131952190;
    public static final int more_menu = 2131952191;
    /**
     * The mtrl_ fields span 2131952192 to 2131952253, 62 values.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952192;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952193;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952194;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952195;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952196;
    public static final int mtrl_checkbox_button_path_checked = 2131952197;
    public static final int mtrl_checkbox_button_path_group_name = 2131952198;
    public static final int mtrl_checkbox_button_path_name = 2131952199;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952200;
    public static final int mtrl_checkbox_state_description_checked = 2131952201;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952202;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952203;
    public static final int mtrl_chip_close_icon_content_description = 2131952204;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952205;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952206;
    public static final int mtrl_picker_a11y_next_month = 2131952207;
    public static final int mtrl_picker_a11y_prev_month = 2131952208;
    public static final int mtrl_picker_announce_current_range_selection = 2131952209;
    public static final int mtrl_picker_announce_current_selection = 2131952210;
    public static final int mtrl_picker_announce_current_selection_none = 2131952211;
    public static final int mtrl_picker_cancel = 2131952212;
    public static final int mtrl_picker_confirm = 2131952213;
    public static final int mtrl_picker_date_header_selected = 2131952214;
    public static final int mtrl_picker_date_header_title = 2131952215;
    public static final int mtrl_picker_date_header_unselected = 2131952216;
    public static final int mtrl_picker_day_of_week_column_header = 2131952217;
    public static final int mtrl_picker_end_date_description = 2131952218;
    public static final int mtrl_picker_invalid_format = 2131952219;
    public static final int mtrl_picker_invalid_format_example = 2131952220;
    public static final int mtrl_picker_invalid_format_use = 2131952221;
    public static final int mtrl_picker_invalid_range = 2131952222;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952223;
    public static final int mtrl_picker_navigate_to_year_description = 2131952224;
    public static final int mtrl_picker_out_of_range = 2131952225;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952226;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952227;
    public static final int mtrl_picker_range_header_selected = 2131952228;
    public static final int mtrl_picker_range_header_title = 2131952229;
    public static final int mtrl_picker_range_header_unselected = 2131952230;
    public static final int mtrl_picker_save = 2131952231;
    public static final int mtrl_picker_start_date_description = 2131952232;
    public static final int mtrl_picker_text_input_date_hint = 2131952233;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952234;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952235;
    public static final int mtrl_picker_text_input_day_abbr = 2131952236;
    public static final int mtrl_picker_text_input_month_abbr = 2131952237;
    public static final int mtrl_picker_text_input_year_abbr = 2131952238;
    public static final int mtrl_picker_today_description = 2131952239;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952240;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952241;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952242;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952243;
    public static final int mtrl_switch_thumb_group_name = 2131952244;
    public static final int mtrl_switch_thumb_path_checked = 2131952245;
    public static final int mtrl_switch_thumb_path_morphing = 2131952246;
    public static final int mtrl_switch_thumb_path_name = 2131952247;
    public static final int mtrl_switch_thumb_path_pressed = 2131952248;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952249;
    public static final int mtrl_switch_track_decoration_path = 2131952250;
    public static final int mtrl_switch_track_path = 2131952251;
    public static final int mtrl_timepicker_cancel = 2131952252;
    public static final int mtrl_timepicker_confirm = 2131952253;
    public static final int native_ad_tip = 2131952254;
    public static final int native_body = 2131952255;
    public static final int native_headline = 2131952256;
    public static final int native_media_view = 2131952257;
    public static final int nav_app_bar_navigate_up_description = 2131952258;
    public static final int nav_app_bar_open_drawer_description = 2131952259;
    public static final int nav_header_desc = 2131952260;
    public static final int nav_header_subtitle = 2131952261;
    public static final int nav_header_title = 2131952262;
    public static final int navigation_drawer_close = 2131952263;
    public static final int navigation_drawer_open = 2131952264;
    public static final int newest = 2131952265;
    public static final int newly_signed = 2131952266;
    public static final int next = 2131952267;
    public static final int next_chapter = 2131952268;
    public static final int night = 2131952269;
    public static final int no_internet_connection = 2131952270;
    public static final int not_turned_on = 2131952271;
    public static final int notifications_permission_confirm = 2131952272;
    public static final int notifications_permission_decline = 2131952273;
    public static final int notifications_permission_title = 2131952274;
    public static final int novel_girl = 2131952275;
    public static final int offline_notification_text = 2131952276;
    public static final int offline_notification_title = 2131952277;
    public static final int offline_opt_in_confirm = 2131952278;
    public static final int offline_opt_in_confirmation = 2131952279;
    public static final int offline_opt_in_decline = 2131952280;
    public static final int offline_opt_in_message = 2131952281;
    public static final int offline_opt_in_title = 2131952282;
    public static final int on_change_source = 2131952283;
    public static final int open_auto_page = 2131952284;
    public static final int open_auto_read = 2131952285;
    public static final int open_protect_eye = 2131952286;
    public static final int options_allow_new_email_acccount = 2131952287;
    public static final int options_enable_credential_selector = 2131952288;
    public static final int options_enable_hint_selector = 2131952289;
    public static final int options_header = 2131952290;
    public static final int options_require_name = 2131952291;
    public static final int options_use_auth_emulator = 2131952292;
    public static final int order_with_googlepay_button_content_description = 2131952293;
    public static final int overlay_content_description = 2131952294;
    public static final int package_season_month_privileges = 2131952295;
    public static final int page_catalog_loading = 2131952296;
    public static final int page_loading = 2131952297;
    public static final int page_turning_mode = 2131952298;
    public static final int password_toggle_content_description = 2131952299;
    public static final int path_password_eye = 2131952300;
    public static final int path_password_eye_mask_strike_through = 2131952301;
    public static final int path_password_eye_mask_visible = 2131952302;
    public static final int path_password_strike_through = 2131952303;
    public static final int pause = 2131952304;
    public static final int pay_with_googlepay_button_content_description = 2131952305;
    public static final int payments_show_name = 2131952306;
    public static final int perhaps = 2131952307;
    public static final int personal_center = 2131952308;
    public static final int personal_title = 2131952309;
    public static final int phone_permission_error = 2131952310;
    public static final int phone_permission_hint = 2131952311;
    public static final int please_close_auto_read = 2131952312;
    public static final int popular = 2131952313;
    public static final int press_again_to_cancel = 2131952314;
    public static final int previous_chapter = 2131952315;
    public static final int privacy_permission = 2131952316;
    public static final int problem_tip = 2131952317;
    public static final int problem_tip_logo = 2131952318;
    public static final int profile_picture_content_desc = 2131952319;
    public static final int project_id = 2131952320;
    public static final int prompt = 2131952321;
    public static final int propos_problem = 2131952322;
    /**
     * The providers_ fields hold 2131952323 through 2131952334, twelve values; providers_header
     * falls inside that run by alphabetical order rather than at its start.
     */
    public static final int providers_anonymous = 2131952323;
    public static final int providers_apple = 2131952324;
    public static final int providers_email = 2131952325;
    public static final int providers_email_link = 2131952326;
    public static final int providers_facebook = 2131952327;
    public static final int providers_github = 2131952328;
    public static final int providers_google = 2131952329;
    public static final int providers_header = 2131952330;
    public static final int providers_microsoft = 2131952331;
    public static final int providers_phone = 2131952332;
    public static final int providers_twitter = 2131952333;
    public static final int providers_yahoo = 2131952334;
    public static final int publishing_area = 2131952335;
    public static final int ranking_female = 2131952336;
    public static final int ranking_male = 2131952337;
    public static final int ranking_text = 2131952338;
    public static final int read_aloud = 2131952339;
    public static final int read_aloud_pause = 2131952340;
    public static final int read_aloud_s = 2131952341;
    public static final int read_aloud_t = 2131952342;
    public static final int read_aloud_timer = 2131952343;
    public static final int read_aloud_timerlong = 2131952344;
    public static final int read_aloud_timerremaining = 2131952345;
    public static final int read_aloud_timerremaininglong = 2131952346;
    public static final int read_aloud_timerstop = 2131952347;
    public static final int read_category_list = 2131952348;
    public static final int read_down = 2131952349;
    public static final int read_history = 2131952350;
    public static final int read_language = 2131952351;
    public static final int read_like = 2131952352;
    public static final int read_loading = 2131952353;
    public static final int read_mark_list = 2131952354;
    public static final int read_record = 2131952355;
    public static final int readed = 2131952356;
    public static final int reading_pause = 2131952357;
    public static final int recommend = 2131952358;
    public static final int recommend_good_book = 2131952359;
    public static final int recommend_others = 2131952360;
    public static final int refresh = 2131952361;
    public static final int refresh_book = 2131952362;
    public static final int refresh_books = 2131952363;
    public static final int remove_from_book_shelf = 2131952364;
    public static final int renew_immediately = 2131952365;
    public static final int replace_it = 2131952366;
    public static final int reputation_charts = 2131952367;
    public static final int reset_each_spacing = 2131952368;
    public static final int reset_layout = 2131952369;
    public static final int resolve_merge_conflict = 2131952370;
    public static final int resume = 2131952371;
    public static final int reward_video_error_tip = 2131952372;
    public static final int reward_video_hint = 2131952373;
    public static final int s1 = 2131952374;
    public static final int s2 = 2131952375;
    public static final int s3 = 2131952376;
    public static final int s4 = 2131952377;
    public static final int s5 = 2131952378;
    public static final int s6 = 2131952379;
    public static final int s7 = 2131952380;
    public static final int save = 2131952381;
    public static final int search = 2131952382;
    public static final int search_hint = 2131952383;
    public static final int search_history = 2131952384;
    public static final int search_menu_title = 2131952385;
    public static final int search_null_error = 2131952386;
    public static final int search_null_error_tips = 2131952387;
    public static final int search_recommend = 2131952388;
    public static final int search_source = 2131952389;
    public static final int searchbar_scrolling_view_behavior = 2131952390;
    public static final int searchview_clear_text_content_description = 2131952391;
    public static final int searchview_navigation_content_description = 2131952392;
    public static final int select_privileges = 2131952393;
    public static final int select_read_like = 2131952394;
    public static final int selected = 2131952395;
    public static final int set_timer = 2131952396;
    public static final int setting = 2131952397;
    public static final int setting_account_logout = 2131952398;
    public static final int share_layout = 2131952399;
    public static final int share_layout_tip = 2131952400;
    public static final int shop_recommend = 2131952401;
    public static final int show_status = 2131952402;
    public static final int side_sheet_accessibility_pane_title = 2131952403;
    public static final int side_sheet_behavior = 2131952404;
    public static final int sign_in_cancelled = 2131952405;
    public static final int sign_in_failed = 2131952406;
    public static final int sign_in_silent = 2131952407;
    public static final int sign_in_start = 2131952408;
    public static final int sign_out = 2131952409;
    public static final int sign_out_failed = 2131952410;
    public static final int signed_in = 2131952411;
    public static final int signed_in_header = 2131952412;
    public static final int signing_in = 2131952413;
    public static final int similar_books = 2131952414;
    public static final int simplified = 2131952415;
    public static final int single_month_privileges = 2131952416;
    public static final int slide = 2131952417;
    public static final int sontinuous_monthly_subscription = 2131952418;
    public static final int source_edit = 2131952419;
    public static final int source_tab_base = 2131952420;
    public static final int source_tab_chapters = 2131952421;
    public static final int source_tab_content = 2131952422;
    public static final int source_tab_explore = 2131952423;
    public static final int source_tab_info = 2131952424;
    public static final int source_tab_search = 2131952425;
    /**
     * The srl_ fields use 2131952426 to 2131952442, 17 values, footer entries first and then
     * header entries.
     */
    public static final int srl_component_falsify = 2131952426;
    public static final int srl_content_empty = 2131952427;
    public static final int srl_footer_failed = 2131952428;
    public static final int srl_footer_finish = 2131952429;
    public static final int srl_footer_loading = 2131952430;
    public static final int srl_footer_nothing = 2131952431;
    public static final int srl_footer_pulling = 2131952432;
    public static final int srl_footer_refreshing = 2131952433;
    public static final int srl_footer_release = 2131952434;
    public static final int srl_header_failed = 2131952435;
    public static final int srl_header_finish = 2131952436;
    public static final int srl_header_loading = 2131952437;
    public static final int srl_header_pulling = 2131952438;
    public static final int srl_header_refreshing = 2131952439;
    public static final int srl_header_release = 2131952440;
    public static final int srl_header_secondary = 2131952441;
    public static final int srl_header_update = 2131952442;
    public static final int start = 2131952443;
    public static final int start_chatting = 2131952444;
    public static final int statement = 2131952445;
    public static final int status_bar_notification_info_overflow = 2131952446;
    public static final int stop = 2131952447;
    public static final int subscribe_with_googlepay_button_content_description = 2131952448;
    public static final int success = 2131952449;
    public static final int summary_collapsed_preference_list = 2131952450;
    public static final int supervalue = 2131952451;
    public static final int sys_file_provider = 2131952452;
    public static final int test_ad_banner_id = 2131952453;
    public static final int text_bg = 2131952454;
    public static final int text_content_description = 2131952455;
    public static final int text_page = 2131952456;
    public static final int text_return = 2131952457;
    public static final int text_size = 2131952458;
    public static final int text_space = 2131952459;
    public static final int the_charts = 2131952460;
    public static final int the_clear_user_account = 2131952461;
    public static final int the_hot_ranking = 2131952462;
    public static final int the_input_name_cannot_be_empty = 2131952463;
    public static final int the_input_number = 2131952464;
    public static final int theme_app = 2131952465;
    public static final int theme_default = 2131952466;
    public static final int theme_green = 2131952467;
    public static final int theme_header = 2131952468;
    public static final int theme_mode = 2131952469;
    /**
     * threadNum is an int constant like every other field here (2131952470), not a count of
     * threads; its value is fixed at compile time.
     */
    public static final int threadNum = 2131952470;
    public static final int tight_com_tip = 2131952471;
    public static final int tip = 2131952472;
    public static final int tip_horn_1 = 2131952473;
    public static final int tip_horn_2 = 2131952474;
    public static final int tip_horn_3 = 2131952475;
    public static final int title_anonymous_upgrade = 2131952476;
    public static final int title_auth_activity = 2131952477;
    public static final int toast_message = 2131952478;
    public static final int tos_pp_firebase = 2131952479;
    public static final int tos_pp_google = 2131952480;
    public static final int tos_pp_header = 2131952481;
    public static final int tos_pp_none = 2131952482;
    public static final int traditional_chinese = 2131952483;
    public static final int traditional_to_simplified_tip = 2131952484;
    /**
     * The tt_ fields begin here at 2131952485 and end at tt_yes_i_agree with 2131952633; that span
     * holds 149 numbers but only 146 fields, because of the jump after tt_request_pb_error.
     */
    public static final int tt_00_00 = 2131952485;
    public static final int tt_ad = 2131952486;
    public static final int tt_ad_clicked_text = 2131952487;
    public static final int tt_ad_close_text = 2131952488;
    public static final int tt_ad_data_error = 2131952489;
    public static final int tt_ad_is_closed = 2131952490;
    public static final int tt_ad_logo_txt = 2131952491;
    public static final int tt_ad_showed_text = 2131952492;
    public static final int tt_adslot_empty = 2131952493;
    public static final int tt_adslot_id_error = 2131952494;
    public static final int tt_adslot_size_empty = 2131952495;
    public static final int tt_adtype_not_match_rit = 2131952496;
    public static final int tt_app_empty = 2131952497;
    public static final int tt_app_name = 2131952498;
    public static final int tt_auto_play_cancel_text = 2131952499;
    public static final int tt_banner_ad_load_image_error = 2131952500;
    public static final int tt_cancel = 2131952501;
    public static final int tt_choose_language = 2131952502;
    public static final int tt_click_to_replay = 2131952503;
    public static final int tt_comment_num = 2131952504;
    public static final int tt_comment_num_backup = 2131952505;
    public static final int tt_comment_score = 2131952506;
    public static final int tt_confirm_download = 2131952507;
    public static final int tt_confirm_download_have_app_name = 2131952508;
    public static final int tt_content_type = 2131952509;
    public static final int tt_count_down_view = 2131952510;
    public static final int tt_dislike_header_tv_back = 2131952511;
    public static final int tt_dislike_header_tv_title = 2131952512;
    public static final int tt_error_access_method_pass = 2131952513;
    public static final int tt_error_ad_able_false_msg = 2131952514;
    public static final int tt_error_ad_sec_false_msg = 2131952515;
    public static final int tt_error_ad_type = 2131952516;
    public static final int tt_error_adtype_differ = 2131952517;
    public static final int tt_error_apk_sign_check_error = 2131952518;
    public static final int tt_error_bidding_type = 2131952519;
    public static final int tt_error_code_adcount_error = 2131952520;
    public static final int tt_error_code_click_event_error = 2131952521;
    public static final int tt_error_device_ip = 2131952522;
    public static final int tt_error_empty_content = 2131952523;
    public static final int tt_error_image_size = 2131952524;
    public static final int tt_error_interstitial_version = 2131952525;
    public static final int tt_error_media_id = 2131952526;
    public static final int tt_error_media_type = 2131952527;
    public static final int tt_error_new_register_limit = 2131952528;
    public static final int tt_error_origin_ad_error = 2131952529;
    public static final int tt_error_package_name = 2131952530;
    public static final int tt_error_redirect = 2131952531;
    public static final int tt_error_request_invalid = 2131952532;
    public static final int tt_error_slot_id_app_id_differ = 2131952533;
    public static final int tt_error_splash_ad_type = 2131952534;
    public static final int tt_error_union_os_error = 2131952535;
    public static final int tt_error_union_sdk_too_old = 2131952536;
    public static final int tt_error_unknow = 2131952537;
    public static final int tt_error_update_version = 2131952538;
    public static final int tt_error_verify_reward = 2131952539;
    public static final int tt_feedback_experience_text = 2131952540;
    public static final int tt_feedback_submit_text = 2131952541;
    public static final int tt_feedback_thank_text = 2131952542;
    public static final int tt_frequent_call_erroe = 2131952543;
    public static final int tt_full_screen_skip_tx = 2131952544;
    public static final int tt_get_reward = 2131952545;
    public static final int tt_init_setting_config_not_complete = 2131952546;
    public static final int tt_insert_ad_load_image_error = 2131952547;
    public static final int tt_label_cancel = 2131952548;
    public static final int tt_label_ok = 2131952549;
    public static final int tt_lack_android_manifest_configuration = 2131952550;
    public static final int tt_load_creative_icon_error = 2131952551;
    public static final int tt_load_creative_icon_response_error = 2131952552;
    public static final int tt_load_failed_text = 2131952553;
    public static final int tt_load_success_text = 2131952554;
    public static final int tt_loading_language = 2131952555;
    public static final int tt_logo_cn = 2131952556;
    public static final int tt_logo_en = 2131952557;
    public static final int tt_msgPlayable = 2131952558;
    public static final int tt_negtiveBtnBtnText = 2131952559;
    public static final int tt_negtive_txt = 2131952560;
    public static final int tt_net_error = 2131952561;
    public static final int tt_no_ad = 2131952562;
    public static final int tt_no_ad_parse = 2131952563;
    public static final int tt_no_network = 2131952564;
    public static final int tt_no_thank_you = 2131952565;
    public static final int tt_parse_fail = 2131952566;
    public static final int tt_permission_denied = 2131952567;
    public static final int tt_playable_btn_play = 2131952568;
    public static final int tt_postiveBtnText = 2131952569;
    public static final int tt_postiveBtnTextPlayable = 2131952570;
    public static final int tt_postive_txt = 2131952571;
    public static final int tt_privacy_title = 2131952572;
    public static final int tt_reder_ad_load_timeout = 2131952573;
    public static final int tt_render_diff_template_invalid = 2131952574;
    public static final int tt_render_fail_meta_invalid = 2131952575;
    public static final int tt_render_fail_template_parse_error = 2131952576;
    public static final int tt_render_fail_timeout = 2131952577;
    public static final int tt_render_fail_unknown = 2131952578;
    public static final int tt_render_main_template_invalid = 2131952579;
    public static final int tt_render_render_parse_error = 2131952580;
    public static final int tt_request_body_error = 2131952581;
    /**
     * After this field's 2131952582 the next field is 2131952586, so 2131952583, 2131952584 and
     * 2131952585 belong to no field in this class; code must not derive a neighbouring entry by
     * adding one to a value.
     */
    public static final int tt_request_pb_error = 2131952582;
    /**
     * From here on each value is three more than the plain one-per-field count would give, e.g.
     * tt_reward_full_skip is 2131952587 right after this field's 2131952586.
     */
    public static final int tt_reward_feedback = 2131952586;
    public static final int tt_reward_full_skip = 2131952587;
    public static final int tt_reward_msg = 2131952588;
    public static final int tt_reward_screen_skip_tx = 2131952589;
    public static final int tt_reward_video_show_error = 2131952590;
    public static final int tt_ror_code_show_event_error = 2131952591;
    public static final int tt_skip_ad_time_text = 2131952592;
    public static final int tt_slide_up_3d = 2131952593;
    public static final int tt_splash_ad_load_image_error = 2131952594;
    public static final int tt_splash_brush_mask_hint = 2131952595;
    public static final int tt_splash_brush_mask_title = 2131952596;
    public static final int tt_splash_cache_expired_error = 2131952597;
    public static final int tt_splash_cache_parse_error = 2131952598;
    public static final int tt_splash_default_click_shake = 2131952599;
    public static final int tt_splash_not_have_cache_error = 2131952600;
    public static final int tt_splash_rock_text = 2131952601;
    public static final int tt_splash_rock_top_text = 2131952602;
    public static final int tt_splash_skip_tv = 2131952603;
    public static final int tt_splash_wriggle_text = 2131952604;
    public static final int tt_splash_wriggle_top_text = 2131952605;
    public static final int tt_splash_wriggle_top_text_style_17 = 2131952606;
    public static final int tt_sys_error = 2131952607;
    public static final int tt_template_load_fail = 2131952608;
    public static final int tt_text_privacy_app_version = 2131952609;
    public static final int tt_text_privacy_development = 2131952610;
    public static final int tt_tip = 2131952611;
    public static final int tt_toast_ad_on_rewarded = 2131952612;
    public static final int tt_toast_later_download = 2131952613;
    public static final int tt_toast_no_ad = 2131952614;
    public static final int tt_toast_start_loading = 2131952615;
    public static final int tt_toast_tiktok_ad_failed = 2131952616;
    public static final int tt_try_now = 2131952617;
    public static final int tt_txt_skip = 2131952618;
    public static final int tt_unlike = 2131952619;
    public static final int tt_video_bytesize = 2131952620;
    public static final int tt_video_bytesize_M = 2131952621;
    public static final int tt_video_bytesize_MB = 2131952622;
    public static final int tt_video_continue_play = 2131952623;
    public static final int tt_video_dial_phone = 2131952624;
    public static final int tt_video_download_apk = 2131952625;
    public static final int tt_video_mobile_go_detail = 2131952626;
    public static final int tt_video_retry_des = 2131952627;
    public static final int tt_video_retry_des_txt = 2131952628;
    public static final int tt_video_without_wifi_tips = 2131952629;
    public static final int tt_wap_empty = 2131952630;
    public static final int tt_web_title_default = 2131952631;
    public static final int tt_will_play = 2131952632;
    public static final int tt_yes_i_agree = 2131952633;
    public static final int turn_page_speed = 2131952634;
    public static final int two_dimension = 2131952635;
    public static final int unknown_error = 2131952636;
    public static final int up_down = 2131952637;
    public static final int update = 2131952638;
    public static final int update_content = 2131952639;
    public static final int update_url = 2131952640;
    public static final int used_providers = 2131952641;
    public static final int user_profile_header = 2131952642;
    /**
     * The v7_preference_off and v7_preference_on fields are adjacent values, 2131952643 and
     * 2131952644.
     */
    public static final int v7_preference_off = 2131952643;
    public static final int v7_preference_on = 2131952644;
    public static final int view_more = 2131952645;
    public static final int view_topping = 2131952646;
    public static final int vip_copywriting = 2131952647;
    public static final int vip_friendly_reminder = 2131952648;
    public static final int vip_pay_title = 2131952649;
    public static final int vip_privileges = 2131952650;
    public static final int vip_time_tip = 2131952651;
    public static final int vip_tip = 2131952652;
    public static final int vip_tip2 = 2131952653;
    public static final int wallet_buy_button_place_holder = 2131952654;
    public static final int watermark_label_prefix = 2131952655;
    public static final int week_hot_reading = 2131952656;
    /**
     * The last constant; 2131952657 - 2131951616 + 1 = 1042 numbers are spanned, and subtracting
     * the three unused ones leaves 1039, the number of fields declared.
     */
    public static final int welcome = 2131952657;

    /**
     * Private and empty so that no instance can be made; since all fields are static constants
     * there is no state to set up.
     */
    private R$string() {
    }
}
