package com.melverix.mine;

/**
 * Integer constants that name view and resource identifiers.
 */
public final class R$id {
  /**
   * Each constant is a static final int with a constant initializer, so Java copies its value into
   * every class that reads it. If a value changes, every class that uses it must be rebuilt, or it
   * keeps the old number. These constants also work as switch case labels. Every value shares the
   * top byte 0x7f, which Android's package, type and entry layout uses for the app's own package.
   * The middle byte 0x0a is also the same throughout, so only the low 16 bits tell entries apart.
   * Names are sorted in ASCII order, with uppercase letters before lowercase, and the values rise
   * in the same order. Because the value follows the name's sort position, compare ids by name and
   * never by a literal or an offset.
   */
  public static final int BLOCK=0x7f0a0001;
  public static final int BOTH=0x7f0a0002;
  public static final int BOTTOM=0x7f0a0003;
  public static final int BOTTOM_END=0x7f0a0004;
  public static final int BOTTOM_START=0x7f0a0005;
  /**
   * Backward comes after BOTTOM_START because 'O' (0x4F) sorts before 'a' (0x61), so this name is
   * placed by its second letter.
   */
  public static final int Backward=0x7f0a0006;
  public static final int BaseQuickAdapter_databinding_support=0x7f0a0007;
  public static final int BaseQuickAdapter_dragging_support=0x7f0a0008;
  public static final int BaseQuickAdapter_swiping_support=0x7f0a0009;
  public static final int BaseQuickAdapter_viewholder_support=0x7f0a000a;
  /**
   * Bottom, BOTTOM (0x7f0a0003) and bottom (0x7f0a00c0) differ only in case, but each has its own
   * value. A view tagged with one will not match a lookup by another.
   */
  public static final int Bottom=0x7f0a000b;
  /**
   * Center and center (0x7f0a0106) are separate ids, so a match on one never matches the other.
   */
  public static final int Center=0x7f0a000d;
  public static final int Clear=0x7f0a000e;
  /**
   * FILL, fill (0x7f0a022a) and filled (0x7f0a0230) are three separate ids, and none stands in for
   * another.
   */
  public static final int FILL=0x7f0a000f;
  public static final int FixedBehind=0x7f0a0011;
  public static final int FixedFront=0x7f0a0012;
  public static final int Forward=0x7f0a0013;
  /**
   * LEFT (0x7f0a0014) and Left (0x7f0a0015) are adjacent, distinct values. Choosing the wrong case
   * still compiles but picks a different id.
   */
  public static final int LEFT=0x7f0a0014;
  public static final int Left=0x7f0a0015;
  public static final int MatchLayout=0x7f0a0017;
  public static final int NONE=0x7f0a0018;
  public static final int NORMAL=0x7f0a0019;
  public static final int NO_DEBUG=0x7f0a001a;
  /**
   * RIGHT (0x7f0a001b) and Right (0x7f0a001c) follow the same rule: they have the same spelling, a
   * different case and a different value.
   */
  public static final int RIGHT=0x7f0a001b;
  public static final int Right=0x7f0a001c;
  public static final int SELECT=0x7f0a001d;
  public static final int SHOW_ALL=0x7f0a001f;
  public static final int SHOW_PATH=0x7f0a0020;
  public static final int SHOW_PROGRESS=0x7f0a0021;
  public static final int STROKE=0x7f0a0022;
  public static final int Scale=0x7f0a0024;
  /**
   * TOP (0x7f0a0025) and Top (0x7f0a0029) are distinct. TOP_END and TOP_START sort between them
   * because '_' (0x5F) comes after 'O' and before 'o'.
   */
  public static final int TOP=0x7f0a0025;
  public static final int TOP_END=0x7f0a0026;
  public static final int TOP_START=0x7f0a0027;
  public static final int TRIANGLE=0x7f0a0028;
  public static final int Top=0x7f0a0029;
  public static final int Translate=0x7f0a002a;
  public static final int ZFACE_FILL=0x7f0a002b;
  public static final int ZFACE_STROKE=0x7f0a002c;
  /**
   * This is the first constant whose name starts with a lowercase letter. Everything above it
   * sorts ahead by ASCII case order.
   */
  public static final int accelerate=0x7f0a002d;
  public static final int accessibility_action_clickable_span=0x7f0a002e;
  /**
   * The numbered custom actions are sorted as text, not as numbers. So action N is not action_0
   * plus N: action_0 is 0x7f0a002f and action_1 is 0x7f0a0030, but action_2 is 0x7f0a003b. Look up
   * each index by its own name.
   */
  public static final int accessibility_custom_action_0=0x7f0a002f;
  public static final int accessibility_custom_action_1=0x7f0a0030;
  /**
   * Ten sorts directly after 1 because "10" is less than "2" as text. That is why it takes
   * 0x7f0a0031, the value a numeric order would give to action_2.
   */
  public static final int accessibility_custom_action_10=0x7f0a0031;
  public static final int accessibility_custom_action_11=0x7f0a0032;
  public static final int accessibility_custom_action_12=0x7f0a0033;
  public static final int accessibility_custom_action_13=0x7f0a0034;
  public static final int accessibility_custom_action_14=0x7f0a0035;
  public static final int accessibility_custom_action_15=0x7f0a0036;
  public static final int accessibility_custom_action_16=0x7f0a0037;
  public static final int accessibility_custom_action_17=0x7f0a0038;
  public static final int accessibility_custom_action_18=0x7f0a0039;
  public static final int accessibility_custom_action_19=0x7f0a003a;
  /**
   * This is the first value after the whole 1x and 10..19 run. Index 2 lands at 0x7f0a003b, eleven
   * past action_1.
   */
  public static final int accessibility_custom_action_2=0x7f0a003b;
  public static final int accessibility_custom_action_20=0x7f0a003c;
  public static final int accessibility_custom_action_21=0x7f0a003d;
  public static final int accessibility_custom_action_22=0x7f0a003e;
  public static final int accessibility_custom_action_23=0x7f0a003f;
  public static final int accessibility_custom_action_24=0x7f0a0040;
  public static final int accessibility_custom_action_25=0x7f0a0041;
  public static final int accessibility_custom_action_26=0x7f0a0042;
  public static final int accessibility_custom_action_27=0x7f0a0043;
  public static final int accessibility_custom_action_28=0x7f0a0044;
  public static final int accessibility_custom_action_29=0x7f0a0045;
  public static final int accessibility_custom_action_3=0x7f0a0046;
  /**
   * Index 30 sorts between 3 and 4, so the value 0x7f0a0047 sits in the middle of the single-digit
   * run.
   */
  public static final int accessibility_custom_action_30=0x7f0a0047;
  public static final int accessibility_custom_action_31=0x7f0a0048;
  public static final int accessibility_custom_action_4=0x7f0a0049;
  public static final int accessibility_custom_action_5=0x7f0a004a;
  public static final int accessibility_custom_action_6=0x7f0a004b;
  public static final int accessibility_custom_action_7=0x7f0a004c;
  public static final int accessibility_custom_action_8=0x7f0a004d;
  public static final int accessibility_custom_action_9=0x7f0a004e;
  public static final int accost_btn=0x7f0a004f;
  public static final int accost_setting_empty;
  public static final int accost_sw_ycgrzy;
  public static final int accost_ycgr_context=0x7f0a0052;
  public static final int accost_ycgr_title=0x7f0a0053;
  public static final int accost_ycgrzydjzzs;
  public static final int action0=0x7f0a0055;
  public static final int action_bar=0x7f0a0056;
  public static final int action_bar_activity_content=0x7f0a0057;
  public static final int action_bar_container=0x7f0a0058;
  public static final int action_bar_right_clickable_text=0x7f0a0059;
  public static final int action_bar_right_clickable_textview=0x7f0a005a;
  public static final int action_bar_root=0x7f0a005b;
  public static final int action_bar_spinner=0x7f0a005c;
  public static final int action_bar_subtitle=0x7f0a005d;
  public static final int action_bar_title=0x7f0a005e;
  public static final int action_container=0x7f0a005f;
  public static final int action_context_bar=0x7f0a0060;
  public static final int action_divider=0x7f0a0061;
  public static final int action_image=0x7f0a0062;
  public static final int action_list_trigger_button=0x7f0a0063;
  public static final int action_menu_divider=0x7f0a0064;
  public static final int action_menu_presenter=0x7f0a0065;
  public static final int action_mode_bar=0x7f0a0066;
  public static final int action_mode_bar_stub=0x7f0a0067;
  public static final int action_mode_close_button=0x7f0a0068;
  public static final int action_search=0x7f0a0069;
  public static final int action_text=0x7f0a006a;
  public static final int actionbar_menu=0x7f0a006b;
  public static final int actions=0x7f0a006c;
  public static final int actionsLayout=0x7f0a006d;
  public static final int actionsLayoutRl=0x7f0a006e;
  public static final int actions_page_indicator=0x7f0a006f;
  public static final int activity_chooser_view_content=0x7f0a0070;
  public static final int activity_work_sheet_image=0x7f0a0072;
  public static final int add;
  public static final int add_record;
  public static final int agree;
  public static final int alertTitle=0x7f0a0076;
  public static final int aligned=0x7f0a0077;
  public static final int alphabet=0x7f0a007a;
  public static final int always=0x7f0a007b;
  public static final int animateToEnd=0x7f0a007d;
  public static final int animateToStart=0x7f0a007e;
  public static final int animation_view;
  public static final int announce_content=0x7f0a0081;
  public static final int announce_create_time=0x7f0a0082;
  public static final int announce_title=0x7f0a0083;
  public static final int any=0x7f0a0085;
  public static final int app_bar_layout;
  public static final int ar_top_hint;
  public static final int asConfigured=0x7f0a0089;
  public static final int async=0x7f0a008a;
  public static final int audioRecord=0x7f0a008b;
  public static final int audioTextSwitchLayout=0x7f0a008c;
  public static final int audio_lottie=0x7f0a008d;
  public static final int audio_time;
  public static final int audit_audio_msg;
  public static final int audit_icon_msg;
  public static final int auto=0x7f0a0091;
  public static final int autoComplete=0x7f0a0092;
  public static final int autoCompleteToEnd=0x7f0a0093;
  public static final int autoCompleteToStart=0x7f0a0094;
  public static final int automatic=0x7f0a0095;
  public static final int back;
  public static final int background=0x7f0a00a0;
  public static final int backgroundView=0x7f0a00a1;
  public static final int banner;
  public static final int banner_data_key=0x7f0a00a3;
  public static final int banner_pos_key=0x7f0a00a4;
  public static final int base_popup_content_root=0x7f0a00a6;
  public static final int base_tool_bar=0x7f0a00a8;
  public static final int baseline=0x7f0a00a9;
  public static final int beginning=0x7f0a00ab;
  public static final int bezierBannerView=0x7f0a00ac;
  public static final int bg=0x7f0a00ad;
  public static final int bg_pic=0x7f0a00b0;
  public static final int bg_view;
  public static final int bg_view2;
  public static final int bir=0x7f0a00b3;
  public static final int blocking=0x7f0a00b4;
  public static final int bot_bg;
  public static final int bot_btn;
  public static final int bot_cons;
  /**
   * bot_line, bottomLine (0x7f0a00c2), bottom_line (0x7f0a00c6) and bottom_divider_line
   * (0x7f0a00c5) are four separate ids. A layout that uses one is not found by a lookup on
   * another.
   */
  public static final int bot_line=0x7f0a00bb;
  public static final int bot_link;
  public static final int bot_pic=0x7f0a00bd;
  public static final int bot_tip;
  public static final int bot_view;
  public static final int bottom=0x7f0a00c0;
  /**
   * bottomLine sorts before bottom_bar because 'L' (0x4C) comes before '_' (0x5F).
   */
  public static final int bottomLine=0x7f0a00c2;
  public static final int bottom_bar=0x7f0a00c3;
  public static final int bottom_container=0x7f0a00c4;

