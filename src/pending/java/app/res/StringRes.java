/*
 * Maps each string name to a fixed int id and holds no logic, no changing state and nothing
 * computed from input. Most ids are set where they are declared, but nine are blank finals that
 * the static initializer at the end fills in once, when the class is first initialised. The names
 * are in ASCII order, and their values rise strictly in that same order with no value repeated, so
 * each id stands for exactly one name. Callers only read these fields, and no call order matters
 * beyond Java's own class initialisation.
 */
package app.res;

/**
 * String resource ids.
 */
public final class StringRes {
    /**
     * A field set at its declaration, like this one, is a constant variable under Java's rules.
     * Any class that reads it gets the number copied into its own bytecode at compile time. So a
     * changed value here only reaches callers once they are recompiled, and reading the field
     * never triggers initialisation of this class.
     */
    public static final int __arcore_cancel = 2131951700;
    public static final int __arcore_continue = 2131951701;
    public static final int __arcore_install_app = 2131951702;
    public static final int __arcore_install_feature = 2131951703;
    public static final int __arcore_installing = 2131951704;
    /**
     * Neighbouring values step by one where no name lies between them. For example,
     * __arcore_installing is 2131951704 and this field is 2131951705.
     */
    public static final int abc_action_bar_home_description = 2131951705;
    public static final int abc_action_bar_up_description = 2131951706;
    public static final int abc_action_menu_overflow_description = 2131951707;
    public static final int abc_action_mode_done = 2131951708;
    public static final int abc_activity_chooser_view_see_all = 2131951709;
    public static final int abc_activitychooserview_choose_application = 2131951710;
    public static final int abc_capital_off = 2131951711;
    public static final int abc_capital_on = 2131951712;
    public static final int abc_menu_alt_shortcut_label = 2131951713;
    public static final int abc_menu_ctrl_shortcut_label = 2131951714;
    public static final int abc_menu_delete_shortcut_label = 2131951715;
    public static final int abc_menu_enter_shortcut_label = 2131951716;
    public static final int abc_menu_function_shortcut_label = 2131951717;
    public static final int abc_menu_meta_shortcut_label = 2131951718;
    public static final int abc_menu_shift_shortcut_label = 2131951719;
    public static final int abc_menu_space_shortcut_label = 2131951720;
    public static final int abc_menu_sym_shortcut_label = 2131951721;
    public static final int abc_overrided = 2131951722;
    public static final int abc_prepend_shortcut_label = 2131951723;
    public static final int abc_search_hint = 2131951724;
    public static final int abc_searchview_description_clear = 2131951725;
    public static final int abc_searchview_description_query = 2131951726;
    public static final int abc_searchview_description_search = 2131951727;
    public static final int abc_searchview_description_submit = 2131951728;
    public static final int abc_searchview_description_voice = 2131951729;
    public static final int abc_shareactionprovider_share_with = 2131951730;
    public static final int abc_shareactionprovider_share_with_application = 2131951731;
    public static final int abc_toolbar_collapse_description = 2131951732;
    /**
     * The value jumps here from 2131951732 to 2131951735. Ids do not have to be consecutive, but
     * the class keeps them distinct and in rising order, so a new field must not reuse a number
     * another field already holds.
     */
    public static final int android_animations_lib_name = 2131951735;
    public static final int androidx_startup = 2131951736;
    public static final int app_name = 2131951737;
    public static final int appbar_scrolling_view_behavior = 2131951738;
    public static final int bottom_sheet_behavior = 2131951742;
    public static final int bottomsheet_action_collapse = 2131951743;
    public static final int bottomsheet_action_expand = 2131951744;
    public static final int bottomsheet_action_expand_halfway = 2131951745;
    public static final int bottomsheet_drag_handle_clicked = 2131951746;
    public static final int bottomsheet_drag_handle_content_description = 2131951747;
    public static final int btn_exit_cancel = 2131951748;
    public static final int btn_exit_text = 2131951749;
    public static final int btn_onboarding_continue = 2131951750;
    public static final int btn_onboarding_loading = 2131951751;
    public static final int btn_onboarding_next = 2131951752;
    public static final int btn_onboarding_start = 2131951753;
    public static final int btn_tutorial_continue = 2131951754;
    public static final int btn_tutorial_loading = 2131951755;
    public static final int btn_tutorial_next = 2131951756;
    public static final int btn_tutorial_start = 2131951757;
    /**
     * Another jump, from 2131951757 for btn_tutorial_start to 2131951767 here. Ordering follows
     * the name, so a field added between two names takes a value between their values.
     */
    public static final int call_notification_answer_action = 2131951767;
    public static final int call_notification_answer_video_action = 2131951768;
    public static final int call_notification_decline_action = 2131951769;
    public static final int call_notification_hang_up_action = 2131951770;
    public static final int call_notification_incoming_text = 2131951771;
    public static final int call_notification_ongoing_text = 2131951772;
    public static final int call_notification_screening_text = 2131951773;
    public static final int character_counter_content_description = 2131951774;
    public static final int character_counter_overflowed_content_description = 2131951775;
    public static final int character_counter_pattern = 2131951776;
    public static final int clear_text_end_icon_content_description = 2131951777;
    public static final int common_google_play_services_enable_button = 2131951779;
    public static final int common_google_play_services_enable_text = 2131951780;
    public static final int common_google_play_services_enable_title = 2131951781;
    public static final int common_google_play_services_install_button = 2131951782;
    public static final int common_google_play_services_install_text = 2131951783;
    public static final int common_google_play_services_install_title = 2131951784;
    public static final int common_google_play_services_notification_channel_name = 2131951785;
    public static final int common_google_play_services_notification_ticker = 2131951786;
    public static final int common_google_play_services_unknown_issue = 2131951787;
    public static final int common_google_play_services_unsupported_text = 2131951788;
    public static final int common_google_play_services_update_button = 2131951789;
    public static final int common_google_play_services_update_text = 2131951790;
    public static final int common_google_play_services_update_title = 2131951791;
    public static final int common_google_play_services_updating_text = 2131951792;
    public static final int common_google_play_services_wear_update_text = 2131951793;
    public static final int common_open_on_phone = 2131951794;
    public static final int common_signin_button_text = 2131951795;
    public static final int common_signin_button_text_long = 2131951796;
    public static final int consent_internal_error_message = 2131951797;
    public static final int consent_internet_error_message = 2131951798;
    public static final int consent_timeout_error_message = 2131951799;
    public static final int dest_title = 2131951813;
    public static final int error_a11y_label = 2131951816;
    public static final int error_icon_content_description = 2131951817;
    public static final int exit_desc = 2131951818;
    public static final int exit_title = 2131951819;
    public static final int exposed_dropdown_menu_content_description = 2131951821;
    public static final int fab_transformation_scrim_behavior = 2131951822;
    public static final int fab_transformation_sheet_behavior = 2131951823;
    public static final int fcm_fallback_notification_channel_label = 2131951830;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951837;
    public static final int icon_content_description = 2131951838;
    public static final int invalid_operation_message = 2131951840;
    public static final int item_view_role_description = 2131951841;
    public static final int lib_name = 2131951843;
    public static final int licences = 2131951855;
    public static final int m3_exceed_max_badge_text_suffix = 2131951857;
    public static final int m3_ref_typeface_brand_medium = 2131951858;
    public static final int m3_ref_typeface_brand_regular = 2131951859;
    public static final int m3_ref_typeface_plain_medium = 2131951860;
    public static final int m3_ref_typeface_plain_regular = 2131951861;
    public static final int m3_sys_motion_easing_emphasized = 2131951862;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951863;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951864;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131951865;
    public static final int m3_sys_motion_easing_legacy = 2131951866;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131951867;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131951868;
    public static final int m3_sys_motion_easing_linear = 2131951869;
    public static final int m3_sys_motion_easing_standard = 2131951870;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131951871;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131951872;
    /**
     * The m_ group mixes fields set at their declaration with blank finals set in the static
     * block. Its values still run in one rising sequence, from 2131951873 here to 2131951899 for
     * m_width_point.
     */
    public static final int m_before_start = 2131951873;
    public static final int m_before_start_dont_show_again = 2131951874;
    public static final int m_before_start_msg = 2131951875;
    public static final int m_before_start_ok = 2131951876;
    public static final int m_enter_measurement_title = 2131951877;
    public static final int m_height = 2131951878;
    /**
     * No initialiser, so this is a blank final and not a compile-time constant. Java requires the
     * static block to assign it exactly once, and each read fetches the field at run time. The
     * value set there, 2131951879, falls between m_height (2131951878) and m_modul_name
     * (2131951880), which keeps the rising order.
     */
    public static final int m_height_point;
    public static final int m_modul_name = 2131951880;
    public static final int m_no_measurement = 2131951881;
    /**
     * Blank final, assigned 2131951882 in the static block. Together with the next field
     * (2131951883), it fills the step between m_no_measurement (2131951881) and m_render_error
     * (2131951884). Because it is not a constant expression, it cannot be used as a switch case
     * label or an annotation value, unlike the fields set inline.
     */
    public static final int m_not_supported;
    /**
     * Blank final, assigned 2131951883 in the static block, one above m_not_supported and one
     * below m_render_error. Reading it forces this class to initialise first if it has not been
     * already.
     */
    public static final int m_open_gl_version_not_enough;
    public static final int m_render_error = 2131951884;
    public static final int m_save = 2131951885;
    public static final int m_select_height = 2131951886;
    public static final int m_select_width = 2131951887;
    public static final int m_select_width_or_height_null = 2131951888;
    public static final int m_tap_to_points_height = 2131951889;
    public static final int m_tap_to_points_you_want_to_measure = 2131951890;
    public static final int m_title = 2131951891;
    /**
     * Blank final. Together with the next two fields it takes 2131951892 to 2131951894 in the
     * static block, which fills the run between m_title (2131951891) and m_type_hint (2131951895).
     * The digits at the end of the three names match the order of their values.
     */
    public static final int m_tut_text_1;
    public static final int m_tut_text_2;
    public static final int m_tut_text_3;
    public static final int m_type_hint = 2131951895;
    /**
     * Blank final, assigned 2131951896 in the static block. The field after it gets 2131951897, so
     * both sit between m_type_hint (2131951895) and m_width (2131951898).
     */
    public static final int m_unable_to_load;
    public static final int m_unable_to_load_model;
    public static final int m_width = 2131951898;
    /**
     * Blank final, assigned 2131951899 in the static block. This is the highest value in the m_
     * group. The next field, material_clock_display_divider, is 2131951901, so the order still
     * rises across the step.
     */
    public static final int m_width_point;
    public static final int material_clock_display_divider = 2131951901;
    public static final int material_clock_toggle_content_description = 2131951902;
    public static final int material_hour_24h_suffix = 2131951903;
    public static final int material_hour_selection = 2131951904;
    public static final int material_hour_suffix = 2131951905;
    public static final int material_minute_selection = 2131951906;
    public static final int material_minute_suffix = 2131951907;
    public static final int material_motion_easing_accelerated = 2131951908;
    public static final int material_motion_easing_decelerated = 2131951909;
    public static final int material_motion_easing_emphasized = 2131951910;
    public static final int material_motion_easing_linear = 2131951911;
    public static final int material_motion_easing_standard = 2131951912;
    public static final int material_slider_range_end = 2131951913;
    public static final int material_slider_range_start = 2131951914;
    public static final int material_slider_value = 2131951915;
    public static final int material_timepicker_am = 2131951916;
    public static final int material_timepicker_clock_mode_description = 2131951917;
    public static final int material_timepicker_hour = 2131951918;
    public static final int material_timepicker_minute = 2131951919;
    public static final int material_timepicker_pm = 2131951920;
    public static final int material_timepicker_select_time = 2131951921;
    public static final int material_timepicker_text_input_mode_description = 2131951922;
    public static final int mtrl_badge_numberless_content_description = 2131951924;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131951925;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131951926;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131951927;
    public static final int mtrl_checkbox_button_icon_path_name = 2131951928;
    public static final int mtrl_checkbox_button_path_checked = 2131951929;
    public static final int mtrl_checkbox_button_path_group_name = 2131951930;
    public static final int mtrl_checkbox_button_path_name = 2131951931;
    public static final int mtrl_checkbox_button_path_unchecked = 2131951932;
    public static final int mtrl_checkbox_state_description_checked = 2131951933;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131951934;
    public static final int mtrl_checkbox_state_description_unchecked = 2131951935;
    public static final int mtrl_chip_close_icon_content_description = 2131951936;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131951937;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131951938;
    public static final int mtrl_picker_a11y_next_month = 2131951939;
    public static final int mtrl_picker_a11y_prev_month = 2131951940;
    public static final int mtrl_picker_announce_current_range_selection = 2131951941;
    public static final int mtrl_picker_announce_current_selection = 2131951942;
    public static final int mtrl_picker_announce_current_selection_none = 2131951943;
    public static final int mtrl_picker_cancel = 2131951944;
    public static final int mtrl_picker_confirm = 2131951945;
    public static final int mtrl_picker_date_header_selected = 2131951946;
    public static final int mtrl_picker_date_header_title = 2131951947;
    public static final int mtrl_picker_date_header_unselected = 2131951948;
    public static final int mtrl_picker_day_of_week_column_header = 2131951949;
    public static final int mtrl_picker_end_date_description = 2131951950;
    public static final int mtrl_picker_invalid_format = 2131951951;
    public static final int mtrl_picker_invalid_format_example = 2131951952;
    public static final int mtrl_picker_invalid_format_use = 2131951953;
    public static final int mtrl_picker_invalid_range = 2131951954;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131951955;
    public static final int mtrl_picker_navigate_to_year_description = 2131951956;
    public static final int mtrl_picker_out_of_range = 2131951957;
    public static final int mtrl_picker_range_header_only_end_selected = 2131951958;
    public static final int mtrl_picker_range_header_only_start_selected = 2131951959;
    public static final int mtrl_picker_range_header_selected = 2131951960;
    public static final int mtrl_picker_range_header_title = 2131951961;
    public static final int mtrl_picker_range_header_unselected = 2131951962;
    public static final int mtrl_picker_save = 2131951963;
    public static final int mtrl_picker_start_date_description = 2131951964;
    public static final int mtrl_picker_text_input_date_hint = 2131951965;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131951966;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131951967;
    public static final int mtrl_picker_text_input_day_abbr = 2131951968;
    public static final int mtrl_picker_text_input_month_abbr = 2131951969;
    public static final int mtrl_picker_text_input_year_abbr = 2131951970;
    public static final int mtrl_picker_today_description = 2131951971;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131951972;
    public static final int mtrl_picker_toggle_to_day_selection = 2131951973;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131951974;
    public static final int mtrl_picker_toggle_to_year_selection = 2131951975;
    public static final int mtrl_switch_thumb_group_name = 2131951976;
    public static final int mtrl_switch_thumb_path_checked = 2131951977;
    public static final int mtrl_switch_thumb_path_morphing = 2131951978;
    public static final int mtrl_switch_thumb_path_name = 2131951979;
    public static final int mtrl_switch_thumb_path_pressed = 2131951980;
    public static final int mtrl_switch_thumb_path_unchecked = 2131951981;
    public static final int mtrl_switch_track_decoration_path = 2131951982;
    public static final int mtrl_switch_track_path = 2131951983;
    public static final int mtrl_timepicker_cancel = 2131951984;
    public static final int mtrl_timepicker_confirm = 2131951985;
    public static final int nav_app_bar_navigate_up_description = 2131951990;
    public static final int nav_app_bar_open_drawer_description = 2131951991;
    /**
     * The value jumps here from 2131951991 for nav_app_bar_open_drawer_description to 2131952083.
     * Only distinctness and rising order hold across such steps, not a fixed stride.
     */
    public static final int onboarding_loading_with_sec = 2131952083;
    public static final int password_toggle_content_description = 2131952084;
    public static final int path_password_eye = 2131952085;
    public static final int path_password_eye_mask_strike_through = 2131952086;
    public static final int path_password_eye_mask_visible = 2131952087;
    public static final int path_password_strike_through = 2131952088;
    public static final int redirecting = 2131952118;
    /**
     * Seven consecutive ids follow, from 2131952127 to 2131952133, for fields sharing this name
     * prefix. A field added inside the run would need the run shifted to keep values in name
     * order.
     */
    public static final int sceneform_add_camera_permission_via_settings = 2131952127;
    public static final int sceneform_camera_permission_required = 2131952128;
    public static final int sceneform_failed_to_create_ar_session = 2131952129;
    public static final int sceneform_unavailable_apk_too_old = 2131952130;
    public static final int sceneform_unavailable_arcore_not_installed = 2131952131;
    public static final int sceneform_unavailable_device_not_compatible = 2131952132;
    public static final int sceneform_unavailable_sdk_too_old = 2131952133;
    public static final int search_menu_title = 2131952134;
    public static final int searchbar_scrolling_view_behavior = 2131952135;
    public static final int searchview_clear_text_content_description = 2131952136;
    public static final int searchview_navigation_content_description = 2131952137;
    public static final int side_sheet_accessibility_pane_title = 2131952139;
    public static final int side_sheet_behavior = 2131952140;
    public static final int status_bar_notification_info_overflow = 2131952141;
    /**
     * Three consecutive ids, 2131952147 to 2131952149, after a step up from side_sheet_behavior at
     * 2131952140. The fields that follow jump further, to 2131952305.
     */
    public static final int tedpermission_close = 2131952147;
    public static final int tedpermission_confirm = 2131952148;
    public static final int tedpermission_setting = 2131952149;
    /**
     * The values jump from 2131952149 to 2131952305 here. From this point the utils_ fields run
     * without a break, from 2131952307 to 2131952340.
     */
    public static final int unknown_error_message = 2131952305;
    public static final int ut_ad_is_loading = 2131952306;
    public static final int utils_audio = 2131952307;
    public static final int utils_camera = 2131952308;
    public static final int utils_cancel = 2131952309;
    public static final int utils_check = 2131952310;
    public static final int utils_checked = 2131952311;
    public static final int utils_document = 2131952312;
    public static final int utils_documents = 2131952313;
    public static final int utils_done = 2131952314;
    public static final int utils_error = 2131952315;
    public static final int utils_exit = 2131952316;
    public static final int utils_exit_ask = 2131952317;
    public static final int utils_exit_cancel = 2131952318;
    public static final int utils_exit_desc = 2131952319;
    public static final int utils_gallery = 2131952320;
    public static final int utils_image = 2131952321;
    public static final int utils_licences = 2131952322;
    public static final int utils_no_handler_type = 2131952323;
    public static final int utils_ok = 2131952324;
    public static final int utils_permission_not_granted = 2131952325;
    public static final int utils_please_wait = 2131952326;
    public static final int utils_rename_msg = 2131952327;
    public static final int utils_saved_to_gallery = 2131952328;
    public static final int utils_select = 2131952329;
    public static final int utils_selected = 2131952330;
    public static final int utils_share = 2131952331;
    public static final int utils_share_app_text = 2131952332;
    public static final int utils_share_msg = 2131952333;
    public static final int utils_something_went_wrong = 2131952334;
    public static final int utils_success = 2131952335;
    public static final int utils_successfully = 2131952336;
    public static final int utils_text_copied = 2131952337;
    public static final int utils_try = 2131952338;
    public static final int utils_tutorial = 2131952339;
    public static final int utils_video = 2131952340;
    /**
     * The largest id in the class, 2131952343, is below Integer.MAX_VALUE (2147483647). So every
     * id here is a positive int, and none of them wraps to a negative number when stored or
     * compared.
     */
    public static final int version = 2131952343;

    static {
        // Runs once during class initialisation, which completes before any read of these nine
        // blank finals returns. The assignments may come in any order, since none reads another
        // field. However, each blank final must be assigned here exactly once, or the class fails
        // to compile. Each value here must also keep the strict rising order against the inline
        // neighbours of its name.
        m_height_point = 2131951879;
        m_not_supported = 2131951882;
        m_open_gl_version_not_enough = 2131951883;
        m_tut_text_1 = 2131951892;
        // Assigns 2131951893, the middle of the three tut values. It is one above m_tut_text_1 and
        // one below m_tut_text_3, matching the digits in their names.
        m_tut_text_2 = 2131951893;
        m_tut_text_3 = 2131951894;
        // This and the next line set the two unable ids to 2131951896 and 2131951897, one apart.
        // Their order follows the names, since the shorter name sorts first.
        m_unable_to_load = 2131951896;
        m_unable_to_load_model = 2131951897;
        // The last blank final assigned. Once this line has run, every field in the class holds
        // its final value, and none of them can change afterwards.
        m_width_point = 2131951899;
    }
}
