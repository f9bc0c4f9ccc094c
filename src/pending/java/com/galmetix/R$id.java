/*
 * Holds a flat table of named int constants in a final class that cannot be instantiated or
 * subclassed, so the class serves only as a namespace. It has no methods, no mutable state and no
 * order of calls to respect; loading it only assigns the literal values below. Every field is a
 * static final int with a literal initializer, which makes each one a compile-time constant: javac
 * copies the number into any class that reads it, and that class then needs no link to this one at
 * run time. The class itself never reads, compares or combines its values.
 */
package com.galmetix;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$id is the full simple name and
 * must be spelled that way wherever it is referenced; final together with the private constructor
 * at the bottom keeps the type from ever having instances or subclasses.
 */
public final class R$id {
    /**
     * Because every initializer is a literal, a reader compiled against an older value keeps that
     * older number until it is itself recompiled; changing any value here therefore needs a
     * rebuild of every class that uses it, or the two sides silently disagree.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * bottomNative (2131296436) is a separate field from bottom (2131296435) and from BOTTOM_END
     * and BOTTOM_START; Java names are case-sensitive, so picking the wrong casing either fails to
     * compile or selects a different number. Its place in the list has no effect on its value.
     */
    public static final int bottomNative = 2131296436;
    /**
     * NO_DEBUG is 2131296266 while SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 2131296269,
     * 2131296270 and 2131296271. The SHOW_ run happens to be consecutive, but nothing here
     * enforces that, so callers should name each field instead of adding an offset to one of them.
     */
    public static final int NO_DEBUG = 2131296266;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    /**
     * TOP_END (2131296273) and TOP_START (2131296274) sit just above the SHOW_ run, yet TOP_START
     * and BOTTOM_START differ by 16; no relation between paired names such as START and END is
     * kept by the values.
     */
    public static final int TOP_END = 2131296273;
    public static final int TOP_START = 2131296274;
    /**
     * The two leading underscores are part of the identifier, and the three fields that share this
     * prefix take the consecutive values 2131296276 to 2131296278. That adjacency belongs to the
     * current numbers and is not a rule a caller can depend on.
     */
    public static final int __arcore_cancelButton = 2131296276;
    public static final int __arcore_continueButton = 2131296277;
    public static final int __arcore_messageText = 2131296278;
    public static final int accelerate = 2131296279;
    public static final int accessibility_action_clickable_span = 2131296280;
    /**
     * The 32 fields accessibility_custom_action_0 through _31 are ordered as text, so _10 through
     * _19 fall between _1 and _2, and the values follow that textual order instead of the numeric
     * suffix. For example _0 is 2131296281, _1 is 2131296282, _10 is 2131296283 and _2 is
     * 2131296293, so the field for suffix n cannot be computed as _0 plus n; a caller needing
     * suffix n must select the named field.
     */
    public static final int accessibility_custom_action_0 = 2131296281;
    public static final int accessibility_custom_action_1 = 2131296282;
    public static final int accessibility_custom_action_10 = 2131296283;
    public static final int accessibility_custom_action_11 = 2131296284;
    public static final int accessibility_custom_action_12 = 2131296285;
    public static final int accessibility_custom_action_13 = 2131296286;
    public static final int accessibility_custom_action_14 = 2131296287;
    public static final int accessibility_custom_action_15 = 2131296288;
    public static final int accessibility_custom_action_16 = 2131296289;
    public static final int accessibility_custom_action_17 = 2131296290;
    public static final int accessibility_custom_action_18 = 2131296291;
    public static final int accessibility_custom_action_19 = 2131296292;
    public static final int accessibility_custom_action_2 = 2131296293;
    public static final int accessibility_custom_action_20 = 2131296294;
    public static final int accessibility_custom_action_21 = 2131296295;
    public static final int accessibility_custom_action_22 = 2131296296;
    public static final int accessibility_custom_action_23 = 2131296297;
    public static final int accessibility_custom_action_24 = 2131296298;
    public static final int accessibility_custom_action_25 = 2131296299;
    public static final int accessibility_custom_action_26 = 2131296300;
    public static final int accessibility_custom_action_27 = 2131296301;
    public static final int accessibility_custom_action_28 = 2131296302;
    public static final int accessibility_custom_action_29 = 2131296303;
    public static final int accessibility_custom_action_3 = 2131296304;
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    public static final int accessibility_custom_action_9 = 2131296312;
    /**
     * action0 and action_bar are unrelated despite the shared stem; action0 is 2131296313 and
     * action_bar is 2131296317, with actionDown, actionDownUp and actionUp between them.
     */
    public static final int action0 = 2131296313;
    public static final int actionDown = 2131296314;
    public static final int actionDownUp = 2131296315;
    public static final int actionUp = 2131296316;
    public static final int action_bar = 2131296317;
    public static final int action_bar_activity_content = 2131296318;
    public static final int action_bar_container = 2131296319;
    public static final int action_bar_root = 2131296320;
    public static final int action_bar_spinner = 2131296321;
    public static final int action_bar_subtitle = 2131296322;
    public static final int action_bar_title = 2131296323;
    public static final int action_container = 2131296324;
    public static final int action_context_bar = 2131296325;
    public static final int action_divider = 2131296326;
    /**
     * action_image is 2131296328, two above action_divider's 2131296326, and action_text jumps
     * from action_mode_close_button's 2131296334 to 2131296343. The values are not a dense
     * sequence, so they should not be used as array indexes or checked against a range.
     */
    public static final int action_image = 2131296328;
    /**
     * Its name joins measureFragment (2131296759) and savedMeasuresFragment (2131296918), yet its
     * own value 2131296329 has no arithmetic link to either; all three are independent constants
     * that must be referenced by name.
     */
    public static final int action_measureFragment_to_savedMeasuresFragment = 2131296329;
    public static final int action_menu_divider = 2131296330;
    public static final int action_menu_presenter = 2131296331;
    public static final int action_mode_bar = 2131296332;
    public static final int action_mode_bar_stub = 2131296333;
    public static final int action_mode_close_button = 2131296334;
    public static final int action_text = 2131296343;
    public static final int actions = 2131296344;
    public static final int activity_chooser_view_content = 2131296345;
    public static final int add = 2131296365;
    public static final int addLay = 2131296366;
    public static final int adjust_height = 2131296367;
    public static final int adjust_width = 2131296368;
    public static final int alertTitle = 2131296374;
    public static final int aligned = 2131296375;
    public static final int allStates = 2131296377;
    public static final int always = 2131296378;
    public static final int animateToEnd = 2131296391;
    public static final int animateToStart = 2131296392;
    public static final int antiClockwise = 2131296393;
    public static final int anticipate = 2131296394;
    /**
     * arFragment (2131296409) and arc (2131296410) are adjacent only because their names sort
     * together; neighbouring values carry no shared meaning here.
     */
    public static final int arFragment = 2131296409;
    public static final int arc = 2131296410;
    public static final int asConfigured = 2131296411;
    public static final int async = 2131296412;
    public static final int auto = 2131296413;
    public static final int autoComplete = 2131296414;
    public static final int autoCompleteToEnd = 2131296415;
    public static final int autoCompleteToStart = 2131296416;
    public static final int barrier = 2131296427;
    public static final int baseline = 2131296428;
    public static final int beginning = 2131296430;
    public static final int bestChoice = 2131296431;
    public static final int blocking = 2131296433;
    public static final int bottom = 2131296435;
    public static final int bounce = 2131296437;
    /**
     * The btn-prefixed fields start at btnBack (2131296446) and are not consecutive, for example
     * btnCancel 2131296448 and btnCopy 2131296451, so iterating over them by incrementing a value
     * would land on unrelated fields.
     */
    public static final int btnBack = 2131296446;
    public static final int btnCancel = 2131296448;
    public static final int btnCopy = 2131296451;
    public static final int btnDelete = 2131296453;
    public static final int btnDismiss = 2131296454;
    public static final int btnExit = 2131296456;
    public static final int btnHeightText = 2131296458;
    public static final int btnReset = 2131296462;
    /**
     * btnSave (2131296463) and btn_save (2131296469) are separate fields with separate values, as
     * are btnHeightText (2131296458) and btn_height (2131296468) and btnWidthText (2131296467) and
     * btn_width (2131296472). The camel-case and underscore spellings select different numbers, so
     * a rename must keep track of which one each caller uses.
     */
    public static final int btnSave = 2131296463;
    public static final int btnShare = 2131296464;
    public static final int btnShowList = 2131296465;
    public static final int btnWidthText = 2131296467;
    public static final int btn_height = 2131296468;
    public static final int btn_save = 2131296469;
    public static final int btn_width = 2131296472;
    public static final int buttonPanel = 2131296475;
    public static final int callMeasure = 2131296479;
    public static final int cancel_action = 2131296480;
    public static final int cancel_button = 2131296481;
    public static final int carryVelocity = 2131296482;
    public static final int cbShow = 2131296484;
    public static final int center = 2131296485;
    public static final int centerCrop = 2131296486;
    public static final int centerInside = 2131296487;
    public static final int chain = 2131296490;
    public static final int chain2 = 2131296491;
    /**
     * checkbox (2131296494) and checked (2131296495) differ by one only because of where their
     * names fall; a state value cannot be derived from the field it sits next to.
     */
    public static final int checkbox = 2131296494;
    public static final int checked = 2131296495;
    public static final int chip = 2131296496;
    /**
     * chip is 2131296496, chip1 through chip3 follow at 2131296497 to 2131296499, and chip_group
     * is 2131296500, so the bare name and the numbered names form one run. Their number suffixes
     * still do not equal the offset from chip, which is the same as the suffix here only by
     * coincidence.
     */
    public static final int chip1 = 2131296497;
    public static final int chip2 = 2131296498;
    public static final int chip3 = 2131296499;
    public static final int chip_group = 2131296500;
    public static final int chronometer = 2131296501;
    public static final int circle_center = 2131296502;
    public static final int clear_text = 2131296503;
    public static final int clockwise = 2131296506;
    public static final int closest = 2131296510;
    public static final int collapseActionView = 2131296511;
    public static final int compress = 2131296512;
    public static final int confirm_button = 2131296513;
    public static final int constraint = 2131296516;
    public static final int container = 2131296517;
    public static final int content = 2131296518;
    public static final int contentPanel = 2131296519;
    public static final int contiguous = 2131296520;
    public static final int continuousVelocity = 2131296521;
    public static final int coordinator = 2131296522;
    /**
     * cos (2131296523) and sin (2131296958) are ordinary ids like any other field; the class does
     * no computation with them.
     */
    public static final int cos = 2131296523;
    public static final int counterclockwise = 2131296524;
    public static final int currentState = 2131296531;
    public static final int custom = 2131296532;
    public static final int customPanel = 2131296533;
    public static final int cut = 2131296534;
    public static final int dark = 2131296535;
    public static final int dataBinding = 2131296536;
    public static final int date_picker_actions = 2131296537;
    public static final int decelerate = 2131296538;
    public static final int decelerateAndComplete = 2131296539;
    public static final int decor_content_parent = 2131296540;
    public static final int default_activity_button = 2131296541;
    public static final int deltaRelative = 2131296544;
    public static final int design_bottom_sheet = 2131296546;
    public static final int design_menu_item_action_area = 2131296547;
    public static final int design_menu_item_action_area_stub = 2131296548;
    public static final int design_menu_item_text = 2131296549;
    public static final int design_navigation_view = 2131296550;
    public static final int dialogBg = 2131296552;
    public static final int dialogText = 2131296554;
    public static final int dialogTitle = 2131296555;
    public static final int dialog_button = 2131296556;
    public static final int disableHome = 2131296559;
    public static final int disjoint = 2131296563;
    public static final int dragAnticlockwise = 2131296564;
    public static final int dragClockwise = 2131296565;
    public static final int dragDown = 2131296566;
    public static final int dragEnd = 2131296567;
    public static final int dragLeft = 2131296568;
    public static final int dragRight = 2131296569;
    public static final int dragStart = 2131296570;
    public static final int dragUp = 2131296571;
    public static final int dropdown = 2131296573;
    public static final int dropdown_editable = 2131296574;
    public static final int dropdown_menu = 2131296575;
    public static final int dropdown_noneditable = 2131296576;
    public static final int easeIn = 2131296577;
    public static final int easeInOut = 2131296578;
    public static final int easeOut = 2131296579;
    public static final int east = 2131296580;
    public static final int edit_query = 2131296582;
    public static final int edittext_dropdown_editable = 2131296585;
    public static final int edittext_dropdown_noneditable = 2131296586;
    /**
     * edtHeight (2131296587) and edtTitle (2131296588) are distinct from txtHeight further down
     * (2131297376); similar-sounding height fields are different constants and cannot stand in for
     * one another.
     */
    public static final int edtHeight = 2131296587;
    public static final int edtTitle = 2131296588;
    public static final int elastic = 2131296589;
    public static final int end = 2131296591;
    public static final int endToStart = 2131296592;
    public static final int end_padder = 2131296593;
    public static final int expand_activities_button = 2131296599;
    public static final int expanded_menu = 2131296600;
    public static final int fade = 2131296606;
    public static final int fill = 2131296607;
    public static final int filled = 2131296610;
    public static final int fitCenter = 2131296611;
    public static final int fitEnd = 2131296612;
    public static final int fitStart = 2131296613;
    public static final int fitToScanView = 2131296615;
    public static final int fitXY = 2131296616;
    public static final int fixed = 2131296617;
    public static final int flip = 2131296618;
    public static final int floating = 2131296619;
    public static final int forever = 2131296620;
    /**
     * Fields ending in _tag, like this one at 2131296621, are plain int constants too; the class
     * attaches no behavior to any name, so nothing here distinguishes a tag key from any other id.
     */
    public static final int fragment_container_view_tag = 2131296621;
    public static final int frost = 2131296622;
    public static final int fullscreen_header = 2131296623;
    public static final int ghost_view = 2131296625;
    public static final int ghost_view_holder = 2131296626;
    public static final int glide_custom_view_target_tag = 2131296627;
    public static final int gone = 2131296628;
    public static final int group_divider = 2131296634;
    public static final int guideline = 2131296637;
    public static final int guideline2 = 2131296638;
    public static final int handMotionLayout = 2131296643;
    public static final int handMotionView = 2131296644;
    public static final int header_title = 2131296646;
    public static final int highlight = 2131296648;
    public static final int home = 2131296649;
    public static final int homeAsUp = 2131296650;
    public static final int honorRequest = 2131296651;
    public static final int horizontal_only = 2131296652;
    public static final int icon = 2131296653;
    public static final int icon_group = 2131296655;
    public static final int icon_only = 2131296656;
    public static final int ifRoom = 2131296657;
    public static final int ignore = 2131296658;
    public static final int ignoreRequest = 2131296659;
    public static final int image = 2131296660;
    /**
     * image_custom_notif (2131296674) sits seven below image_static_notif_1 rather than next to
     * it. image_static_notif_1 to _6 then run 2131296681 to 2131296686.
     */
    public static final int image_custom_notif = 2131296674;
    /**
     * The image and text notification sets share the suffixes 1 to 6 but not the values:
     * text_static_notif_1 is 2131297062, which is 2131297062 - 2131296681 = 381 above
     * image_static_notif_1. Code pairing an image field with its text field must name both rather
     * than adding an offset.
     */
    public static final int image_static_notif_1 = 2131296681;
    public static final int image_static_notif_2 = 2131296682;
    public static final int image_static_notif_3 = 2131296683;
    public static final int image_static_notif_4 = 2131296684;
    public static final int image_static_notif_5 = 2131296685;
    public static final int image_static_notif_6 = 2131296686;
    public static final int immediateStop = 2131296689;
    public static final int included = 2131296690;
    public static final int info = 2131296691;
    public static final int invisible = 2131296693;
    public static final int inward = 2131296694;
    public static final int italic = 2131296700;
    public static final int item_touch_helper_previous_elevation = 2131296702;
    public static final int jumpToEnd = 2131296703;
    public static final int jumpToStart = 2131296704;
    public static final int labeled = 2131296705;
    public static final int layMeasures = 2131296707;
    public static final int layout = 2131296708;
    /**
     * layout (2131296708) and layout_1 through layout_6 (2131296709 to 2131296714) make one run of
     * seven values. Since each is a compile-time constant, they may appear as case labels in a
     * switch, which Java accepts only for constants, and a duplicate label there would be rejected
     * only if two fields shared a value.
     */
    public static final int layout_1 = 2131296709;
    public static final int layout_2 = 2131296710;
    public static final int layout_3 = 2131296711;
    public static final int layout_4 = 2131296712;
    public static final int layout_5 = 2131296713;
    public static final int layout_6 = 2131296714;
    public static final int left = 2131296717;
    public static final int leftToRight = 2131296718;
    public static final int light = 2131296720;
    public static final int line1 = 2131296721;
    public static final int line3 = 2131296722;
    public static final int linear = 2131296723;
    public static final int linearLayout = 2131296724;
    public static final int listMode = 2131296725;
    public static final int list_item = 2131296727;
    /**
     * mActionBar (2131296732) and action_bar (2131296317) are different fields with different
     * values, so any code choosing between them gets a different id.
     */
    public static final int mActionBar = 2131296732;
    public static final int m_nav_graph = 2131296734;
    public static final int main_layout = 2131296735;
    public static final int masked = 2131296736;
    public static final int match_constraint = 2131296737;
    public static final int match_parent = 2131296738;
    public static final int material_clock_display = 2131296739;
    public static final int material_clock_face = 2131296740;
    public static final int material_clock_hand = 2131296741;
    public static final int material_clock_period_am_button = 2131296742;
    public static final int material_clock_period_pm_button = 2131296743;
    public static final int material_clock_period_toggle = 2131296744;
    public static final int material_hour_text_input = 2131296745;
    public static final int material_hour_tv = 2131296746;
    public static final int material_label = 2131296747;
    public static final int material_minute_text_input = 2131296748;
    public static final int material_minute_tv = 2131296749;
    public static final int material_textinput_timepicker = 2131296750;
    public static final int material_timepicker_cancel_button = 2131296751;
    public static final int material_timepicker_container = 2131296752;
    public static final int material_timepicker_edit_text = 2131296753;
    public static final int material_timepicker_mode_button = 2131296754;
    public static final int material_timepicker_ok_button = 2131296755;
    public static final int material_timepicker_view = 2131296756;
    public static final int material_value_index = 2131296757;
    public static final int matrix = 2131296758;
    /**
     * measureFragment (2131296759) and savedMeasuresFragment (2131296918) are 159 apart, and
     * neither equals the value of the combined name above; each is referenced on its own.
     */
    public static final int measureFragment = 2131296759;
    public static final int media_actions = 2131296760;
    public static final int message = 2131296761;
    public static final int middle = 2131296762;
    public static final int mini = 2131296763;
    public static final int month_grid = 2131296765;
    public static final int month_navigation_bar = 2131296766;
    public static final int month_navigation_fragment_toggle = 2131296767;
    public static final int month_navigation_next = 2131296768;
    public static final int month_navigation_previous = 2131296769;
    public static final int month_title = 2131296770;
    public static final int motion_base = 2131296771;
    public static final int mtrl_anchor_parent = 2131296772;
    public static final int mtrl_calendar_day_selector_frame = 2131296773;
    public static final int mtrl_calendar_days_of_week = 2131296774;
    public static final int mtrl_calendar_frame = 2131296775;
    public static final int mtrl_calendar_main_pane = 2131296776;
    public static final int mtrl_calendar_months = 2131296777;
    public static final int mtrl_calendar_selection_frame = 2131296778;
    public static final int mtrl_calendar_text_input_frame = 2131296779;
    public static final int mtrl_calendar_year_selector_frame = 2131296780;
    public static final int mtrl_card_checked_layer_id = 2131296781;
    public static final int mtrl_child_content_container = 2131296782;
    public static final int mtrl_internal_children_alpha_tag = 2131296783;
    public static final int mtrl_motion_snapshot_view = 2131296784;
    public static final int mtrl_picker_fullscreen = 2131296785;
    public static final int mtrl_picker_header = 2131296786;
    public static final int mtrl_picker_header_selection_text = 2131296787;
    public static final int mtrl_picker_header_title_and_selection = 2131296788;
    public static final int mtrl_picker_header_toggle = 2131296789;
    public static final int mtrl_picker_text_input_date = 2131296790;
    public static final int mtrl_picker_text_input_range_end = 2131296791;
    public static final int mtrl_picker_text_input_range_start = 2131296792;
    public static final int mtrl_picker_title_text = 2131296793;
    public static final int mtrl_view_tag_bottom_padding = 2131296794;
    public static final int multiply = 2131296795;
    public static final int nav_controller_view_tag = 2131296801;
    /**
     * nav_host_fragment_container (2131296803) and nav_host_fragment_content_measurement
     * (2131296805) differ only in their suffixes and by two in value; selecting the wrong one
     * compiles and yields the other number.
     */
    public static final int nav_host_fragment_container = 2131296803;
    public static final int nav_host_fragment_content_measurement = 2131296805;
    public static final int navigation_bar_item_active_indicator_view = 2131296815;
    public static final int navigation_bar_item_icon_container = 2131296816;
    public static final int navigation_bar_item_icon_view = 2131296817;
    public static final int navigation_bar_item_labels_group = 2131296818;
    public static final int navigation_bar_item_large_label_view = 2131296819;
    public static final int navigation_bar_item_small_label_view = 2131296820;
    public static final int navigation_header_container = 2131296821;
    public static final int never = 2131296831;
    public static final int neverCompleteToEnd = 2131296832;
    public static final int neverCompleteToStart = 2131296833;
    public static final int noState = 2131296837;
    public static final int none = 2131296838;
    public static final int normal = 2131296839;
    /**
     * north (2131296840) is far from east (2131296580), south (2131296971) and west (2131297411)
     * because placement follows the name, not any grouping by meaning; the four compass fields
     * cannot be stepped through as a sequence.
     */
    public static final int north = 2131296840;
    public static final int notification_background = 2131296841;
    public static final int notification_main_column = 2131296842;
    public static final int notification_main_column_container = 2131296843;
    public static final int off = 2131296844;
    public static final int on = 2131296845;
    public static final int onAttachStateChangeListener = 2131296846;
    public static final int onDateChanged = 2131296847;
    public static final int outline = 2131296851;
    public static final int outward = 2131296852;
    public static final int overshoot = 2131296854;
    public static final int packed = 2131296855;
    public static final int parallax = 2131296857;
    public static final int parent = 2131296858;
    public static final int parentPanel = 2131296859;
    public static final int parentRelative = 2131296860;
    public static final int parent_matrix = 2131296861;
    public static final int password_toggle = 2131296862;
    public static final int path = 2131296863;
    public static final int pathRelative = 2131296864;
    public static final int percent = 2131296866;
    public static final int pin = 2131296867;
    public static final int position = 2131296870;
    public static final int postLayout = 2131296871;
    public static final int progress_circular = 2131296888;
    public static final int progress_horizontal = 2131296889;
    public static final int radio = 2131296890;
    public static final int rectangles = 2131296897;
    public static final int reverseSawtooth = 2131296900;
    public static final int right = 2131296901;
    public static final int rightToLeft = 2131296902;
    public static final int right_icon = 2131296903;
    public static final int right_side = 2131296904;
    public static final int rounded = 2131296907;
    public static final int row_index_key = 2131296908;
    /**
     * rv_measures (2131296914) and layMeasures (2131296707) are unrelated constants despite the
     * shared word in their names.
     */
    public static final int rv_measures = 2131296914;
    public static final int save_non_transition_alpha = 2131296915;
    public static final int save_overlay_view = 2131296916;
    public static final int savedMeasuresFragment = 2131296918;
    public static final int sawtooth = 2131296919;
    public static final int scale = 2131296920;
    public static final int sceneform_ar_scene_view = 2131296921;
    public static final int screen = 2131296922;
    public static final int scrollIndicatorDown = 2131296924;
    public static final int scrollIndicatorUp = 2131296925;
    public static final int scrollView = 2131296926;
    public static final int scrollable = 2131296928;
    public static final int search_badge = 2131296934;
    public static final int search_bar = 2131296935;
    public static final int search_button = 2131296936;
    public static final int search_close_btn = 2131296937;
    public static final int search_edit_frame = 2131296938;
    public static final int search_go_btn = 2131296939;
    public static final int search_mag_icon = 2131296940;
    public static final int search_plate = 2131296941;
    public static final int search_src_text = 2131296942;
    public static final int search_voice_btn = 2131296943;
    public static final int select_dialog_listview = 2131296946;
    public static final int selected = 2131296947;
    public static final int selection_type = 2131296948;
    public static final int sharedValueSet = 2131296950;
    public static final int sharedValueUnset = 2131296951;
    public static final int shortcut = 2131296952;
    public static final int showCustom = 2131296954;
    public static final int showHome = 2131296955;
    public static final int showTitle = 2131296956;
    public static final int sin = 2131296958;
    /**
     * sk_height_control (2131296959) is yet another height-related name with its own value,
     * separate from edtHeight, btn_height and txtHeight.
     */
    public static final int sk_height_control = 2131296959;
    public static final int skipped = 2131296961;
    public static final int slide = 2131296962;
    public static final int sliding_pane_detail_container = 2131296965;
    public static final int sliding_pane_layout = 2131296966;
    public static final int snackbar_action = 2131296967;
    public static final int snackbar_text = 2131296968;
    public static final int south = 2131296971;
    public static final int spacer = 2131296972;
    public static final int special_effects_controller_view_tag = 2131296973;
    public static final int spline = 2131296980;
    public static final int split_action_bar = 2131296981;
    public static final int spread = 2131296983;
    public static final int spread_inside = 2131296984;
    public static final int spring = 2131296985;
    public static final int square = 2131296986;
    public static final int src_atop = 2131296987;
    public static final int src_in = 2131296988;
    public static final int src_over = 2131296989;
    public static final int standard = 2131296990;
    public static final int start = 2131296991;
    public static final int startHorizontal = 2131296992;
    public static final int startToEnd = 2131296993;
    public static final int startVertical = 2131296994;
    public static final int staticLayout = 2131296995;
    public static final int staticPostLayout = 2131296996;
    public static final int status_bar_latest_event_content = 2131296998;
    public static final int stop = 2131296999;
    public static final int stretch = 2131297000;
    public static final int submenuarrow = 2131297001;
    public static final int submit_area = 2131297002;
    /**
     * The tag_ fields run from 2131297009 to 2131297021 in text order; like everything else here
     * they are only numbers, and the class sets no constraint on how they are used.
     */
    public static final int tabMode = 2131297008;
    public static final int tag_accessibility_actions = 2131297009;
    public static final int tag_accessibility_clickable_spans = 2131297010;
    public static final int tag_accessibility_heading = 2131297011;
    public static final int tag_accessibility_pane_title = 2131297012;
    public static final int tag_on_apply_window_listener = 2131297013;
    public static final int tag_on_receive_content_listener = 2131297014;
    public static final int tag_on_receive_content_mime_types = 2131297015;
    public static final int tag_screen_reader_focusable = 2131297016;
    public static final int tag_state_description = 2131297017;
    public static final int tag_transition_group = 2131297018;
    public static final int tag_unhandled_key_event_manager = 2131297019;
    public static final int tag_unhandled_key_listeners = 2131297020;
    public static final int tag_window_insets_animation_callback = 2131297021;
    /**
     * The four test_ fields (2131297022 to 2131297025) are declared public static final like the
     * rest, so any class can read them and none can change them.
     */
    public static final int test_checkbox_android_button_tint = 2131297022;
    public static final int test_checkbox_app_button_tint = 2131297023;
    public static final int test_radiobutton_android_button_tint = 2131297024;
    public static final int test_radiobutton_app_button_tint = 2131297025;
    public static final int text = 2131297026;
    public static final int text2 = 2131297027;
    public static final int textSpacerNoButtons = 2131297029;
    public static final int textSpacerNoTitle = 2131297030;
    /**
     * textView (2131297033) and textWatcher (2131297043) are ten apart, another sign that the
     * values leave gaps between neighbouring names.
     */
    public static final int textView = 2131297033;
    public static final int textWatcher = 2131297043;
    public static final int text_input_end_icon = 2131297050;
    public static final int text_input_error_icon = 2131297051;
    public static final int text_input_start_icon = 2131297052;
    public static final int text_static_notif_1 = 2131297062;
    public static final int text_static_notif_2 = 2131297063;
    public static final int text_static_notif_3 = 2131297064;
    public static final int text_static_notif_4 = 2131297065;
    public static final int text_static_notif_5 = 2131297066;
    public static final int text_static_notif_6 = 2131297067;
    public static final int textinput_counter = 2131297072;
    public static final int textinput_error = 2131297073;
    public static final int textinput_helper_text = 2131297074;
    public static final int textinput_placeholder = 2131297075;
    public static final int textinput_prefix_text = 2131297076;
    public static final int textinput_suffix_text = 2131297077;
    public static final int time = 2131297078;
    public static final int title = 2131297079;
    public static final int titleDividerNoCustom = 2131297081;
    public static final int title_template = 2131297082;
    public static final int top = 2131297085;
    public static final int topPanel = 2131297086;
    public static final int touch_outside = 2131297088;
    public static final int transition_current_scene = 2131297091;
    public static final int transition_layout_save = 2131297092;
    public static final int transition_position = 2131297093;
    public static final int transition_scene_layoutid_cache = 2131297094;
    public static final int transition_transform = 2131297095;
    public static final int triangle = 2131297096;
    /**
     * Between triangle (2131297096) and txtHeight (2131297376) the values jump by 280. The gap
     * means the numbers are not dense, so no loop or table should assume that every value between
     * two fields belongs to a field.
     */
    public static final int txtHeight = 2131297376;
    /**
     * txtLastHeight (2131297377) and txtLastWidth (2131297378) follow txtHeight, while txtWidth is
     * 2131297383; the Last pair and the plain pair are four different ids, so updating a current
     * value and a previous value touches different fields.
     */
    public static final int txtLastHeight = 2131297377;
    public static final int txtLastWidth = 2131297378;
    public static final int txtWidth = 2131297383;
    public static final int unchecked = 2131297387;
    public static final int uniform = 2131297388;
    public static final int unlabeled = 2131297389;
    public static final int up = 2131297390;
    public static final int useLogo = 2131297391;
    public static final int vertical_only = 2131297393;
    public static final int view_offset_helper = 2131297394;
    public static final int view_transition = 2131297395;
    public static final int view_tree_lifecycle_owner = 2131297396;
    public static final int view_tree_saved_state_registry_owner = 2131297398;
    public static final int view_tree_view_model_store_owner = 2131297399;
    public static final int visible = 2131297400;
    public static final int visible_removing_fragment_view_tag = 2131297401;
    /**
     * west (2131297411) is the last of the four compass fields; see north above for why they are
     * scattered.
     */
    public static final int west = 2131297411;
    public static final int wide = 2131297412;
    public static final int withText = 2131297413;
    public static final int withinBounds = 2131297414;
    public static final int wrap = 2131297415;
    public static final int wrap_content = 2131297416;
    public static final int wrap_content_constrained = 2131297417;
    /**
     * x_left (2131297418) and x_right (2131297419) are adjacent by name order only; as everywhere
     * else, adjacency is not a contract.
     */
    public static final int x_left = 2131297418;
    public static final int x_right = 2131297419;
    /**
     * zero_corner_chip (2131297420) is the last field and holds the highest value in this class;
     * new fields added elsewhere in the list need not be larger, as bottomNative near the top
     * shows.
     */
    public static final int zero_corner_chip = 2131297420;

    /**
     * This empty private constructor is the only constructor, so no code outside the class can
     * create an instance, and with the class final nothing can extend it; all access goes through
     * the static fields.
     */
    private R$id() {
    }
}