  public static final int bottom_divider_line=0x7f0a00c5;
  public static final int bottom_line=0x7f0a00c6;
  public static final int bottom_progress=0x7f0a00c7;
  public static final int bounce=0x7f0a00c8;
  public static final int bt=0x7f0a00c9;
  public static final int bt_wx_login;
  public static final int btn;
  /**
   * The camel-case btn names sort before the btn_ names because uppercase letters come before '_'.
   * So btnOk (0x7f0a00cf) and btn_ok (0x7f0a00df) are far apart and are not interchangeable.
   */
  public static final int btnAlSelected=0x7f0a00cc;
  public static final int btnCancel=0x7f0a00cd;
  public static final int btnCheck=0x7f0a00ce;
  public static final int btnOk=0x7f0a00cf;
  public static final int btnSelect=0x7f0a00d0;
  public static final int btnSubmit=0x7f0a00d1;
  public static final int btnVideo=0x7f0a00d2;
  /**
   * btn_back and back are distinct ids, so code that finds a view by one does not find a view
   * tagged with the other.
   */
  public static final int btn_back=0x7f0a00d3;
  public static final int btn_cancel;
  public static final int btn_commit=0x7f0a00d7;
  public static final int btn_control=0x7f0a00d8;
  public static final int btn_get_code=0x7f0a00d9;
  public static final int btn_load_fail_reload=0x7f0a00dc;
  public static final int btn_ok=0x7f0a00df;
  public static final int btn_pic=0x7f0a00e1;
  public static final int btn_sure;
  public static final int btn_text=0x7f0a00e4;
  public static final int btn_voice=0x7f0a00e7;
  /**
   * button and btn are separate entries with separate values, even though the names look alike.
   */
  public static final int button=0x7f0a00e9;
  public static final int buttonAudioMessage=0x7f0a00ea;
  public static final int buttonPanel=0x7f0a00eb;
  public static final int buttonSend=0x7f0a00ec;
  public static final int buttonSendMessage=0x7f0a00ed;
  public static final int buttonTextMessage=0x7f0a00ee;
  public static final int button_capture=0x7f0a00ef;
  public static final int button_capture_bg=0x7f0a00f0;
  public static final int button_capture_wrapper=0x7f0a00f1;
  public static final int cameraFrameLayout;
  public static final int cameraPreviewView=0x7f0a00f4;
  public static final int cameraSurfaceView=0x7f0a00f5;
  public static final int cameraView=0x7f0a00f6;
  public static final int camera_preview=0x7f0a00f7;
  public static final int camera_tip=0x7f0a00f8;
  public static final int can_use_bg=0x7f0a00f9;
  public static final int cancel;
  public static final int cancel_action=0x7f0a00fc;
  public static final int cancel_btn=0x7f0a00fd;
  public static final int cancel_button=0x7f0a00fe;
  public static final int capture_layout=0x7f0a00ff;
  /**
   * cb_check and check (0x7f0a011c) are different ids. The prefix is part of the name, not a
   * grouping the values follow.
   */
  public static final int cb_check=0x7f0a0103;
  /**
   * cb_origin (0x7f0a0104) and cb_original (0x7f0a0105) differ only by the suffix. Each one names
   * a different view.
   */
  public static final int cb_origin=0x7f0a0104;
  public static final int cb_original=0x7f0a0105;
  /**
   * Lowercase center is 0x7f0a0106, which is not Center (0x7f0a000d).
   */
  public static final int center=0x7f0a0106;
  public static final int center_container=0x7f0a0107;

