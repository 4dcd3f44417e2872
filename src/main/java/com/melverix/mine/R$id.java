/*
 * Gives each view and resource identifier a Java name, so code can pass BLOCK or tv_title instead
 * of a raw int; there are no methods, no instance state and nothing that changes after class
 * initialization. Values appear in three forms: hexadecimal literals, decimal literals, and blank
 * finals that the static initializer at the end assigns. The two literal forms are compile-time
 * constants that javac copies into every class that reads them, while the blank finals are read at
 * run time and first cause that static initializer to run. Every value has 0x7f0a as its high
 * sixteen bits, and the forms interleave numerically, so a new value has to be checked against all
 * of them.
 */
package com.melverix.mine;

/**
 * Integer constants that name view and resource identifiers.
 */
public final class R$id {
  /**
   * 0x7f0a0001 and the decimal literal 2131361793 are the same int, since 0x7f0a0000 is
   * 2131361792; writing a value in hex or in decimal changes nothing for the compiler. Every hex
   * field here has a constant-expression initializer, so a class compiled against it keeps its own
   * copy of the number, and editing a value here only reaches callers after they are recompiled as
   * well.
   */
  public static final int BLOCK=0x7f0a0001;
  public static final int BOTH=0x7f0a0002;
  /**
   * Java names are case-sensitive, so BOTTOM, Bottom and bottom are three separate fields with
   * three values: 0x7f0a0003 here, 0x7f0a000b for Bottom and 0x7f0a00c0 for bottom. Code that
   * looks a view up must use the exact spelling, because a field with the same letters in another
   * case yields a different number.
   */
  public static final int BOTTOM=0x7f0a0003;
  public static final int BOTTOM_END=0x7f0a0004;
  public static final int BOTTOM_START=0x7f0a0005;
  public static final int Backward=0x7f0a0006;
  public static final int BaseQuickAdapter_databinding_support=0x7f0a0007;
  public static final int BaseQuickAdapter_dragging_support=0x7f0a0008;
  public static final int BaseQuickAdapter_swiping_support=0x7f0a0009;
  public static final int BaseQuickAdapter_viewholder_support=0x7f0a000a;
  public static final int Bottom=0x7f0a000b;
  /**
   * Center is 0x7f0a000d while Bottom just above is 0x7f0a000b, so 0x7f0a000c is skipped; a value
   * cannot be worked out from a field's place in the list and has to be read from its own
   * initializer.
   */
  public static final int Center=0x7f0a000d;
  public static final int Clear=0x7f0a000e;
  /**
   * FILL (0x7f0a000f, which is 2131361807) and the lowercase fill further down (0x7f0a022a, which
   * is 2131362346) differ only in case and are not interchangeable.
   */
  public static final int FILL=0x7f0a000f;
  public static final int FixedBehind=0x7f0a0011;
  public static final int FixedFront=0x7f0a0012;
  public static final int Forward=0x7f0a0013;
  /**
   * Here the values rise with the names compared by character code, where every uppercase letter
   * comes before any lowercase one, which is why LEFT gets 0x7f0a0014 and Left the very next
   * value, 0x7f0a0015.
   */
  public static final int LEFT=0x7f0a0014;
  public static final int Left=0x7f0a0015;
  public static final int MatchLayout=0x7f0a0017;
  public static final int NONE=0x7f0a0018;
  public static final int NORMAL=0x7f0a0019;
  public static final int NO_DEBUG=0x7f0a001a;
  /**
   * RIGHT (0x7f0a001b) and Right (0x7f0a001c) are another case-only pair; passing one where the
   * other is meant compiles without error, since both are plain ints, and simply yields a
   * different value.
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
   * TOP is 0x7f0a0025 while Top is 0x7f0a0029, four apart rather than adjacent, because TOP_END,
   * TOP_START and TRIANGLE sort between them and take 0x7f0a0026 to 0x7f0a0028.
   */
  public static final int TOP=0x7f0a0025;
  public static final int TOP_END=0x7f0a0026;
  public static final int TOP_START=0x7f0a0027;
  public static final int TRIANGLE=0x7f0a0028;
  public static final int Top=0x7f0a0029;
  public static final int Translate=0x7f0a002a;
  public static final int ZFACE_FILL=0x7f0a002b;
  public static final int ZFACE_STROKE=0x7f0a002c;
  public static final int accelerate=0x7f0a002d;
  public static final int accessibility_action_clickable_span=0x7f0a002e;
  /**
   * Suffix digits are compared as characters, not numbers, so accessibility_custom_action_10
   * (0x7f0a0031) directly follows accessibility_custom_action_1 (0x7f0a0030). Adding an index to
   * accessibility_custom_action_0 therefore does not reach the matching field: 0x7f0a002f plus 2
   * is 0x7f0a0031, which is the _10 field, not _2.
   */
  public static final int accessibility_custom_action_0=0x7f0a002f;
  public static final int accessibility_custom_action_1=0x7f0a0030;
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
   * accessibility_custom_action_2 lands at 0x7f0a003b, which is 2131361851 in decimal, one past
   * accessibility_custom_action_19 at 0x7f0a003a.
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
  public static final int accessibility_custom_action_30=0x7f0a0047;
  public static final int accessibility_custom_action_31=0x7f0a0048;
  public static final int accessibility_custom_action_4=0x7f0a0049;
  public static final int accessibility_custom_action_5=0x7f0a004a;
  public static final int accessibility_custom_action_6=0x7f0a004b;
  public static final int accessibility_custom_action_7=0x7f0a004c;
  public static final int accessibility_custom_action_8=0x7f0a004d;
  /**
   * accessibility_custom_action_9 closes the group at 0x7f0a004e; the thirty-two names, _0 through
   * _31, fill the unbroken block 0x7f0a002f to 0x7f0a004e, that is 47 to 78 above 0x7f0a0000.
   */
  public static final int accessibility_custom_action_9=0x7f0a004e;
  /**
   * accost_btn is 0x7f0a004f and the next hex field is 0x7f0a0052; the two values between,
   * 0x7f0a0050 and 0x7f0a0051, equal the decimal 2131361872 and 2131361873 held by
   * accost_setting_empty and accost_sw_ycgrzy further down, so the hex and decimal runs fill each
   * other's gaps.
   */
  public static final int accost_btn=0x7f0a004f;
  public static final int accost_ycgr_context=0x7f0a0052;
  public static final int accost_ycgr_title=0x7f0a0053;
  /**
   * action0 is 0x7f0a0055; the value just below, 0x7f0a0054, is 2131361876, which
   * accost_ycgrzydjzzs carries in the decimal run, while 0x7f0a0053 belongs to accost_ycgr_title
   * just above.
   */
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
  /**
   * After activity_work_sheet_image (0x7f0a0072) the hex run resumes only at alertTitle
   * (0x7f0a0076); the three values between, 2131361907, 2131361908 and 2131361909, are add,
   * add_record and agree in the decimal run, and 0x7f0a0073 checks out as 2131361792 plus 115.
   */
  public static final int activity_work_sheet_image=0x7f0a0072;
  public static final int alertTitle=0x7f0a0076;
  public static final int aligned=0x7f0a0077;
  public static final int alphabet=0x7f0a007a;
  public static final int always=0x7f0a007b;
  /**
   * animateToEnd and animateToStart take 0x7f0a007d and 0x7f0a007e; animation_view, declared with
   * decimal 2131361919, is 0x7f0a007f, the very next value.
   */
  public static final int animateToEnd=0x7f0a007d;
  public static final int animateToStart=0x7f0a007e;
  public static final int announce_content=0x7f0a0081;
  public static final int announce_create_time=0x7f0a0082;
  public static final int announce_title=0x7f0a0083;
  /**
   * any is 0x7f0a0085, and app_bar_layout from the decimal run is 2131361926, which is 0x7f0a0086,
   * one above it.
   */
  public static final int any=0x7f0a0085;
  public static final int asConfigured=0x7f0a0089;
  public static final int async=0x7f0a008a;
  public static final int audioRecord=0x7f0a008b;
  public static final int audioTextSwitchLayout=0x7f0a008c;
  public static final int audio_lottie=0x7f0a008d;
  public static final int auto=0x7f0a0091;
  public static final int autoComplete=0x7f0a0092;
  public static final int autoCompleteToEnd=0x7f0a0093;
  public static final int autoCompleteToStart=0x7f0a0094;
  public static final int automatic=0x7f0a0095;
  /**
   * background is 0x7f0a00a0; the decimal field back, 2131361951, converts to 0x7f0a009f and so
   * sits one below it, and banner at 2131361954 is 0x7f0a00a2, just before banner_data_key.
   */
  public static final int background=0x7f0a00a0;
  public static final int backgroundView=0x7f0a00a1;
  public static final int banner_data_key=0x7f0a00a3;
  public static final int banner_pos_key=0x7f0a00a4;
  public static final int base_popup_content_root=0x7f0a00a6;
  public static final int base_tool_bar=0x7f0a00a8;
  public static final int baseline=0x7f0a00a9;
  public static final int beginning=0x7f0a00ab;
  public static final int bezierBannerView=0x7f0a00ac;
  public static final int bg=0x7f0a00ad;
  /**
   * bg_pic (0x7f0a00b0) and bir (0x7f0a00b3) bracket bg_view and bg_view2, whose decimal values
   * 2131361969 and 2131361970 are 0x7f0a00b1 and 0x7f0a00b2.
   */
  public static final int bg_pic=0x7f0a00b0;
  public static final int bir=0x7f0a00b3;
  public static final int blocking=0x7f0a00b4;
  public static final int bot_line=0x7f0a00bb;
  public static final int bot_pic=0x7f0a00bd;
  /**
   * Lowercase bottom is 0x7f0a00c0, far from BOTTOM at 0x7f0a0003 and Bottom at 0x7f0a000b,
   * because in this run every name starting with an uppercase letter comes before the
   * lowercase-initial ones.
   */
  public static final int bottom=0x7f0a00c0;
  public static final int bottomLine=0x7f0a00c2;
  public static final int bottom_bar=0x7f0a00c3;
  public static final int bottom_container=0x7f0a00c4;

