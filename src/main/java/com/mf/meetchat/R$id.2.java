package com.mf.meetchat;

/**
 * Every field is an Android resource id laid out as 0xPPTTEEEE: package byte 0x7f for the app's
 * own resources, type byte 0x0a shared by every id in this class, and a 16-bit entry index. For
 * downloadProgressForeground, 0x7f0a01ca gives entry 0x01ca = 458. View lookups and view tags
 * match on the whole int, so no two fields here may share a value.
 */
public final class R$id {
  /**
   * Entry indexes rise by exactly one from field to field, and fields run in plain ASCII order of
   * their names. Digits sort before uppercase, uppercase before underscore, and underscore before
   * lowercase.
   */
  public static final int downloadProgressForeground = 0x7f0a01ca;

  /**
   * Each value depends on how many names sort before it. Adding or removing an id whose name sorts
   * earlier moves every later value by one, so downloadProgressText keeps 0x7f0a01cb only while no
   * new name falls between it and downloadProgressForeground. Anything that must outlive one
   * build, such as preferences, files or server payloads, should hold the name rather than the
   * int.
   */
  public static final int downloadProgressText = 0x7f0a01cb;

  /**
   * These are compile-time constants (static final int with a literal initializer), so Java copies
   * the number into every class that reads it. A class compiled against older values keeps the old
   * numbers until it is compiled again alongside this one.
   */
  public static final int dr_photo_dio_fake_status_id = 0x7f0a01cc;

  /**
   * Because they are constant expressions, these fields can serve as case labels in a switch over
   * View.getId(). If two of them ever held the same value, such a switch would not compile.
   */
  public static final int dr_photo_dio_status_id = 0x7f0a01cd;

  public static final int dr_photo_dio_viewpager_id = 0x7f0a01ce;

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

  public static final int easeIn = 0x7f0a01d9;

  public static final int easeInOut = 0x7f0a01da;

  public static final int easeOut = 0x7f0a01db;

  public static final int easy_alert_dialog_edit_text = 0x7f0a01dc;

  public static final int easy_alert_dialog_layout = 0x7f0a01dd;

  /**
   * A name that is a prefix of another sorts first: easy_alert_dialog_layout takes 0x01dd and
   * easy_alert_dialog_layout1 takes 0x01de.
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

  public static final int emoji_button = 0x7f0a01fd;

  public static final int emoji_button2 = 0x7f0a01fe;

  public static final int emoticon_picker_view = 0x7f0a01ff;

  public static final int emotion_icon_pager = 0x7f0a0200;

  public static final int emptyBg = 0x7f0a0201;

  public static final int emptyBg1 = 0x7f0a0202;

  public static final int emptyBg2 = 0x7f0a0203;

  public static final int emptyBg3 = 0x7f0a0204;

  public static final int empty_icon = 0x7f0a0205;

  /**
   * An int that no view in the inflated layout carries makes findViewById return null rather than
   * throw. A value here only finds a view whose layout declares the matching id.
   */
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
   * etName (0x0211) comes before et_account (0x0212) because 'N' (0x4E) sorts below '_' (0x5F).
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

  public static final int fill = 0x7f0a022a;

  public static final int fillCenter = 0x7f0a022b;

  public static final int fillEnd = 0x7f0a022c;

  public static final int fillStart = 0x7f0a022d;

  public static final int fill_horizontal = 0x7f0a022e;

  public static final int fill_vertical = 0x7f0a022f;

  public static final int filled = 0x7f0a0230;

  public static final int finishBtn = 0x7f0a0231;

  public static final int first_image = 0x7f0a0232;

  public static final int fitCenter = 0x7f0a0233;

  public static final int fitEnd = 0x7f0a0234;

  public static final int fitStart = 0x7f0a0235;

  public static final int fitToContents = 0x7f0a0236;

  public static final int fixed = 0x7f0a0237;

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

  /**
   * fl_voice_bg (0x0246) comes before flex_end (0x0247) because '_' sorts below 'e'.
   */
  public static final int flex_end = 0x7f0a0247;

  public static final int flex_start = 0x7f0a0248;

  public static final int flip = 0x7f0a0249;

  public static final int floating = 0x7f0a024a;

  public static final int fm_robot_link = 0x7f0a024b;

  public static final int folder_list = 0x7f0a024c;

  public static final int footer_bar = 0x7f0a024d;

