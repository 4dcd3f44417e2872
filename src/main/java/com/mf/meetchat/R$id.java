/*
 * Gives each view-identifier name a fixed int; there are no methods, no state that changes and no
 * required call order, as other code simply reads a field by name. Each field is a static final
 * int set from a literal, so it is a compile-time constant: the Java compiler copies its value
 * into the classes that use it, and it may serve as a switch case label. The values rise by one as
 * the names go through character-code sort order, with one jump in the numbering before tv_coin7.
 * Uppercase names therefore take the lowest values, and the order in which fields are written
 * decides none of them. Each value has 0x7f in its top byte, so each is a positive int.
 */
package com.mf.meetchat;

/**
 * The class is final and declares only static fields, so nothing can extend it. An instance, which
 * the implicit public no-argument constructor would allow, carries no data; code reaches the
 * fields through the class name. The '$' in the name is an ordinary Java identifier character, so
 * R$id is one top-level class name here.
 */
public final class R$id {
    /**
     * This name is written first, but its value 0x7f0a0078 sits between aligned (0x7f0a0077) and
     * all_price (0x7f0a0079), the slot its spelling earns in sorted order. Values follow the
     * sorted names, not the order of the declarations, so moving a field to another line changes
     * no number. A field added by hand must take a value no other name here uses, or two names
     * would stand for one identifier.
     */
    public static final int all = 0x7f0a0078;
    /**
     * ALT holds the lowest value, 0x7f0a0000, because in character-code order every uppercase
     * letter (0x41 to 0x5a) comes before every lowercase letter (0x61 to 0x7a). The names that
     * start with a capital therefore fill the bottom of the range: ALT 0x7f0a0000, BLOCK
     * 0x7f0a0001, BOTH 0x7f0a0002, BOTTOM 0x7f0a0003.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BLOCK = 0x7f0a0001;
    public static final int BOTH = 0x7f0a0002;
    public static final int BOTTOM = 0x7f0a0003;
    /**
     * A name that is a prefix of another sorts before it, and the next character decides among the
     * longer names: BOTTOM 0x7f0a0003, then BOTTOM_END 0x7f0a0004, then BOTTOM_START 0x7f0a0005,
     * because 'E' comes before 'S'.
     */
    public static final int BOTTOM_END = 0x7f0a0004;
    public static final int BOTTOM_START = 0x7f0a0005;
    /**
     * Backward (0x7f0a0006) lands after BOTTOM_START (0x7f0a0005) because the second characters
     * compare 'O' (0x4f) with 'a' (0x61), and the capital wins. Among the Ba names, Backward
     * precedes BaseQuickAdapter_databinding_support because 'c' comes before 's' at the third
     * character.
     */
    public static final int Backward = 0x7f0a0006;
    /**
     * The four BaseQuickAdapter_ names take 0x7f0a0007 to 0x7f0a000a, in the alphabetical order of
     * their suffixes: databinding, dragging, swiping, viewholder. They are four unrelated ints, so
     * a value stored under one of them never equals another.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0007;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0008;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0009;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000a;
    /**
     * Java names are case-sensitive, so Bottom (0x7f0a000b), BOTTOM (0x7f0a0003) and bottom
     * (0x7f0a00c0) are three separate constants with three values. Picking the wrong spelling
     * still compiles, but it yields a different identifier.
     */
    public static final int Bottom = 0x7f0a000b;
    public static final int CTRL = 0x7f0a000c;
    public static final int Center = 0x7f0a000d;
    public static final int Clear = 0x7f0a000e;
    public static final int FILL = 0x7f0a000f;
    public static final int FUNCTION = 0x7f0a0010;
    public static final int FixedBehind = 0x7f0a0011;
    public static final int FixedFront = 0x7f0a0012;
    public static final int Forward = 0x7f0a0013;
    /**
     * LEFT (0x7f0a0014) and Left (0x7f0a0015) are neighbours because only the second character
     * differs, and 'E' (0x45) sorts before 'e' (0x65). The all-lowercase left sits far away at
     * 0x7f0a0434, since its first character is already lowercase.
     */
    public static final int LEFT = 0x7f0a0014;
    public static final int Left = 0x7f0a0015;
    public static final int META = 0x7f0a0016;
    public static final int MatchLayout = 0x7f0a0017;
    public static final int NONE = 0x7f0a0018;
    /**
     * An underscore (0x5f) sorts after every capital letter and before every lowercase one. That
     * puts NORMAL (0x7f0a0019) before NO_DEBUG (0x7f0a001a): at the third character 'R' (0x52)
     * comes before '_'.
     */
    public static final int NORMAL = 0x7f0a0019;
    public static final int NO_DEBUG = 0x7f0a001a;
    /**
     * RIGHT (0x7f0a001b) and Right (0x7f0a001c) follow the LEFT and Left pattern: they differ only
     * in letter case and sit one value apart. Neither value can be worked out from the other's
     * spelling without knowing the sort.
     */
    public static final int RIGHT = 0x7f0a001b;
    public static final int Right = 0x7f0a001c;
    public static final int SELECT = 0x7f0a001d;
    public static final int SHIFT = 0x7f0a001e;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f0a001f to 0x7f0a0021, right after SHIFT
     * (0x7f0a001e), because 'I' comes before 'O' at the third character. Within the group, A comes
     * before PA, and PA before PR.
     */
    public static final int SHOW_ALL = 0x7f0a001f;
    public static final int SHOW_PATH = 0x7f0a0020;
    public static final int SHOW_PROGRESS = 0x7f0a0021;
    public static final int STROKE = 0x7f0a0022;
    public static final int SYM = 0x7f0a0023;
    public static final int Scale = 0x7f0a0024;
    public static final int TOP = 0x7f0a0025;
    public static final int TOP_END = 0x7f0a0026;
    public static final int TOP_START = 0x7f0a0027;
    public static final int TRIANGLE = 0x7f0a0028;
    public static final int Top = 0x7f0a0029;
    public static final int Translate = 0x7f0a002a;
    /**
     * ZFACE_FILL (0x7f0a002b) and ZFACE_STROKE (0x7f0a002c) close the capitalised block. The next
     * value, 0x7f0a002d for accelerate, opens the lowercase names, so the 0x2d (45) values from
     * 0x7f0a0000 to 0x7f0a002c all belong to names that begin with a capital.
     */
    public static final int ZFACE_FILL = 0x7f0a002b;
    public static final int ZFACE_STROKE = 0x7f0a002c;
    public static final int accelerate = 0x7f0a002d;
    public static final int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The accessibility_custom_action_ names are ordered as strings, not as numbers: _0 is
     * 0x7f0a002f, _1 is 0x7f0a0030, and _10 through _19 come before _2, which gets 0x7f0a003b.
     * Adding an index to the _0 value therefore picks the wrong entry for every index from 2 up.
     * For example, _0 + 2 gives 0x7f0a0031, which is _10. Mapping an index to one of these needs
     * an explicit table of the constants.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002f;
    public static final int accessibility_custom_action_1 = 0x7f0a0030;
    /**
     * _10 comes directly after _1 because accessibility_custom_action_1 is a prefix of
     * accessibility_custom_action_10, and a prefix always sorts before its extensions.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0031;
    public static final int accessibility_custom_action_11 = 0x7f0a0032;
    public static final int accessibility_custom_action_12 = 0x7f0a0033;
    public static final int accessibility_custom_action_13 = 0x7f0a0034;
    public static final int accessibility_custom_action_14 = 0x7f0a0035;
    public static final int accessibility_custom_action_15 = 0x7f0a0036;
    public static final int accessibility_custom_action_16 = 0x7f0a0037;
    public static final int accessibility_custom_action_17 = 0x7f0a0038;
    public static final int accessibility_custom_action_18 = 0x7f0a0039;
    public static final int accessibility_custom_action_19 = 0x7f0a003a;
    /**
     * With _2 at 0x7f0a003b, string order continues with _20 to _29, then _3, _30 and _31, and
     * finally _4 to _9. The 32 suffixes 0 to 31 fill 0x7f0a002f through 0x7f0a004e, since 0x4e −
     * 0x2f + 1 = 32.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a003b;
    public static final int accessibility_custom_action_20 = 0x7f0a003c;
    public static final int accessibility_custom_action_21 = 0x7f0a003d;
    public static final int accessibility_custom_action_22 = 0x7f0a003e;
    public static final int accessibility_custom_action_23 = 0x7f0a003f;
    public static final int accessibility_custom_action_24 = 0x7f0a0040;
    public static final int accessibility_custom_action_25 = 0x7f0a0041;
    public static final int accessibility_custom_action_26 = 0x7f0a0042;
    public static final int accessibility_custom_action_27 = 0x7f0a0043;
    public static final int accessibility_custom_action_28 = 0x7f0a0044;
    public static final int accessibility_custom_action_29 = 0x7f0a0045;
    public static final int accessibility_custom_action_3 = 0x7f0a0046;
    public static final int accessibility_custom_action_30 = 0x7f0a0047;
    public static final int accessibility_custom_action_31 = 0x7f0a0048;
    public static final int accessibility_custom_action_4 = 0x7f0a0049;
    public static final int accessibility_custom_action_5 = 0x7f0a004a;
    public static final int accessibility_custom_action_6 = 0x7f0a004b;
    public static final int accessibility_custom_action_7 = 0x7f0a004c;
    public static final int accessibility_custom_action_8 = 0x7f0a004d;
    public static final int accessibility_custom_action_9 = 0x7f0a004e;
    /**
     * accost_btn (0x7f0a004f) follows accessibility_custom_action_9 (0x7f0a004e) because 'e' comes
     * before 'o' at the fourth character.
     */
    public static final int accost_btn = 0x7f0a004f;
    public static final int accost_setting_empty = 0x7f0a0050;
    /**
     * accost_setting_empty (0x7f0a0050) precedes accost_sw_ycgrzy (0x7f0a0051) because, after the
     * shared 'accost_s', 'e' comes before 'w'.
     */
    public static final int accost_sw_ycgrzy = 0x7f0a0051;
    public static final int accost_ycgr_context = 0x7f0a0052;
    public static final int accost_ycgr_title = 0x7f0a0053;
    /**
     * The accost_ycgr_ names come before accost_ycgrzydjzzs (0x7f0a0054) because '_' (0x5f) sorts
     * before 'z' (0x7a) after the shared stem; accost_ycgr_context (0x7f0a0052) precedes
     * accost_ycgr_title (0x7f0a0053) on 'c' against 't'.
     */
    public static final int accost_ycgrzydjzzs = 0x7f0a0054;
    /**
     * action0 (0x7f0a0055) precedes action_bar (0x7f0a0056) because a digit, here '0' (0x30),
     * sorts before the underscore (0x5f). Digits also sort before capitals, which matters for
     * names such as iv1 and ivArrow further down.
     */
    public static final int action0 = 0x7f0a0055;
    public static final int action_bar = 0x7f0a0056;
    /**
     * action_bar is a prefix of action_bar_activity_content (0x7f0a0057), action_bar_container
     * (0x7f0a0058) and the other action_bar_ names, so it takes the smallest value of the group.
     */
    public static final int action_bar_activity_content = 0x7f0a0057;
    public static final int action_bar_container = 0x7f0a0058;
    public static final int action_bar_right_clickable_text = 0x7f0a0059;
    /**
     * action_bar_right_clickable_text (0x7f0a0059) and action_bar_right_clickable_textview
     * (0x7f0a005a) differ only by a suffix, yet they are distinct ints, so a test against one
     * never matches the other.
     */
    public static final int action_bar_right_clickable_textview = 0x7f0a005a;
    public static final int action_bar_root = 0x7f0a005b;
    public static final int action_bar_spinner = 0x7f0a005c;
    public static final int action_bar_subtitle = 0x7f0a005d;
    public static final int action_bar_title = 0x7f0a005e;
    public static final int action_container = 0x7f0a005f;
    public static final int action_context_bar = 0x7f0a0060;
    public static final int action_divider = 0x7f0a0061;
    public static final int action_image = 0x7f0a0062;
    public static final int action_list_trigger_button = 0x7f0a0063;
    public static final int action_menu_divider = 0x7f0a0064;
    public static final int action_menu_presenter = 0x7f0a0065;
    public static final int action_mode_bar = 0x7f0a0066;
    public static final int action_mode_bar_stub = 0x7f0a0067;
    public static final int action_mode_close_button = 0x7f0a0068;
    public static final int action_search = 0x7f0a0069;
    public static final int action_text = 0x7f0a006a;
    /**
     * actionbar_menu (0x7f0a006b) comes after action_text (0x7f0a006a), not beside action_bar,
     * because after 'action' the underscore of action_text sorts before the 'b' of actionbar_menu.
     */
    public static final int actionbar_menu = 0x7f0a006b;
    public static final int actions = 0x7f0a006c;
    /**
     * actions (0x7f0a006c) precedes actionsLayout (0x7f0a006d) and actionsLayoutRl (0x7f0a006e) by
     * the prefix rule. actions_page_indicator (0x7f0a006f) follows them, since 'L' (0x4c) sorts
     * before '_' (0x5f).
     */
    public static final int actionsLayout = 0x7f0a006d;
    public static final int actionsLayoutRl = 0x7f0a006e;
    public static final int actions_page_indicator = 0x7f0a006f;
    public static final int activity_chooser_view_content = 0x7f0a0070;
    public static final int activity_icon = 0x7f0a0071;
    public static final int activity_work_sheet_image = 0x7f0a0072;
    /**
     * add (0x7f0a0073) precedes add_record (0x7f0a0074). The second characters, d before g before
     * l, then order add, agree and alertTitle (0x7f0a0076).
     */
    public static final int add = 0x7f0a0073;
    public static final int add_record = 0x7f0a0074;
    public static final int agree = 0x7f0a0075;
    public static final int alertTitle = 0x7f0a0076;
    public static final int aligned = 0x7f0a0077;
    /**
     * all_price takes 0x7f0a0079, one above the value of all, which is the slot all would hold if
     * it were written in sorted position. alphabet (0x7f0a007a) follows because '_' sorts before
     * 'p'.
     */
    public static final int all_price = 0x7f0a0079;
    public static final int alphabet = 0x7f0a007a;
    public static final int always = 0x7f0a007b;
    public static final int ani_img = 0x7f0a007c;
    public static final int animateToEnd = 0x7f0a007d;
    public static final int animateToStart = 0x7f0a007e;
    public static final int animation_view = 0x7f0a007f;
    public static final int animation_view_btn = 0x7f0a0080;
    public static final int announce_content = 0x7f0a0081;
    public static final int announce_create_time = 0x7f0a0082;
    public static final int announce_title = 0x7f0a0083;
    public static final int anticlockwise = 0x7f0a0084;
    public static final int any = 0x7f0a0085;
    /**
     * app_bar_layout (0x7f0a0086) and appbarlayout (0x7f0a0087) look alike but are separate
     * constants with adjacent values; '_' before 'b' puts the underscored name first.
     */
    public static final int app_bar_layout = 0x7f0a0086;
    public static final int appbarlayout = 0x7f0a0087;
    public static final int ar_top_hint = 0x7f0a0088;
    /**
     * asConfigured (0x7f0a0089) precedes async (0x7f0a008a) because the capital 'C' (0x43) sorts
     * before the lowercase 'y'.
     */
    public static final int asConfigured = 0x7f0a0089;
    public static final int async = 0x7f0a008a;
    public static final int audioRecord = 0x7f0a008b;
    public static final int audioTextSwitchLayout = 0x7f0a008c;
    public static final int audio_lottie = 0x7f0a008d;
    public static final int audio_time = 0x7f0a008e;
    public static final int audit_audio_msg = 0x7f0a008f;
    public static final int audit_icon_msg = 0x7f0a0090;
    public static final int auto = 0x7f0a0091;
    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart take 0x7f0a0092 to 0x7f0a0094, and
     * automatic (0x7f0a0095) comes after them because the capital 'C' sorts before 'm'.
     */
    public static final int autoComplete = 0x7f0a0092;
    public static final int autoCompleteToEnd = 0x7f0a0093;
    public static final int autoCompleteToStart = 0x7f0a0094;
    public static final int automatic = 0x7f0a0095;
    public static final int avatar_image = 0x7f0a0096;
    public static final int avchat_enable_audio = 0x7f0a0097;
    public static final int avchat_enable_video = 0x7f0a0098;
    public static final int avchat_hang_up = 0x7f0a0099;
    public static final int avchat_setting_layout = 0x7f0a009a;
    public static final int avchat_shield_user = 0x7f0a009b;
    public static final int avchat_state_text = 0x7f0a009c;
    public static final int avchat_switch_camera = 0x7f0a009d;
    public static final int avchat_volume = 0x7f0a009e;
    /**
     * back (0x7f0a009f), background (0x7f0a00a0) and backgroundView (0x7f0a00a1) show the prefix
     * rule applied twice: each name is a prefix of the next.
     */
    public static final int back = 0x7f0a009f;
    public static final int background = 0x7f0a00a0;
    public static final int backgroundView = 0x7f0a00a1;
    public static final int banner = 0x7f0a00a2;
    /**
     * banner (0x7f0a00a2) precedes banner_data_key (0x7f0a00a3) and banner_pos_key (0x7f0a00a4).
     * The two _key names are plain ints like the rest, and nothing in this class ties them to
     * banner.
     */
    public static final int banner_data_key = 0x7f0a00a3;
    public static final int banner_pos_key = 0x7f0a00a4;
    public static final int barrier = 0x7f0a00a5;
    public static final int base_popup_content_root = 0x7f0a00a6;
    public static final int base_team_tool_bar = 0x7f0a00a7;
    public static final int base_tool_bar = 0x7f0a00a8;
    public static final int baseline = 0x7f0a00a9;
    public static final int beginOnFirstDraw = 0x7f0a00aa;
    public static final int beginning = 0x7f0a00ab;
    public static final int bezierBannerView = 0x7f0a00ac;
    public static final int bg = 0x7f0a00ad;
    /**
     * bgMessageListView (0x7f0a00ae) precedes bg_frame (0x7f0a00af) because the capital 'M' sorts
     * before '_'.
     */
    public static final int bgMessageListView = 0x7f0a00ae;
    public static final int bg_frame = 0x7f0a00af;
    public static final int bg_pic = 0x7f0a00b0;
    public static final int bg_view = 0x7f0a00b1;
    /**
     * bg_view (0x7f0a00b1) and bg_view2 (0x7f0a00b2) differ by a trailing digit and by one in
     * value. That closeness comes from the sort, not from the digit in the name.
     */
    public static final int bg_view2 = 0x7f0a00b2;
    public static final int bir = 0x7f0a00b3;
    public static final int blocking = 0x7f0a00b4;
    /**
     * The bot_ names run from bot_all_sel (0x7f0a00b5) to bot_view (0x7f0a00bf). bottom follows at
     * 0x7f0a00c0 because '_' (0x5f) sorts before 't' (0x74) at the fourth character.
     */
    public static final int bot_all_sel = 0x7f0a00b5;
    public static final int bot_bg = 0x7f0a00b6;
    public static final int bot_btn = 0x7f0a00b7;
    public static final int bot_chat_view = 0x7f0a00b8;
    public static final int bot_cons = 0x7f0a00b9;
    public static final int bot_del = 0x7f0a00ba;
    public static final int bot_line = 0x7f0a00bb;
    public static final int bot_link = 0x7f0a00bc;
    public static final int bot_pic = 0x7f0a00bd;
    public static final int bot_tip = 0x7f0a00be;
    public static final int bot_view = 0x7f0a00bf;
    public static final int bottom = 0x7f0a00c0;
    /**
     * bottomBack4 (0x7f0a00c1) and bottomLine (0x7f0a00c2) precede bottom_bar (0x7f0a00c3).
     * Because capitals sort before the underscore, the camel-case names of a stem always come
     * before its underscored ones.
     */
    public static final int bottomBack4 = 0x7f0a00c1;
    public static final int bottomLine = 0x7f0a00c2;
    public static final int bottom_bar = 0x7f0a00c3;
    public static final int bottom_container = 0x7f0a00c4;
    public static final int bottom_divider_line = 0x7f0a00c5;
    public static final int bottom_line = 0x7f0a00c6;
    public static final int bottom_progress = 0x7f0a00c7;
    public static final int bounce = 0x7f0a00c8;
    public static final int bt = 0x7f0a00c9;
    public static final int bt_wx_login = 0x7f0a00ca;
    public static final int btn = 0x7f0a00cb;
    /**
     * The camel-case btn names, btnAlSelected (0x7f0a00cc) to btnVideo (0x7f0a00d2), come before
     * btn_back (0x7f0a00d3) for the same capital-before-underscore reason. As a result btnCancel
     * and btn_cancel (0x7f0a00cd, 0x7f0a00d4), and btnOk and btn_ok (0x7f0a00cf, 0x7f0a00df), are
     * pairs of different values.
     */
    public static final int btnAlSelected = 0x7f0a00cc;
    public static final int btnCancel = 0x7f0a00cd;
    public static final int btnCheck = 0x7f0a00ce;
    public static final int btnOk = 0x7f0a00cf;
    public static final int btnSelect = 0x7f0a00d0;
    public static final int btnSubmit = 0x7f0a00d1;
    public static final int btnVideo = 0x7f0a00d2;
    public static final int btn_back = 0x7f0a00d3;
    public static final int btn_cancel = 0x7f0a00d4;
    public static final int btn_chat = 0x7f0a00d5;
    public static final int btn_close = 0x7f0a00d6;
    public static final int btn_commit = 0x7f0a00d7;
    public static final int btn_control = 0x7f0a00d8;
    public static final int btn_get_code = 0x7f0a00d9;
    public static final int btn_home = 0x7f0a00da;
    public static final int btn_like = 0x7f0a00db;
    public static final int btn_load_fail_reload = 0x7f0a00dc;
    public static final int btn_message = 0x7f0a00dd;
    public static final int btn_mine = 0x7f0a00de;
    public static final int btn_ok = 0x7f0a00df;
    public static final int btn_party = 0x7f0a00e0;
    public static final int btn_pic = 0x7f0a00e1;
    public static final int btn_praise = 0x7f0a00e2;
    public static final int btn_sure = 0x7f0a00e3;
    public static final int btn_text = 0x7f0a00e4;
    public static final int btn_trend = 0x7f0a00e5;
    public static final int btn_video = 0x7f0a00e6;
    public static final int btn_voice = 0x7f0a00e7;
    public static final int busyBar = 0x7f0a00e8;
    public static final int button = 0x7f0a00e9;
    /**
     * buttonAudioMessage (0x7f0a00ea) through buttonTextMessage (0x7f0a00ee) fall between button
     * (0x7f0a00e9) and button_capture (0x7f0a00ef). buttonSend (0x7f0a00ec) precedes
     * buttonSendMessage (0x7f0a00ed) as its prefix.
     */
    public static final int buttonAudioMessage = 0x7f0a00ea;
    public static final int buttonPanel = 0x7f0a00eb;
    public static final int buttonSend = 0x7f0a00ec;
    public static final int buttonSendMessage = 0x7f0a00ed;
    public static final int buttonTextMessage = 0x7f0a00ee;
    public static final int button_capture = 0x7f0a00ef;
    public static final int button_capture_bg = 0x7f0a00f0;
    public static final int button_capture_wrapper = 0x7f0a00f1;
    public static final int cache_measures = 0x7f0a00f2;
    public static final int cameraFrameLayout = 0x7f0a00f3;
    public static final int cameraPreviewView = 0x7f0a00f4;
    public static final int cameraSurfaceView = 0x7f0a00f5;
    public static final int cameraView = 0x7f0a00f6;
    public static final int camera_preview = 0x7f0a00f7;
    public static final int camera_tip = 0x7f0a00f8;
    public static final int can_use_bg = 0x7f0a00f9;
    /**
     * cancel (0x7f0a00fa), cancelBtn (0x7f0a00fb), cancel_action (0x7f0a00fc), cancel_btn
     * (0x7f0a00fd) and cancel_button (0x7f0a00fe) are five separate ints. cancelBtn and cancel_btn
     * read alike but differ by two.
     */
    public static final int cancel = 0x7f0a00fa;
    public static final int cancelBtn = 0x7f0a00fb;
    public static final int cancel_action = 0x7f0a00fc;
    public static final int cancel_btn = 0x7f0a00fd;
    public static final int cancel_button = 0x7f0a00fe;
    public static final int capture_layout = 0x7f0a00ff;
    public static final int carrousel = 0x7f0a0100;
    /**
     * cbAll (0x7f0a0101) and cbChild (0x7f0a0102) precede cb_check (0x7f0a0103). cb_origin
     * (0x7f0a0104) is a prefix of cb_original (0x7f0a0105), so it sorts just before it.
     */
    public static final int cbAll = 0x7f0a0101;
    public static final int cbChild = 0x7f0a0102;
    public static final int cb_check = 0x7f0a0103;
    public static final int cb_origin = 0x7f0a0104;
    public static final int cb_original = 0x7f0a0105;
    public static final int center = 0x7f0a0106;
    public static final int center_container = 0x7f0a0107;
    public static final int center_horizontal = 0x7f0a0108;
    public static final int center_marker = 0x7f0a0109;
    public static final int center_vertical = 0x7f0a010a;
    public static final int cf_title = 0x7f0a010b;
    public static final int chain = 0x7f0a010c;
    public static final int chains = 0x7f0a010d;
    public static final int chat = 0x7f0a010e;
    /**
     * chat (0x7f0a010e) is followed by the chat_ names, from chat_add (0x7f0a010f) to
     * chat_topic_lib (0x7f0a011b). chat_add precedes chat_add_root by the prefix rule.
     */
    public static final int chat_add = 0x7f0a010f;
    public static final int chat_add_root = 0x7f0a0110;
    public static final int chat_fl_gift = 0x7f0a0111;
    public static final int chat_input_call = 0x7f0a0112;
    public static final int chat_input_free = 0x7f0a0113;
    public static final int chat_input_gift = 0x7f0a0114;
    public static final int chat_input_photo = 0x7f0a0115;
    public static final int chat_input_red = 0x7f0a0116;
    public static final int chat_on_line_bot = 0x7f0a0117;
    public static final int chat_on_line_top = 0x7f0a0118;
    public static final int chat_rooms_fragment = 0x7f0a0119;
    public static final int chat_top_banner = 0x7f0a011a;
    public static final int chat_topic_lib = 0x7f0a011b;
    public static final int check = 0x7f0a011c;
    /**
     * checkbox (0x7f0a011d) and checkbox2 (0x7f0a011e) come before checked (0x7f0a011f) because
     * 'b' comes before 'e' at the sixth character.
     */
    public static final int checkbox = 0x7f0a011d;
    public static final int checkbox2 = 0x7f0a011e;
    public static final int checked = 0x7f0a011f;
    public static final int chip = 0x7f0a0120;
    /**
     * chip1 to chip3 take 0x7f0a0121 to 0x7f0a0123, right after chip (0x7f0a0120). With
     * single-digit suffixes, string order matches numeric order, so chip1 + (n − 1) gives chipn
     * for n from 1 to 3.
     */
    public static final int chip1 = 0x7f0a0121;
    public static final int chip2 = 0x7f0a0122;
    public static final int chip3 = 0x7f0a0123;
    public static final int chip_group = 0x7f0a0124;
    public static final int choose_all = 0x7f0a0125;
    public static final int choose_item = 0x7f0a0126;
    public static final int choose_list = 0x7f0a0127;
    public static final int chronometer = 0x7f0a0128;
    public static final int chronometer2 = 0x7f0a0129;
    public static final int ci_avatar = 0x7f0a012a;
    public static final int ci_room_avatar = 0x7f0a012b;
    public static final int ci_small_avatar = 0x7f0a012c;
    public static final int ci_team_avatar = 0x7f0a012d;
    public static final int cir_avatar = 0x7f0a012e;
    public static final int cir_view = 0x7f0a012f;
    public static final int circle = 0x7f0a0130;
    public static final int circle1 = 0x7f0a0131;
    public static final int circleProgressBar = 0x7f0a0132;
    public static final int cl = 0x7f0a0133;
    /**
     * cl_audio (0x7f0a0134) opens the cl_ run that ends with cl_ycgrzydjzzs (0x7f0a015a). Within
     * it, cl_pull (0x7f0a0145) precedes cl_pull_wires (0x7f0a0146), and cl_recharge precedes
     * cl_recharge_list, by the prefix rule.
     */
    public static final int cl_audio = 0x7f0a0134;
    public static final int cl_banner = 0x7f0a0135;
    public static final int cl_bg = 0x7f0a0136;
    public static final int cl_bind = 0x7f0a0137;
    public static final int cl_bottom = 0x7f0a0138;
    public static final int cl_charm = 0x7f0a0139;
    public static final int cl_content = 0x7f0a013a;
    public static final int cl_double_gift = 0x7f0a013b;
    public static final int cl_first_recharge = 0x7f0a013c;
    public static final int cl_gift = 0x7f0a013d;
    public static final int cl_head = 0x7f0a013e;
    public static final int cl_info = 0x7f0a013f;
    public static final int cl_leader = 0x7f0a0140;
    public static final int cl_list = 0x7f0a0141;
    public static final int cl_local_tyrant = 0x7f0a0142;
    public static final int cl_location = 0x7f0a0143;
    public static final int cl_look = 0x7f0a0144;
    public static final int cl_pull = 0x7f0a0145;
    public static final int cl_pull_wires = 0x7f0a0146;
    public static final int cl_radar = 0x7f0a0147;
    public static final int cl_rain = 0x7f0a0148;
    public static final int cl_rank = 0x7f0a0149;
    public static final int cl_recharge = 0x7f0a014a;
    public static final int cl_recharge_list = 0x7f0a014b;
    public static final int cl_rich = 0x7f0a014c;
    public static final int cl_room = 0x7f0a014d;
    public static final int cl_root = 0x7f0a014e;
    public static final int cl_sale_tip = 0x7f0a014f;
    public static final int cl_sign_in = 0x7f0a0150;
    public static final int cl_stories = 0x7f0a0151;
    public static final int cl_top = 0x7f0a0152;
    public static final int cl_video = 0x7f0a0153;
    public static final int cl_video_call = 0x7f0a0154;
    public static final int cl_video_match = 0x7f0a0155;
    public static final int cl_vip = 0x7f0a0156;
    public static final int cl_vip_gift = 0x7f0a0157;
    public static final int cl_vip_rich = 0x7f0a0158;
    public static final int cl_wheat = 0x7f0a0159;
    /**
     * cl_ycgrzydjzzs (0x7f0a015a) shares its suffix with accost_ycgrzydjzzs (0x7f0a0054) but has
     * its own value; a shared suffix links no two constants here.
     */
    public static final int cl_ycgrzydjzzs = 0x7f0a015a;
    /**
     * clamp (0x7f0a015b) follows the whole cl_ run because '_' sorts before 'a' at the third
     * character.
     */
    public static final int clamp = 0x7f0a015b;
    public static final int clear_text = 0x7f0a015c;
    public static final int clip_horizontal = 0x7f0a015d;
    public static final int clip_vertical = 0x7f0a015e;
    public static final int clock = 0x7f0a015f;
    public static final int clockwise = 0x7f0a0160;
    public static final int close_toyger_btn = 0x7f0a0161;
    public static final int coin = 0x7f0a0162;
    public static final int coin_hint = 0x7f0a0163;
    public static final int coin_tip = 0x7f0a0164;
    public static final int collapseActionView = 0x7f0a0165;
    public static final int collapsing_toolbar = 0x7f0a0166;
    public static final int column = 0x7f0a0167;
    public static final int column_reverse = 0x7f0a0168;
    /**
     * comm_alert_button_1 and comm_alert_button_2 (0x7f0a0169, 0x7f0a016a) precede
     * comm_alert_cancel. comm_alert_confirm (0x7f0a016c) and comm_alert_confirm1 (0x7f0a016d) are
     * a prefix and its extension, one apart.
     */
    public static final int comm_alert_button_1 = 0x7f0a0169;
    public static final int comm_alert_button_2 = 0x7f0a016a;
    public static final int comm_alert_cancel = 0x7f0a016b;
    public static final int comm_alert_confirm = 0x7f0a016c;
    public static final int comm_alert_confirm1 = 0x7f0a016d;
    public static final int comm_alert_message_text = 0x7f0a016e;
    public static final int comm_alert_title_text = 0x7f0a016f;
    public static final int compatible = 0x7f0a0170;
    public static final int complete_container = 0x7f0a0171;
    public static final int con_root_gg = 0x7f0a0172;
    public static final int confirm = 0x7f0a0173;
    public static final int confirm_button = 0x7f0a0174;
    public static final int cons = 0x7f0a0175;
    public static final int contactCountText = 0x7f0a0176;
    public static final int contact_list_view = 0x7f0a0177;
    public static final int contact_loading_frame = 0x7f0a0178;
    public static final int contact_select_area = 0x7f0a0179;
    /**
     * contact_select_area (0x7f0a0179) precedes its extensions _grid, _head and _image (0x7f0a017a
     * to 0x7f0a017c), which are in alphabetical order of suffix.
     */
    public static final int contact_select_area_grid = 0x7f0a017a;
    public static final int contact_select_area_head = 0x7f0a017b;
    public static final int contact_select_area_image = 0x7f0a017c;
    public static final int contact_select_back = 0x7f0a017d;
    /**
     * contactsLayout (0x7f0a017e) comes after contact_select_back (0x7f0a017d) because '_' (0x5f)
     * sorts before 's' (0x73) at the eighth character. It also precedes the contacts_item_ names,
     * since 'L' sorts before '_'.
     */
    public static final int contactsLayout = 0x7f0a017e;
    public static final int contacts_item_desc = 0x7f0a017f;
    public static final int contacts_item_head = 0x7f0a0180;
    public static final int contacts_item_name = 0x7f0a0181;
    public static final int contacts_item_name_layout = 0x7f0a0182;
    public static final int contacts_item_time = 0x7f0a0183;
    public static final int container = 0x7f0a0184;
    public static final int container_snapshot = 0x7f0a0185;
    /**
     * content (0x7f0a0186) is followed by contentLayout, contentPanel and contentText (0x7f0a0187
     * to 0x7f0a0189), in the order of their capitals L, P, T. Only after them come
     * content_container (0x7f0a018a) and content_layout (0x7f0a018b).
     */
    public static final int content = 0x7f0a0186;
    public static final int contentLayout = 0x7f0a0187;
    public static final int contentPanel = 0x7f0a0188;
    public static final int contentText = 0x7f0a0189;
    public static final int content_container = 0x7f0a018a;
    public static final int content_layout = 0x7f0a018b;
    public static final int control_beauty_shape = 0x7f0a018c;
    public static final int control_beauty_skin = 0x7f0a018d;
    public static final int control_body = 0x7f0a018e;
    public static final int control_download_btn = 0x7f0a018f;
    public static final int control_filter = 0x7f0a0190;
    public static final int control_makeup = 0x7f0a0191;
    public static final int control_prop = 0x7f0a0192;
    public static final int controls_shadow = 0x7f0a0193;
    public static final int controls_wrapper = 0x7f0a0194;
    public static final int coordinator = 0x7f0a0195;
    /**
     * cos (0x7f0a0196) and cos_activityvisible2 (0x7f0a0197) are adjacent by the prefix rule. The
     * trailing 2 in the longer name does not make its value cos plus two.
     */
    public static final int cos = 0x7f0a0196;
    public static final int cos_activityvisible2 = 0x7f0a0197;
    public static final int count = 0x7f0a0198;
    public static final int curr_time = 0x7f0a0199;
    public static final int custom = 0x7f0a019a;
    public static final int customPanel = 0x7f0a019b;
    public static final int custom_dialog_text_view = 0x7f0a019c;
    public static final int custom_loading = 0x7f0a019d;
    public static final int cut = 0x7f0a019e;
    public static final int cv_crop_image = 0x7f0a019f;
    public static final int cv_head = 0x7f0a01a0;
    public static final int cv_real = 0x7f0a01a1;
    public static final int cy_top = 0x7f0a01a2;
    public static final int cyt_main = 0x7f0a01a3;
    /**
     * dataBinding (0x7f0a01a4) precedes data_list (0x7f0a01a5) because the capital 'B' sorts
     * before the underscore.
     */
    public static final int dataBinding = 0x7f0a01a4;
    public static final int data_list = 0x7f0a01a5;
    public static final int date_picker_actions = 0x7f0a01a6;
    public static final int date_tip = 0x7f0a01a7;
    public static final int day = 0x7f0a01a8;
    public static final int day_pv = 0x7f0a01a9;
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a01aa;
    public static final int decelerate = 0x7f0a01ab;
    public static final int decelerateAndComplete = 0x7f0a01ac;
    /**
     * decode (0x7f0a01ad) precedes decode_failed (0x7f0a01ae) and decode_succeeded (0x7f0a01af),
     * which are ordered 'f' before 's'. These are plain int names here, with no behaviour
     * attached.
     */
    public static final int decode = 0x7f0a01ad;
    public static final int decode_failed = 0x7f0a01ae;
    public static final int decode_succeeded = 0x7f0a01af;
    public static final int decor_content_parent = 0x7f0a01b0;
    public static final int default_activity_button = 0x7f0a01b1;
    public static final int del = 0x7f0a01b2;
    public static final int del_btn = 0x7f0a01b3;
    public static final int deltaRelative = 0x7f0a01b4;
    public static final int dependency_ordering = 0x7f0a01b5;
    public static final int desc = 0x7f0a01b6;
    public static final int design_bottom_sheet = 0x7f0a01b7;
    public static final int design_menu_item_action_area = 0x7f0a01b8;
    public static final int design_menu_item_action_area_stub = 0x7f0a01b9;
    public static final int design_menu_item_text = 0x7f0a01ba;
    public static final int design_navigation_view = 0x7f0a01bb;
    public static final int detail_behavior_content_padding_done = 0x7f0a01bc;
    public static final int dialog_button = 0x7f0a01bd;
    public static final int dialog_view = 0x7f0a01be;
    public static final int dimensions = 0x7f0a01bf;
    public static final int direct = 0x7f0a01c0;
    /**
     * disableHome, disablePostScroll and disableScroll take 0x7f0a01c1 to 0x7f0a01c3 in the order
     * of their capitals H, P, S.
     */
    public static final int disableHome = 0x7f0a01c1;
    public static final int disablePostScroll = 0x7f0a01c2;
    public static final int disableScroll = 0x7f0a01c3;
    public static final int discussion_name = 0x7f0a01c4;
    public static final int divider = 0x7f0a01c5;
    public static final int divider_line = 0x7f0a01c6;
    public static final int dots = 0x7f0a01c7;
    public static final int down = 0x7f0a01c8;
    /**
     * From the next field down to iv_image, the declarations are separated by blank lines and
     * indented by two spaces, yet the numbering carries on unchanged: downloadProgressForeground
     * is 0x7f0a01ca, one above this field. Source layout has no effect on the values.
     */
    public static final int downloadProgressBackground = 0x7f0a01c9;