  public static final int bottom_divider_line=0x7f0a00c5;
  public static final int bottom_line=0x7f0a00c6;
  public static final int bottom_progress=0x7f0a00c7;
  public static final int bounce=0x7f0a00c8;
  /**
   * Four consecutive values come from two notations: bt here is 0x7f0a00c9, bt_wx_login is
   * 2131361994 (0x7f0a00ca), btn is 2131361995 (0x7f0a00cb), and btnAlSelected returns to hex at
   * 0x7f0a00cc.
   */
  public static final int bt=0x7f0a00c9;
  public static final int btnAlSelected=0x7f0a00cc;
  public static final int btnCancel=0x7f0a00cd;
  public static final int btnCheck=0x7f0a00ce;
  public static final int btnOk=0x7f0a00cf;
  public static final int btnSelect=0x7f0a00d0;
  public static final int btnSubmit=0x7f0a00d1;
  public static final int btnVideo=0x7f0a00d2;
  /**
   * btn_back is 0x7f0a00d3; btn_cancel, 2131362004 in the decimal run, is 0x7f0a00d4, and the hex
   * run continues at btn_commit with 0x7f0a00d7.
   */
  public static final int btn_back=0x7f0a00d3;
  public static final int btn_commit=0x7f0a00d7;
  public static final int btn_control=0x7f0a00d8;
  public static final int btn_get_code=0x7f0a00d9;
  public static final int btn_load_fail_reload=0x7f0a00dc;
  public static final int btn_ok=0x7f0a00df;
  /**
   * btn_pic at 0x7f0a00e1 and btn_text at 0x7f0a00e4 enclose btn_sure, whose decimal 2131362019
   * equals 0x7f0a00e3.
   */
  public static final int btn_pic=0x7f0a00e1;
  public static final int btn_text=0x7f0a00e4;
  public static final int btn_voice=0x7f0a00e7;
  public static final int button=0x7f0a00e9;
  public static final int buttonAudioMessage=0x7f0a00ea;
  public static final int buttonPanel=0x7f0a00eb;
  public static final int buttonSend=0x7f0a00ec;
  public static final int buttonSendMessage=0x7f0a00ed;
  public static final int buttonTextMessage=0x7f0a00ee;
  public static final int button_capture=0x7f0a00ef;
  public static final int button_capture_bg=0x7f0a00f0;
  public static final int button_capture_wrapper=0x7f0a00f1;
  /**
   * cameraPreviewView is 0x7f0a00f4; cameraFrameLayout, 2131362035 in the decimal run, works out
   * to 0x7f0a00f3, so it sorts and numbers just before it, as uppercase F precedes P.
   */
  public static final int cameraPreviewView=0x7f0a00f4;
  public static final int cameraSurfaceView=0x7f0a00f5;
  public static final int cameraView=0x7f0a00f6;
  public static final int camera_preview=0x7f0a00f7;
  public static final int camera_tip=0x7f0a00f8;
  public static final int can_use_bg=0x7f0a00f9;
  /**
   * cancel_action is 0x7f0a00fc, while the plain cancel field, decimal 2131362042, is 0x7f0a00fa,
   * one above can_use_bg at 0x7f0a00f9, since an underscore sorts before the letter c.
   */
  public static final int cancel_action=0x7f0a00fc;
  public static final int cancel_btn=0x7f0a00fd;
  public static final int cancel_button=0x7f0a00fe;
  public static final int capture_layout=0x7f0a00ff;
  public static final int cb_check=0x7f0a0103;
  public static final int cb_origin=0x7f0a0104;
  public static final int cb_original=0x7f0a0105;
  /**
   * center is 0x7f0a0106 and Center near the top is 0x7f0a000d; the two names differ only in the
   * case of the first letter, yet their values are 249 apart.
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
  /**
   * check (0x7f0a011c) and checked (0x7f0a011f) are three apart; checkbox and checkbox2 from the
   * decimal run, 2131362077 and 2131362078, are 0x7f0a011d and 0x7f0a011e, completing an unbroken
   * sequence of four.
   */
  public static final int check=0x7f0a011c;
  public static final int checked=0x7f0a011f;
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

  public static final int cir_avatar=0x7f0a012e;
  public static final int cir_view=0x7f0a012f;
  public static final int circle=0x7f0a0130;
  public static final int cl=0x7f0a0133;

  /**
   * cl_bg is 0x7f0a0136; cl_audio, 2131362100 in the decimal run, converts to 0x7f0a0134, so it
   * falls two below, after cl at 0x7f0a0133.
   */
  public static final int cl_bg=0x7f0a0136;
  public static final int cl_bind=0x7f0a0137;
  public static final int cl_bottom=0x7f0a0138;
  public static final int cl_first_recharge=0x7f0a013c;
  public static final int cl_head=0x7f0a013e;
  public static final int cl_info=0x7f0a013f;
  public static final int cl_leader=0x7f0a0140;
  public static final int cl_list=0x7f0a0141;
  public static final int cl_recharge_list=0x7f0a014b;
  public static final int cl_wheat=0x7f0a0159;
  public static final int clamp=0x7f0a015b;
  public static final int clear_text=0x7f0a015c;
  public static final int clock=0x7f0a015f;
  public static final int close_toyger_btn=0x7f0a0161;
  public static final int collapseActionView=0x7f0a0165;
  public static final int collapsing_toolbar=0x7f0a0166;
  public static final int column=0x7f0a0167;
  public static final int column_reverse=0x7f0a0168;
  public static final int comm_alert_button_1=0x7f0a0169;
  public static final int comm_alert_button_2=0x7f0a016a;
  public static final int comm_alert_cancel=0x7f0a016b;
  public static final int comm_alert_confirm=0x7f0a016c;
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
  /**
   * container is 0x7f0a0184 and contentLayout is 0x7f0a0187; the decimal field content,
   * 2131362182, equals 0x7f0a0186 and sits between them.
   */
  public static final int container=0x7f0a0184;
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
  public static final int day_pv=0x7f0a01a9;
  public static final int dcv_message_list_fragment_robot_evaluator=0x7f0a01aa;
  public static final int decelerate=0x7f0a01ab;
  public static final int decelerateAndComplete=0x7f0a01ac;

  public static final int decor_content_parent=0x7f0a01b0;
  public static final int default_activity_button=0x7f0a01b1;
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
  public static final int edit_query=0x7f0a01ed;
  public static final int edit_text_length=0x7f0a01ee;
  public static final int edt_tell=0x7f0a01f9;
  public static final int emoj_tab_view=0x7f0a01fa;
  public static final int emoj_tab_view_container=0x7f0a01fb;
  public static final int emojiLayout=0x7f0a01fc;
  public static final int emoji_button=0x7f0a01fd;
  public static final int emoji_button2=0x7f0a01fe;
  public static final int emoticon_picker_view=0x7f0a01ff;
  public static final int emotion_icon_pager=0x7f0a0200;
  public static final int emptyBg=0x7f0a0201;
  public static final int emptyBg1=0x7f0a0202;
  public static final int emptyBg2=0x7f0a0203;
  public static final int emptyBg3=0x7f0a0204;
  public static final int empty_icon=0x7f0a0205;
  public static final int enable_service_text=0x7f0a0207;
  public static final int end=0x7f0a0208;

  public static final int end_line=0x7f0a020a;
  public static final int end_padder=0x7f0a020b;

  public static final int error_btn_exit=0x7f0a020e;
  public static final int error_btn_retry=0x7f0a020f;
  public static final int et_invite_code=0x7f0a0217;
  public static final int ex_header=0x7f0a021e;
  public static final int expand_activities_button=0x7f0a0220;
  public static final int expanded_menu=0x7f0a0221;
  public static final int faceAvatar=0x7f0a0223;
  public static final int fade=0x7f0a0225;
  public static final int feeling_lucky=0x7f0a0229;
  public static final int fill=0x7f0a022a;
  public static final int fillCenter=0x7f0a022b;
  public static final int fillEnd=0x7f0a022c;
  public static final int fillStart=0x7f0a022d;
  public static final int filled=0x7f0a0230;
  public static final int first_image=0x7f0a0232;
  public static final int fitCenter=0x7f0a0233;
  public static final int fitEnd=0x7f0a0234;
  public static final int fitStart=0x7f0a0235;
  public static final int fixed=0x7f0a0237;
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
  /**
   * fl_voice closes the hex run at 0x7f0a0245, which is 2131362373. Higher values are not free:
   * the decimal-written icon, for one, is 2131362452, that is 0x7f0a0294, and the next declared
   * field, tv_robot_session_continue, is 1936 values up.
   */
  public static final int fl_voice=0x7f0a0245;

  /**
   * Decimal 2131364309 is 0x7f0a09d5, which is 2131361792 plus 2517, so this run shares the high
   * bits of the hex one. A decimal int literal may not exceed 2147483647, and every value here
   * stays below it, so all are positive. This value is exactly one above tv_rmb, 2131364308, which
   * the static initializer assigns.
   */
  public static final int tv_robot_session_continue=2131364309;

  public static final int tv_robot_text=2131364310;

  public static final int tv_room_content=2131364311;

  public static final int tv_room_name=2131364312;

  /**
   * tv_select is 2131364316; tv_room_name at 2131364312 is the previous decimal value here, and of
   * the three values between, 2131364315 is assigned to tv_save by the static initializer.
   */
  public static final int tv_select=2131364316;

  public static final int tv_selected=2131364317;

  public static final int tv_send_gift=2131364321;

  public static final int tv_send_stories=2131364322;

  public static final int tv_session_name=2131364323;

  public static final int tv_sex=2131364325;

  public static final int tv_share=2131364326;

  public static final int tv_share_desc=2131364327;

  public static final int tv_share_title=2131364328;

  public static final int tv_short_position=2131364329;

  public static final int tv_sign_day=2131364332;

  public static final int tv_single=2131364335;