  public static final int center_marker=0x7f0a0109;
  public static final int cf_title=0x7f0a010b;
  public static final int chain=0x7f0a010c;
  public static final int chat_add=0x7f0a010f;
  public static final int chat_add_root=0x7f0a0110;
  public static final int chat_fl_gift=0x7f0a0111;
  public static final int chat_input_call=0x7f0a0112;
  public static final int chat_input_free=0x7f0a0113;
  public static final int chat_input_gift=0x7f0a0114;
  public static final int chat_input_photo=0x7f0a0115;
  public static final int chat_input_red=0x7f0a0116;
  public static final int chat_topic_lib=0x7f0a011b;
  public static final int check=0x7f0a011c;
  public static final int checkbox;
  public static final int checkbox2;
  public static final int checked=0x7f0a011f;
  /**
   * chip and chip1..chip3 are consecutive but independent values. chip1 equals chip plus 1 only
   * because of the current sort position, so do not rely on that arithmetic.
   */
  public static final int chip=0x7f0a0120;
  public static final int chip1=0x7f0a0121;
  public static final int chip2=0x7f0a0122;
  public static final int chip3=0x7f0a0123;
  public static final int chip_group=0x7f0a0124;
  public static final int choose_all=0x7f0a0125;
  public static final int choose_item=0x7f0a0126;
  public static final int choose_list=0x7f0a0127;
  public static final int chronometer=0x7f0a0128;