  public static final int downloadProgressForeground = 0x7f0a01ca;

  public static final int downloadProgressText = 0x7f0a01cb;

  /**
   * The three dr_photo_dio_ names take 0x7f0a01cc to 0x7f0a01ce in the order fake_status_id,
   * status_id, viewpager_id, decided by 'f' before 's' before 'v' after the shared stem.
   */
  public static final int dr_photo_dio_fake_status_id = 0x7f0a01cc;

  public static final int dr_photo_dio_status_id = 0x7f0a01cd;

  public static final int dr_photo_dio_viewpager_id = 0x7f0a01ce;

  /**
   * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp run from 0x7f0a01cf to
   * 0x7f0a01d4, sorted by the capital after 'drag': D, E, L, R, S, U.
   */
  public static final int dragDown = 0x7f0a01cf;

  public static final int dragEnd = 0x7f0a01d0;

  public static final int dragLeft = 0x7f0a01d1;

  public static final int dragRight = 0x7f0a01d2;

  public static final int dragStart = 0x7f0a01d3;

  public static final int dragUp = 0x7f0a01d4;

  public static final int draweeView = 0x7f0a01d5;

  public static final int dropdown_menu = 0x7f0a01d6;

  public static final int du_bg = 0x7f0a01d7;

  public static final int dynamic_item_image_root_view = 0x7f0a01d8;