  /**
   * tv_step_2 through tv_step_4 take 2131364338 to 2131364340, while tv_step_1, one lower at
   * 2131364337, is a blank final whose value comes from the static initializer, so only steps 2 to
   * 4 can appear in a switch case label or be inlined into callers.
   */
  public static final int tv_step_2=2131364338;

  public static final int tv_step_3=2131364339;

  public static final int tv_step_4=2131364340;

  public static final int tv_stories_content=2131364342;

  public static final int tv_stories_tip=2131364343;

  /**
   * tv_sure1 is 2131364345 and tv_sure, one lower at 2131364344, is a blank final; the trailing
   * digit makes them different fields with different values, not aliases.
   */
  public static final int tv_sure1=2131364345;

  public static final int tv_tab1=2131364348;

  public static final int tv_tab2=2131364349;

  public static final int tv_tab_title=2131364350;

  public static final int tv_tab_title_dmg=2131364351;

  public static final int tv_task=2131364354;

  public static final int tv_task_name=2131364357;

  public static final int tv_task_tip=2131364358;

  /**
   * tv_team_name is 2131364361, which is 0x7f0a0a09, and the next field in this run, tv_think, is
   * 2131364865, or 0x7f0a0c01, a jump of 504. Name order still holds across the jump, since e
   * sorts before h, but no other relation between the two numbers can be read off.
   */
  public static final int tv_team_name=2131364361;

  /**
   * tv_think is 2131364865; tv_time, tv_tip and tv_tip1, at 2131364867 to 2131364869, are assigned
   * by the static initializer, and tv_tips here follows at 2131364870.
   */
  public static final int tv_think=2131364865;

  public static final int tv_tips=2131364870;

  /**
   * tv_titlet (2131364875) is a separate field from tv_title (2131364872) and tv_title_name
   * (2131364874); one extra letter gives a different number, so the spelling must match exactly
   * wherever it is used.
   */
  public static final int tv_titlet=2131364875;

  public static final int tv_to=2131364876;

  public static final int tv_to_age=2131364877;

  public static final int tv_unlock=2131364886;

  public static final int tv_unlock_tip=2131364887;

  public static final int tv_update=2131364888;

  public static final int tv_update_content=2131364890;

  public static final int tv_update_title=2131364891;

  public static final int tv_upload_card=2131364894;

  public static final int tv_use=2131364895;

  public static final int tv_user_detail=2131364898;

  public static final int tv_user_info=2131364900;

  public static final int tv_user_message=2131364901;

  public static final int tv_user_name=2131364902;

  public static final int tv_video=2131364906;

  public static final int tv_voice=2131364913;

  public static final int tv_with=2131364918;

  public static final int tv_ycgr_context=2131364923;

  public static final int tv_ycgr_title=2131364924;

  public static final int tv_ysf_item_message_duration=2131364925;

  public static final int tv_ysf_item_message_goods_reselect=2131364926;

  public static final int tv_ysf_item_message_size=2131364927;

  public static final int tv_ysf_message_item_text_reference=2131364928;

  public static final int tv_ysf_message_product_reselect=2131364929;

  public static final int tv_ysf_message_product_send=2131364930;

  public static final int tx=2131364931;

  public static final int txt_back=2131364932;

  public static final int txt_stage_idcard_back=2131364933;

  public static final int txt_stage_idcard_front=2131364934;

  public static final int txt_stage_livness=2131364935;

  /**
   * type_16_9 and type_4_3 start with a word because a Java identifier cannot begin with a digit;
   * their values, 2131364936 and 2131364937, follow each other because the character 1 sorts
   * before 4.
   */
  public static final int type_16_9=2131364936;

  public static final int type_4_3=2131364937;

  public static final int type_center_crop=2131364938;

  public static final int type_default=2131364939;

  public static final int type_match_parent=2131364940;

  public static final int type_mp4=2131364941;

  public static final int type_original=2131364942;

  public static final int type_pic=2131364943;

  public static final int ucrop=2131364944;

  public static final int ucrop_frame=2131364945;

  public static final int ucrop_photobox=2131364946;

  public static final int umeng_back=2131364947;

  public static final int umeng_del=2131364948;

  public static final int umeng_image_edge=2131364949;

  public static final int umeng_share_btn=2131364950;

  public static final int umeng_share_icon=2131364951;

  public static final int umeng_socialize_follow=2131364952;

  public static final int umeng_socialize_follow_check=2131364953;

  public static final int umeng_socialize_share_bottom_area=2131364954;

  public static final int umeng_socialize_share_edittext=2131364955;

  public static final int umeng_socialize_share_titlebar=2131364956;

  public static final int umeng_socialize_share_word_num=2131364957;

  public static final int umeng_socialize_titlebar=2131364958;

  public static final int umeng_title=2131364959;

  public static final int umeng_web_title=2131364960;

  /**
   * unchecked, under_review and uniform hold 2131364961, 2131364962 and 2131364963; the middle one
   * is a blank final set in the static initializer, so this run and that initializer together
   * cover the span without overlap.
   */
  public static final int unchecked=2131364961;

  public static final int uniform=2131364963;

  public static final int unlabeled=2131364965;

  public static final int unread_number_explosion=2131364966;

  public static final int unread_number_tip=2131364967;

  /**
   * up is 2131364968 and upload, assigned in the static initializer, is 2131364969; useLogo
   * continues the sequence at 2131364970.
   */
  public static final int up=2131364968;

  public static final int useLogo=2131364970;

  public static final int userCustomLayout=2131364971;

  public static final int user_profile_title=2131364972;

  public static final int user_profile_toggle=2131364973;

  public static final int utvBottomIconView=2131364974;

  public static final int utvLeftIconView=2131364975;

  public static final int utvRightIconView=2131364976;

  public static final int utvTopIconView=2131364977;

  /**
   * v_tips is 2131364982, one above v4 at 2131364981, and v_transfer_divider and vertical continue
   * at 2131364983 and 2131364984.
   */
  public static final int v_tips=2131364982;

  public static final int v_transfer_divider=2131364983;

  public static final int vertical=2131364984;

  public static final int videoIcon=2131364987;

  /**
   * videoView (2131364988) and video_view (2131365000) differ only in case and separator yet carry
   * values twelve apart, as do videoIcon (2131364987) and video_icon (2131364991), four apart.
   */
  public static final int videoView=2131364988;

  public static final int video_icon=2131364991;

  public static final int video_line=2131364992;

  public static final int video_play_preview=2131364994;

  public static final int video_protocol_agree_btn=2131364995;

  public static final int video_protocol_deny_btn=2131364996;

  public static final int video_protocol_tv=2131364997;

  public static final int video_view=2131365000;

  /**
   * view2 is 2131365004, directly after view (2131365002) and view1 (2131365003), which are both
   * blank finals assigned in the static initializer.
   */
  public static final int view2=2131365004;

  public static final int view3=2131365005;

  public static final int view4=2131365006;

  public static final int view5=2131365007;

  public static final int view6=2131365008;

  public static final int viewBorder=2131365009;

  public static final int viewClickMask=2131365010;

  public static final int viewMask=2131365013;

  /**
   * viewPager is 2131365016, view_pager 2131365035, viewpager 2131365054 and viewpager2
   * 2131365055: four distinct fields whose names differ only in case, an underscore or a trailing
   * digit.
   */
  public static final int viewPager=2131365016;

  public static final int view_birthday=2131365020;

  public static final int view_bottom=2131365021;

  public static final int view_code=2131365024;

  public static final int view_count_tag=2131365025;

  public static final int view_dismiss=2131365026;

  public static final int view_index_tag=2131365028;

  public static final int view_name=2131365032;

  public static final int view_offset_helper=2131365033;

  public static final int view_overlay=2131365034;

  public static final int view_pager_image=2131365036;

  public static final int view_tag=2131365041;

  public static final int view_tree_lifecycle_owner=2131365044;

  public static final int view_tree_saved_state_registry_owner=2131365045;

  public static final int view_tree_view_model_store_owner=2131365046;

  public static final int view_ysf_message_item_activity_line=2131365050;

  public static final int view_ysf_message_item_reselect_line=2131365051;

  public static final int view_ysf_message_item_send_line=2131365052;

  public static final int viewpager2=2131365055;

  public static final int vis_sign=2131365063;

  public static final int visible=2131365064;

  public static final int visible_removing_fragment_view_tag=2131365065;

  public static final int voice_trans_layout=2131365066;

  public static final int voice_trans_text=2131365067;

  public static final int watch_image_view=2131365074;

  public static final int watch_picture_activity_layout=2131365075;

  public static final int webView=2131365077;

  public static final int week_bg=2131365078;

  public static final int welcome_btn=2131365079;

  public static final int wheat_recy=2131365080;

  public static final int white_bg=2131365081;

  public static final int widget_video_view_cover=2131365082;

  public static final int widget_video_view_full=2131365083;

  public static final int widget_video_view_icon=2131365084;

  public static final int widget_video_view_indicator=2131365085;

  public static final int widget_video_view_mask=2131365086;

  public static final int widget_video_view_pause=2131365087;

  public static final int widget_video_view_texture=2131365088;

  public static final int widget_video_view_time=2131365089;

  public static final int width=2131365090;

  public static final int withText=2131365092;

  public static final int withinBounds=2131365093;

  public static final int wrap=2131365094;

  public static final int wrap_content=2131365095;

  public static final int wrap_reverse=2131365096;

  public static final int wrapper_controls=2131365097;

  public static final int wrapper_reset_rotate=2131365098;

  public static final int wrapper_rotate_by_angle=2131365099;

  public static final int wrapper_states=2131365100;

  /**
   * year is 2131365102, one above xf at 2131365101, which the static initializer assigns last, and
   * one below year_pv.
   */
  public static final int year=2131365102;

  public static final int year_pv=2131365103;

  /**
   * From here to ysf_ll_evaluation_bubble_remark_parent each field is exactly one more than the
   * field declared before it: 170 fields covering 2131365104 to 2131365273, which is 0x7f0a0cf0 to
   * 0x7f0a0d99. A new name inserted inside this block finds no free value between its neighbours.
   */
  public static final int ysf_action_menu_container=2131365104;