  public static final int ci_avatar=0x7f0a012a;
  public static final int ci_room_avatar=0x7f0a012b;

  /**
   * cir_avatar, ci_avatar (0x7f0a012a) and ci_room_avatar (0x7f0a012b) are three different ids
   * with similar prefixes.
   */
  public static final int cir_avatar=0x7f0a012e;
  public static final int cir_view=0x7f0a012f;
  public static final int circle=0x7f0a0130;
  public static final int circleProgressBar;
  public static final int cl=0x7f0a0133;

  public static final int cl_audio;
  public static final int cl_bg=0x7f0a0136;
  public static final int cl_bind=0x7f0a0137;
  public static final int cl_bottom=0x7f0a0138;
  public static final int cl_charm;
  public static final int cl_content;
  public static final int cl_first_recharge=0x7f0a013c;
  public static final int cl_gift;
  public static final int cl_head=0x7f0a013e;
  public static final int cl_info=0x7f0a013f;
  public static final int cl_leader=0x7f0a0140;
  public static final int cl_list=0x7f0a0141;
  public static final int cl_local_tyrant;
  public static final int cl_location;
  public static final int cl_look;
  public static final int cl_rank;
  public static final int cl_recharge;
  public static final int cl_recharge_list=0x7f0a014b;
  public static final int cl_rich;
  public static final int cl_sign_in;
  public static final int cl_stories;
  public static final int cl_top;
  public static final int cl_video_call;
  public static final int cl_video_match;
  public static final int cl_vip;
  public static final int cl_vip_gift;
  public static final int cl_vip_rich;
  public static final int cl_wheat=0x7f0a0159;
  public static final int cl_ycgrzydjzzs;
  public static final int clamp=0x7f0a015b;
  public static final int clear_text=0x7f0a015c;
  public static final int clock=0x7f0a015f;
  public static final int close_toyger_btn=0x7f0a0161;
  public static final int coin;
  public static final int coin_hint;
  public static final int coin_tip;
  public static final int collapseActionView=0x7f0a0165;
  public static final int collapsing_toolbar=0x7f0a0166;
  public static final int column=0x7f0a0167;
  public static final int column_reverse=0x7f0a0168;
  /**
   * comm_alert_button_1 and comm_alert_button_2 are adjacent because their names sort next to each
   * other, not because the values hold an index.
   */
  public static final int comm_alert_button_1=0x7f0a0169;
  public static final int comm_alert_button_2=0x7f0a016a;
  public static final int comm_alert_cancel=0x7f0a016b;
  public static final int comm_alert_confirm=0x7f0a016c;
  /**
   * comm_alert_confirm1 is separate from comm_alert_confirm (0x7f0a016c). Adding a digit to a name
   * gives a new id, not an offset.
   */
  public static final int comm_alert_confirm1=0x7f0a016d;
  public static final int comm_alert_message_text=0x7f0a016e;
  public static final int comm_alert_title_text=0x7f0a016f;
  public static final int compatible=0x7f0a0170;
  public static final int complete_container=0x7f0a0171;
  public static final int confirm=0x7f0a0173;
  public static final int confirm_button=0x7f0a0174;
  public static final int cons=0x7f0a0175;
  public static final int contactCountText=0x7f0a0176;
  public static final int contact_list_view=0x7f0a0177;
  public static final int contact_loading_frame=0x7f0a0178;
  public static final int contact_select_area=0x7f0a0179;
  public static final int contact_select_area_grid=0x7f0a017a;
  public static final int contact_select_area_head=0x7f0a017b;
  public static final int contact_select_area_image=0x7f0a017c;
  public static final int contact_select_back=0x7f0a017d;
  public static final int contactsLayout=0x7f0a017e;
  public static final int contacts_item_desc=0x7f0a017f;
  public static final int contacts_item_head=0x7f0a0180;
  public static final int contacts_item_name=0x7f0a0181;
  public static final int contacts_item_name_layout=0x7f0a0182;
  public static final int contacts_item_time=0x7f0a0183;
  public static final int container=0x7f0a0184;
  public static final int content;
  public static final int contentLayout=0x7f0a0187;
  public static final int contentPanel=0x7f0a0188;

