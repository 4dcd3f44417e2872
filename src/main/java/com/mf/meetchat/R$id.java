package com.mf.meetchat;

/**
 * Holds one int id per view or layout identifier. Each value splits as 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x0a shared by every field here, and a 16-bit entry index. For example,
 * 0x7f0a0078 gives package 0x7f, type 0x0a and entry 0x0078 = 120. The numbers must match the
 * entries of the packaged resource table. If one is changed here alone, findViewById and similar
 * lookups resolve to a different view or to none. The fields are static final int constants, so
 * Java copies their values into every class that reads them. A new value only reaches those
 * classes once they are recompiled too.
 */
public final class R$id {
    /**
     * This field is declared first but is not the first entry. Its index 0x0078 sits between
     * aligned (0x0077) and all_price (0x0079), because indices follow the sorted names, not the
     * order of declaration. Moving a declaration in this file changes no value.
     */
    public static final int all = 0x7f0a0078;
    /**
     * Entry 0x0000 starts the run. Names are sorted by character code, so every upper-case name
     * (A–Z) gets an index before any lower-case one. That is why ALT through ZFACE_STROKE fill
     * 0x0000–0x002c and accelerate follows at 0x002d.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BLOCK = 0x7f0a0001;
    public static final int BOTH = 0x7f0a0002;
    public static final int BOTTOM = 0x7f0a0003;
    public static final int BOTTOM_END = 0x7f0a0004;
    public static final int BOTTOM_START = 0x7f0a0005;
    public static final int Backward = 0x7f0a0006;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0007;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0008;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0009;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000a;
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
     * LEFT and Left are separate fields, since Java names are case-sensitive. They are two ids
     * (0x0014 and 0x0015) and cannot be swapped for each other.
     */
    public static final int LEFT = 0x7f0a0014;
    public static final int Left = 0x7f0a0015;
    public static final int META = 0x7f0a0016;
    public static final int MatchLayout = 0x7f0a0017;
    public static final int NONE = 0x7f0a0018;
    public static final int NORMAL = 0x7f0a0019;
    public static final int NO_DEBUG = 0x7f0a001a;
    /**
     * RIGHT (0x001b) and Right (0x001c) differ only in case but carry different ids. A view given
     * one is not found by the other.
     */
    public static final int RIGHT = 0x7f0a001b;
    public static final int Right = 0x7f0a001c;
    public static final int SELECT = 0x7f0a001d;
    public static final int SHIFT = 0x7f0a001e;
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
    /**
     * Top (0x0029) is not TOP (0x0025). Under character-code order all of TOP, TOP_END, TOP_START
     * and TRIANGLE sort before Top.
     */
    public static final int Top = 0x7f0a0029;
    public static final int Translate = 0x7f0a002a;
    public static final int ZFACE_FILL = 0x7f0a002b;
    public static final int ZFACE_STROKE = 0x7f0a002c;
    public static final int accelerate = 0x7f0a002d;
    public static final int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The numbered accessibility_custom_action ids follow string order, not numeric order. The
     * suffix therefore cannot be turned into an id by adding it to _0. For example, _0 is 0x002f
     * and _1 is 0x0030, but _2 is 0x003b, not 0x0031.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002f;
    public static final int accessibility_custom_action_1 = 0x7f0a0030;
    /**
     * Suffix 10 comes right after 1 because "10" sorts before "2". Suffixes 10–19 take
     * 0x0031–0x003a.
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
     * Suffix 2 lands after 19 at 0x003b, and then 20–29 follow. Likewise 3 comes after 29, and 30
     * and 31 before 4. The last one, suffix 9, ends the run at 0x004e. That gives 32 ids in a
     * gap-free range from 0x002f to 0x004e.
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
    public static final int accost_btn = 0x7f0a004f;
    public static final int accost_setting_empty = 0x7f0a0050;
    public static final int accost_sw_ycgrzy = 0x7f0a0051;
    public static final int accost_ycgr_context = 0x7f0a0052;
    public static final int accost_ycgr_title = 0x7f0a0053;
    public static final int accost_ycgrzydjzzs = 0x7f0a0054;
    public static final int action0 = 0x7f0a0055;
    public static final int action_bar = 0x7f0a0056;
    public static final int action_bar_activity_content = 0x7f0a0057;
    public static final int action_bar_container = 0x7f0a0058;
    public static final int action_bar_right_clickable_text = 0x7f0a0059;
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
    public static final int actionbar_menu = 0x7f0a006b;
    public static final int actions = 0x7f0a006c;
    public static final int actionsLayout = 0x7f0a006d;
    public static final int actionsLayoutRl = 0x7f0a006e;
    public static final int actions_page_indicator = 0x7f0a006f;
    public static final int activity_chooser_view_content = 0x7f0a0070;
    public static final int activity_icon = 0x7f0a0071;
    public static final int activity_work_sheet_image = 0x7f0a0072;
    /**
     * Lower-case names resume strict sorted order from here, with one index per name and no gaps.
     */
    public static final int add = 0x7f0a0073;
    public static final int add_record = 0x7f0a0074;
    public static final int agree = 0x7f0a0075;
    public static final int alertTitle = 0x7f0a0076;
    public static final int aligned = 0x7f0a0077;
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
    public static final int app_bar_layout = 0x7f0a0086;
    public static final int appbarlayout = 0x7f0a0087;
    public static final int ar_top_hint = 0x7f0a0088;
    public static final int asConfigured = 0x7f0a0089;
    public static final int async = 0x7f0a008a;
    public static final int audioRecord = 0x7f0a008b;
    public static final int audioTextSwitchLayout = 0x7f0a008c;
    public static final int audio_lottie = 0x7f0a008d;
    public static final int audio_time = 0x7f0a008e;
    public static final int audit_audio_msg = 0x7f0a008f;
    public static final int audit_icon_msg = 0x7f0a0090;
    public static final int auto = 0x7f0a0091;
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
    public static final int back = 0x7f0a009f;
    public static final int background = 0x7f0a00a0;
    public static final int backgroundView = 0x7f0a00a1;
    public static final int banner = 0x7f0a00a2;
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
    public static final int bgMessageListView = 0x7f0a00ae;
    public static final int bg_frame = 0x7f0a00af;
    public static final int bg_pic = 0x7f0a00b0;
    public static final int bg_view = 0x7f0a00b1;
    public static final int bg_view2 = 0x7f0a00b2;
    public static final int bir = 0x7f0a00b3;
    public static final int blocking = 0x7f0a00b4;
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
    /**
     * This is the third field that reads as bottom, next to BOTTOM (0x0003) and Bottom (0x000b).
     * All three are distinct ids, so a lookup must use the exact name the view was declared with.
     */
    public static final int bottom = 0x7f0a00c0;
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
    public static final int cancel = 0x7f0a00fa;
    public static final int cancelBtn = 0x7f0a00fb;
    public static final int cancel_action = 0x7f0a00fc;
    public static final int cancel_btn = 0x7f0a00fd;
    public static final int cancel_button = 0x7f0a00fe;
    public static final int capture_layout = 0x7f0a00ff;
    public static final int carrousel = 0x7f0a0100;
    public static final int cbAll = 0x7f0a0101;
    public static final int cbChild = 0x7f0a0102;
    public static final int cb_check = 0x7f0a0103;
    public static final int cb_origin = 0x7f0a0104;
    public static final int cb_original = 0x7f0a0105;
    /**
     * center (0x0106) is not Center (0x000d). The lower-case forms center_horizontal and
     * center_vertical sort next to it, not next to Center.
     */
    public static final int center = 0x7f0a0106;
    public static final int center_container = 0x7f0a0107;
    public static final int center_horizontal = 0x7f0a0108;
    public static final int center_marker = 0x7f0a0109;
    public static final int center_vertical = 0x7f0a010a;
    public static final int cf_title = 0x7f0a010b;
    public static final int chain = 0x7f0a010c;
    public static final int chains = 0x7f0a010d;
    public static final int chat = 0x7f0a010e;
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
    public static final int checkbox = 0x7f0a011d;
    public static final int checkbox2 = 0x7f0a011e;
    public static final int checked = 0x7f0a011f;
    public static final int chip = 0x7f0a0120;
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
    public static final int cl_ycgrzydjzzs = 0x7f0a015a;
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
    public static final int contact_select_area_grid = 0x7f0a017a;
    public static final int contact_select_area_head = 0x7f0a017b;
    public static final int contact_select_area_image = 0x7f0a017c;
    public static final int contact_select_back = 0x7f0a017d;
    public static final int contactsLayout = 0x7f0a017e;
    public static final int contacts_item_desc = 0x7f0a017f;
    public static final int contacts_item_head = 0x7f0a0180;
    public static final int contacts_item_name = 0x7f0a0181;
    public static final int contacts_item_name_layout = 0x7f0a0182;
    public static final int contacts_item_time = 0x7f0a0183;
    public static final int container = 0x7f0a0184;
    public static final int container_snapshot = 0x7f0a0185;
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
    public static final int dataBinding = 0x7f0a01a4;
    public static final int data_list = 0x7f0a01a5;
    public static final int date_picker_actions = 0x7f0a01a6;
    public static final int date_tip = 0x7f0a01a7;
    public static final int day = 0x7f0a01a8;
    public static final int day_pv = 0x7f0a01a9;
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a01aa;
    public static final int decelerate = 0x7f0a01ab;
    public static final int decelerateAndComplete = 0x7f0a01ac;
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
    public static final int disableHome = 0x7f0a01c1;
    public static final int disablePostScroll = 0x7f0a01c2;
    public static final int disableScroll = 0x7f0a01c3;
    public static final int discussion_name = 0x7f0a01c4;
    public static final int divider = 0x7f0a01c5;
    public static final int divider_line = 0x7f0a01c6;
    public static final int dots = 0x7f0a01c7;
    public static final int down = 0x7f0a01c8;
    /**
     * This is the highest entry shown, index 0x01c9 = 457. Together with entry 0x0000 that makes
     * 458 fields, one per index with no repeats. Any new name shifts the index of every name that
     * sorts after it, which is one more reason callers must be recompiled along with this class.
     */
    public static final int downloadProgressBackground = 0x7f0a01c9;
}