  public static final int ysf_action_menu_icon=2131365105;

  public static final int ysf_action_menu_title=2131365106;

  public static final int ysf_album_cover=2131365107;

  public static final int ysf_album_media_count=2131365108;

  public static final int ysf_album_name=2131365109;

  public static final int ysf_amplitude_indicator=2131365110;

  public static final int ysf_audio_amplitude_panel=2131365111;

  public static final int ysf_audio_record_end_tip=2131365112;

  public static final int ysf_audio_recording_animation_view=2131365113;

  public static final int ysf_audio_recording_panel=2131365114;

  public static final int ysf_bot_footer_layout=2131365115;

  public static final int ysf_bot_footer_text=2131365116;

  public static final int ysf_bot_list_close=2131365117;

  public static final int ysf_bot_list_placeholder=2131365118;

  public static final int ysf_bot_list_title=2131365119;

  public static final int ysf_bottom_toolbar=2131365120;

  public static final int ysf_btn_activity_action=2131365121;

  public static final int ysf_btn_addbook=2131365122;

  public static final int ysf_btn_evaluator_bubble_cancel=2131365123;

  public static final int ysf_btn_evaluator_bubble_submit=2131365124;

  public static final int ysf_btn_leave_msg_field_ok=2131365125;

  public static final int ysf_btn_msg_event_base=2131365126;

  public static final int ysf_btn_msl_fail_reload=2131365127;

  public static final int ysf_btn_msl_no_network_reload=2131365128;

  public static final int ysf_btn_robot_answer_ok=2131365129;

  /**
   * ysf_btn_submit is 2131365130, the 27th value of the block, found as 2131365104 plus 26.
   */
  public static final int ysf_btn_submit=2131365130;

  public static final int ysf_btn_work_sheet_field_ok=2131365131;

  public static final int ysf_btn_work_sheet_urge=2131365132;

  public static final int ysf_button_apply=2131365133;

  public static final int ysf_button_back=2131365134;

  public static final int ysf_button_preview=2131365135;

  public static final int ysf_cancel_recording_text_view=2131365136;

  public static final int ysf_card_detail_container=2131365137;

  public static final int ysf_card_detail_divider=2131365138;

  public static final int ysf_card_detail_group=2131365139;

  public static final int ysf_card_detail_item=2131365140;

  public static final int ysf_card_detail_placeholder=2131365141;

  public static final int ysf_card_detail_space=2131365142;

  public static final int ysf_card_image=2131365143;

  public static final int ysf_card_popup_progress=2131365144;

  public static final int ysf_cb_choose=2131365145;

  public static final int ysf_check_view=2131365146;

  public static final int ysf_clickable_item_text=2131365147;

  public static final int ysf_clickable_list_category=2131365148;

  public static final int ysf_clickable_list_change_text=2131365149;

  public static final int ysf_clickable_list_container=2131365150;

  public static final int ysf_clickable_list_content=2131365151;

  public static final int ysf_clickable_list_footer=2131365152;

  public static final int ysf_clickable_list_footer_divider=2131365153;

  public static final int ysf_clickable_list_footer_text=2131365154;

  public static final int ysf_clickable_list_header=2131365155;

  public static final int ysf_clickable_list_header_category=2131365156;

  public static final int ysf_clickable_list_header_divider=2131365157;

  public static final int ysf_clickable_list_header_text=2131365158;

  public static final int ysf_clickable_list_normal=2131365159;

  public static final int ysf_container=2131365160;

  public static final int ysf_dialog_btn_left=2131365161;

  public static final int ysf_dialog_btn_right=2131365162;

  public static final int ysf_dialog_category_close=2131365163;

  public static final int ysf_dialog_category_item_container=2131365164;

  public static final int ysf_dialog_category_item_divider=2131365165;

  public static final int ysf_dialog_category_item_name=2131365166;

  public static final int ysf_dialog_category_title=2131365167;

  public static final int ysf_dialog_category_title_layout=2131365168;

  public static final int ysf_dialog_content=2131365169;

  public static final int ysf_dialog_input_close=2131365170;

  public static final int ysf_dialog_input_edit=2131365171;

  public static final int ysf_dialog_input_submit=2131365172;

  public static final int ysf_divider_evaluation_event_line=2131365173;

  public static final int ysf_empty_view=2131365174;

  public static final int ysf_empty_view_content=2131365175;

  public static final int ysf_et_inquiry_form_item_content=2131365176;

  public static final int ysf_et_inquiry_form_item_multiline=2131365177;

  public static final int ysf_et_leave_msg_item_content=2131365178;

  public static final int ysf_et_leave_msg_message=2131365179;

  public static final int ysf_et_work_sheet_item_content=2131365180;

  public static final int ysf_et_work_sheet_item_multiline=2131365181;

  public static final int ysf_evaluation_again_dialog_cancel=2131365182;

  public static final int ysf_evaluation_again_dialog_ok=2131365183;

  public static final int ysf_evaluation_again_dialog_text=2131365184;

  public static final int ysf_evaluation_bubble_et_remark=2131365185;

  public static final int ysf_evaluation_bubble_radio_group=2131365186;

  public static final int ysf_evaluation_bubble_remark_close=2131365187;

  public static final int ysf_evaluation_bubble_remark_submit=2131365188;

  public static final int ysf_evaluation_bubble_tag_layout=2131365189;

  public static final int ysf_evaluation_dialog_close=2131365190;

  public static final int ysf_evaluation_dialog_et_remark=2131365191;

  public static final int ysf_evaluation_dialog_radio_group=2131365192;

  public static final int ysf_evaluation_tag_layout=2131365193;

  public static final int ysf_file_pick_layout_path=2131365194;

  public static final int ysf_file_pick_tv_path=2131365195;

  /**
   * ysf_fl_Photo (2131365196) keeps an uppercase P, as does ysf_iv_Photo (2131365225); code naming
   * them must use that capital, because Java reads ysf_fl_photo as a different identifier.
   */
  public static final int ysf_fl_Photo=2131365196;

  public static final int ysf_fl_announcement_parent=2131365197;

  public static final int ysf_fl_check_robot_answer_tag=2131365198;

  public static final int ysf_fl_edit_and_emoji_parent=2131365199;

  public static final int ysf_gif=2131365200;

  public static final int ysf_goods_content=2131365201;

  public static final int ysf_gv_annex_list=2131365202;

  public static final int ysf_gv_inquiry_form_annex_list=2131365203;

  public static final int ysf_gv_work_sheet_annex_list=2131365204;

  public static final int ysf_hint=2131365205;

  public static final int ysf_holder_bubble_list_line=2131365206;

  public static final int ysf_holder_bubble_node_line=2131365207;

  public static final int ysf_holder_bubble_node_title_line=2131365208;

  public static final int ysf_holder_card_container=2131365209;

  public static final int ysf_holder_card_divider=2131365210;

  public static final int ysf_holder_card_layout=2131365211;

  public static final int ysf_holder_product_item_content=2131365212;

  public static final int ysf_holder_product_list_line=2131365213;

  public static final int ysf_hs_quick_scroller=2131365214;

  public static final int ysf_hsl_recommend=2131365215;

  public static final int ysf_im_dialog_product_list_line=2131365216;

  public static final int ysf_im_dialog_query_product_line=2131365217;

  public static final int ysf_image_preview_image=2131365218;

  public static final int ysf_image_preview_progress=2131365219;

  public static final int ysf_image_preview_view_pager=2131365220;

  public static final int ysf_image_view=2131365221;

  public static final int ysf_inquiry_form_done=2131365222;

  public static final int ysf_inquiry_form_title=2131365223;

  public static final int ysf_item_bot_product_info_parent=2131365224;

  /**
   * ysf_iv_Photo sits at 2131365225, 121 past the start of the block, and with its uppercase P it
   * sorts before ysf_iv_activity_img at 2131365226.
   */
  public static final int ysf_iv_Photo=2131365225;

  public static final int ysf_iv_activity_img=2131365226;

  public static final int ysf_iv_bot_product_detail_img=2131365227;

  public static final int ysf_iv_capture_cancel=2131365228;

  public static final int ysf_iv_capture_send=2131365229;

  public static final int ysf_iv_capture_video_finish=2131365230;

  public static final int ysf_iv_close_announcement=2131365231;

  public static final int ysf_iv_delete=2131365232;

  public static final int ysf_iv_dialog_product_list_close=2131365233;

  public static final int ysf_iv_dialog_query_product_close=2131365234;

  public static final int ysf_iv_file_icon=2131365235;

  public static final int ysf_iv_goods_img=2131365236;

  public static final int ysf_iv_high_light_view=2131365237;

  public static final int ysf_iv_inquiry_form_info_arrow=2131365238;

  public static final int ysf_iv_item_bot_product_shop_img=2131365239;

  public static final int ysf_iv_item_recommend_empty=2131365240;

  public static final int ysf_iv_item_recommend_img=2131365241;

  public static final int ysf_iv_item_work_sheet_list_urge=2131365242;

  public static final int ysf_iv_leave_msg_info_arrow=2131365243;

  public static final int ysf_iv_leave_msg_video_tag=2131365244;

  public static final int ysf_iv_logistic_icon=2131365245;

  public static final int ysf_iv_media_selection=2131365246;

  public static final int ysf_iv_query_product_item_image=2131365247;

  public static final int ysf_iv_refresh_loading_anim=2131365248;

  public static final int ysf_iv_refund_state_icon=2131365249;

  public static final int ysf_iv_title_bar_avatar=2131365250;

  public static final int ysf_iv_title_bar_right_btn=2131365251;

  public static final int ysf_iv_type=2131365252;

  public static final int ysf_iv_video_progress_btn=2131365253;

  public static final int ysf_iv_video_select=2131365254;

  public static final int ysf_iv_watch_pic_and_video_start=2131365255;

  public static final int ysf_iv_watch_video_finish=2131365256;

  public static final int ysf_iv_work_sheet_info_arrow=2131365257;

  public static final int ysf_layout_info=2131365258;

  public static final int ysf_layout_item_root=2131365259;