  public static final int content_container=0x7f0a018a;
  public static final int content_layout=0x7f0a018b;
  public static final int control_beauty_shape=0x7f0a018c;
  public static final int control_beauty_skin=0x7f0a018d;
  public static final int control_body=0x7f0a018e;
  public static final int control_download_btn=0x7f0a018f;
  public static final int control_filter=0x7f0a0190;
  public static final int control_makeup=0x7f0a0191;
  public static final int control_prop=0x7f0a0192;
  public static final int controls_shadow=0x7f0a0193;
  public static final int controls_wrapper=0x7f0a0194;
  public static final int coordinator=0x7f0a0195;
  public static final int cos=0x7f0a0196;
  public static final int cos_activityvisible2=0x7f0a0197;
  public static final int count=0x7f0a0198;
  public static final int curr_time=0x7f0a0199;
  public static final int custom=0x7f0a019a;
  public static final int customPanel=0x7f0a019b;
  public static final int custom_dialog_text_view=0x7f0a019c;
  public static final int custom_loading=0x7f0a019d;
  public static final int cut=0x7f0a019e;
  public static final int cv_crop_image=0x7f0a019f;
  public static final int cv_head=0x7f0a01a0;
  public static final int cv_real=0x7f0a01a1;
  public static final int cy_top=0x7f0a01a2;
  public static final int cyt_main=0x7f0a01a3;
  public static final int dataBinding=0x7f0a01a4;
  public static final int data_list=0x7f0a01a5;
  public static final int date_picker_actions=0x7f0a01a6;
  public static final int date_tip=0x7f0a01a7;
  public static final int day=0x7f0a01a8;
  /**
   * day_pv and day (0x7f0a01a8) are separate entries, and neither is derived from the other.
   */
  public static final int day_pv=0x7f0a01a9;
  public static final int dcv_message_list_fragment_robot_evaluator=0x7f0a01aa;
  public static final int decelerate=0x7f0a01ab;
  public static final int decelerateAndComplete=0x7f0a01ac;