  public static final int forever = 0x7f0a024e;

  public static final int form_name = 0x7f0a024f;

  public static final int fragme = 0x7f0a0250;

  public static final int fragment_container = 0x7f0a0251;

  public static final int fragment_container_view_tag = 0x7f0a0252;

  public static final int frameLayoutHead = 0x7f0a0253;

  public static final int frame_bg = 0x7f0a0254;

  public static final int frame_root = 0x7f0a0255;

  public static final int framelayout = 0x7f0a0256;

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

  /**
   * Where one of these ids is the key for View.setTag(int, Object), the 0x7f top byte passes that
   * method's check. The method throws IllegalArgumentException for any key whose top byte is below
   * 2, so a plain literal such as 42 would fail where 0x7f0a026f succeeds.
   */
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
   * iOSLoadingView (0x0290) falls between hour_pv (0x028f) and ib_delete (0x0291) because 'O'
   * (0x4F) sorts below 'b' (0x62). The ordering is case-sensitive and is not alphabetical in the
   * everyday sense.
   */
  public static final int iOSLoadingView = 0x7f0a0290;

  public static final int ib_delete = 0x7f0a0291;

  public static final int ic = 0x7f0a0292;

  public static final int ic_close = 0x7f0a0293;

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
   * All names that continue img with an uppercase letter, from imgArrow (0x02b3) to imgVip
   * (0x02d5), come before img_acp_again (0x02d6). The img_ run ends at img_vip_dii (0x02f8), and
   * only then does imgalgin_popgift_bg (0x02f9) follow.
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

  public static final int imgMuteOff = 0x7f0a02c4;

  public static final int imgMuteOn = 0x7f0a02c5;

  public static final int imgNew = 0x7f0a02c6;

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

  public static final int img_carrousel1 = 0x7f0a02dd;

  public static final int img_carrousel2 = 0x7f0a02de;

  public static final int img_carrousel3 = 0x7f0a02df;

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

  public static final int invalid_team_text = 0x7f0a0304;

  public static final int invalid_team_tip = 0x7f0a0305;

  public static final int invisible = 0x7f0a0306;

  public static final int invitor = 0x7f0a0307;

  public static final int invitor_container = 0x7f0a0308;

  public static final int invitor_info = 0x7f0a0309;

  public static final int is_bind = 0x7f0a030a;

  public static final int is_real = 0x7f0a030b;

  public static final int is_receive = 0x7f0a030c;

  public static final int italic = 0x7f0a030d;

  public static final int item1 = 0x7f0a030e;

  public static final int item2 = 0x7f0a030f;

  public static final int item3 = 0x7f0a0310;

  public static final int item4 = 0x7f0a0311;

  public static final int item_about = 0x7f0a0312;

  public static final int item_accost_ring = 0x7f0a0313;

  public static final int item_account_binding = 0x7f0a0314;

  public static final int item_address = 0x7f0a0315;

  public static final int item_birthday = 0x7f0a0316;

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

  /**
   * iv (0x033d), iv1 (0x033e), iv1_5 (0x033f) and ivArrow (0x0340) show the same byte ordering:
   * the bare prefix first, then a digit, then the digit followed by '_', then uppercase.
   */
  public static final int iv = 0x7f0a033d;

  public static final int iv1 = 0x7f0a033e;

  public static final int iv1_5 = 0x7f0a033f;

  public static final int ivArrow = 0x7f0a0340;

  public static final int ivAvatar = 0x7f0a0341;

  public static final int ivEditor = 0x7f0a0342;

  public static final int ivImage = 0x7f0a0343;

  public static final int ivOnline = 0x7f0a0344;

  public static final int ivPicture = 0x7f0a0345;

  public static final int ivPlay = 0x7f0a0346;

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

  public static final int iv_coin = 0x7f0a0371;

  public static final int iv_coin1 = 0x7f0a0372;

  public static final int iv_coin7 = 0x7f0a0373;

  public static final int iv_comment = 0x7f0a0374;

  public static final int iv_control = 0x7f0a0375;

  public static final int iv_couple = 0x7f0a0376;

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

  /**
   * iv_image has entry 0x039b = 923. Since 923 - 458 = 465, the 466 fields from
   * downloadProgressForeground through this one fill one unbroken run of entries with no index
   * skipped.
   */
  public static final int iv_image = 0x7f0a039b;
}