  public static final int ysf_leave_message_close=2131365260;

  public static final int ysf_leave_message_done=2131365261;

  public static final int ysf_leave_message_success_close=2131365262;

  public static final int ysf_leave_message_text=2131365263;

  public static final int ysf_ll_action_list_action_container=2131365264;

  public static final int ysf_ll_bot_product_shop_parent=2131365265;

  public static final int ysf_ll_btn_parent=2131365266;

  public static final int ysf_ll_check_robot_answer_parent=2131365267;

  public static final int ysf_ll_clickable_list_category=2131365268;

  public static final int ysf_ll_dialog_product_list_content=2131365269;

  public static final int ysf_ll_dialog_product_list_tab_parent=2131365270;

  public static final int ysf_ll_dialog_query_product_content=2131365271;

  public static final int ysf_ll_dialog_query_product_tab_parent=2131365272;

  /**
   * ysf_ll_evaluation_bubble_remark_parent ends the consecutive block at 2131365273, or
   * 0x7f0a0d99, the largest value in this class; the next number, 2131365274, still has to be
   * checked against every other run before use.
   */
  public static final int ysf_ll_evaluation_bubble_remark_parent=2131365273;

  /**
   * tv_rmb has no initializer, so it is a blank final: Java requires it to be assigned exactly
   * once in a static initializer, and the assignment below gives it 2131364308. Not being a
   * constant variable, it is never inlined, cannot serve as a switch case label or annotation
   * value, and its first read triggers initialization of this class.
   */
  public static final int tv_rmb;

  public static final int tv_save;

  /**
   * tv_self_status and tv_self_tip receive 2131364318 and 2131364319, between tv_selected
   * (2131364317) and tv_send (2131364320); each run places single values inside the other's
   * sequence.
   */
  public static final int tv_self_status;

  public static final int tv_self_tip;

  public static final int tv_send;

  public static final int tv_sign;

  public static final int tv_sign_audit;

  public static final int tv_sign_desc;

  public static final int tv_sign_title;

  public static final int tv_status;

  /**
   * tv_step_1 is set to 2131364337, one below tv_step_2 in the decimal run, so the four step
   * fields are consecutive even though the first is resolved at run time and the rest at compile
   * time.
   */
  public static final int tv_step_1;

  public static final int tv_stories;

  /**
   * tv_sure receives 2131364344; the decimal run's tv_stories_tip (2131364343) and tv_sure1
   * (2131364345) are its numeric neighbours.
   */
  public static final int tv_sure;

  public static final int tv_t;

  public static final int tv_time;

  public static final int tv_tip;

  public static final int tv_tip1;

  public static final int tv_title;

  public static final int tv_title_name;

  public static final int tv_top_tips;

  public static final int tv_total;

  public static final int tv_trend;

  public static final int tv_type;

  public static final int tv_type_tip;

  public static final int tv_under_review;

  public static final int tv_update_account;

  public static final int tv_upload;

  public static final int tv_upload_avatar;

  public static final int tv_user;

  public static final int tv_user_code;

  public static final int tv_user_id;

  public static final int tv_value;

  public static final int tv_version;

  public static final int tv_vis_name;

  public static final int tv_voice_time;

  public static final int tv_withdraw;

  public static final int tv_withdraw_num;

  public static final int tv_withdraw_record;

  public static final int tv_withdraw_tip;

  /**
   * under_review, set to 2131364962, is a separate field from tv_under_review, set to 2131364885;
   * sharing words gives no shared value.
   */
  public static final int under_review;

  public static final int upload;

  public static final int view;

  public static final int view1;

  public static final int view_bg;

  public static final int view_pager;

  public static final int view_progress_bar;

  public static final int view_progress_text;

  public static final int view_tip_background;

  /**
   * v1 through v4 are declared after view_tip_background but receive the lower values 2131364978
   * to 2131364981; the declaration order of these blank finals has no bearing on their numbers,
   * which come only from the static initializer.
   */
  public static final int v1;

  public static final int v2;

  public static final int v3;

  public static final int v4;

  public static final int viewpager;

  public static final int vip_agree;

  public static final int vip_agree_2;

  public static final int vip_cl1;

  public static final int vip_icon;

  public static final int vip_nor;

  public static final int vip_nor_hint;

  public static final int vip_title;

  public static final int vp;

  public static final int vp_bg;

  public static final int vp_loop;

  public static final int vs_step_2;

  public static final int vs_step_3;

  public static final int vs_step_4;

  public static final int waveLineView;

  /**
   * xf is the last blank final declared here and also gets the highest value the static
   * initializer assigns, 2131365101.
   */
  public static final int xf;


    /**
     * Decimal literals resume with accost_setting_empty at 2131361872, which is 0x7f0a0050, below
     * fl_voice at the end of the hex run; values like this one slot into gaps left between
     * hex-written fields.
     */
    public static final int accost_setting_empty=2131361872;

    public static final int accost_sw_ycgrzy=2131361873;

    public static final int accost_ycgrzydjzzs=2131361876;

    public static final int add=2131361907;

    public static final int add_record=2131361908;

    public static final int agree=2131361909;

    public static final int animation_view=2131361919;

    public static final int app_bar_layout=2131361926;

    public static final int ar_top_hint=2131361928;

    public static final int audio_time=2131361934;

    public static final int audit_audio_msg=2131361935;

    public static final int audit_icon_msg=2131361936;

    public static final int back=2131361951;

    public static final int banner=2131361954;

    public static final int bg_view=2131361969;

    public static final int bg_view2=2131361970;

    public static final int bot_bg=2131361974;

    public static final int bot_btn=2131361975;

    public static final int bot_cons=2131361977;

    public static final int bot_link=2131361980;

    public static final int bot_tip=2131361982;

    public static final int bot_view=2131361983;

    public static final int bt_wx_login=2131361994;

    public static final int btn=2131361995;

    public static final int btn_cancel=2131362004;

    public static final int btn_sure=2131362019;

    public static final int cameraFrameLayout=2131362035;

    public static final int cancel=2131362042;

    public static final int checkbox=2131362077;

    public static final int checkbox2=2131362078;

    /**
     * circleProgressBar, 2131362098, is 0x7f0a0132: it follows circle (0x7f0a0130) because a name
     * sorts after any shorter name it begins with.
     */
    public static final int circleProgressBar=2131362098;

    public static final int cl_audio=2131362100;

    public static final int cl_charm=2131362105;

    public static final int cl_content=2131362106;

    public static final int cl_gift=2131362109;

    public static final int cl_local_tyrant=2131362114;

    public static final int cl_location=2131362115;

    public static final int cl_look=2131362116;

    public static final int cl_rank=2131362121;

    public static final int cl_recharge=2131362122;

    public static final int cl_rich=2131362124;

    public static final int cl_sign_in=2131362128;

    public static final int cl_stories=2131362129;

    public static final int cl_top=2131362130;

    public static final int cl_video_call=2131362132;

    public static final int cl_video_match=2131362133;

    public static final int cl_vip=2131362134;

    public static final int cl_vip_gift=2131362135;

    public static final int cl_vip_rich=2131362136;

    public static final int cl_ycgrzydjzzs=2131362138;

    /**
     * coin, coin_hint and coin_tip take 2131362146 to 2131362148, which are 0x7f0a0162 to
     * 0x7f0a0164, between close_toyger_btn (0x7f0a0161) and collapseActionView (0x7f0a0165) of the
     * hex run.
     */
    public static final int coin=2131362146;

    public static final int coin_hint=2131362147;

    public static final int coin_tip=2131362148;

    public static final int content=2131362182;

    /**
     * del is 2131362226, or 0x7f0a01b2, placed after default_activity_button (0x7f0a01b1) because
     * f sorts before l, and before deltaRelative (0x7f0a01b4), which begins with its letters.
     */
    public static final int del=2131362226;

    public static final int du_bg=2131362263;

    public static final int edit_accost=2131362284;

    public static final int editor=2131362287;

    public static final int edt_card=2131362288;

    public static final int edt_code=2131362289;

    public static final int edt_count=2131362290;

    public static final int edt_name=2131362294;

    public static final int edt_num=2131362295;

    public static final int edt_phone=2131362296;

    /**
     * empty_view, 2131362310, equals 0x7f0a0206 and falls exactly between empty_icon (0x7f0a0205)
     * and enable_service_text (0x7f0a0207).
     */
    public static final int empty_view=2131362310;

    public static final int error_hint=2131362320;

    public static final int et_account=2131362322;

    public static final int et_card=2131362323;

    public static final int et_code=2131362324;

    public static final int et_content=2131362326;

    public static final int et_name=2131362328;

    public static final int et_number=2131362329;

    public static final int et_phone=2131362330;

    public static final int et_transfer_name=2131362332;

    public static final int et_transfer_num=2131362333;

    public static final int expired_time=2131362338;

    public static final int face_outline=2131362340;

    public static final int free_coin=2131362397;

    public static final int gif_action=2131362403;

    public static final int hint=2131362435;

    /**
     * icon is 2131362452, that is 0x7f0a0294, already beyond the largest hex-written value
     * 0x7f0a0245.
     */
    public static final int icon=2131362452;

    public static final int id_record_info=2131362458;

    public static final int img=2131362482;

    public static final int imgBack=2131362485;

    public static final int imgClose=2131362488;

    public static final int imgCover=2131362489;

    public static final int imgDel=2131362490;

    public static final int imgFirstIcon=2131362493;

    public static final int imgHead=2131362495;

    public static final int imgInvite=2131362497;

    public static final int imgPayType=2131362506;

    public static final int imgQuick=2131362508;

    public static final int img_btn_back=2131362524;

    public static final int img_icon=2131362537;

    public static final int include=2131362557;

    public static final int item_about=2131362578;

    public static final int item_accost_ring=2131362579;

    public static final int item_account_binding=2131362580;

    public static final int item_address=2131362581;

    public static final int item_birthday=2131362582;

    public static final int item_black_list=2131362584;

    public static final int item_cache=2131362585;

    public static final int item_cancellation=2131362586;

    public static final int item_charge_setting=2131362587;