  public static final int decor_content_parent=0x7f0a01b0;
  public static final int default_activity_button=0x7f0a01b1;
  public static final int del;
  public static final int deltaRelative=0x7f0a01b4;

  public static final int desc=0x7f0a01b6;
  public static final int design_bottom_sheet=0x7f0a01b7;
  public static final int design_menu_item_action_area=0x7f0a01b8;
  public static final int design_menu_item_action_area_stub=0x7f0a01b9;
  public static final int design_menu_item_text=0x7f0a01ba;
  public static final int design_navigation_view=0x7f0a01bb;
  public static final int dialog_button=0x7f0a01bd;
  public static final int dialog_view=0x7f0a01be;
  public static final int disableHome=0x7f0a01c1;

  public static final int discussion_name=0x7f0a01c4;
  public static final int divider=0x7f0a01c5;
  public static final int divider_line=0x7f0a01c6;
  public static final int dots=0x7f0a01c7;
  public static final int down=0x7f0a01c8;
  public static final int downloadProgressBackground=0x7f0a01c9;
  public static final int downloadProgressForeground=0x7f0a01ca;
  public static final int downloadProgressText=0x7f0a01cb;
  public static final int dr_photo_dio_fake_status_id=0x7f0a01cc;
  public static final int dr_photo_dio_status_id=0x7f0a01cd;
  public static final int dr_photo_dio_viewpager_id=0x7f0a01ce;
  public static final int dragDown=0x7f0a01cf;
  public static final int dragEnd=0x7f0a01d0;
  public static final int dragLeft=0x7f0a01d1;
  public static final int dragRight=0x7f0a01d2;
  public static final int dragStart=0x7f0a01d3;
  public static final int dragUp=0x7f0a01d4;
  public static final int draweeView=0x7f0a01d5;
  public static final int dropdown_menu=0x7f0a01d6;
  public static final int du_bg;
  public static final int easeIn=0x7f0a01d9;
  public static final int easeInOut=0x7f0a01da;
  public static final int easeOut=0x7f0a01db;
  public static final int easy_alert_dialog_edit_text=0x7f0a01dc;
  public static final int easy_alert_dialog_layout=0x7f0a01dd;
  public static final int easy_alert_dialog_layout1=0x7f0a01de;
  public static final int easy_dialog_btn_divide_view=0x7f0a01df;
  public static final int easy_dialog_list_view=0x7f0a01e0;
  public static final int easy_dialog_message_2=0x7f0a01e1;
  public static final int easy_dialog_message_text_view=0x7f0a01e2;
  public static final int easy_dialog_negative_btn=0x7f0a01e3;
  public static final int easy_dialog_positive_btn=0x7f0a01e4;
  public static final int easy_dialog_title_button=0x7f0a01e5;
  public static final int easy_dialog_title_text_view=0x7f0a01e6;
  public static final int easy_dialog_title_view=0x7f0a01e7;
  public static final int easy_edit_dialog_root=0x7f0a01e8;
  public static final int easy_progress_bar=0x7f0a01e9;
  public static final int easy_progress_dialog_message=0x7f0a01ea;
  public static final int editTextMessage=0x7f0a01eb;
  public static final int edit_accost;
  public static final int edit_query=0x7f0a01ed;
  public static final int edit_text_length=0x7f0a01ee;
  public static final int editor;
  public static final int edt_card;
  public static final int edt_code;
  public static final int edt_count;
  public static final int edt_name;
  public static final int edt_num;
  public static final int edt_phone;
  public static final int edt_tell=0x7f0a01f9;
  public static final int emoj_tab_view=0x7f0a01fa;
  public static final int emoj_tab_view_container=0x7f0a01fb;
  public static final int emojiLayout=0x7f0a01fc;
  public static final int emoji_button=0x7f0a01fd;
  public static final int emoji_button2=0x7f0a01fe;
  public static final int emoticon_picker_view=0x7f0a01ff;
  public static final int emotion_icon_pager=0x7f0a0200;
  /**
   * emptyBg and emptyBg1..emptyBg3 run in sequence only because of how their names sort. Adding a
   * name that sorts between them would shift the later values.
   */
  public static final int emptyBg=0x7f0a0201;
  public static final int emptyBg1=0x7f0a0202;
  public static final int emptyBg2=0x7f0a0203;
  public static final int emptyBg3=0x7f0a0204;
  public static final int empty_icon=0x7f0a0205;
  public static final int empty_view;
  public static final int enable_service_text=0x7f0a0207;
  public static final int end=0x7f0a0208;