  /**
   * easeIn (0x7f0a01d9) is a prefix of easeInOut (0x7f0a01da), which in turn precedes easeOut
   * (0x7f0a01db) because 'I' sorts before 'O'.
   */
  public static final int easeIn = 0x7f0a01d9;

  public static final int easeInOut = 0x7f0a01da;

  public static final int easeOut = 0x7f0a01db;

  /**
   * The easy_ names group by their next word, in the order a, d, e, p: easy_alert_ (0x7f0a01dc to
   * 0x7f0a01de), easy_dialog_ (0x7f0a01df to 0x7f0a01e7), easy_edit_ (0x7f0a01e8) and
   * easy_progress_ (0x7f0a01e9, 0x7f0a01ea).
   */
  public static final int easy_alert_dialog_edit_text = 0x7f0a01dc;

  public static final int easy_alert_dialog_layout = 0x7f0a01dd;

  /**
   * easy_alert_dialog_layout (0x7f0a01dd) and easy_alert_dialog_layout1 (0x7f0a01de) are a prefix
   * and its extension. The digit suffix adds only one to the value, because no other name sorts
   * between them.
   */
  public static final int easy_alert_dialog_layout1 = 0x7f0a01de;

  public static final int easy_dialog_btn_divide_view = 0x7f0a01df;

  public static final int easy_dialog_list_view = 0x7f0a01e0;

  public static final int easy_dialog_message_2 = 0x7f0a01e1;

  public static final int easy_dialog_message_text_view = 0x7f0a01e2;

  public static final int easy_dialog_negative_btn = 0x7f0a01e3;

  public static final int easy_dialog_positive_btn = 0x7f0a01e4;

  public static final int easy_dialog_title_button = 0x7f0a01e5;

  public static final int easy_dialog_title_text_view = 0x7f0a01e6;

  public static final int easy_dialog_title_view = 0x7f0a01e7;

  public static final int easy_edit_dialog_root = 0x7f0a01e8;

  public static final int easy_progress_bar = 0x7f0a01e9;

  public static final int easy_progress_dialog_message = 0x7f0a01ea;

  /**
   * editTextMessage (0x7f0a01eb) precedes edit_accost (0x7f0a01ec), and the edit_ names precede
   * editor (0x7f0a01ef) because '_' sorts before 'o'.
   */
  public static final int editTextMessage = 0x7f0a01eb;

  public static final int edit_accost = 0x7f0a01ec;

  public static final int edit_query = 0x7f0a01ed;

  public static final int edit_text_length = 0x7f0a01ee;

  public static final int editor = 0x7f0a01ef;

  public static final int edt_card = 0x7f0a01f0;

  public static final int edt_code = 0x7f0a01f1;

  public static final int edt_count = 0x7f0a01f2;

  public static final int edt_gold_num = 0x7f0a01f3;

  public static final int edt_gold_price = 0x7f0a01f4;

  public static final int edt_leave = 0x7f0a01f5;

  public static final int edt_name = 0x7f0a01f6;

  public static final int edt_num = 0x7f0a01f7;

  public static final int edt_phone = 0x7f0a01f8;

  public static final int edt_tell = 0x7f0a01f9;

  public static final int emoj_tab_view = 0x7f0a01fa;

  public static final int emoj_tab_view_container = 0x7f0a01fb;

  public static final int emojiLayout = 0x7f0a01fc;

  /**
   * emoji_button (0x7f0a01fd) and emoji_button2 (0x7f0a01fe) are neighbours. emoticon_picker_view
   * (0x7f0a01ff) follows because 'j' comes before 't' at the fifth character.
   */
  public static final int emoji_button = 0x7f0a01fd;

  public static final int emoji_button2 = 0x7f0a01fe;

  public static final int emoticon_picker_view = 0x7f0a01ff;

  public static final int emotion_icon_pager = 0x7f0a0200;

  /**
   * emptyBg through emptyBg3 take 0x7f0a0201 to 0x7f0a0204. With the bare name first, emptyBg + n
   * gives emptyBgn for n from 1 to 3. empty_icon (0x7f0a0205) follows, since 'B' sorts before '_'.
   */
  public static final int emptyBg = 0x7f0a0201;

  public static final int emptyBg1 = 0x7f0a0202;

  public static final int emptyBg2 = 0x7f0a0203;

  public static final int emptyBg3 = 0x7f0a0204;

  public static final int empty_icon = 0x7f0a0205;

  public static final int empty_view = 0x7f0a0206;

  public static final int enable_service_text = 0x7f0a0207;

  public static final int end = 0x7f0a0208;

  public static final int end_call = 0x7f0a0209;

  public static final int end_line = 0x7f0a020a;

  public static final int end_padder = 0x7f0a020b;

  public static final int enterAlways = 0x7f0a020c;

  public static final int enterAlwaysCollapsed = 0x7f0a020d;

  public static final int error_btn_exit = 0x7f0a020e;

  public static final int error_btn_retry = 0x7f0a020f;

  public static final int error_hint = 0x7f0a0210;

  /**
   * etName (0x7f0a0211) and et_name (0x7f0a0218) are different constants, seven apart. etName
   * precedes every et_ name because the capital 'N' sorts before '_'.
   */
  public static final int etName = 0x7f0a0211;

  public static final int et_account = 0x7f0a0212;

  public static final int et_card = 0x7f0a0213;

  public static final int et_code = 0x7f0a0214;

  public static final int et_comment = 0x7f0a0215;

  public static final int et_content = 0x7f0a0216;

  public static final int et_invite_code = 0x7f0a0217;

  public static final int et_name = 0x7f0a0218;

  public static final int et_number = 0x7f0a0219;

  public static final int et_phone = 0x7f0a021a;

  public static final int et_search = 0x7f0a021b;

  public static final int et_transfer_name = 0x7f0a021c;

  public static final int et_transfer_num = 0x7f0a021d;

  public static final int ex_header = 0x7f0a021e;

  public static final int exitUntilCollapsed = 0x7f0a021f;

  public static final int expand_activities_button = 0x7f0a0220;

  public static final int expanded_menu = 0x7f0a0221;

  public static final int expired_time = 0x7f0a0222;

  public static final int faceAvatar = 0x7f0a0223;

  public static final int face_outline = 0x7f0a0224;

  public static final int fade = 0x7f0a0225;

  public static final int fate_msg_recyerview = 0x7f0a0226;

  public static final int fate_msg_tx = 0x7f0a0227;

  public static final int feedback_title = 0x7f0a0228;

  public static final int feeling_lucky = 0x7f0a0229;

  /**
   * fill (0x7f0a022a) heads fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical and
   * filled (0x7f0a0230), in that order: capitals first, then '_', then the lowercase 'e' of
   * filled. The capitalised FILL (0x7f0a000f) is a separate constant.
   */
  public static final int fill = 0x7f0a022a;

  public static final int fillCenter = 0x7f0a022b;

  public static final int fillEnd = 0x7f0a022c;

  public static final int fillStart = 0x7f0a022d;

  public static final int fill_horizontal = 0x7f0a022e;

  public static final int fill_vertical = 0x7f0a022f;

  public static final int filled = 0x7f0a0230;

  public static final int finishBtn = 0x7f0a0231;

  public static final int first_image = 0x7f0a0232;

  /**
   * fitCenter, fitEnd and fitStart (0x7f0a0233 to 0x7f0a0235) sort by their capitals C, E, S.
   * fitToContents (0x7f0a0236) follows because 'T' comes after 'S'.
   */
  public static final int fitCenter = 0x7f0a0233;

  public static final int fitEnd = 0x7f0a0234;

  public static final int fitStart = 0x7f0a0235;

  public static final int fitToContents = 0x7f0a0236;

  public static final int fixed = 0x7f0a0237;

  /**
   * The fl_ names run from fl_ait (0x7f0a0238) to fl_voice_bg (0x7f0a0246). flex_end (0x7f0a0247)
   * follows because '_' sorts before 'e' at the third character.
   */
  public static final int fl_ait = 0x7f0a0238;

  public static final int fl_avatar = 0x7f0a0239;

  public static final int fl_default = 0x7f0a023a;

  public static final int fl_gift = 0x7f0a023b;

  public static final int fl_image = 0x7f0a023c;

  public static final int fl_inner = 0x7f0a023d;

  public static final int fl_iv_avatar = 0x7f0a023e;

  public static final int fl_photo_capture_parent = 0x7f0a023f;

  public static final int fl_pic = 0x7f0a0240;

  public static final int fl_text = 0x7f0a0241;

  public static final int fl_title = 0x7f0a0242;

  public static final int fl_top = 0x7f0a0243;

  public static final int fl_video = 0x7f0a0244;

  public static final int fl_voice = 0x7f0a0245;

  public static final int fl_voice_bg = 0x7f0a0246;

  public static final int flex_end = 0x7f0a0247;

  public static final int flex_start = 0x7f0a0248;

  public static final int flip = 0x7f0a0249;

  public static final int floating = 0x7f0a024a;

  public static final int fm_robot_link = 0x7f0a024b;

  public static final int folder_list = 0x7f0a024c;

  public static final int footer_bar = 0x7f0a024d;

  public static final int forever = 0x7f0a024e;

  public static final int form_name = 0x7f0a024f;

  /**
   * fragme (0x7f0a0250) is a prefix of fragment_container (0x7f0a0251), so it sorts first.
   * fragment_container_view_tag (0x7f0a0252) extends fragment_container in turn.
   */
  public static final int fragme = 0x7f0a0250;

  public static final int fragment_container = 0x7f0a0251;

  public static final int fragment_container_view_tag = 0x7f0a0252;

  public static final int frameLayoutHead = 0x7f0a0253;

  public static final int frame_bg = 0x7f0a0254;

  public static final int frame_root = 0x7f0a0255;

  public static final int framelayout = 0x7f0a0256;

  /**
   * freeAnswer to freeVideoMask (0x7f0a0257 to 0x7f0a025c) come before free_coin (0x7f0a025d).
   * freeAudio precedes freeAudioMask by the prefix rule, as freeVideo precedes freeVideoMask.
   */
  public static final int freeAnswer = 0x7f0a0257;

  public static final int freeAudio = 0x7f0a0258;

  public static final int freeAudioMask = 0x7f0a0259;

  public static final int freeMask = 0x7f0a025a;

  public static final int freeVideo = 0x7f0a025b;

