package com.mf.meetchat;

/**
 * Holds view ids as int constants in the Android resource id form 0xPPTTEEEE. The top byte is the
 * package, the next byte is the resource type, and the low 16 bits are the entry index. Every
 * value here starts with 0x7f0a, so they all share one package and one type, and only the entry
 * part differs. The fields are static final ints with constant initializers, so Java copies each
 * value into every class that reads it. Changing a value here therefore does not reach callers
 * that were already built until they are recompiled. Until then, the old copy points at a
 * different view or at none.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0a039c splits into package 0x7f, type 0x0a and entry 0x039c, which is
     * 924 in decimal. As a signed int it is 2131362716. Each following field adds one to the
     * entry, so the list runs without gaps up to 0x055d (1373), 450 values in all, one per field.
     * The top byte 0x7f leaves the sign bit clear, so every value is positive and none can equal 0
     * or View.NO_ID (-1).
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
     * iv_qiandao1 through iv_qiandao7 hold consecutive entries 0x03c8 to 0x03ce, so the id for
     * suffix n is iv_qiandao1 + (n - 1). That sum holds only while these seven names keep sorting
     * next to each other with no other name between them.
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
    /**
     * iv_red_package (0x03dd) and iv_red_packet (0x03de) differ only in their endings but are
     * separate ids. Using one where the other is meant finds a different view or nothing.
     */
    public static final int iv_red_package = 0x7f0a03dd;
    public static final int iv_red_packet = 0x7f0a03de;
    public static final int iv_red_qp = 0x7f0a03df;
    public static final int iv_refresh = 0x7f0a03e0;
    public static final int iv_replay = 0x7f0a03e1;
    public static final int iv_right = 0x7f0a03e2;
    public static final int iv_right_head = 0x7f0a03e3;
    public static final int iv_rotate = 0x7f0a03e4;
    public static final int iv_round = 0x7f0a03e5;
    /**
     * iv_round1 (0x03e6) directly follows iv_round (0x03e5), because a name that is a prefix of
     * another sorts first.
     */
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
    public static final int iv_ysf_message_item_text_reference = 0x7f0a040c;
    public static final int iv_ysf_message_product_template = 0x7f0a040d;
    public static final int iv_zfb = 0x7f0a040e;
    /**
     * jump (0x040f) follows iv_zfb (0x040e) with no gap. The entry counter runs straight across
     * naming prefixes, so ids are not grouped into blocks by prefix such as iv_ or ll_. Code must
     * not assume a range of values belongs to one prefix.
     */
    public static final int jump = 0x7f0a040f;
    public static final int jumpToEnd = 0x7f0a0410;
    public static final int jumpToStart = 0x7f0a0411;
    public static final int know_btn = 0x7f0a0412;
    public static final int labeled = 0x7f0a0413;
    public static final int largeLabel = 0x7f0a0414;
    public static final int layout = 0x7f0a0415;
    /**
     * The fields are ordered by name using plain character codes, and the ids rise in that same
     * order. Uppercase letters sort before the underscore (0x41 to 0x5a against 0x5f), and the
     * underscore sorts before lowercase letters. So layout is 0x0415, layoutAdd is 0x0416, and
     * layout_aspect_ratio only comes at 0x042b, after every layoutX name. Adding one name in the
     * middle shifts every later entry by one.
     */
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
    public static final int lblVideoFileInfo = 0x7f0a0432;
    public static final int lblVideoTimes = 0x7f0a0433;
    public static final int left = 0x7f0a0434;
    public static final int left_back = 0x7f0a0435;
    public static final int left_data = 0x7f0a0436;
    public static final int left_icon = 0x7f0a0437;
    public static final int left_view = 0x7f0a0438;
    public static final int level = 0x7f0a0439;
    public static final int level_bg = 0x7f0a043a;
    public static final int level_card = 0x7f0a043b;
    public static final int level_icon = 0x7f0a043c;
    public static final int level_text = 0x7f0a043d;
    public static final int level_tips = 0x7f0a043e;
    public static final int lin_layouts = 0x7f0a043f;
    public static final int line = 0x7f0a0440;
    public static final int line1 = 0x7f0a0441;
    public static final int line3 = 0x7f0a0442;
    public static final int linear = 0x7f0a0443;
    public static final int listItemLayout = 0x7f0a0444;
    public static final int listMode = 0x7f0a0445;
    public static final int listView = 0x7f0a0446;
    public static final int list_item = 0x7f0a0447;
    public static final int liv_index = 0x7f0a0448;
    public static final int ll = 0x7f0a0449;
    public static final int ll1 = 0x7f0a044a;
    public static final int ll2 = 0x7f0a044b;
    /**
     * llBar (0x044c) sits ahead of ll_accost (0x045b) for the same reason: 'B' (0x42) sorts before
     * '_' (0x5f), so all eleven ll-plus-capital names come first.
     */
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
     * ll_day1 through ll_day7 run from 0x0475 to 0x047b with no other name between them. The same
     * n - 1 offset from ll_day1 gives each one, under the same condition as the iv_qiandao ids.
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
     * llpop_centor comes after every ll_ name because 'p' (0x70) sorts after '_' (0x5f). Its entry
     * 0x04cc is one more than ll_ysf_message_product_top_parent at 0x04cb.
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
    public static final int load_more_load_complete_view = 0x7f0a04d5;
    public static final int load_more_load_end_view = 0x7f0a04d6;
    public static final int load_more_load_fail_view = 0x7f0a04d7;
    public static final int load_more_loading_view = 0x7f0a04d8;
    public static final int loading = 0x7f0a04d9;
    /**
     * loadingLayout (0x04da), loading_image (0x04db) and loading_layout (0x04dc) are three
     * distinct ids. loadingLayout sorts first because 'L' is below '_', and loading_image sorts
     * before loading_layout because 'i' is below 'l'. The two layout names look alike but never
     * resolve to the same view.
     */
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
    public static final int mail_view_content_layout = 0x7f0a04ed;
    public static final int main_bot = 0x7f0a04ee;
    public static final int mask = 0x7f0a04ef;
    public static final int mask_item = 0x7f0a04f0;
    public static final int masked = 0x7f0a04f1;
    public static final int max_coin = 0x7f0a04f2;
    public static final int media_actions = 0x7f0a04f3;
    public static final int media_image = 0x7f0a04f4;
    public static final int member_list = 0x7f0a04f5;
    public static final int menu_button = 0x7f0a04f6;
    public static final int menu_button_click_layout = 0x7f0a04f7;
    public static final int menu_crop = 0x7f0a04f8;
    public static final int menu_dialog_items_root = 0x7f0a04f9;
    public static final int menu_loader = 0x7f0a04fa;
    public static final int menu_select_icon = 0x7f0a04fb;
    /**
     * message (0x04fc) precedes messageActivityBottomLayout (0x04fd) as a prefix of it. Those
     * camel-case names in turn precede every message_ name, which start at 0x0501.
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
    /**
     * msg (0x054b) is a separate id from message (0x04fc). Lookups by one never reach a view
     * tagged with the other.
     */
    public static final int msg = 0x7f0a054b;
    public static final int msl_empty_view = 0x7f0a054c;
    public static final int msl_empty_view_tv = 0x7f0a054d;
    /**
     * The mtrl_ names carry the same 0x7f0a prefix as every other id here. They live in one id
     * space with the rest and are looked up the same way, so a name clash with them would have to
     * be resolved by renaming, not by a separate range.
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
     * This is the last and largest value shown, 0x7f0a055d, which is 2131363165 as a signed int.
     * It is still well below Integer.MAX_VALUE (2147483647), since only the low 16 bits grow from
     * entry to entry.
     */
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a055d;
}