    public static final int item_chatsignnum=2131362588;

    public static final int item_constellation=2131362589;

    public static final int item_debug=2131362590;

    public static final int item_face_setting=2131362592;

    public static final int item_find_teen=2131362593;

    public static final int item_height=2131362594;

    public static final int item_hide_list=2131362595;

    public static final int item_hobby=2131362596;

    public static final int item_home_address=2131362597;

    public static final int item_income=2131362599;

    public static final int item_job=2131362600;

    public static final int item_label=2131362601;

    public static final int item_match_setting=2131362602;

    public static final int item_message_price=2131362603;

    public static final int item_notification=2131362604;

    public static final int item_phone=2131362605;

    public static final int item_privacy_setting=2131362606;

    public static final int item_ring=2131362607;

    public static final int item_sale_video_price=2131362609;

    public static final int item_sex=2131362610;

    public static final int item_vibrate=2131362614;

    public static final int item_video_price=2131362615;

    public static final int item_video_setting=2131362616;

    public static final int item_voice_price=2131362617;

    public static final int item_voice_setting=2131362618;

    public static final int item_wechat=2131362619;

    public static final int item_weight=2131362620;

    public static final int iv=2131362621;

    public static final int ivAvatar=2131362625;

    public static final int iv_accost=2131362631;

    public static final int iv_add=2131362634;

    public static final int iv_audio=2131362640;

    public static final int iv_auth=2131362642;

    public static final int iv_avatar=2131362643;

    public static final int iv_avatar_error=2131362644;

    public static final int iv_back=2131362646;

    public static final int iv_back_card=2131362647;

    public static final int iv_bg=2131362651;

    public static final int iv_boy=2131362653;

    public static final int iv_call_vip=2131362656;

    public static final int iv_card2=2131362659;

    public static final int iv_card3=2131362660;

    public static final int iv_card4=2131362661;

    public static final int iv_card5=2131362662;

    public static final int iv_card6=2131362663;

    public static final int iv_card7=2131362664;

    public static final int iv_change_icon=2131362665;

    public static final int iv_charm=2131362666;

    public static final int iv_close=2131362670;

    public static final int iv_coin1=2131362674;

    public static final int iv_coin7=2131362675;

    public static final int iv_del=2131362683;

    public static final int iv_del_card=2131362684;

    public static final int iv_del_name=2131362685;

    public static final int iv_editor=2131362691;

    public static final int iv_font_card=2131362700;

    public static final int iv_frame=2131362701;

    public static final int iv_gift=2131362705;

    public static final int iv_girl=2131362707;

    public static final int iv_guize=2131362709;

    public static final int iv_icon=2131362714;

    public static final int iv_image=2131362715;

    /**
     * iv_look, 2131362730, is the last decimal value in this run, and the blank finals that follow
     * begin lower, with iv_is_real at 2131362717 and iv_lisheng at 2131362727, so iv_look lies
     * numerically among them rather than after them.
     */
    public static final int iv_look=2131362730;

    /**
     * From iv_is_real on, each field is a blank final that the static initializer below must
     * assign; leaving any of them unassigned there is a compile-time error, not a zero at run
     * time.
     */
    public static final int iv_is_real;
    public static final int iv_is_self;
    public static final int iv_lisheng;
    public static final int iv_photo;
    public static final int iv_photo_error;
    public static final int iv_pic;
    public static final int iv_publish;
    public static final int iv_qiandao1;
    public static final int iv_qiandao2;
    public static final int iv_qiandao3;
    public static final int iv_qiandao4;
    public static final int iv_qiandao5;
    public static final int iv_qiandao6;
    public static final int iv_qiandao7;
    public static final int iv_real_people;
    public static final int iv_recharge_tip;
    public static final int iv_record_again;
    public static final int iv_record_icon;
    public static final int iv_record_ing;
    public static final int iv_record_play;
    public static final int iv_record_play_pause;
    public static final int iv_record_upload;
    public static final int iv_red_qp;
    public static final int iv_rotate;
    public static final int iv_sel_boy;
    public static final int iv_sel_girl;
    public static final int iv_sex;
    public static final int iv_shop;
    public static final int iv_status;
    public static final int iv_take_back;
    public static final int iv_take_font;
    public static final int iv_tran;
    public static final int iv_trend;
    public static final int iv_true_avatar;
    public static final int iv_url;
    public static final int iv_vip_per;
    public static final int iv_voice;
    public static final int iv_voice_middle;
    /**
     * layoutAdd is assigned 2131362838 below, ahead of layoutGroup at 2131362846, matching
     * uppercase A sorting before G.
     */
    public static final int layoutAdd;
    public static final int layoutGroup;
    public static final int layoutLine;
    public static final int layoutXf;
    public static final int left_data;
    public static final int level_icon;
    public static final int line;
    public static final int ll1;
    public static final int ll2;
    public static final int llContainer;
    public static final int llGroup;
    public static final int llHobby;
    public static final int llLabel;
    public static final int llPicture;
    public static final int llProcess;
    public static final int ll_accost;
    public static final int ll_agree;
    public static final int ll_attention;
    public static final int ll_audio;
    public static final int ll_bottom;
    public static final int ll_boy;
    public static final int ll_card1;
    public static final int ll_card7;
    public static final int ll_coin1;
    public static final int ll_coin7;
    public static final int ll_day1;
    public static final int ll_day2;
    public static final int ll_day3;
    public static final int ll_day4;
    public static final int ll_day5;
    public static final int ll_day6;
    public static final int ll_day7;
    public static final int ll_fans;
    public static final int ll_free;
    public static final int ll_friend;
    public static final int ll_girl;
    public static final int ll_hint;
    public static final int ll_mark_name_container;
    public static final int ll_operate;
    public static final int ll_other;
    public static final int ll_point;
    public static final int ll_privilege;
    public static final int ll_random;
    public static final int ll_record_view;
    public static final int ll_recy;
    public static final int ll_root;
    public static final int ll_tip;
    public static final int ll_top_title;
    public static final int ll_voice;
    public static final int ll_week_sign;
    public static final int ll_wx_login;
    public static final int llvip_tip;
    public static final int lottie_bg;
    public static final int max_coin;
    public static final int msg;
    public static final int name;
    public static final int ngct;
    public static final int noble_bot_tips;
    public static final int noscroll;
    public static final int note_rules;
    public static final int note_value;
    public static final int ns_info;
    public static final int pay_recy;
    public static final int pet_pwd;
    public static final int phone_code;
    public static final int pic_frame;
    public static final int price_recy;
    public static final int privilege_recy;
    public static final int progress_bar;
    public static final int pv_count_time;
    public static final int rcRecyclerView;
    public static final int real_bg;
    public static final int real_recy;
    public static final int record_time;
    public static final int recy;
    public static final int recy_pay;
    public static final int recy_price;
    /**
     * recyclerView is assigned 2131363406 and recycleview 2131363411; the missing r and the case
     * change make them two unrelated values.
     */
    public static final int recyclerView;
    public static final int recycleview;
    public static final int rela_tips;
    public static final int right_arrow;
    public static final int right_icon;
    public static final int right_txt;
    public static final int rl_avatar;
    public static final int rl_birthday;
    public static final int rl_boy;
    public static final int rl_charge_setting;
    public static final int rl_complete;
    public static final int rl_content;
    public static final int rl_girl;
    public static final int rl_guard;
    public static final int rl_icon;
    public static final int rl_is_real;
    public static final int rl_is_self;
    public static final int rl_mine_info;
    public static final int rl_name;
    public static final int rl_root;
    public static final int rl_sign;
    public static final int rl_title;
    public static final int rl_trend_income;
    public static final int rl_vp;
    public static final int rl_wx;
    public static final int rl_zfb;
    public static final int root;
    public static final int root_view;
    public static final int rvHobby;
    public static final int rvLabel;
    public static final int rv_about;
    public static final int rv_accost_setting;
    public static final int rv_charm_level;
    public static final int rv_content;
    public static final int rv_feed;
    public static final int rv_gift;
    public static final int rv_label;
    public static final int rv_level_name;
    public static final int rv_mine_bot;
    public static final int rv_pay_way;
    public static final int rv_photo;
    public static final int rv_sign;
    public static final int rv_user_info;
    public static final int rv_visitor;
    /**
     * smart_refresh gets 2131363661 and smartrefreshlayout 2131363662, adjacent because the
     * underscore sorts before the letter r.
     */
    public static final int smart_refresh;
    public static final int smartrefreshlayout;
    public static final int space;
    public static final int surfaceView;
    /**
     * surfaceView gets 2131363719 and surface_view 2131363723; one spelling cannot stand in for
     * the other.
     */
    public static final int surface_view;
    public static final int svg_image;
    public static final int sw_gift;
    public static final int sw_location;
    public static final int sw_rank;
    public static final int sw_rich;
    public static final int sw_stories;
    public static final int sw_video_call;
    public static final int sw_video_match;
    public static final int sw_ycgrzy;
    public static final int tabLayout;
    /**
     * tabLayout gets 2131363748 and tab_layout 2131363750, again two distinct values for names
     * that differ only in case and separator.
     */
    public static final int tab_layout;
    public static final int table_day;
    public static final int table_reward;
    public static final int taskProgress;
    public static final int tips;
    /**
     * title is assigned 2131363842, one above tips at 2131363841, and unrelated to tv_title
     * (2131364872) and tv_tips (2131364870) despite the shared words.
     */
    public static final int title;
    public static final int tob_back;
    public static final int tob_more;
    public static final int tob_title;
    public static final int toolbar;
    public static final int toolbar_back_all;
    public static final int toolbar_title;
    public static final int toolbar_tv_menu;
    public static final int top_hint;
    public static final int top_title;
    public static final int top_view;
    public static final int tvAccount;
    public static final int tvAdd;
    public static final int tvAverage;
    public static final int tvDefault;
    public static final int tvDelete;
    public static final int tvEdit;
    public static final int tvIDCard;
    public static final int tvLine;
    public static final int tvName;
    public static final int tvNext;
    public static final int tvPackHead;
    public static final int tvPackInfo;
    public static final int tvPackLabel;
    public static final int tvPackPicture;
    public static final int tvPackSign;
    public static final int tvPayName;
    public static final int tvPhone;
    public static final int tvPicture;
    public static final int tvProgress;
    public static final int tvSave;
    public static final int tvSure;
    public static final int tvTimeDown;
    public static final int tv_about;
    public static final int tv_accost;
    public static final int tv_add1;
    public static final int tv_add7;
    public static final int tv_agree;
    public static final int tv_agreement;
    public static final int tv_attention;
    public static final int tv_audio_audit;
    public static final int tv_audio_normal;
    public static final int tv_audit;
    public static final int tv_authentication;
    public static final int tv_back_home;
    public static final int tv_balance;
    public static final int tv_birthday;
    public static final int tv_black;
    public static final int tv_boy;
    public static final int tv_call_title;
    public static final int tv_call_video;
    public static final int tv_cancel;
    public static final int tv_cancel_black;
    public static final int tv_cancellation;
    public static final int tv_card;
    public static final int tv_card1;
    public static final int tv_card2;
    public static final int tv_card3;
    public static final int tv_card4;
    public static final int tv_card5;
    public static final int tv_card6;
    public static final int tv_card7;
    public static final int tv_change1;
    public static final int tv_change2;
    public static final int tv_charm_level;
    public static final int tv_charm_title;
    public static final int tv_charm_value;
    public static final int tv_chat_message;
    public static final int tv_code1;
    public static final int tv_code2;
    public static final int tv_code3;
    public static final int tv_code4;
    public static final int tv_coin;
    public static final int tv_coin1;
    public static final int tv_coin7;
    public static final int tv_coin_num;
    public static final int tv_commit;
    public static final int tv_complete;
    public static final int tv_confirm;
    public static final int tv_contact;
    public static final int tv_content;
    public static final int tv_content1;
    public static final int tv_content3;
    public static final int tv_cost;
    public static final int tv_current_num;
    public static final int tv_day_desc;
    public static final int tv_delete;
    public static final int tv_des;
    public static final int tv_desc;
    public static final int tv_duration;
    public static final int tv_edit;
    public static final int tv_edit_info;
    public static final int tv_empty;
    public static final int tv_end_level;
    public static final int tv_error_tip;
    public static final int tv_exchange;
    public static final int tv_exchange_num;
    public static final int tv_exit;
    public static final int tv_fans;
    public static final int tv_first_recharge;
    public static final int tv_friend;
    public static final int tv_get_code;
    public static final int tv_gift;
    public static final int tv_gift_name;
    public static final int tv_gift_num;
    public static final int tv_gift_vip_setting;
    public static final int tv_girl;
    public static final int tv_hint;
    public static final int tv_icon_audit;
    public static final int tv_income;
    public static final int tv_intefral_shop;
    public static final int tv_integral;
    public static final int tv_integral_num;
    public static final int tv_integral_question;
    public static final int tv_is_active;
    public static final int tv_is_real;
    public static final int tv_is_self;
    public static final int tv_is_sign;
    public static final int tv_label;
    public static final int tv_level;
    public static final int tv_lisheng;
    public static final int tv_local_tyrant_level;
    public static final int tv_local_tyrant_title;
    public static final int tv_local_tyrant_value;
    public static final int tv_location;
    public static final int tv_login;
    public static final int tv_login_help;
    public static final int tv_look_num;
    public static final int tv_mark_name;
    public static final int tv_match_title;
    public static final int tv_message;
    public static final int tv_name;
    public static final int tv_name_audit;
    public static final int tv_next;
    public static final int tv_num_call;
    public static final int tv_num_chat;
    public static final int tv_number;
    public static final int tv_online_state;
    public static final int tv_other_phone;
    public static final int tv_pay;
    public static final int tv_pay1;
    public static final int tv_pay2;
    public static final int tv_pay3;
    public static final int tv_pay4;
    public static final int tv_pay_title;
    public static final int tv_real_status;
    public static final int tv_real_tip;
    public static final int tv_reason;
    public static final int tv_record_msg;
    public static final int tv_report;
    public static final int tv_reset;
    public static final int tv_rich;
    public static final int tv_rich_vip_setting;
    /**
     * tv_right is the last field declared before the static initializer; it takes 2131364306, and
     * tv_robot_session_continue in the decimal run is three values higher, with tv_rmb at
     * 2131364308 between.
     */
    public static final int tv_right;