  public static final int freeVideoMask = 0x7f0a025c;

  public static final int free_coin = 0x7f0a025d;

  public static final int fu_view = 0x7f0a025e;

  public static final int fullscreen = 0x7f0a025f;

  public static final int fyt_bottom_view = 0x7f0a0260;

  public static final int ghost_view = 0x7f0a0261;

  public static final int ghost_view_holder = 0x7f0a0262;

  public static final int gif_action = 0x7f0a0263;

  public static final int gif_title_recy = 0x7f0a0264;

  /**
   * gift1 to gift3 (0x7f0a0265 to 0x7f0a0267) precede giftTvView (0x7f0a0268), which precedes
   * gift_name (0x7f0a0269): digits sort before capitals, and capitals before '_'.
   */
  public static final int gift1 = 0x7f0a0265;

  public static final int gift2 = 0x7f0a0266;

  public static final int gift3 = 0x7f0a0267;

  public static final int giftTvView = 0x7f0a0268;

  public static final int gift_name = 0x7f0a0269;

  public static final int gift_num = 0x7f0a026a;

  public static final int gift_root = 0x7f0a026b;

  public static final int gift_root_top_line = 0x7f0a026c;

  public static final int gift_view = 0x7f0a026d;

  public static final int gl_surface = 0x7f0a026e;

  public static final int glide_custom_view_target_tag = 0x7f0a026f;

  public static final int go_setting = 0x7f0a0270;

  public static final int gold = 0x7f0a0271;

  public static final int gold_unit = 0x7f0a0272;

  public static final int gone = 0x7f0a0273;

  public static final int gpVideo = 0x7f0a0274;

  public static final int graph = 0x7f0a0275;

  public static final int graph_wrap = 0x7f0a0276;

  public static final int gridview = 0x7f0a0277;

  public static final int group_divider = 0x7f0a0278;

  public static final int group_function = 0x7f0a0279;

  public static final int grouping = 0x7f0a027a;

  public static final int groups = 0x7f0a027b;

  public static final int guid_web_page = 0x7f0a027c;

  public static final int guideline = 0x7f0a027d;

  public static final int hangup = 0x7f0a027e;

  public static final int hardware = 0x7f0a027f;

  public static final int head_layout = 0x7f0a0280;

  public static final int height = 0x7f0a0281;

  public static final int hideable = 0x7f0a0282;

  public static final int hint = 0x7f0a0283;

  public static final int home = 0x7f0a0284;

  public static final int homeAsUp = 0x7f0a0285;

  /**
   * home_top_tab_1 (0x7f0a0286), the four home_top_tab_3_ names (0x7f0a0287 to 0x7f0a028a) and
   * home_top_tab_6 (0x7f0a028b) have consecutive values, so the digits in the names cannot serve
   * as offsets: home_top_tab_1 + 2 is 0x7f0a0288, which is home_top_tab_3_1.
   */
  public static final int home_top_tab_1 = 0x7f0a0286;

  public static final int home_top_tab_3_0 = 0x7f0a0287;

  public static final int home_top_tab_3_1 = 0x7f0a0288;

  public static final int home_top_tab_3_2 = 0x7f0a0289;

  public static final int home_top_tab_3_3 = 0x7f0a028a;

  public static final int home_top_tab_6 = 0x7f0a028b;

  public static final int honorRequest = 0x7f0a028c;

  public static final int horizontal = 0x7f0a028d;

  public static final int hour = 0x7f0a028e;

  public static final int hour_pv = 0x7f0a028f;

  /**
   * iOSLoadingView (0x7f0a0290) precedes ib_delete (0x7f0a0291) because the capital 'O' sorts
   * before the lowercase 'b' at the second character.
   */
  public static final int iOSLoadingView = 0x7f0a0290;

  public static final int ib_delete = 0x7f0a0291;

  public static final int ic = 0x7f0a0292;

  public static final int ic_close = 0x7f0a0293;

  /**
   * icon (0x7f0a0294) precedes icon_frame, icon_group, icon_stroke and icon_video_play (0x7f0a0295
   * to 0x7f0a0298), which are ordered f, g, s, v.
   */
  public static final int icon = 0x7f0a0294;

  public static final int icon_frame = 0x7f0a0295;

  public static final int icon_group = 0x7f0a0296;

  public static final int icon_stroke = 0x7f0a0297;

  public static final int icon_video_play = 0x7f0a0298;

  public static final int id_record = 0x7f0a0299;

  public static final int id_record_info = 0x7f0a029a;

  public static final int id_recycler = 0x7f0a029b;

  public static final int id_report = 0x7f0a029c;

  public static final int identity_container = 0x7f0a029d;

  public static final int ifRoom = 0x7f0a029e;

  public static final int ignore = 0x7f0a029f;

  public static final int ignoreRequest = 0x7f0a02a0;

  /**
   * image (0x7f0a02a1) is followed by imageCoverLayout, imageView and the imageView names up to
   * imageViewPreview (0x7f0a02a8), and then by image_flash (0x7f0a02a9). imageView precedes
   * imageViewAdmin by the prefix rule.
   */
  public static final int image = 0x7f0a02a1;

  public static final int imageCoverLayout = 0x7f0a02a2;

  public static final int imageView = 0x7f0a02a3;

  public static final int imageViewAdmin = 0x7f0a02a4;

  public static final int imageViewDeleteTag = 0x7f0a02a5;

  public static final int imageViewHeader = 0x7f0a02a6;

  public static final int imageViewOwner = 0x7f0a02a7;

  public static final int imageViewPreview = 0x7f0a02a8;

  public static final int image_flash = 0x7f0a02a9;

  public static final int image_preview = 0x7f0a02aa;

  public static final int image_recycler_view = 0x7f0a02ab;

  public static final int image_switch = 0x7f0a02ac;

  public static final int image_view_crop = 0x7f0a02ad;

  public static final int image_view_logo = 0x7f0a02ae;

  public static final int image_view_state_aspect_ratio = 0x7f0a02af;

  public static final int image_view_state_rotate = 0x7f0a02b0;

  public static final int image_view_state_scale = 0x7f0a02b1;

  /**
   * img (0x7f0a02b2) opens three runs in a row, matching capitals before '_' before lowercase: the
   * camel-case names imgArrow to imgVip (0x7f0a02b3 to 0x7f0a02d5), the img_ names img_acp_again
   * to img_vip_dii (0x7f0a02d6 to 0x7f0a02f8), and imgalgin_popgift_bg (0x7f0a02f9).
   */
  public static final int img = 0x7f0a02b2;

  public static final int imgArrow = 0x7f0a02b3;

  public static final int imgAttention = 0x7f0a02b4;

  public static final int imgBack = 0x7f0a02b5;

  public static final int imgCall = 0x7f0a02b6;

  public static final int imgCancelReply = 0x7f0a02b7;

  public static final int imgClose = 0x7f0a02b8;

  public static final int imgCover = 0x7f0a02b9;

  public static final int imgDel = 0x7f0a02ba;

  public static final int imgDelete = 0x7f0a02bb;

  public static final int imgEmoji = 0x7f0a02bc;

  public static final int imgFirstIcon = 0x7f0a02bd;

  public static final int imgFloat = 0x7f0a02be;

  public static final int imgHead = 0x7f0a02bf;

  public static final int imgIcon = 0x7f0a02c0;

  public static final int imgInvite = 0x7f0a02c1;

  public static final int imgJoin = 0x7f0a02c2;

  public static final int imgMore = 0x7f0a02c3;

  /**
   * imgMuteOff (0x7f0a02c4) precedes imgMuteOn (0x7f0a02c5) because 'f' comes before 'n'. The two
   * states are separate ints with no numeric link beyond being adjacent.
   */
  public static final int imgMuteOff = 0x7f0a02c4;

  public static final int imgMuteOn = 0x7f0a02c5;

  public static final int imgNew = 0x7f0a02c6;

  /**
   * imgOne (0x7f0a02c7), imgThree (0x7f0a02d2) and imgTwo (0x7f0a02d3) follow the spelling of the
   * words, not the numbers the words name. So imgThree has the smaller value of the last two, and
   * imgOne is eleven below imgThree.
   */
  public static final int imgOne = 0x7f0a02c7;

  public static final int imgOnline = 0x7f0a02c8;

  public static final int imgPause = 0x7f0a02c9;

  public static final int imgPayType = 0x7f0a02ca;

  public static final int imgPlay = 0x7f0a02cb;

  public static final int imgQuick = 0x7f0a02cc;

  public static final int imgSelect = 0x7f0a02cd;

  public static final int imgStatus = 0x7f0a02ce;

  public static final int imgTag = 0x7f0a02cf;

  public static final int imgTalkDelete = 0x7f0a02d0;

  public static final int imgTextTip = 0x7f0a02d1;

  public static final int imgThree = 0x7f0a02d2;

  public static final int imgTwo = 0x7f0a02d3;

  public static final int imgUploadHeadDel = 0x7f0a02d4;

  public static final int imgVip = 0x7f0a02d5;

  public static final int img_acp_again = 0x7f0a02d6;

  public static final int img_alg_center = 0x7f0a02d7;

  public static final int img_alg_top = 0x7f0a02d8;

  public static final int img_alg_top_left = 0x7f0a02d9;

  public static final int img_alg_top_right = 0x7f0a02da;

  public static final int img_btn = 0x7f0a02db;

  public static final int img_btn_back = 0x7f0a02dc;

  /**
   * img_carrousel1 to img_carrousel3 take 0x7f0a02dd to 0x7f0a02df, so the first plus (n − 1)
   * gives the nth for n from 1 to 3.
   */
  public static final int img_carrousel1 = 0x7f0a02dd;

  public static final int img_carrousel2 = 0x7f0a02de;

  public static final int img_carrousel3 = 0x7f0a02df;

  /**
   * img_click_1 (0x7f0a02e0) and img_click_3 (0x7f0a02e1) are adjacent, so adding one to
   * img_click_1 yields img_click_3. img_click_btn (0x7f0a02e2) follows because digits sort before
   * letters.
   */
  public static final int img_click_1 = 0x7f0a02e0;

  public static final int img_click_3 = 0x7f0a02e1;

  public static final int img_click_btn = 0x7f0a02e2;

  public static final int img_details = 0x7f0a02e3;

  public static final int img_gift = 0x7f0a02e4;

  public static final int img_head = 0x7f0a02e5;

  public static final int img_header = 0x7f0a02e6;

  public static final int img_headernew = 0x7f0a02e7;

  public static final int img_hit_letter = 0x7f0a02e8;

  public static final int img_icon = 0x7f0a02e9;

  public static final int img_msg_status = 0x7f0a02ea;

  public static final int img_not_avatar = 0x7f0a02eb;

  public static final int img_ocr_identity_take_photo_require = 0x7f0a02ec;

  public static final int img_ocr_loading = 0x7f0a02ed;

  public static final int img_ocr_take_photo_require = 0x7f0a02ee;

  public static final int img_red = 0x7f0a02ef;

  public static final int img_refresh = 0x7f0a02f0;

  public static final int img_stage_idcard_back = 0x7f0a02f1;

  public static final int img_stage_idcard_front = 0x7f0a02f2;

  public static final int img_stage_livness = 0x7f0a02f3;

  public static final int img_task_title = 0x7f0a02f4;

  public static final int img_tip1 = 0x7f0a02f5;

  public static final int img_transfer = 0x7f0a02f6;

  public static final int img_view_remote = 0x7f0a02f7;

  public static final int img_vip_dii = 0x7f0a02f8;

  /**
   * imgalgin_popgift_bg (0x7f0a02f9) comes after every img_ name, ending with img_vip_dii
   * (0x7f0a02f8), because '_' sorts before 'a' at the fourth character.
   */
  public static final int imgalgin_popgift_bg = 0x7f0a02f9;

  public static final int immersion_fits_layout_overlap = 0x7f0a02fa;

  public static final int immersion_navigation_bar_view = 0x7f0a02fb;

  public static final int immersion_status_bar_view = 0x7f0a02fc;

  public static final int include = 0x7f0a02fd;

  public static final int index_lly = 0x7f0a02fe;

  public static final int indicatorLayout = 0x7f0a02ff;

  public static final int indicator_container = 0x7f0a0300;

  public static final int info = 0x7f0a0301;

  public static final int info_top = 0x7f0a0302;

  public static final int input_et = 0x7f0a0303;

  /**
   * invalid_team_text (0x7f0a0304) precedes invalid_team_tip (0x7f0a0305) on 'e' against 'i'.
   * invisible (0x7f0a0306) follows because 'a' comes before 'i' at the fourth character.
   */
  public static final int invalid_team_text = 0x7f0a0304;

  public static final int invalid_team_tip = 0x7f0a0305;

  public static final int invisible = 0x7f0a0306;

  public static final int invitor = 0x7f0a0307;

  public static final int invitor_container = 0x7f0a0308;

  public static final int invitor_info = 0x7f0a0309;

  public static final int is_bind = 0x7f0a030a;

  /**
   * is_real (0x7f0a030b) precedes is_receive (0x7f0a030c) because 'a' comes before 'c' at the
   * sixth character; is_bind (0x7f0a030a) comes first on 'b' against 'r'.
   */
  public static final int is_real = 0x7f0a030b;

  public static final int is_receive = 0x7f0a030c;

  public static final int italic = 0x7f0a030d;

  /**
   * item1 to item4 (0x7f0a030e to 0x7f0a0311) precede item_about (0x7f0a0312) because digits sort
   * before the underscore.
   */
  public static final int item1 = 0x7f0a030e;

  public static final int item2 = 0x7f0a030f;

  public static final int item3 = 0x7f0a0310;

  public static final int item4 = 0x7f0a0311;

  public static final int item_about = 0x7f0a0312;

  public static final int item_accost_ring = 0x7f0a0313;

  public static final int item_account_binding = 0x7f0a0314;

  public static final int item_address = 0x7f0a0315;

  public static final int item_birthday = 0x7f0a0316;

  /**
   * item_black (0x7f0a0317) precedes item_black_list (0x7f0a0318) by the prefix rule.
   * item_hide_list (0x7f0a0323) shares the _list suffix with item_black_list, but the two are
   * unrelated values.
   */
  public static final int item_black = 0x7f0a0317;

  public static final int item_black_list = 0x7f0a0318;

  public static final int item_cache = 0x7f0a0319;

  public static final int item_cancellation = 0x7f0a031a;

  public static final int item_charge_setting = 0x7f0a031b;

  public static final int item_chatsignnum = 0x7f0a031c;

  public static final int item_constellation = 0x7f0a031d;

  public static final int item_debug = 0x7f0a031e;

  public static final int item_detail = 0x7f0a031f;

  public static final int item_face_setting = 0x7f0a0320;

  public static final int item_find_teen = 0x7f0a0321;

  public static final int item_height = 0x7f0a0322;

  public static final int item_hide_list = 0x7f0a0323;

  public static final int item_hobby = 0x7f0a0324;

  public static final int item_home_address = 0x7f0a0325;

  public static final int item_image_key = 0x7f0a0326;

  public static final int item_income = 0x7f0a0327;

  public static final int item_job = 0x7f0a0328;

  public static final int item_label = 0x7f0a0329;

  public static final int item_match_setting = 0x7f0a032a;

  public static final int item_message_price = 0x7f0a032b;

  public static final int item_notification = 0x7f0a032c;

  public static final int item_phone = 0x7f0a032d;

  public static final int item_privacy_setting = 0x7f0a032e;

  public static final int item_ring = 0x7f0a032f;

  public static final int item_root = 0x7f0a0330;

  public static final int item_sale_video_price = 0x7f0a0331;

  public static final int item_sex = 0x7f0a0332;

  public static final int item_title = 0x7f0a0333;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0334;

  public static final int item_trend_comment_root = 0x7f0a0335;

  public static final int item_vibrate = 0x7f0a0336;

  public static final int item_video_price = 0x7f0a0337;

  public static final int item_video_setting = 0x7f0a0338;

  public static final int item_voice_price = 0x7f0a0339;

  public static final int item_voice_setting = 0x7f0a033a;

  public static final int item_wechat = 0x7f0a033b;

  public static final int item_weight = 0x7f0a033c;

  public static final int iv = 0x7f0a033d;

  /**
   * iv1 (0x7f0a033e), iv1_5 (0x7f0a033f) and ivArrow (0x7f0a0340) come in that order because a
   * digit (0x31) sorts before a capital (0x41). iv1_5 is a single name, and its value is not built
   * from 1 and 5.
   */
  public static final int iv1 = 0x7f0a033e;

  public static final int iv1_5 = 0x7f0a033f;

  /**
   * The camel-case names ivArrow to ivPlay (0x7f0a0340 to 0x7f0a0346) all precede iv_accost
   * (0x7f0a0347). ivAvatar and iv_avatar, ivEditor and iv_editor, and ivImage and iv_image each
   * form a pair of unrelated values; for example, ivAvatar is 0x7f0a0341 and iv_avatar is
   * 0x7f0a0353.
   */
  public static final int ivArrow = 0x7f0a0340;