  public static final int end_line=0x7f0a020a;
  public static final int end_padder=0x7f0a020b;

  public static final int error_btn_exit=0x7f0a020e;
  public static final int error_btn_retry=0x7f0a020f;
  public static final int error_hint;
  public static final int et_account;
  public static final int et_card;
  public static final int et_code;
  public static final int et_content;
  public static final int et_invite_code=0x7f0a0217;
  public static final int et_name;
  public static final int et_number;
  public static final int et_phone;
  public static final int et_transfer_name;
  public static final int et_transfer_num;

  public static final int ex_header=0x7f0a021e;
  public static final int expand_activities_button=0x7f0a0220;
  public static final int expanded_menu=0x7f0a0221;
  public static final int expired_time;
  public static final int faceAvatar=0x7f0a0223;
  public static final int face_outline;
  public static final int fade=0x7f0a0225;
  public static final int feeling_lucky=0x7f0a0229;
  public static final int fill=0x7f0a022a;
  public static final int fillCenter=0x7f0a022b;
  public static final int fillEnd=0x7f0a022c;
  public static final int fillStart=0x7f0a022d;
  public static final int filled=0x7f0a0230;
  /**
   * first_image has no paired second_image in this class. Look it up by its own name.
   */
  public static final int first_image=0x7f0a0232;
  public static final int fitCenter=0x7f0a0233;
  public static final int fitEnd=0x7f0a0234;
  public static final int fitStart=0x7f0a0235;
  public static final int fixed=0x7f0a0237;
  /**
   * The fl_ names are separate ids from the similar names without the prefix: fl_gift (0x7f0a023b)
   * is not chat_fl_gift (0x7f0a0111).
   */
  public static final int fl_avatar=0x7f0a0239;
  public static final int fl_default=0x7f0a023a;
  public static final int fl_gift=0x7f0a023b;
  public static final int fl_image=0x7f0a023c;
  public static final int fl_inner=0x7f0a023d;
  public static final int fl_photo_capture_parent=0x7f0a023f;
  public static final int fl_pic=0x7f0a0240;
  public static final int fl_text=0x7f0a0241;
  public static final int fl_title=0x7f0a0242;
  public static final int fl_top=0x7f0a0243;
  public static final int fl_voice=0x7f0a0245;
}