    // Ids declared in the other parts of this class.
    static {
        // Runs once, during initialization of this class, which the first read of any blank final
        // here triggers; reading a constant such as BLOCK does not, because that value was copied
        // into the caller at compile time. Java requires each blank final to be assigned exactly
        // once here, so removing or duplicating an assignment fails to compile; the assignments
        // run in rising value order.
        iv_is_real = 2131362717;
        iv_is_self = 2131362718;
        iv_lisheng = 2131362727;
        iv_photo = 2131362749;
        iv_photo_error = 2131362750;
        iv_pic = 2131362751;
        iv_publish = 2131362757;
        iv_qiandao1 = 2131362760;
        iv_qiandao2 = 2131362761;
        iv_qiandao3 = 2131362762;
        iv_qiandao4 = 2131362763;
        iv_qiandao5 = 2131362764;
        iv_qiandao6 = 2131362765;
        iv_qiandao7 = 2131362766;
        iv_real_people = 2131362770;
        iv_recharge_tip = 2131362772;
        iv_record_again = 2131362773;
        iv_record_icon = 2131362774;
        iv_record_ing = 2131362775;
        iv_record_play = 2131362776;
        iv_record_play_pause = 2131362777;
        iv_record_upload = 2131362778;
        iv_red_qp = 2131362783;
        iv_rotate = 2131362788;
        iv_sel_boy = 2131362792;
        iv_sel_girl = 2131362793;
        iv_sex = 2131362795;
        iv_shop = 2131362797;
        iv_status = 2131362801;
        iv_take_back = 2131362805;
        iv_take_font = 2131362806;
        iv_tran = 2131362813;
        iv_trend = 2131362814;
        iv_true_avatar = 2131362815;
        iv_url = 2131362817;
        iv_vip_per = 2131362823;
        iv_voice = 2131362824;
        iv_voice_middle = 2131362827;
        layoutAdd = 2131362838;
        layoutGroup = 2131362846;
        layoutLine = 2131362849;
        layoutXf = 2131362858;
        left_data = 2131362870;
        level_icon = 2131362876;
        line = 2131362880;
        ll1 = 2131362890;
        ll2 = 2131362891;
        llContainer = 2131362895;
        llGroup = 2131362897;
        llHobby = 2131362898;
        llLabel = 2131362899;
        llPicture = 2131362904;
        llProcess = 2131362905;
        ll_accost = 2131362907;
        ll_agree = 2131362908;
        ll_attention = 2131362909;
        ll_audio = 2131362910;
        ll_bottom = 2131362917;
        ll_boy = 2131362918;
        ll_card1 = 2131362922;
        ll_card7 = 2131362923;
        ll_coin1 = 2131362927;
        ll_coin7 = 2131362928;
        ll_day1 = 2131362933;
        ll_day2 = 2131362934;
        ll_day3 = 2131362935;
        ll_day4 = 2131362936;
        ll_day5 = 2131362937;
        ll_day6 = 2131362938;
        ll_day7 = 2131362939;
        ll_fans = 2131362945;
        ll_free = 2131362946;
        ll_friend = 2131362947;
        ll_girl = 2131362952;
        ll_hint = 2131362954;
        ll_mark_name_container = 2131362966;
        ll_operate = 2131362977;
        ll_other = 2131362979;
        ll_point = 2131362982;
        ll_privilege = 2131362986;
        ll_random = 2131362991;
        ll_record_view = 2131362992;
        ll_recy = 2131362993;
        ll_root = 2131362995;
        ll_tip = 2131363009;
        ll_top_title = 2131363011;
        ll_voice = 2131363013;
        ll_week_sign = 2131363016;
        ll_wx_login = 2131363017;
        llvip_tip = 2131363021;
        lottie_bg = 2131363048;
        max_coin = 2131363058;
        msg = 2131363147;
        name = 2131363175;
        ngct = 2131363188;
        noble_bot_tips = 2131363194;
        noscroll = 2131363199;
        note_rules = 2131363200;
        note_value = 2131363201;
        ns_info = 2131363207;
        pay_recy = 2131363270;
        pet_pwd = 2131363279;
        phone_code = 2131363281;
        pic_frame = 2131363284;
        price_recy = 2131363344;
        privilege_recy = 2131363346;
        progress_bar = 2131363350;
        pv_count_time = 2131363358;
        rcRecyclerView = 2131363383;
        real_bg = 2131363385;
        real_recy = 2131363388;
        record_time = 2131363394;
        recy = 2131363399;
        recy_pay = 2131363403;
        recy_price = 2131363404;
        recyclerView = 2131363406;
        recycleview = 2131363411;
        rela_tips = 2131363425;
        right_arrow = 2131363440;
        right_icon = 2131363442;
        right_txt = 2131363444;
        rl_avatar = 2131363455;
        rl_birthday = 2131363456;
        rl_boy = 2131363458;
        rl_charge_setting = 2131363460;
        rl_complete = 2131363462;
        rl_content = 2131363463;
        rl_girl = 2131363467;
        rl_guard = 2131363468;
        rl_icon = 2131363470;
        rl_is_real = 2131363475;
        rl_is_self = 2131363476;
        rl_mine_info = 2131363481;
        rl_name = 2131363482;
        rl_root = 2131363488;
        rl_sign = 2131363491;
        rl_title = 2131363496;
        rl_trend_income = 2131363498;
        rl_vp = 2131363501;
        rl_wx = 2131363502;
        rl_zfb = 2131363503;
        root = 2131363508;
        root_view = 2131363515;
        rvHobby = 2131363528;
        rvLabel = 2131363529;
        rv_about = 2131363531;
        rv_accost_setting = 2131363533;
        rv_charm_level = 2131363537;
        rv_content = 2131363539;
        rv_feed = 2131363543;
        rv_gift = 2131363545;
        rv_label = 2131363549;
        rv_level_name = 2131363550;
        rv_mine_bot = 2131363556;
        rv_pay_way = 2131363561;
        rv_photo = 2131363562;
        rv_sign = 2131363570;
        rv_user_info = 2131363574;
        rv_visitor = 2131363575;
        smart_refresh = 2131363661;
        smartrefreshlayout = 2131363662;
        space = 2131363670;
        surfaceView = 2131363719;
        surface_view = 2131363723;
        svg_image = 2131363725;
        sw_gift = 2131363733;
        sw_location = 2131363734;
        sw_rank = 2131363735;
        sw_rich = 2131363736;
        sw_stories = 2131363738;
        sw_video_call = 2131363739;
        sw_video_match = 2131363740;
        sw_ycgrzy = 2131363741;
        tabLayout = 2131363748;
        tab_layout = 2131363750;
        table_day = 2131363751;
        table_reward = 2131363752;
        taskProgress = 2131363767;
        // tips and title receive adjacent values 2131363841 and 2131363842, in the same order as
        // their names, since p sorts before t.
        tips = 2131363841;
        title = 2131363842;
        tob_back = 2131363848;
        tob_more = 2131363849;
        tob_title = 2131363850;
        toolbar = 2131363854;
        toolbar_back_all = 2131363855;
        toolbar_title = 2131363863;
        toolbar_tv_menu = 2131363864;
        top_hint = 2131363870;
        top_title = 2131363876;
        top_view = 2131363877;
        tvAccount = 2131363899;
        tvAdd = 2131363900;
        tvAverage = 2131363907;
        tvDefault = 2131363915;
        tvDelete = 2131363917;
        tvEdit = 2131363920;
        tvIDCard = 2131363923;
        tvLine = 2131363925;
        tvName = 2131363932;
        tvNext = 2131363933;
        tvPackHead = 2131363935;
        tvPackInfo = 2131363936;
        tvPackLabel = 2131363937;
        tvPackPicture = 2131363938;
        tvPackSign = 2131363939;
        tvPayName = 2131363941;
        tvPhone = 2131363942;
        tvPicture = 2131363944;
        tvProgress = 2131363946;
        tvSave = 2131363949;
        tvSure = 2131363952;
        tvTimeDown = 2131363956;
        tv_about = 2131363972;
        tv_accost = 2131363974;
        tv_add1 = 2131363977;
        tv_add7 = 2131363978;
        tv_agree = 2131363981;
        tv_agreement = 2131363982;
        tv_attention = 2131364001;
        tv_audio_audit = 2131364003;
        tv_audio_normal = 2131364005;
        tv_audit = 2131364007;
        tv_authentication = 2131364008;
        tv_back_home = 2131364011;
        tv_balance = 2131364013;
        tv_birthday = 2131364017;
        tv_black = 2131364020;
        tv_boy = 2131364023;
        tv_call_title = 2131364031;
        tv_call_video = 2131364033;
        tv_cancel = 2131364036;
        tv_cancel_black = 2131364038;
        tv_cancellation = 2131364039;
        tv_card = 2131364041;
        tv_card1 = 2131364042;
        tv_card2 = 2131364043;
        tv_card3 = 2131364044;
        tv_card4 = 2131364045;
        tv_card5 = 2131364046;
        tv_card6 = 2131364047;
        tv_card7 = 2131364048;
        tv_change1 = 2131364050;
        tv_change2 = 2131364051;
        tv_charm_level = 2131364052;
        tv_charm_title = 2131364053;
        tv_charm_value = 2131364054;
        tv_chat_message = 2131364057;
        tv_code1 = 2131364065;
        tv_code2 = 2131364066;
        tv_code3 = 2131364067;
        tv_code4 = 2131364068;
        tv_coin = 2131364069;
        tv_coin1 = 2131364070;
        tv_coin7 = 2131364071;
        tv_coin_num = 2131364072;
        tv_commit = 2131364074;
        tv_complete = 2131364075;
        tv_confirm = 2131364077;
        tv_contact = 2131364078;
        tv_content = 2131364080;
        tv_content1 = 2131364081;
        tv_content3 = 2131364083;
        tv_cost = 2131364087;
        tv_current_num = 2131364094;
        tv_day_desc = 2131364097;
        tv_delete = 2131364100;
        tv_des = 2131364103;
        tv_desc = 2131364104;
        tv_duration = 2131364108;
        tv_edit = 2131364109;
        tv_edit_info = 2131364110;
        tv_empty = 2131364111;
        tv_end_level = 2131364113;
        tv_error_tip = 2131364114;
        tv_exchange = 2131364116;
        tv_exchange_num = 2131364117;
        tv_exit = 2131364118;
        tv_fans = 2131364121;
        tv_first_recharge = 2131364125;
        tv_friend = 2131364129;
        tv_get_code = 2131364136;
        tv_gift = 2131364138;
        tv_gift_name = 2131364140;
        tv_gift_num = 2131364141;
        tv_gift_vip_setting = 2131364144;
        tv_girl = 2131364145;
        tv_hint = 2131364148;
        tv_icon_audit = 2131364156;
        tv_income = 2131364159;
        tv_intefral_shop = 2131364163;
        tv_integral = 2131364164;
        tv_integral_num = 2131364165;
        tv_integral_question = 2131364166;
        tv_is_active = 2131364174;
        tv_is_real = 2131364175;
        tv_is_self = 2131364176;
        tv_is_sign = 2131364177;
        tv_label = 2131364179;
        tv_level = 2131364184;
        tv_lisheng = 2131364188;
        tv_local_tyrant_level = 2131364192;
        tv_local_tyrant_title = 2131364193;
        tv_local_tyrant_value = 2131364194;
        tv_location = 2131364195;
        tv_login = 2131364197;
        tv_login_help = 2131364198;
        tv_look_num = 2131364201;
        tv_mark_name = 2131364206;
        tv_match_title = 2131364208;
        tv_message = 2131364210;
        tv_name = 2131364223;
        tv_name_audit = 2131364224;
        tv_next = 2131364229;
        tv_num_call = 2131364241;
        tv_num_chat = 2131364242;
        tv_number = 2131364243;
        tv_online_state = 2131364251;
        tv_other_phone = 2131364255;
        tv_pay = 2131364257;
        tv_pay1 = 2131364258;
        tv_pay2 = 2131364259;
        tv_pay3 = 2131364260;
        tv_pay4 = 2131364261;
        tv_pay_title = 2131364262;
        tv_real_status = 2131364290;
        tv_real_tip = 2131364291;
        tv_reason = 2131364292;
        tv_record_msg = 2131364296;
        tv_report = 2131364300;
        tv_reset = 2131364301;
        tv_rich = 2131364303;
        tv_rich_vip_setting = 2131364305;
        tv_right = 2131364306;
        tv_rmb = 2131364308;
        // tv_save's 2131364315 is 0x7f0a09db, which is 2131361792 plus 2523, and it sits three
        // above tv_room_name from the decimal run.
        tv_save = 2131364315;
        tv_self_status = 2131364318;
        tv_self_tip = 2131364319;
        tv_send = 2131364320;
        tv_sign = 2131364330;
        tv_sign_audit = 2131364331;
        tv_sign_desc = 2131364333;
        tv_sign_title = 2131364334;
        tv_status = 2131364336;
        tv_step_1 = 2131364337;
        tv_stories = 2131364341;
        tv_sure = 2131364344;
        tv_t = 2131364347;
        // tv_time at 2131364867 follows tv_t at 2131364347 after a jump of 520; the decimal run's
        // tv_think at 2131364865 is the field just below it on the far side of that jump.
        tv_time = 2131364867;
        tv_tip = 2131364868;
        tv_tip1 = 2131364869;
        tv_title = 2131364872;
        tv_title_name = 2131364874;
        tv_top_tips = 2131364879;
        tv_total = 2131364880;
        tv_trend = 2131364881;
        tv_type = 2131364882;
        tv_type_tip = 2131364884;
        tv_under_review = 2131364885;
        tv_update_account = 2131364889;
        tv_upload = 2131364892;
        tv_upload_avatar = 2131364893;
        tv_user = 2131364896;
        tv_user_code = 2131364897;
        tv_user_id = 2131364899;
        tv_value = 2131364904;
        tv_version = 2131364905;
        tv_vis_name = 2131364912;
        tv_voice_time = 2131364915;
        tv_withdraw = 2131364919;
        tv_withdraw_num = 2131364920;
        tv_withdraw_record = 2131364921;
        tv_withdraw_tip = 2131364922;
        under_review = 2131364962;
        upload = 2131364969;
        // v1 to v4 get four consecutive values, 2131364978 through 2131364981, and v_tips in the
        // decimal run continues at 2131364982.
        v1 = 2131364978;
        v2 = 2131364979;
        v3 = 2131364980;
        v4 = 2131364981;
        // view, view1 and view_bg get 2131365002, 2131365003 and 2131365019, while view2 to view6
        // and viewBorder from the decimal run occupy 2131365004 to 2131365009 between them.
        view = 2131365002;
        view1 = 2131365003;
        view_bg = 2131365019;
        view_pager = 2131365035;
        view_progress_bar = 2131365038;
        view_progress_text = 2131365039;
        view_tip_background = 2131365042;
        viewpager = 2131365054;
        vip_agree = 2131365056;
        vip_agree_2 = 2131365057;
        vip_cl1 = 2131365058;
        vip_icon = 2131365059;
        vip_nor = 2131365060;
        vip_nor_hint = 2131365061;
        vip_title = 2131365062;
        vp = 2131365068;
        vp_bg = 2131365069;
        vp_loop = 2131365070;
        vs_step_2 = 2131365071;
        vs_step_3 = 2131365072;
        vs_step_4 = 2131365073;
        waveLineView = 2131365076;
        // xf's 2131365101 is the final assignment, and year in the decimal run continues at
        // 2131365102; once this statement runs every blank final in the class holds its value.
        xf = 2131365101;
    }
}