  public static final int ivAvatar = 0x7f0a0341;

  public static final int ivEditor = 0x7f0a0342;

  public static final int ivImage = 0x7f0a0343;

  public static final int ivOnline = 0x7f0a0344;

  public static final int ivPicture = 0x7f0a0345;

  public static final int ivPlay = 0x7f0a0346;

  /**
   * iv_accost (0x7f0a0347) and iv_accost1 (0x7f0a0348) are a prefix and its extension, as are
   * iv_avatar (0x7f0a0353) and the two iv_avatar_ names after it, _error and _rank.
   */
  public static final int iv_accost = 0x7f0a0347;

  public static final int iv_accost1 = 0x7f0a0348;

  public static final int iv_activitys_avatars = 0x7f0a0349;

  public static final int iv_add = 0x7f0a034a;

  public static final int iv_airdrop = 0x7f0a034b;

  public static final int iv_all_wheat = 0x7f0a034c;

  public static final int iv_arrow = 0x7f0a034d;

  public static final int iv_at_avatar = 0x7f0a034e;

  public static final int iv_attention = 0x7f0a034f;

  public static final int iv_audio = 0x7f0a0350;

  public static final int iv_audio_right = 0x7f0a0351;

  public static final int iv_auth = 0x7f0a0352;

  public static final int iv_avatar = 0x7f0a0353;

  public static final int iv_avatar_error = 0x7f0a0354;

  public static final int iv_avatar_rank = 0x7f0a0355;

  public static final int iv_back = 0x7f0a0356;

  public static final int iv_back_card = 0x7f0a0357;

  public static final int iv_banner = 0x7f0a0358;

  public static final int iv_battery = 0x7f0a0359;

  public static final int iv_beauty_recover = 0x7f0a035a;

  public static final int iv_bg = 0x7f0a035b;

  public static final int iv_black = 0x7f0a035c;

  public static final int iv_boy = 0x7f0a035d;

  public static final int iv_call = 0x7f0a035e;

  public static final int iv_call_user = 0x7f0a035f;

  public static final int iv_call_vip = 0x7f0a0360;

  public static final int iv_cancel = 0x7f0a0361;

  /**
   * iv_card1 to iv_card7 run from 0x7f0a0362 to 0x7f0a0368 with no other name between them, so
   * iv_card1 + (n − 1) gives iv_cardn for n from 1 to 7. This holds only because each suffix is a
   * single digit.
   */
  public static final int iv_card1 = 0x7f0a0362;

  public static final int iv_card2 = 0x7f0a0363;

  public static final int iv_card3 = 0x7f0a0364;

  public static final int iv_card4 = 0x7f0a0365;

  public static final int iv_card5 = 0x7f0a0366;

  public static final int iv_card6 = 0x7f0a0367;

  public static final int iv_card7 = 0x7f0a0368;

  public static final int iv_change_icon = 0x7f0a0369;

  public static final int iv_charm = 0x7f0a036a;

  public static final int iv_chat = 0x7f0a036b;

  public static final int iv_chat_recode = 0x7f0a036c;

  public static final int iv_check = 0x7f0a036d;

  public static final int iv_close = 0x7f0a036e;

  public static final int iv_close_call = 0x7f0a036f;

  public static final int iv_close_face = 0x7f0a0370;

  /**
   * iv_coin (0x7f0a0371), iv_coin1 (0x7f0a0372) and iv_coin7 (0x7f0a0373) are consecutive, so
   * adding one to iv_coin1 gives iv_coin7. The digits are part of the names, not offsets.
   */
  public static final int iv_coin = 0x7f0a0371;

  public static final int iv_coin1 = 0x7f0a0372;

  public static final int iv_coin7 = 0x7f0a0373;

  public static final int iv_comment = 0x7f0a0374;

  public static final int iv_control = 0x7f0a0375;

  public static final int iv_couple = 0x7f0a0376;

  /**
   * iv_couple (0x7f0a0376) precedes iv_couple_bag (0x7f0a0377), which precedes iv_couple_bag_time
   * and iv_couple_bag_top (0x7f0a0378, 0x7f0a0379). Those last two part on 'i' against 'o'.
   */
  public static final int iv_couple_bag = 0x7f0a0377;

  public static final int iv_couple_bag_time = 0x7f0a0378;

  public static final int iv_couple_bag_top = 0x7f0a0379;

  public static final int iv_cover = 0x7f0a037a;

  public static final int iv_del = 0x7f0a037b;

  public static final int iv_del_card = 0x7f0a037c;

  public static final int iv_del_name = 0x7f0a037d;

  public static final int iv_deleteMore = 0x7f0a037e;

  public static final int iv_desc = 0x7f0a037f;

  public static final int iv_dot = 0x7f0a0380;

  public static final int iv_double_hit_gift = 0x7f0a0381;

  public static final int iv_dump = 0x7f0a0382;

  public static final int iv_editor = 0x7f0a0383;

  public static final int iv_empty = 0x7f0a0384;

  public static final int iv_error = 0x7f0a0385;

  public static final int iv_face_close = 0x7f0a0386;

  public static final int iv_face_off = 0x7f0a0387;

  public static final int iv_face_status = 0x7f0a0388;

  public static final int iv_face_unity = 0x7f0a0389;

  public static final int iv_first_close = 0x7f0a038a;

  public static final int iv_first_recharge = 0x7f0a038b;

  public static final int iv_font_card = 0x7f0a038c;

  public static final int iv_frame = 0x7f0a038d;

  public static final int iv_game = 0x7f0a038e;

  public static final int iv_get = 0x7f0a038f;

  public static final int iv_get_coin = 0x7f0a0390;

  public static final int iv_gift = 0x7f0a0391;

  public static final int iv_gift_mask = 0x7f0a0392;

  public static final int iv_girl = 0x7f0a0393;

  public static final int iv_gold = 0x7f0a0394;

  public static final int iv_guize = 0x7f0a0395;

  public static final int iv_head = 0x7f0a0396;

  public static final int iv_header = 0x7f0a0397;

  public static final int iv_hide = 0x7f0a0398;

  public static final int iv_host = 0x7f0a0399;

  public static final int iv_icon = 0x7f0a039a;

  public static final int iv_image = 0x7f0a039b;

    /**
     * iv_intimacy_level_up (0x7f0a039c) is one above iv_image (0x7f0a039b), so the values run on
     * without a break across the change back to single spacing and four-space indentation.
     */
    public static final int iv_intimacy_level_up = 0x7f0a039c;
    public static final int iv_is_real = 0x7f0a039d;
    public static final int iv_is_self = 0x7f0a039e;
    public static final int iv_left = 0x7f0a039f;
    public static final int iv_left_head = 0x7f0a03a0;
    public static final int iv_left_head_right = 0x7f0a03a1;
    public static final int iv_left_online = 0x7f0a03a2;
    public static final int iv_level = 0x7f0a03a3;
    public static final int iv_lightOn = 0x7f0a03a4;
    public static final int iv_like = 0x7f0a03a5;
    public static final int iv_line = 0x7f0a03a6;
    public static final int iv_lisheng = 0x7f0a03a7;
    public static final int iv_loading = 0x7f0a03a8;
    public static final int iv_logo = 0x7f0a03a9;
    public static final int iv_look = 0x7f0a03aa;
    public static final int iv_love = 0x7f0a03ab;
    public static final int iv_message_item_rich_pic = 0x7f0a03ac;
    public static final int iv_mid_back = 0x7f0a03ad;
    public static final int iv_mine = 0x7f0a03ae;
    public static final int iv_mode = 0x7f0a03af;
    public static final int iv_more = 0x7f0a03b0;
    public static final int iv_mute = 0x7f0a03b1;
    public static final int iv_name_right = 0x7f0a03b2;
    public static final int iv_new = 0x7f0a03b3;
    public static final int iv_new_gift = 0x7f0a03b4;
    public static final int iv_new_version = 0x7f0a03b5;
    public static final int iv_notice = 0x7f0a03b6;
    public static final int iv_office = 0x7f0a03b7;
    public static final int iv_online = 0x7f0a03b8;
    public static final int iv_online_status = 0x7f0a03b9;
    public static final int iv_open = 0x7f0a03ba;
    public static final int iv_optimum = 0x7f0a03bb;
    public static final int iv_people = 0x7f0a03bc;
    public static final int iv_photo = 0x7f0a03bd;
    public static final int iv_photo_error = 0x7f0a03be;
    public static final int iv_pic = 0x7f0a03bf;
    public static final int iv_pic_time = 0x7f0a03c0;
    public static final int iv_picture_right = 0x7f0a03c1;
    public static final int iv_play = 0x7f0a03c2;
    public static final int iv_prestige = 0x7f0a03c3;
    public static final int iv_progress = 0x7f0a03c4;
    public static final int iv_publish = 0x7f0a03c5;
    public static final int iv_pull_avatar = 0x7f0a03c6;
    public static final int iv_pull_wires_avatar = 0x7f0a03c7;
    /**
     * iv_qiandao1 to iv_qiandao7 fill 0x7f0a03c8 to 0x7f0a03ce with single-digit suffixes, so
     * iv_qiandao1 + (n − 1) gives iv_qiandaon for n from 1 to 7, the same pattern as ll_day1 to
     * ll_day7 further down.
     */
    public static final int iv_qiandao1 = 0x7f0a03c8;
    public static final int iv_qiandao2 = 0x7f0a03c9;
    public static final int iv_qiandao3 = 0x7f0a03ca;
    public static final int iv_qiandao4 = 0x7f0a03cb;
    public static final int iv_qiandao5 = 0x7f0a03cc;
    public static final int iv_qiandao6 = 0x7f0a03cd;
    public static final int iv_qiandao7 = 0x7f0a03ce;
    public static final int iv_rain_top = 0x7f0a03cf;
    public static final int iv_rank = 0x7f0a03d0;
    public static final int iv_real = 0x7f0a03d1;
    public static final int iv_real_people = 0x7f0a03d2;
    public static final int iv_recharge = 0x7f0a03d3;
    public static final int iv_recharge_tip = 0x7f0a03d4;
    public static final int iv_record_again = 0x7f0a03d5;
    public static final int iv_record_icon = 0x7f0a03d6;
    public static final int iv_record_ing = 0x7f0a03d7;
    public static final int iv_record_play = 0x7f0a03d8;
    public static final int iv_record_play_pause = 0x7f0a03d9;
    public static final int iv_record_upload = 0x7f0a03da;
    public static final int iv_recording = 0x7f0a03db;
    public static final int iv_red = 0x7f0a03dc;
    public static final int iv_red_package = 0x7f0a03dd;
    public static final int iv_red_packet = 0x7f0a03de;
    public static final int iv_red_qp = 0x7f0a03df;
    public static final int iv_refresh = 0x7f0a03e0;
    public static final int iv_replay = 0x7f0a03e1;
    public static final int iv_right = 0x7f0a03e2;
    public static final int iv_right_head = 0x7f0a03e3;
    public static final int iv_rotate = 0x7f0a03e4;
    /**
     * iv_round (0x7f0a03e5) and iv_round1 (0x7f0a03e6) are a prefix and its extension. The next
     * value, 0x7f0a03e7, belongs to iv_search, not to a further iv_round name.
     */
    public static final int iv_round = 0x7f0a03e5;
    public static final int iv_round1 = 0x7f0a03e6;
    public static final int iv_search = 0x7f0a03e7;
    public static final int iv_sel_boy = 0x7f0a03e8;
    public static final int iv_sel_girl = 0x7f0a03e9;
    public static final int iv_send = 0x7f0a03ea;
    public static final int iv_sex = 0x7f0a03eb;
    public static final int iv_share = 0x7f0a03ec;
    public static final int iv_shop = 0x7f0a03ed;
    public static final int iv_single = 0x7f0a03ee;
    public static final int iv_small_close_face = 0x7f0a03ef;
    public static final int iv_speaker_control = 0x7f0a03f0;
    public static final int iv_status = 0x7f0a03f1;
    public static final int iv_stop_download = 0x7f0a03f2;
    /**
     * iv_switchCamera (0x7f0a03f3) precedes iv_tab_icon (0x7f0a03f4) because 's' comes before 't'
     * right after 'iv_'. The capital in switchCamera only matters when names share the letters
     * before it.
     */
    public static final int iv_switchCamera = 0x7f0a03f3;
    public static final int iv_tab_icon = 0x7f0a03f4;
    public static final int iv_take_back = 0x7f0a03f5;
    public static final int iv_take_font = 0x7f0a03f6;
    public static final int iv_task = 0x7f0a03f7;
    public static final int iv_team_avatar = 0x7f0a03f8;
    public static final int iv_thumb = 0x7f0a03f9;
    public static final int iv_tip = 0x7f0a03fa;
    public static final int iv_title = 0x7f0a03fb;
    public static final int iv_top = 0x7f0a03fc;
    public static final int iv_tran = 0x7f0a03fd;
    public static final int iv_trend = 0x7f0a03fe;
    public static final int iv_true_avatar = 0x7f0a03ff;
    public static final int iv_type = 0x7f0a0400;
    public static final int iv_url = 0x7f0a0401;
    public static final int iv_user = 0x7f0a0402;
    public static final int iv_version = 0x7f0a0403;
    public static final int iv_video = 0x7f0a0404;
    public static final int iv_video_del = 0x7f0a0405;
    public static final int iv_vip_bg = 0x7f0a0406;
    public static final int iv_vip_per = 0x7f0a0407;
    public static final int iv_voice = 0x7f0a0408;
    public static final int iv_voice_avatar = 0x7f0a0409;
    public static final int iv_voice_control = 0x7f0a040a;
    public static final int iv_voice_middle = 0x7f0a040b;
    /**
     * iv_ysf_message_item_text_reference (0x7f0a040c) precedes iv_ysf_message_product_template
     * (0x7f0a040d) on 'i' against 'p'. iv_zfb (0x7f0a040e) then closes the iv_ names.
     */
    public static final int iv_ysf_message_item_text_reference = 0x7f0a040c;
    public static final int iv_ysf_message_product_template = 0x7f0a040d;
    public static final int iv_zfb = 0x7f0a040e;
    /**
     * jump (0x7f0a040f) is a prefix of jumpToEnd and jumpToStart (0x7f0a0410, 0x7f0a0411), which
     * are ordered 'E' before 'S'.
     */
    public static final int jump = 0x7f0a040f;
    public static final int jumpToEnd = 0x7f0a0410;
    public static final int jumpToStart = 0x7f0a0411;
    public static final int know_btn = 0x7f0a0412;
    public static final int labeled = 0x7f0a0413;
    public static final int largeLabel = 0x7f0a0414;
    /**
     * layout (0x7f0a0415) comes first, then the camel-case names layoutAdd to layoutXf (0x7f0a0416
     * to 0x7f0a042a), then layout_aspect_ratio (0x7f0a042b) and the other layout_ names. layoutAdd
     * precedes layoutAddTalk by the prefix rule.
     */
    public static final int layout = 0x7f0a0415;
    public static final int layoutAdd = 0x7f0a0416;
    public static final int layoutAddTalk = 0x7f0a0417;
    public static final int layoutBack = 0x7f0a0418;
    public static final int layoutCall = 0x7f0a0419;
    public static final int layoutCurTalk = 0x7f0a041a;
    public static final int layoutDownload = 0x7f0a041b;
    public static final int layoutFreeTip = 0x7f0a041c;
    public static final int layoutGround = 0x7f0a041d;
    public static final int layoutGroup = 0x7f0a041e;
    public static final int layoutHead = 0x7f0a041f;
    public static final int layoutInput = 0x7f0a0420;
    public static final int layoutLine = 0x7f0a0421;
    public static final int layoutPager = 0x7f0a0422;
    public static final int layoutParent = 0x7f0a0423;
    public static final int layoutPhoto = 0x7f0a0424;
    public static final int layoutPlayAudio = 0x7f0a0425;
    public static final int layoutPraise = 0x7f0a0426;
    public static final int layoutTalk = 0x7f0a0427;
    public static final int layoutUse = 0x7f0a0428;
    public static final int layoutVedioTip = 0x7f0a0429;
    public static final int layoutXf = 0x7f0a042a;
    public static final int layout_aspect_ratio = 0x7f0a042b;
    public static final int layout_in = 0x7f0a042c;
    public static final int layout_reply = 0x7f0a042d;
    public static final int layout_rotate_wheel = 0x7f0a042e;
    public static final int layout_scale_wheel = 0x7f0a042f;
    public static final int layout_scr_bottom = 0x7f0a0430;
    public static final int layout_surface_view = 0x7f0a0431;
    /**
     * lblVideoFileInfo (0x7f0a0432) precedes lblVideoTimes (0x7f0a0433) because 'F' sorts before
     * 'T' after the shared 'lblVideo'.
     */
    public static final int lblVideoFileInfo = 0x7f0a0432;
    public static final int lblVideoTimes = 0x7f0a0433;
    /**
     * left (0x7f0a0434) is the third constant spelled with these four letters, after LEFT
     * (0x7f0a0014) and Left (0x7f0a0015). Each case form is a separate name with its own value.
     */
    public static final int left = 0x7f0a0434;
    public static final int left_back = 0x7f0a0435;
    public static final int left_data = 0x7f0a0436;
    public static final int left_icon = 0x7f0a0437;
    public static final int left_view = 0x7f0a0438;
    /**
     * Because level and every other field here is a compile-time constant, a class compiled
     * against this one stores 0x7f0a0439 itself. If a value here changes, such a class keeps the
     * old number until it is recompiled.
     */
    public static final int level = 0x7f0a0439;
    public static final int level_bg = 0x7f0a043a;
    public static final int level_card = 0x7f0a043b;
    public static final int level_icon = 0x7f0a043c;
    public static final int level_text = 0x7f0a043d;
    public static final int level_tips = 0x7f0a043e;
    public static final int lin_layouts = 0x7f0a043f;
    public static final int line = 0x7f0a0440;
    /**
     * line (0x7f0a0440), line1 (0x7f0a0441) and line3 (0x7f0a0442) are consecutive, so line1 + 1
     * is line3. linear (0x7f0a0443) comes next because digits sort before lowercase letters.
     */
    public static final int line1 = 0x7f0a0441;
    public static final int line3 = 0x7f0a0442;
    public static final int linear = 0x7f0a0443;
    public static final int listItemLayout = 0x7f0a0444;
    public static final int listMode = 0x7f0a0445;
    public static final int listView = 0x7f0a0446;
    public static final int list_item = 0x7f0a0447;
    public static final int liv_index = 0x7f0a0448;
    public static final int ll = 0x7f0a0449;
    /**
     * ll1 (0x7f0a044a) and ll2 (0x7f0a044b) come before llBar (0x7f0a044c), and the camel-case
     * names through llUploadHead (0x7f0a045a) precede ll_accost (0x7f0a045b), following digits
     * before capitals before '_'.
     */
    public static final int ll1 = 0x7f0a044a;
    public static final int ll2 = 0x7f0a044b;
    public static final int llBar = 0x7f0a044c;
    public static final int llBottom = 0x7f0a044d;
    public static final int llCall = 0x7f0a044e;
    public static final int llContainer = 0x7f0a044f;
    public static final int llFlag = 0x7f0a0450;
    public static final int llGroup = 0x7f0a0451;
    public static final int llHobby = 0x7f0a0452;
    public static final int llLabel = 0x7f0a0453;
    public static final int llLinear = 0x7f0a0454;
    public static final int llMsgCollect = 0x7f0a0455;
    public static final int llMsgHelper = 0x7f0a0456;
    public static final int llMsgKefu = 0x7f0a0457;
    public static final int llPicture = 0x7f0a0458;
    public static final int llProcess = 0x7f0a0459;
    public static final int llUploadHead = 0x7f0a045a;
    public static final int ll_accost = 0x7f0a045b;
    public static final int ll_agree = 0x7f0a045c;
    public static final int ll_attention = 0x7f0a045d;
    public static final int ll_audio = 0x7f0a045e;
    public static final int ll_audio_time = 0x7f0a045f;
    public static final int ll_avatar2 = 0x7f0a0460;
    public static final int ll_base = 0x7f0a0461;
    public static final int ll_bot_0 = 0x7f0a0462;
    public static final int ll_bot_1 = 0x7f0a0463;
    public static final int ll_bot_let = 0x7f0a0464;
    public static final int ll_bottom = 0x7f0a0465;
    public static final int ll_boy = 0x7f0a0466;
    public static final int ll_call_video = 0x7f0a0467;
    public static final int ll_call_video_text = 0x7f0a0468;
    public static final int ll_cancel = 0x7f0a0469;
    public static final int ll_card1 = 0x7f0a046a;
    public static final int ll_card7 = 0x7f0a046b;
    public static final int ll_chat = 0x7f0a046c;
    public static final int ll_code = 0x7f0a046d;
    public static final int ll_coin = 0x7f0a046e;
    public static final int ll_coin1 = 0x7f0a046f;
    public static final int ll_coin7 = 0x7f0a0470;
    public static final int ll_contact_way = 0x7f0a0471;
    public static final int ll_content = 0x7f0a0472;
    public static final int ll_couple_buy = 0x7f0a0473;
    public static final int ll_current_intimacy = 0x7f0a0474;
    /**
     * ll_day1 to ll_day7 fill 0x7f0a0475 to 0x7f0a047b, one per suffix digit, so ll_day1 + (n − 1)
     * gives ll_dayn for n from 1 to 7.
     */
    public static final int ll_day1 = 0x7f0a0475;
    public static final int ll_day2 = 0x7f0a0476;
    public static final int ll_day3 = 0x7f0a0477;
    public static final int ll_day4 = 0x7f0a0478;
    public static final int ll_day5 = 0x7f0a0479;
    public static final int ll_day6 = 0x7f0a047a;
    public static final int ll_day7 = 0x7f0a047b;
    public static final int ll_delete = 0x7f0a047c;
    public static final int ll_desc = 0x7f0a047d;
    public static final int ll_emoji_layout_bottom_parent = 0x7f0a047e;
    public static final int ll_empty = 0x7f0a047f;
    public static final int ll_end = 0x7f0a0480;
    public static final int ll_fans = 0x7f0a0481;
    public static final int ll_free = 0x7f0a0482;
    public static final int ll_friend = 0x7f0a0483;
    public static final int ll_from = 0x7f0a0484;
    public static final int ll_function = 0x7f0a0485;
    public static final int ll_gift = 0x7f0a0486;
    public static final int ll_gift_root = 0x7f0a0487;
    public static final int ll_girl = 0x7f0a0488;
    public static final int ll_girl_tool = 0x7f0a0489;
    public static final int ll_hint = 0x7f0a048a;
    public static final int ll_home_top_item = 0x7f0a048b;
    public static final int ll_info = 0x7f0a048c;
    public static final int ll_intimacy_message = 0x7f0a048d;
    public static final int ll_jb = 0x7f0a048e;
    public static final int ll_level = 0x7f0a048f;
    public static final int ll_like = 0x7f0a0490;
    public static final int ll_load_empty_parent = 0x7f0a0491;
    public static final int ll_load_fail_parent = 0x7f0a0492;
    public static final int ll_login = 0x7f0a0493;
    public static final int ll_love = 0x7f0a0494;
    public static final int ll_manager = 0x7f0a0495;
    public static final int ll_mark_name_container = 0x7f0a0496;
    public static final int ll_markname = 0x7f0a0497;
    public static final int ll_message = 0x7f0a0498;
    public static final int ll_message_fragment_ad = 0x7f0a0499;
    public static final int ll_message_item_detail_parent = 0x7f0a049a;
    public static final int ll_nim_message_item_text_parent = 0x7f0a049b;
    public static final int ll_novip = 0x7f0a049c;
    public static final int ll_num = 0x7f0a049d;
    public static final int ll_num_pop = 0x7f0a049e;
    public static final int ll_online_custom = 0x7f0a049f;
    public static final int ll_online_status = 0x7f0a04a0;
    public static final int ll_operate = 0x7f0a04a1;
    public static final int ll_operation = 0x7f0a04a2;
    public static final int ll_other = 0x7f0a04a3;
    public static final int ll_people = 0x7f0a04a4;
    public static final int ll_people_right = 0x7f0a04a5;
    public static final int ll_point = 0x7f0a04a6;
    public static final int ll_pop = 0x7f0a04a7;
    public static final int ll_praise = 0x7f0a04a8;
    public static final int ll_price = 0x7f0a04a9;
    public static final int ll_privilege = 0x7f0a04aa;
    public static final int ll_progress = 0x7f0a04ab;
    public static final int ll_pull = 0x7f0a04ac;
    public static final int ll_pull_wires = 0x7f0a04ad;
    public static final int ll_put_away = 0x7f0a04ae;
    public static final int ll_random = 0x7f0a04af;
    public static final int ll_record_view = 0x7f0a04b0;
    public static final int ll_recy = 0x7f0a04b1;
    public static final int ll_report = 0x7f0a04b2;
    public static final int ll_root = 0x7f0a04b3;
    public static final int ll_rot = 0x7f0a04b4;
    public static final int ll_sale_rule = 0x7f0a04b5;
    public static final int ll_sale_video = 0x7f0a04b6;
    public static final int ll_sex = 0x7f0a04b7;
    public static final int ll_status = 0x7f0a04b8;
    public static final int ll_sub_info = 0x7f0a04b9;
    public static final int ll_sure = 0x7f0a04ba;
    public static final int ll_tab = 0x7f0a04bb;
    public static final int ll_tab1 = 0x7f0a04bc;
    public static final int ll_tab2 = 0x7f0a04bd;
    public static final int ll_tap = 0x7f0a04be;
    public static final int ll_team = 0x7f0a04bf;
    public static final int ll_team_content = 0x7f0a04c0;
    public static final int ll_tip = 0x7f0a04c1;
    public static final int ll_top = 0x7f0a04c2;
    public static final int ll_top_title = 0x7f0a04c3;
    public static final int ll_video_time = 0x7f0a04c4;
    public static final int ll_voice = 0x7f0a04c5;
    public static final int ll_voice_chat = 0x7f0a04c6;
    public static final int ll_week_card = 0x7f0a04c7;
    public static final int ll_week_sign = 0x7f0a04c8;
    public static final int ll_wx_login = 0x7f0a04c9;
    public static final int ll_ysf_message_item_text_reference = 0x7f0a04ca;
    public static final int ll_ysf_message_product_top_parent = 0x7f0a04cb;
    /**
     * llpop_centor (0x7f0a04cc) and llvip_tip (0x7f0a04cd) come after every ll_ name, ending with
     * ll_ysf_message_product_top_parent (0x7f0a04cb), because '_' sorts before 'p' and 'v'. lly
     * (0x7f0a04ce) and its lly_ extensions come last, since 'y' follows 'v'.
     */
    public static final int llpop_centor = 0x7f0a04cc;
    public static final int llvip_tip = 0x7f0a04cd;
    public static final int lly = 0x7f0a04ce;
    public static final int lly_attention = 0x7f0a04cf;
    public static final int lly_black = 0x7f0a04d0;
    public static final int lly_dialog_operation = 0x7f0a04d1;
    public static final int lly_hide = 0x7f0a04d2;
    public static final int lly_invited_operation = 0x7f0a04d3;
    public static final int lly_report = 0x7f0a04d4;
    /**
     * The four load_more_load_ names take 0x7f0a04d5 to 0x7f0a04d8 in the order complete, end,
     * fail, loading. They precede loading (0x7f0a04d9) because '_' sorts before 'i' at the fifth
     * character.
     */
    public static final int load_more_load_complete_view = 0x7f0a04d5;
    public static final int load_more_load_end_view = 0x7f0a04d6;
    public static final int load_more_load_fail_view = 0x7f0a04d7;
    public static final int load_more_loading_view = 0x7f0a04d8;
    /**
     * loading (0x7f0a04d9), loadingLayout (0x7f0a04da) and the loading_ names follow the order
     * prefix, then capitals, then '_'. loadingLayout and loading_layout are different values,
     * 0x7f0a04da and 0x7f0a04dc.
     */
    public static final int loading = 0x7f0a04d9;
    public static final int loadingLayout = 0x7f0a04da;
    public static final int loading_image = 0x7f0a04db;
    public static final int loading_layout = 0x7f0a04dc;
    public static final int loading_progress = 0x7f0a04dd;
    public static final int loading_text = 0x7f0a04de;
    public static final int local_video_view = 0x7f0a04df;
    public static final int location_bt = 0x7f0a04e0;
    public static final int location_img = 0x7f0a04e1;
    public static final int location_text = 0x7f0a04e2;
    public static final int location_view = 0x7f0a04e3;
    public static final int lock = 0x7f0a04e4;
    public static final int logo_iv = 0x7f0a04e5;
    public static final int longImg = 0x7f0a04e6;
    public static final int lottie = 0x7f0a04e7;
    public static final int lottie_bg = 0x7f0a04e8;
    public static final int lottie_layer_name = 0x7f0a04e9;
    public static final int lottie_refresh = 0x7f0a04ea;
    public static final int ltAddDot = 0x7f0a04eb;
    public static final int lyt_beauty_recover = 0x7f0a04ec;
    /**
     * mail_view_content_layout (0x7f0a04ed) precedes main_bot (0x7f0a04ee) because 'l' comes
     * before 'n' at the fourth character.
     */
    public static final int mail_view_content_layout = 0x7f0a04ed;
    public static final int main_bot = 0x7f0a04ee;
    public static final int mask = 0x7f0a04ef;
    public static final int mask_item = 0x7f0a04f0;
    public static final int masked = 0x7f0a04f1;
    public static final int max_coin = 0x7f0a04f2;
    public static final int media_actions = 0x7f0a04f3;
    public static final int media_image = 0x7f0a04f4;
    public static final int member_list = 0x7f0a04f5;
    /**
     * menu_button (0x7f0a04f6) precedes menu_button_click_layout (0x7f0a04f7) by the prefix rule.
     * Since these names are constant expressions, they can be case labels in one switch, and the
     * compiler rejects two labels with equal values.
     */
    public static final int menu_button = 0x7f0a04f6;
    public static final int menu_button_click_layout = 0x7f0a04f7;
    public static final int menu_crop = 0x7f0a04f8;
    public static final int menu_dialog_items_root = 0x7f0a04f9;
    public static final int menu_loader = 0x7f0a04fa;
    public static final int menu_select_icon = 0x7f0a04fb;
    /**
     * message (0x7f0a04fc) precedes the camel-case names messageActivityBottomLayout to
     * messageListView (0x7f0a04fd to 0x7f0a0500), which in turn precede
     * message_activity_background (0x7f0a0501).
     */
    public static final int message = 0x7f0a04fc;
    public static final int messageActivityBottomLayout = 0x7f0a04fd;
    public static final int messageActivityLayout = 0x7f0a04fe;
    public static final int messageCode = 0x7f0a04ff;
    public static final int messageListView = 0x7f0a0500;
    public static final int message_activity_background = 0x7f0a0501;
    public static final int message_activity_list_view_container = 0x7f0a0502;
    public static final int message_box_overlay = 0x7f0a0503;
    public static final int message_fragment_container = 0x7f0a0504;
    /**
     * The message_item_ names form one sorted run, from message_item_airdrop (0x7f0a0505) to
     * message_item_video_play (0x7f0a0533). Inside it, message_item_body (0x7f0a050e),
     * message_item_body2 (0x7f0a050f) and message_item_body_layout (0x7f0a0510) show a digit
     * sorting before '_'.
     */
    public static final int message_item_airdrop = 0x7f0a0505;
    public static final int message_item_alert = 0x7f0a0506;
    public static final int message_item_audio_container = 0x7f0a0507;
    public static final int message_item_audio_duration = 0x7f0a0508;
    public static final int message_item_audio_playing_animation = 0x7f0a0509;
    public static final int message_item_audio_unread_indicator = 0x7f0a050a;
    public static final int message_item_avchat_content = 0x7f0a050b;
    public static final int message_item_avchat_state = 0x7f0a050c;
    public static final int message_item_avchat_type_img = 0x7f0a050d;
    public static final int message_item_body = 0x7f0a050e;
    public static final int message_item_body2 = 0x7f0a050f;
    public static final int message_item_body_layout = 0x7f0a0510;
    public static final int message_item_container_with_reply_tip = 0x7f0a0511;
    public static final int message_item_content = 0x7f0a0512;
    public static final int message_item_extension = 0x7f0a0513;
    public static final int message_item_extension_layout = 0x7f0a0514;
    public static final int message_item_file_icon_image = 0x7f0a0515;
    public static final int message_item_file_name_label = 0x7f0a0516;
    public static final int message_item_file_status_label = 0x7f0a0517;
    public static final int message_item_img = 0x7f0a0518;
    public static final int message_item_location_address = 0x7f0a0519;
    public static final int message_item_location_image = 0x7f0a051a;
    public static final int message_item_multi_check_box = 0x7f0a051b;
    public static final int message_item_name_icon = 0x7f0a051c;
    public static final int message_item_name_layout = 0x7f0a051d;
    public static final int message_item_nickname = 0x7f0a051e;
    public static final int message_item_notification_label = 0x7f0a051f;
    public static final int message_item_pin = 0x7f0a0520;
    public static final int message_item_portrait_left = 0x7f0a0521;
    public static final int message_item_portrait_right = 0x7f0a0522;
    public static final int message_item_progress = 0x7f0a0523;
    public static final int message_item_red_root = 0x7f0a0524;
    public static final int message_item_reply = 0x7f0a0525;
    public static final int message_item_rich_gif = 0x7f0a0526;
    public static final int message_item_root = 0x7f0a0527;
    public static final int message_item_thumb_cover = 0x7f0a0528;
    public static final int message_item_thumb_progress_bar = 0x7f0a0529;
    public static final int message_item_thumb_progress_cover = 0x7f0a052a;
    public static final int message_item_thumb_progress_text = 0x7f0a052b;
    public static final int message_item_thumb_thumbnail = 0x7f0a052c;
    public static final int message_item_time = 0x7f0a052d;
    public static final int message_item_unsupport_container = 0x7f0a052e;
    public static final int message_item_unsupport_desc = 0x7f0a052f;
    public static final int message_item_unsupport_image = 0x7f0a0530;
    public static final int message_item_unsupport_title = 0x7f0a0531;
    public static final int message_item_user = 0x7f0a0532;
    public static final int message_item_video_play = 0x7f0a0533;
    public static final int message_team_fragment_container = 0x7f0a0534;
    public static final int message_tip_word_recycler_view = 0x7f0a0535;
    public static final int message_tips_label = 0x7f0a0536;
    public static final int messages_list_layout = 0x7f0a0537;
    public static final int mid_cl = 0x7f0a0538;
    public static final int mid_line = 0x7f0a0539;
    /**
     * middle (0x7f0a053a), min (0x7f0a053b) and mini (0x7f0a053c) sort on 'd' against 'n' at the
     * third character, and min is a prefix of mini. minute_pv (0x7f0a053d) follows because 'i'
     * comes before 'u' at the fourth character.
     */
    public static final int middle = 0x7f0a053a;
    public static final int min = 0x7f0a053b;
    public static final int mini = 0x7f0a053c;
    public static final int minute_pv = 0x7f0a053d;
    public static final int mirror = 0x7f0a053e;
    public static final int mojitoView = 0x7f0a053f;
    public static final int month = 0x7f0a0540;
    public static final int month_grid = 0x7f0a0541;
    public static final int month_navigation_bar = 0x7f0a0542;
    public static final int month_navigation_fragment_toggle = 0x7f0a0543;
    public static final int month_navigation_next = 0x7f0a0544;
    public static final int month_navigation_previous = 0x7f0a0545;
    public static final int month_pv = 0x7f0a0546;
    public static final int month_title = 0x7f0a0547;
    public static final int more = 0x7f0a0548;
    public static final int more_root = 0x7f0a0549;
    public static final int motion_base = 0x7f0a054a;
    public static final int msg = 0x7f0a054b;
    public static final int msl_empty_view = 0x7f0a054c;
    public static final int msl_empty_view_tv = 0x7f0a054d;
    /**
     * The mtrl_ names sort by their second word: calendar, then card, child, internal, motion and
     * picker, over 0x7f0a054e to 0x7f0a055d. mtrl_calendar_day_selector_frame precedes
     * mtrl_calendar_days_of_week because '_' sorts before 's'.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a054e;
    public static final int mtrl_calendar_days_of_week = 0x7f0a054f;
    public static final int mtrl_calendar_frame = 0x7f0a0550;
    public static final int mtrl_calendar_main_pane = 0x7f0a0551;
    public static final int mtrl_calendar_months = 0x7f0a0552;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0553;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0554;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0555;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0556;
    public static final int mtrl_child_content_container = 0x7f0a0557;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0558;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0559;
    public static final int mtrl_picker_fullscreen = 0x7f0a055a;
    public static final int mtrl_picker_header = 0x7f0a055b;
    public static final int mtrl_picker_header_selection_text = 0x7f0a055c;
    /**
     * This field ends an unbroken run that starts at ALT (0x7f0a0000). The next field, tv_coin7,
     * is 0x7f0a08e7, a jump of 0x38a (906), so no value below can be worked out from one above.
     */
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a055d;

    /**
     * tv_coin7 (0x7f0a08e7) precedes tv_coin_num (0x7f0a08e8) and tv_coin_title (0x7f0a08e9)
     * because the digit '7' sorts before '_'. From here to the last field, the values again rise
     * by one per name.
     */
    public static final int tv_coin7=0x7f0a08e7;
    public static final int tv_coin_num=0x7f0a08e8;
    public static final int tv_coin_title=0x7f0a08e9;
    public static final int tv_commit=0x7f0a08ea;
    public static final int tv_complete=0x7f0a08eb;
    public static final int tv_condition=0x7f0a08ec;
    public static final int tv_confirm=0x7f0a08ed;
    public static final int tv_contact=0x7f0a08ee;
    public static final int tv_contact_way=0x7f0a08ef;
    public static final int tv_content=0x7f0a08f0;
    /**
     * tv_content (0x7f0a08f0) and tv_content1 to tv_content3 (0x7f0a08f1 to 0x7f0a08f3) are
     * consecutive, so tv_content + n gives tv_contentn for n from 1 to 3.
     */
    public static final int tv_content1=0x7f0a08f1;
    public static final int tv_content2=0x7f0a08f2;
    public static final int tv_content3=0x7f0a08f3;
    public static final int tv_continue=0x7f0a08f4;
    public static final int tv_control=0x7f0a08f5;
    public static final int tv_copy=0x7f0a08f6;
    public static final int tv_cost=0x7f0a08f7;
    public static final int tv_couple_num=0x7f0a08f8;
    public static final int tv_couple_price=0x7f0a08f9;
    public static final int tv_couple_time=0x7f0a08fa;
    /**
     * tv_couple_time (0x7f0a08fa) precedes tv_couples_task_name (0x7f0a08fb) because '_' sorts
     * before 's' at the tenth character.
     */
    public static final int tv_couples_task_name=0x7f0a08fb;
    public static final int tv_current_label=0x7f0a08fc;
    public static final int tv_current_lovers=0x7f0a08fd;
    public static final int tv_current_num=0x7f0a08fe;
    public static final int tv_date_time=0x7f0a08ff;
    public static final int tv_day=0x7f0a0900;
    public static final int tv_day_desc=0x7f0a0901;
    /**
     * tv_del (0x7f0a0902) precedes tv_del_more (0x7f0a0903) by the prefix rule, and both precede
     * tv_delete (0x7f0a0904) because '_' sorts before 'e'. tv_delete then precedes tv_delete_self
     * and tv_delete_text.
     */
    public static final int tv_del=0x7f0a0902;
    public static final int tv_del_more=0x7f0a0903;
    public static final int tv_delete=0x7f0a0904;
    public static final int tv_delete_self=0x7f0a0905;
    public static final int tv_delete_text=0x7f0a0906;
    /**
     * tv_des (0x7f0a0907) is a prefix of tv_desc (0x7f0a0908). They are separate constants one
     * apart, and because both are plain ints, using one in place of the other compiles without
     * complaint.
     */
    public static final int tv_des=0x7f0a0907;
    public static final int tv_desc=0x7f0a0908;
    public static final int tv_detail=0x7f0a0909;
    public static final int tv_discuss_count=0x7f0a090a;
    public static final int tv_down_wheat=0x7f0a090b;
    public static final int tv_duration=0x7f0a090c;
    public static final int tv_edit=0x7f0a090d;
    public static final int tv_edit_info=0x7f0a090e;
    public static final int tv_empty=0x7f0a090f;
    public static final int tv_en_number=0x7f0a0910;
    public static final int tv_end_level=0x7f0a0911;
    public static final int tv_error_tip=0x7f0a0912;
    public static final int tv_event=0x7f0a0913;
    public static final int tv_exchange=0x7f0a0914;
    public static final int tv_exchange_num=0x7f0a0915;
    public static final int tv_exit=0x7f0a0916;
    public static final int tv_face_switch=0x7f0a0917;
    public static final int tv_face_unity=0x7f0a0918;
    public static final int tv_fans=0x7f0a0919;
    public static final int tv_file_name=0x7f0a091a;
    public static final int tv_file_size=0x7f0a091b;
    public static final int tv_first=0x7f0a091c;
    public static final int tv_first_recharge=0x7f0a091d;
    public static final int tv_five=0x7f0a091e;
    public static final int tv_folder_name=0x7f0a091f;
    public static final int tv_form=0x7f0a0920;
    public static final int tv_friend=0x7f0a0921;
    public static final int tv_from=0x7f0a0922;
    public static final int tv_from_age=0x7f0a0923;
    public static final int tv_from_type=0x7f0a0924;
    public static final int tv_game_dice=0x7f0a0925;
    public static final int tv_game_guess=0x7f0a0926;
    public static final int tv_get=0x7f0a0927;
    public static final int tv_get_code=0x7f0a0928;
    public static final int tv_gif=0x7f0a0929;
    public static final int tv_gift=0x7f0a092a;
    public static final int tv_gift_count=0x7f0a092b;
    public static final int tv_gift_name=0x7f0a092c;
    public static final int tv_gift_num=0x7f0a092d;
    public static final int tv_gift_tip=0x7f0a092e;
    public static final int tv_gift_type=0x7f0a092f;
    public static final int tv_gift_vip_setting=0x7f0a0930;
    public static final int tv_girl=0x7f0a0931;
    public static final int tv_gold=0x7f0a0932;
    public static final int tv_hide=0x7f0a0933;
    public static final int tv_hint=0x7f0a0934;
    public static final int tv_hint_text=0x7f0a0935;
    public static final int tv_hit_gift_number=0x7f0a0936;
    public static final int tv_hit_letter=0x7f0a0937;
    public static final int tv_hold_talk=0x7f0a0938;
    public static final int tv_home=0x7f0a0939;
    public static final int tv_hung_up=0x7f0a093a;
    public static final int tv_icon=0x7f0a093b;
    public static final int tv_icon_audit=0x7f0a093c;
    public static final int tv_image_count=0x7f0a093d;
    public static final int tv_image_mime_type=0x7f0a093e;
    /**
     * tv_income (0x7f0a093f), tv_income1 and tv_income2 (0x7f0a0940, 0x7f0a0941) are consecutive.
     * tv_info (0x7f0a0942) follows because 'c' comes before 'f' at the sixth character.
     */
    public static final int tv_income=0x7f0a093f;
    public static final int tv_income1=0x7f0a0940;
    public static final int tv_income2=0x7f0a0941;
    public static final int tv_info=0x7f0a0942;
    public static final int tv_intefral_shop=0x7f0a0943;
    public static final int tv_integral=0x7f0a0944;
    public static final int tv_integral_num=0x7f0a0945;
    public static final int tv_integral_question=0x7f0a0946;
    /**
     * tv_intimacy (0x7f0a0947) precedes its five extensions, _level_tip, _name, _open, _tip and
     * _title (0x7f0a0948 to 0x7f0a094c); _tip precedes _title as its prefix.
     */
    public static final int tv_intimacy=0x7f0a0947;
    public static final int tv_intimacy_level_tip=0x7f0a0948;
    public static final int tv_intimacy_name=0x7f0a0949;
    public static final int tv_intimacy_open=0x7f0a094a;
    public static final int tv_intimacy_tip=0x7f0a094b;
    public static final int tv_intimacy_title=0x7f0a094c;
    public static final int tv_ios_loading_dialog_hint=0x7f0a094d;
    public static final int tv_is_active=0x7f0a094e;
    public static final int tv_is_real=0x7f0a094f;
    public static final int tv_is_self=0x7f0a0950;
    public static final int tv_is_sign=0x7f0a0951;
    public static final int tv_join=0x7f0a0952;
    public static final int tv_label=0x7f0a0953;
    public static final int tv_leave=0x7f0a0954;
    public static final int tv_leave_msg_field_item_name=0x7f0a0955;
    public static final int tv_left=0x7f0a0956;
    public static final int tv_left_title=0x7f0a0957;
    public static final int tv_level=0x7f0a0958;
    public static final int tv_like=0x7f0a0959;
    public static final int tv_like_count=0x7f0a095a;
    public static final int tv_line=0x7f0a095b;
    public static final int tv_lisheng=0x7f0a095c;
    public static final int tv_load_and_fail_message=0x7f0a095d;
    public static final int tv_load_more=0x7f0a095e;
    public static final int tv_loading_dialog_hint=0x7f0a095f;
    public static final int tv_local_tyrant_level=0x7f0a0960;
    public static final int tv_local_tyrant_title=0x7f0a0961;
    public static final int tv_local_tyrant_value=0x7f0a0962;
    public static final int tv_location=0x7f0a0963;
    public static final int tv_location_tip=0x7f0a0964;
    public static final int tv_login=0x7f0a0965;
    public static final int tv_login_help=0x7f0a0966;
    public static final int tv_long_chart=0x7f0a0967;
    public static final int tv_look=0x7f0a0968;
    public static final int tv_look_num=0x7f0a0969;
    public static final int tv_look_times=0x7f0a096a;
    public static final int tv_love=0x7f0a096b;
    public static final int tv_love_normal=0x7f0a096c;
    public static final int tv_manager=0x7f0a096d;
    public static final int tv_mark_name=0x7f0a096e;
    public static final int tv_match_context=0x7f0a096f;
    public static final int tv_match_title=0x7f0a0970;
    public static final int tv_media_num=0x7f0a0971;
    public static final int tv_message=0x7f0a0972;
    public static final int tv_message_item_read_status=0x7f0a0973;
    public static final int tv_message_num=0x7f0a0974;
    public static final int tv_mine=0x7f0a0975;
    public static final int tv_mode=0x7f0a0976;
    public static final int tv_more=0x7f0a0977;
    public static final int tv_msg=0x7f0a0978;
    public static final int tv_msg_empty=0x7f0a0979;
    public static final int tv_msg_error=0x7f0a097a;
    public static final int tv_msg_loading=0x7f0a097b;
    /**
     * tv_musicStatus (0x7f0a097c) precedes tv_musicTime and tv_musicTotal (0x7f0a097d, 0x7f0a097e)
     * because 'S' comes before 'T'; Time then precedes Total on 'i' against 'o'.
     */
    public static final int tv_musicStatus=0x7f0a097c;
    public static final int tv_musicTime=0x7f0a097d;
    public static final int tv_musicTotal=0x7f0a097e;
    public static final int tv_name=0x7f0a097f;
    public static final int tv_name_audit=0x7f0a0980;
    public static final int tv_name_left=0x7f0a0981;
    public static final int tv_name_right=0x7f0a0982;
    public static final int tv_net_error=0x7f0a0983;
    public static final int tv_network=0x7f0a0984;
    public static final int tv_next=0x7f0a0985;
    public static final int tv_nickname=0x7f0a0986;
    public static final int tv_nim_message_item_thumb_button=0x7f0a0987;
    public static final int tv_nim_message_item_url_button=0x7f0a0988;
    public static final int tv_nim_message_item_url_line=0x7f0a0989;
    public static final int tv_no_coin=0x7f0a098a;
    public static final int tv_no_pass=0x7f0a098b;
    public static final int tv_no_team=0x7f0a098c;
    public static final int tv_not_avatar_hint=0x7f0a098d;
    public static final int tv_not_buy=0x7f0a098e;
    public static final int tv_notice=0x7f0a098f;
    public static final int tv_num=0x7f0a0990;
    public static final int tv_num_call=0x7f0a0991;
    public static final int tv_num_chat=0x7f0a0992;
    public static final int tv_number=0x7f0a0993;
    /**
     * The tv_number_ names order their digits as text: _10 (0x7f0a0994), _1314 (0x7f0a0995), _520
     * (0x7f0a0996), _666 (0x7f0a0997), _99 (0x7f0a0998). So _99 has the highest value and _1314
     * sits below _520, and code that expects the values to rise with the numbers in the names gets
     * the wrong order.
     */
    public static final int tv_number_10=0x7f0a0994;
    public static final int tv_number_1314=0x7f0a0995;
    public static final int tv_number_520=0x7f0a0996;
    public static final int tv_number_666=0x7f0a0997;
    public static final int tv_number_99=0x7f0a0998;
    public static final int tv_one=0x7f0a0999;
    public static final int tv_online_custom=0x7f0a099a;
    public static final int tv_online_state=0x7f0a099b;
    public static final int tv_online_status=0x7f0a099c;
    public static final int tv_open=0x7f0a099d;
    public static final int tv_operation=0x7f0a099e;
    public static final int tv_other_phone=0x7f0a099f;
    public static final int tv_party=0x7f0a09a0;
    public static final int tv_pay=0x7f0a09a1;
    /**
     * tv_pay (0x7f0a09a1), tv_pay1 to tv_pay4 (0x7f0a09a2 to 0x7f0a09a5) and tv_pay_title
     * (0x7f0a09a6) are consecutive, so tv_pay + n gives tv_payn for n from 1 to 4. tv_pay_way
     * follows tv_pay_title because 't' comes before 'w'.
     */
    public static final int tv_pay1=0x7f0a09a2;
    public static final int tv_pay2=0x7f0a09a3;
    public static final int tv_pay3=0x7f0a09a4;
    public static final int tv_pay4=0x7f0a09a5;
    public static final int tv_pay_title=0x7f0a09a6;
    public static final int tv_pay_way=0x7f0a09a7;
    public static final int tv_percent=0x7f0a09a8;
    public static final int tv_phone=0x7f0a09a9;
    public static final int tv_photo=0x7f0a09aa;
    public static final int tv_picture=0x7f0a09ab;
    public static final int tv_play_num=0x7f0a09ac;
    public static final int tv_point=0x7f0a09ad;
    public static final int tv_popgift_name=0x7f0a09ae;
    public static final int tv_popgift_text=0x7f0a09af;
    public static final int tv_position=0x7f0a09b0;
    public static final int tv_praise=0x7f0a09b1;
    public static final int tv_price=0x7f0a09b2;
    public static final int tv_price_unit=0x7f0a09b3;
    public static final int tv_progress=0x7f0a09b4;
    public static final int tv_prompt=0x7f0a09b5;
    public static final int tv_pull_content=0x7f0a09b6;
    public static final int tv_pull_time=0x7f0a09b7;
    public static final int tv_pull_title=0x7f0a09b8;
    public static final int tv_pull_wires_content=0x7f0a09b9;
    public static final int tv_pull_wires_time=0x7f0a09ba;
    public static final int tv_pull_wires_title=0x7f0a09bb;
    public static final int tv_put_away=0x7f0a09bc;
    public static final int tv_rank=0x7f0a09bd;
    public static final int tv_rank_tip=0x7f0a09be;
    public static final int tv_read=0x7f0a09bf;
    public static final int tv_real=0x7f0a09c0;
    public static final int tv_real_name=0x7f0a09c1;
    public static final int tv_real_status=0x7f0a09c2;
    public static final int tv_real_tip=0x7f0a09c3;
    public static final int tv_reason=0x7f0a09c4;
    public static final int tv_receive_detail=0x7f0a09c5;
    public static final int tv_received=0x7f0a09c6;
    public static final int tv_recharge=0x7f0a09c7;
    public static final int tv_record_msg=0x7f0a09c8;
    public static final int tv_refresh=0x7f0a09c9;
    public static final int tv_reject=0x7f0a09ca;
    public static final int tv_reply_tip_above_msg=0x7f0a09cb;
    public static final int tv_report=0x7f0a09cc;
    public static final int tv_reset=0x7f0a09cd;
    public static final int tv_reward=0x7f0a09ce;
    public static final int tv_rich=0x7f0a09cf;
    public static final int tv_rich_tip=0x7f0a09d0;
    public static final int tv_rich_vip_setting=0x7f0a09d1;
    public static final int tv_right=0x7f0a09d2;
    public static final int tv_right_title=0x7f0a09d3;
    public static final int tv_rmb=0x7f0a09d4;
    public static final int tv_robot_session_continue=0x7f0a09d5;
    public static final int tv_robot_text=0x7f0a09d6;
    public static final int tv_room_content=0x7f0a09d7;
    public static final int tv_room_name=0x7f0a09d8;
    public static final int tv_sale_tip=0x7f0a09d9;
    public static final int tv_sale_video=0x7f0a09da;
    public static final int tv_save=0x7f0a09db;
    public static final int tv_select=0x7f0a09dc;
    public static final int tv_selected=0x7f0a09dd;
    public static final int tv_self_status=0x7f0a09de;
    public static final int tv_self_tip=0x7f0a09df;
    public static final int tv_send=0x7f0a09e0;
    public static final int tv_send_gift=0x7f0a09e1;
    public static final int tv_send_stories=0x7f0a09e2;
    public static final int tv_session_name=0x7f0a09e3;
    public static final int tv_set_notes=0x7f0a09e4;
    public static final int tv_sex=0x7f0a09e5;
    public static final int tv_share=0x7f0a09e6;
    public static final int tv_share_desc=0x7f0a09e7;
    public static final int tv_share_title=0x7f0a09e8;
    public static final int tv_short_position=0x7f0a09e9;
    public static final int tv_sign=0x7f0a09ea;
    public static final int tv_sign_audit=0x7f0a09eb;
    public static final int tv_sign_day=0x7f0a09ec;
    public static final int tv_sign_desc=0x7f0a09ed;
    public static final int tv_sign_title=0x7f0a09ee;
    public static final int tv_single=0x7f0a09ef;
    public static final int tv_status=0x7f0a09f0;
    /**
     * tv_step_1 to tv_step_4 take 0x7f0a09f1 to 0x7f0a09f4, so tv_step_1 + (n − 1) gives tv_step_n
     * for n from 1 to 4.
     */
    public static final int tv_step_1=0x7f0a09f1;
    public static final int tv_step_2=0x7f0a09f2;
    public static final int tv_step_3=0x7f0a09f3;
    public static final int tv_step_4=0x7f0a09f4;
    public static final int tv_stories=0x7f0a09f5;
    public static final int tv_stories_content=0x7f0a09f6;
    public static final int tv_stories_tip=0x7f0a09f7;
    public static final int tv_sure=0x7f0a09f8;
    public static final int tv_sure1=0x7f0a09f9;
    public static final int tv_sweet=0x7f0a09fa;
    /**
     * tv_t (0x7f0a09fb) precedes tv_tab1 because it is a prefix of it. tv_tab1 and tv_tab2
     * (0x7f0a09fc, 0x7f0a09fd) come before tv_tab_title, since digits sort before '_'.
     */
    public static final int tv_t=0x7f0a09fb;
    public static final int tv_tab1=0x7f0a09fc;
    public static final int tv_tab2=0x7f0a09fd;
    public static final int tv_tab_title=0x7f0a09fe;
    /**
     * tv_tab_title (0x7f0a09fe) and tv_tab_title_dmg (0x7f0a09ff) are a prefix and its extension.
     * The values then cross from 0x7f0a09ff to 0x7f0a0a00 at tv_tag_chat, with only the lower
     * sixteen bits counting up.
     */
    public static final int tv_tab_title_dmg=0x7f0a09ff;
    public static final int tv_tag_chat=0x7f0a0a00;
    public static final int tv_tag_online=0x7f0a0a01;
    public static final int tv_task=0x7f0a0a02;
    public static final int tv_task1=0x7f0a0a03;
    public static final int tv_task2=0x7f0a0a04;
    public static final int tv_task_name=0x7f0a0a05;
    public static final int tv_task_tip=0x7f0a0a06;
    public static final int tv_team_badge=0x7f0a0a07;
    public static final int tv_team_content=0x7f0a0a08;
    public static final int tv_team_name=0x7f0a0a09;
    public static final int tv_team_time=0x7f0a0a0a;
    public static final int tv_teen=0x7f0a0a0b;
    public static final int tv_test=0x7f0a0a0c;
    /**
     * tv_text_acyvrq (0x7f0a0a0d) opens a run of tv_text_ names with six-letter suffixes, sorted
     * alphabetically by suffix and rising by one each. tv_test (0x7f0a0a0c) sorts just before it
     * because 's' comes before 'x' at the sixth character.
     */
    public static final int tv_text_acyvrq=0x7f0a0a0d;
    public static final int tv_text_agjfha=0x7f0a0a0e;
    public static final int tv_text_agmxjs=0x7f0a0a0f;
    public static final int tv_text_agxbhi=0x7f0a0a10;
    public static final int tv_text_ahgbjo=0x7f0a0a11;
    public static final int tv_text_aiivge=0x7f0a0a12;
    public static final int tv_text_ajjyfx=0x7f0a0a13;
    public static final int tv_text_ajyqoz=0x7f0a0a14;
    public static final int tv_text_aksjgu=0x7f0a0a15;
    public static final int tv_text_amcztc=0x7f0a0a16;
    public static final int tv_text_andqcf=0x7f0a0a17;
    public static final int tv_text_anldlb=0x7f0a0a18;
    public static final int tv_text_anlfaq=0x7f0a0a19;
    public static final int tv_text_anzhjb=0x7f0a0a1a;
    public static final int tv_text_aoownj=0x7f0a0a1b;
    public static final int tv_text_aqytdj=0x7f0a0a1c;
    public static final int tv_text_assfws=0x7f0a0a1d;
    public static final int tv_text_auhnxd=0x7f0a0a1e;
    public static final int tv_text_aukmtz=0x7f0a0a1f;
    public static final int tv_text_avetxc=0x7f0a0a20;
    public static final int tv_text_awehwx=0x7f0a0a21;
    public static final int tv_text_awvhgx=0x7f0a0a22;
    public static final int tv_text_axpdxy=0x7f0a0a23;
    public static final int tv_text_aymcnn=0x7f0a0a24;
    public static final int tv_text_azfksl=0x7f0a0a25;
    public static final int tv_text_aznlfm=0x7f0a0a26;
    /**
     * The first suffix letter moves from 'a' to 'b' here: tv_text_aznlfm holds 0x7f0a0a26 and
     * tv_text_bclkmc holds 0x7f0a0a27. The whole run is one alphabetical list, with no break
     * between letter groups.
     */
    public static final int tv_text_bclkmc=0x7f0a0a27;
    public static final int tv_text_bdfdmb=0x7f0a0a28;
    public static final int tv_text_bdpdhn=0x7f0a0a29;
    public static final int tv_text_bgqgwu=0x7f0a0a2a;
    public static final int tv_text_bjaoyk=0x7f0a0a2b;
    public static final int tv_text_bkiaun=0x7f0a0a2c;
    public static final int tv_text_bmgzrp=0x7f0a0a2d;
    public static final int tv_text_bmiocb=0x7f0a0a2e;
    public static final int tv_text_bmuwgs=0x7f0a0a2f;
    public static final int tv_text_bnmobs=0x7f0a0a30;
    public static final int tv_text_bqsufr=0x7f0a0a31;
    public static final int tv_text_brtork=0x7f0a0a32;
    public static final int tv_text_bsaboj=0x7f0a0a33;
    public static final int tv_text_buyurk=0x7f0a0a34;
    public static final int tv_text_byyeqr=0x7f0a0a35;
    public static final int tv_text_bzjaww=0x7f0a0a36;
    /**
     * tv_text_caplij (0x7f0a0a37) begins the suffixes that start with 'c'. Within that group,
     * cxcglj, cxlmok, cxsubg and cxzxic (0x7f0a0a46 to 0x7f0a0a49) are ordered by their third
     * letter: c, l, s, z.
     */
    public static final int tv_text_caplij=0x7f0a0a37;
    public static final int tv_text_cazkgz=0x7f0a0a38;
    public static final int tv_text_cdfmos=0x7f0a0a39;
    public static final int tv_text_cdtges=0x7f0a0a3a;
    public static final int tv_text_cffkbe=0x7f0a0a3b;
    public static final int tv_text_cfhgcn=0x7f0a0a3c;
    public static final int tv_text_cgrvjs=0x7f0a0a3d;
    public static final int tv_text_chmaix=0x7f0a0a3e;
    public static final int tv_text_cigoze=0x7f0a0a3f;
    public static final int tv_text_clzrcu=0x7f0a0a40;
    public static final int tv_text_cnrtgw=0x7f0a0a41;
    public static final int tv_text_cnysdh=0x7f0a0a42;
    public static final int tv_text_cozamf=0x7f0a0a43;
    public static final int tv_text_csfnuo=0x7f0a0a44;
    public static final int tv_text_ctjicc=0x7f0a0a45;
    public static final int tv_text_cxcglj=0x7f0a0a46;
    public static final int tv_text_cxlmok=0x7f0a0a47;
    public static final int tv_text_cxsubg=0x7f0a0a48;
    public static final int tv_text_cxzxic=0x7f0a0a49;
    public static final int tv_text_cziral=0x7f0a0a4a;
    /**
     * tv_text_dboown (0x7f0a0a4b) follows tv_text_cziral (0x7f0a0a4a) to start the 'd' suffixes.
     * Later, dpbamu, dpgujp and dpknxo (0x7f0a0a58 to 0x7f0a0a5a) show the third letter deciding
     * once the first two match.
     */
    public static final int tv_text_dboown=0x7f0a0a4b;
    public static final int tv_text_dcaxcx=0x7f0a0a4c;
    public static final int tv_text_dcdqfl=0x7f0a0a4d;
    public static final int tv_text_ddwpgu=0x7f0a0a4e;
    public static final int tv_text_deerib=0x7f0a0a4f;
    public static final int tv_text_dfozyy=0x7f0a0a50;
    public static final int tv_text_dfvcuz=0x7f0a0a51;
    public static final int tv_text_dgmgik=0x7f0a0a52;
    public static final int tv_text_dhiare=0x7f0a0a53;
    public static final int tv_text_diuaxy=0x7f0a0a54;
    public static final int tv_text_dloqnc=0x7f0a0a55;
    public static final int tv_text_dmjbka=0x7f0a0a56;
    public static final int tv_text_dmvwun=0x7f0a0a57;
    public static final int tv_text_dpbamu=0x7f0a0a58;
    public static final int tv_text_dpgujp=0x7f0a0a59;
    public static final int tv_text_dpknxo=0x7f0a0a5a;
    public static final int tv_text_dqfjob=0x7f0a0a5b;
    public static final int tv_text_drkjmo=0x7f0a0a5c;
    public static final int tv_text_dscmnp=0x7f0a0a5d;
    public static final int tv_text_dtuwqz=0x7f0a0a5e;
    public static final int tv_text_dvrkhm=0x7f0a0a5f;
    public static final int tv_text_dwdqxr=0x7f0a0a60;
    public static final int tv_text_dxbluk=0x7f0a0a61;
    public static final int tv_text_dyfplj=0x7f0a0a62;
    public static final int tv_text_dyupfk=0x7f0a0a63;
    public static final int tv_text_dyxcel=0x7f0a0a64;
    /**
     * tv_text_ecgdqw (0x7f0a0a65) begins the 'e' suffixes. elrjvy and elrunv (0x7f0a0a71,
     * 0x7f0a0a72) share their first three letters and part on 'j' against 'u'.
     */
    public static final int tv_text_ecgdqw=0x7f0a0a65;
    public static final int tv_text_edqzwl=0x7f0a0a66;
    public static final int tv_text_edunsl=0x7f0a0a67;
    public static final int tv_text_efobak=0x7f0a0a68;
    public static final int tv_text_ejajbk=0x7f0a0a69;
    public static final int tv_text_ejmlua=0x7f0a0a6a;
    public static final int tv_text_ejudlt=0x7f0a0a6b;
    public static final int tv_text_ejvcrv=0x7f0a0a6c;
    public static final int tv_text_ekcvfu=0x7f0a0a6d;
    public static final int tv_text_eksvao=0x7f0a0a6e;
    public static final int tv_text_ekwtmp=0x7f0a0a6f;
    public static final int tv_text_eljbhg=0x7f0a0a70;
    public static final int tv_text_elrjvy=0x7f0a0a71;
    public static final int tv_text_elrunv=0x7f0a0a72;
    public static final int tv_text_elultj=0x7f0a0a73;
    public static final int tv_text_elxkfz=0x7f0a0a74;
    public static final int tv_text_enbgwv=0x7f0a0a75;
    public static final int tv_text_enzolw=0x7f0a0a76;
    public static final int tv_text_eqgdvw=0x7f0a0a77;
    public static final int tv_text_equiqi=0x7f0a0a78;
    public static final int tv_text_ererrk=0x7f0a0a79;
    public static final int tv_text_espise=0x7f0a0a7a;
    public static final int tv_text_euvvkm=0x7f0a0a7b;
    public static final int tv_text_evxzge=0x7f0a0a7c;
    public static final int tv_text_ewqlpv=0x7f0a0a7d;
    public static final int tv_text_exksgq=0x7f0a0a7e;
    public static final int tv_text_eyabys=0x7f0a0a7f;
    public static final int tv_text_eymbmd=0x7f0a0a80;
    public static final int tv_text_eynnen=0x7f0a0a81;
    /**
     * tv_text_falakw (0x7f0a0a82) begins the 'f' suffixes. fiufzo (0x7f0a0a8a) precedes fiwfxu
     * (0x7f0a0a8b) on 'u' against 'w' at the third letter.
     */
    public static final int tv_text_falakw=0x7f0a0a82;
    public static final int tv_text_fbirsw=0x7f0a0a83;
    public static final int tv_text_fboutb=0x7f0a0a84;
    public static final int tv_text_fccoei=0x7f0a0a85;
    public static final int tv_text_fcweoq=0x7f0a0a86;
    public static final int tv_text_fddifc=0x7f0a0a87;
    public static final int tv_text_fgyxkp=0x7f0a0a88;
    public static final int tv_text_fhkmmb=0x7f0a0a89;
    public static final int tv_text_fiufzo=0x7f0a0a8a;
    public static final int tv_text_fiwfxu=0x7f0a0a8b;
    public static final int tv_text_fjhjpc=0x7f0a0a8c;
    public static final int tv_text_fjjkob=0x7f0a0a8d;
    public static final int tv_text_fjrgew=0x7f0a0a8e;
    /**
     * This field holds 0x7f0a0a8f, the highest value in the class, which is 2,131,364,495 in
     * decimal. ALT at 0x7f0a0000 is 2,131,361,792, so every value lies in that band and stays
     * positive, below Integer.MAX_VALUE (0x7fffffff).
     */
    public static final int tv_text_fndaax=0x7f0a0a8f;
}
