package com.melverix.main;

/**
 * Id table of the R resource class. Each field maps one name to one int, and lookups by number
 * only work while every number here is unique.
 */
public final class R$id {
  /**
   * The fields from here to tv_trend have no initializer, so they are not compile-time constants.
   * A reader gets whatever value class initialization assigns, not a literal copied in at compile
   * time. They also break the name order used below, so keep them apart from the numbered block.
   */
  public static final int tv_leave;
  public static final int tv_home;
  public static final int tv_message;
  public static final int tv_party;
  public static final int tv_video;
  public static final int tv_mine;
  public static final int tv_look;
  public static final int tv_name;
  public static final int tv_trend;
  /**
   * From here on every field is a compile-time constant, so javac copies the literal into each
   * class that reads it. If a number changes here, every reader must be recompiled or it keeps the
   * old number. Values rise by one per name in sorted order, e.g. tv_call_time 2131364029,
   * tv_call_tip2 2131364030, tv_call_title 2131364031.
   */
  public static final int tv_call_time = 2131364029;
  public static final int tv_call_tip2 = 2131364030;
  public static final int tv_call_title = 2131364031;
  public static final int tv_call_user = 2131364032;
  public static final int tv_call_video = 2131364033;
  public static final int tv_camera_switch = 2131364034;
  public static final int tv_camera_switch1 = 2131364035;
  public static final int tv_cancel = 2131364036;
  public static final int tv_cancel1 = 2131364037;
  public static final int tv_cancel_black = 2131364038;
  public static final int tv_cancellation = 2131364039;
  public static final int tv_cancle = 2131364040;
  public static final int tv_card = 2131364041;
  public static final int tv_card1 = 2131364042;
  public static final int tv_card2 = 2131364043;
  public static final int tv_card3 = 2131364044;
  public static final int tv_card4 = 2131364045;
  public static final int tv_card5 = 2131364046;
  public static final int tv_card6 = 2131364047;
  public static final int tv_card7 = 2131364048;
  public static final int tv_center = 2131364049;
  public static final int tv_change1 = 2131364050;
  public static final int tv_change2 = 2131364051;
  public static final int tv_charm_level = 2131364052;
  public static final int tv_charm_title = 2131364053;
  public static final int tv_charm_value = 2131364054;
  public static final int tv_chat = 2131364055;
  public static final int tv_chat_love = 2131364056;
  public static final int tv_chat_message = 2131364057;
  public static final int tv_chat_mode = 2131364058;
  public static final int tv_chat_recode_hint = 2131364059;
  public static final int tv_clear_message = 2131364060;
  public static final int tv_click_btn = 2131364061;
  public static final int tv_close_face = 2131364062;
  public static final int tv_close_wheat = 2131364063;
  public static final int tv_code = 2131364064;
  public static final int tv_code1 = 2131364065;
  public static final int tv_code2 = 2131364066;
  public static final int tv_code3 = 2131364067;
  public static final int tv_code4 = 2131364068;
  public static final int tv_coin = 2131364069;
  public static final int tv_coin1 = 2131364070;
  /**
   * Numbers follow the sorted names, not the digit inside a name. tv_coin7 is 2131364071, one
   * above tv_coin1 at 2131364070, not six above it.
   */
  public static final int tv_coin7 = 2131364071;
  public static final int tv_coin_num = 2131364072;
  public static final int tv_coin_title = 2131364073;
  public static final int tv_commit = 2131364074;
  public static final int tv_complete = 2131364075;
  public static final int tv_condition = 2131364076;
  public static final int tv_confirm = 2131364077;
  public static final int tv_contact = 2131364078;
  public static final int tv_contact_way = 2131364079;
  public static final int tv_content = 2131364080;
  public static final int tv_content1 = 2131364081;
  public static final int tv_content2 = 2131364082;
  public static final int tv_content3 = 2131364083;
  public static final int tv_continue = 2131364084;
  public static final int tv_control = 2131364085;
  public static final int tv_copy = 2131364086;
  public static final int tv_cost = 2131364087;
  public static final int tv_couple_num = 2131364088;
  public static final int tv_couple_price = 2131364089;
  public static final int tv_couple_time = 2131364090;
  public static final int tv_couples_task_name = 2131364091;
  public static final int tv_current_label = 2131364092;
  public static final int tv_current_lovers = 2131364093;
  public static final int tv_current_num = 2131364094;
  public static final int tv_date_time = 2131364095;
  public static final int tv_day = 2131364096;
  public static final int tv_day_desc = 2131364097;
  public static final int tv_del = 2131364098;
  public static final int tv_del_more = 2131364099;
  public static final int tv_delete = 2131364100;
  public static final int tv_delete_self = 2131364101;
  public static final int tv_delete_text = 2131364102;
  public static final int tv_des = 2131364103;
  public static final int tv_desc = 2131364104;
  public static final int tv_detail = 2131364105;
  public static final int tv_discuss_count = 2131364106;
  public static final int tv_down_wheat = 2131364107;
  public static final int tv_duration = 2131364108;
  public static final int tv_edit = 2131364109;
  public static final int tv_edit_info = 2131364110;
  public static final int tv_empty = 2131364111;
  public static final int tv_en_number = 2131364112;
  public static final int tv_end_level = 2131364113;
  public static final int tv_error_tip = 2131364114;
  public static final int tv_event = 2131364115;
  public static final int tv_exchange = 2131364116;
  public static final int tv_exchange_num = 2131364117;
  public static final int tv_exit = 2131364118;
  public static final int tv_face_switch = 2131364119;
  public static final int tv_face_unity = 2131364120;
  public static final int tv_fans = 2131364121;
  public static final int tv_file_name = 2131364122;
  public static final int tv_file_size = 2131364123;
  public static final int tv_first = 2131364124;
  public static final int tv_first_recharge = 2131364125;
  public static final int tv_five = 2131364126;
  public static final int tv_folder_name = 2131364127;
  public static final int tv_form = 2131364128;
  public static final int tv_friend = 2131364129;
  public static final int tv_from = 2131364130;
  public static final int tv_from_age = 2131364131;
  public static final int tv_from_type = 2131364132;
  public static final int tv_game_dice = 2131364133;
  public static final int tv_game_guess = 2131364134;
  public static final int tv_get = 2131364135;
  public static final int tv_get_code = 2131364136;
  public static final int tv_gif = 2131364137;
  public static final int tv_gift = 2131364138;
  public static final int tv_gift_count = 2131364139;
  public static final int tv_gift_name = 2131364140;
  public static final int tv_gift_num = 2131364141;
  public static final int tv_gift_tip = 2131364142;
  public static final int tv_gift_type = 2131364143;
  public static final int tv_gift_vip_setting = 2131364144;
  public static final int tv_girl = 2131364145;
  public static final int tv_gold = 2131364146;
  public static final int tv_hide = 2131364147;
  public static final int tv_hint = 2131364148;
  public static final int tv_hint_text = 2131364149;
  public static final int tv_hit_gift_number = 2131364150;
  public static final int tv_hit_letter = 2131364151;
  public static final int tv_hold_talk = 2131364152;
  /**
   * 2131364153 is skipped between tv_hold_talk (2131364152) and tv_hung_up (2131364154). No field
   * in this class holds it. Anyone reordering or renumbering must not assume the run is gapless.
   */
  public static final int tv_hung_up = 2131364154;
  public static final int tv_icon = 2131364155;
  public static final int tv_icon_audit = 2131364156;
  public static final int tv_image_count = 2131364157;
  public static final int tv_image_mime_type = 2131364158;
  public static final int tv_income = 2131364159;
  public static final int tv_income1 = 2131364160;
  public static final int tv_income2 = 2131364161;
  public static final int tv_info = 2131364162;
  public static final int tv_intefral_shop = 2131364163;
  public static final int tv_integral = 2131364164;
  public static final int tv_integral_num = 2131364165;
  public static final int tv_integral_question = 2131364166;
  public static final int tv_intimacy = 2131364167;
  public static final int tv_intimacy_level_tip = 2131364168;
  public static final int tv_intimacy_name = 2131364169;
  public static final int tv_intimacy_open = 2131364170;
  public static final int tv_intimacy_tip = 2131364171;
  public static final int tv_intimacy_title = 2131364172;
  public static final int tv_ios_loading_dialog_hint = 2131364173;
  public static final int tv_is_active = 2131364174;
  public static final int tv_is_real = 2131364175;
  public static final int tv_is_self = 2131364176;
  public static final int tv_is_sign = 2131364177;
  public static final int tv_join = 2131364178;
  public static final int tv_label = 2131364179;
  /**
   * 2131364180 is skipped between tv_label (2131364179) and this field (2131364181). No numbered
   * field here uses it.
   */
  public static final int tv_leave_msg_field_item_name = 2131364181;
  public static final int tv_left = 2131364182;
  public static final int tv_left_title = 2131364183;
  public static final int tv_level = 2131364184;
  public static final int tv_like = 2131364185;
  public static final int tv_like_count = 2131364186;
  public static final int tv_line = 2131364187;
  public static final int tv_lisheng = 2131364188;
  public static final int tv_load_and_fail_message = 2131364189;
  public static final int tv_load_more = 2131364190;
  public static final int tv_loading_dialog_hint = 2131364191;
  public static final int tv_local_tyrant_level = 2131364192;
  public static final int tv_local_tyrant_title = 2131364193;
  public static final int tv_local_tyrant_value = 2131364194;
  public static final int tv_location = 2131364195;
  public static final int tv_location_tip = 2131364196;
  public static final int tv_login = 2131364197;
  public static final int tv_login_help = 2131364198;
  public static final int tv_long_chart = 2131364199;
  /**
   * 2131364200 is skipped between tv_long_chart (2131364199) and tv_look_num (2131364201).
   */
  public static final int tv_look_num = 2131364201;
  public static final int tv_look_times = 2131364202;
  public static final int tv_love = 2131364203;
  public static final int tv_love_normal = 2131364204;
  public static final int tv_manager = 2131364205;
  public static final int tv_mark_name = 2131364206;
  public static final int tv_match_context = 2131364207;
  public static final int tv_match_title = 2131364208;
  public static final int tv_media_num = 2131364209;
  /**
   * 2131364210 is skipped between tv_media_num (2131364209) and this field (2131364211).
   * 2131364213 is skipped two lines below, before tv_mode.
   */
  public static final int tv_message_item_read_status = 2131364211;
  public static final int tv_message_num = 2131364212;
  public static final int tv_mode = 2131364214;
  public static final int tv_more = 2131364215;
  public static final int tv_msg = 2131364216;
  public static final int tv_msg_empty = 2131364217;
  public static final int tv_msg_error = 2131364218;
  public static final int tv_msg_loading = 2131364219;
  public static final int tv_musicStatus = 2131364220;
  public static final int tv_musicTime = 2131364221;
  public static final int tv_musicTotal = 2131364222;
  /**
   * 2131364223 is skipped between tv_musicTotal (2131364222) and tv_name_audit (2131364224).
   */
  public static final int tv_name_audit = 2131364224;
  public static final int tv_name_left = 2131364225;
  public static final int tv_name_right = 2131364226;
  public static final int tv_net_error = 2131364227;
  public static final int tv_network = 2131364228;
  public static final int tv_next = 2131364229;
  public static final int tv_nickname = 2131364230;
  public static final int tv_nim_message_item_thumb_button = 2131364231;
  public static final int tv_nim_message_item_url_button = 2131364232;
  public static final int tv_nim_message_item_url_line = 2131364233;
  public static final int tv_no_coin = 2131364234;
  public static final int tv_no_pass = 2131364235;
  public static final int tv_no_team = 2131364236;
  public static final int tv_not_avatar_hint = 2131364237;
  public static final int tv_not_buy = 2131364238;
  public static final int tv_notice = 2131364239;
  public static final int tv_num = 2131364240;
  public static final int tv_num_call = 2131364241;
  public static final int tv_num_chat = 2131364242;
  public static final int tv_number = 2131364243;
  /**
   * These five are ordered as strings, not as numbers. "10" < "1314" < "520" < "666" < "99" gives
   * 2131364244 through 2131364248, so tv_number_99 gets the highest value.
   */
  public static final int tv_number_10 = 2131364244;
  public static final int tv_number_1314 = 2131364245;
  public static final int tv_number_520 = 2131364246;
  public static final int tv_number_666 = 2131364247;
  public static final int tv_number_99 = 2131364248;
  public static final int tv_one = 2131364249;
  public static final int tv_online_custom = 2131364250;
  public static final int tv_online_state = 2131364251;
  public static final int tv_online_status = 2131364252;
  public static final int tv_open = 2131364253;
  public static final int tv_operation = 2131364254;
  public static final int tv_other_phone = 2131364255;
  /**
   * 2131364256 is skipped between tv_other_phone (2131364255) and tv_pay (2131364257).
   */
  public static final int tv_pay = 2131364257;
  public static final int tv_pay1 = 2131364258;
  public static final int tv_pay2 = 2131364259;
  public static final int tv_pay3 = 2131364260;
  public static final int tv_pay4 = 2131364261;
  public static final int tv_pay_title = 2131364262;
  public static final int tv_pay_way = 2131364263;
  public static final int tv_percent = 2131364264;
  public static final int tv_phone = 2131364265;
  public static final int tv_photo = 2131364266;
  public static final int tv_picture = 2131364267;
  public static final int tv_play_num = 2131364268;
  public static final int tv_point = 2131364269;
  public static final int tv_popgift_name = 2131364270;
  public static final int tv_popgift_text = 2131364271;
  public static final int tv_position = 2131364272;
  public static final int tv_praise = 2131364273;
  public static final int tv_price = 2131364274;
  public static final int tv_price_unit = 2131364275;
  public static final int tv_progress = 2131364276;
  public static final int tv_prompt = 2131364277;
  public static final int tv_pull_content = 2131364278;
  public static final int tv_pull_time = 2131364279;
  public static final int tv_pull_title = 2131364280;
  public static final int tv_pull_wires_content = 2131364281;
  public static final int tv_pull_wires_time = 2131364282;
  public static final int tv_pull_wires_title = 2131364283;
  public static final int tv_put_away = 2131364284;
  public static final int tv_rank = 2131364285;
  public static final int tv_rank_tip = 2131364286;
  public static final int tv_read = 2131364287;
  public static final int tv_real = 2131364288;
  public static final int tv_real_name = 2131364289;
  public static final int tv_real_status = 2131364290;
  public static final int tv_real_tip = 2131364291;
  public static final int tv_reason = 2131364292;
  public static final int tv_receive_detail = 2131364293;
  public static final int tv_received = 2131364294;
  public static final int tv_recharge = 2131364295;
  public static final int tv_record_msg = 2131364296;
  public static final int tv_refresh = 2131364297;
  public static final int tv_reject = 2131364298;
  public static final int tv_reply_tip_above_msg = 2131364299;
  public static final int tv_report = 2131364300;
  public static final int tv_reset = 2131364301;
  public static final int tv_reward = 2131364302;
  public static final int tv_rich = 2131364303;
  public static final int tv_rich_tip = 2131364304;
  public static final int tv_rich_vip_setting = 2131364305;
  public static final int tv_right = 2131364306;
  public static final int tv_right_title = 2131364307;
  public static final int tv_rmb = 2131364308;
  public static final int tv_robot_session_continue = 2131364309;
  public static final int tv_robot_text = 2131364310;
  public static final int tv_room_content = 2131364311;
  public static final int tv_room_name = 2131364312;
  public static final int tv_sale_tip = 2131364313;
  public static final int tv_sale_video = 2131364314;
  public static final int tv_save = 2131364315;
  public static final int tv_select = 2131364316;
  public static final int tv_selected = 2131364317;
  public static final int tv_self_status = 2131364318;
  public static final int tv_self_tip = 2131364319;
  public static final int tv_send = 2131364320;
  public static final int tv_send_gift = 2131364321;
  public static final int tv_send_stories = 2131364322;
  public static final int tv_session_name = 2131364323;
  public static final int tv_set_notes = 2131364324;
  public static final int tv_sex = 2131364325;
  public static final int tv_share = 2131364326;
  public static final int tv_share_desc = 2131364327;
  public static final int tv_share_title = 2131364328;
  public static final int tv_short_position = 2131364329;
  public static final int tv_sign = 2131364330;
  public static final int tv_sign_audit = 2131364331;
  public static final int tv_sign_day = 2131364332;
  public static final int tv_sign_desc = 2131364333;
  public static final int tv_sign_title = 2131364334;
  public static final int tv_single = 2131364335;
  public static final int tv_status = 2131364336;
  public static final int tv_step_1 = 2131364337;
  public static final int tv_step_2 = 2131364338;
  public static final int tv_step_3 = 2131364339;
  public static final int tv_step_4 = 2131364340;
  public static final int tv_stories = 2131364341;
  public static final int tv_stories_content = 2131364342;
  public static final int tv_stories_tip = 2131364343;
  public static final int tv_sure = 2131364344;
  public static final int tv_sure1 = 2131364345;
  public static final int tv_sweet = 2131364346;
  public static final int tv_t = 2131364347;
  public static final int tv_tab1 = 2131364348;
  public static final int tv_tab2 = 2131364349;
  public static final int tv_tab_title = 2131364350;
  public static final int tv_tab_title_dmg = 2131364351;
  public static final int tv_tag_chat = 2131364352;
  public static final int tv_tag_online = 2131364353;
  public static final int tv_task = 2131364354;
  public static final int tv_task1 = 2131364355;
  public static final int tv_task2 = 2131364356;
  public static final int tv_task_name = 2131364357;
  public static final int tv_task_tip = 2131364358;
  public static final int tv_team_badge = 2131364359;
  public static final int tv_team_content = 2131364360;
  public static final int tv_team_name = 2131364361;
  public static final int tv_team_time = 2131364362;
  public static final int tv_teen = 2131364363;
  public static final int tv_test = 2131364364;
  /**
   * The values jump by 501, from tv_test at 2131364364 to tv_think at 2131364865. Sorted name
   * order still holds across the jump, and no field in this class holds a number in between.
   */
  public static final int tv_think = 2131364865;
  public static final int tv_three = 2131364866;
  public static final int tv_time = 2131364867;
  public static final int tv_tip = 2131364868;
  public static final int tv_tip1 = 2131364869;
  public static final int tv_tips = 2131364870;
  public static final int tv_tips_context = 2131364871;
  public static final int tv_title = 2131364872;
  public static final int tv_title_hint = 2131364873;
  public static final int tv_title_name = 2131364874;
  public static final int tv_titlet = 2131364875;
  public static final int tv_to = 2131364876;
  public static final int tv_to_age = 2131364877;
  public static final int tv_to_float = 2131364878;
  public static final int tv_top_tips = 2131364879;
  public static final int tv_total = 2131364880;
  /**
   * 2131364881 is skipped between tv_total (2131364880) and tv_type (2131364882).
   */
  public static final int tv_type = 2131364882;
  public static final int tv_type_name = 2131364883;
  public static final int tv_type_tip = 2131364884;
  public static final int tv_under_review = 2131364885;
  public static final int tv_unlock = 2131364886;
  public static final int tv_unlock_tip = 2131364887;
  public static final int tv_update = 2131364888;
  public static final int tv_update_account = 2131364889;
  public static final int tv_update_content = 2131364890;
  public static final int tv_update_title = 2131364891;
  public static final int tv_upload = 2131364892;
  public static final int tv_upload_avatar = 2131364893;
  public static final int tv_upload_card = 2131364894;
  public static final int tv_use = 2131364895;
  public static final int tv_user = 2131364896;
  public static final int tv_user_code = 2131364897;
  public static final int tv_user_detail = 2131364898;
  public static final int tv_user_id = 2131364899;
  public static final int tv_user_info = 2131364900;
  public static final int tv_user_message = 2131364901;
  public static final int tv_user_name = 2131364902;
  public static final int tv_user_position = 2131364903;
  public static final int tv_value = 2131364904;
  public static final int tv_version = 2131364905;
  /**
   * 2131364906 is skipped between tv_version (2131364905) and tv_video_face (2131364907).
   */
  public static final int tv_video_face = 2131364907;
  public static final int tv_video_hint_time = 2131364908;
  public static final int tv_video_name = 2131364909;
  public static final int tv_violation = 2131364910;
  public static final int tv_violation_tip = 2131364911;
  public static final int tv_vis_name = 2131364912;
  public static final int tv_voice = 2131364913;
  public static final int tv_voice_accept = 2131364914;
  public static final int tv_voice_time = 2131364915;
  public static final int tv_voice_wait = 2131364916;
  public static final int tv_welcome = 2131364917;
  public static final int tv_with = 2131364918;
  public static final int tv_withdraw = 2131364919;
  public static final int tv_withdraw_num = 2131364920;
  public static final int tv_withdraw_record = 2131364921;
  public static final int tv_withdraw_tip = 2131364922;
  public static final int tv_ycgr_context = 2131364923;
  public static final int tv_ycgr_title = 2131364924;
  public static final int tv_ysf_item_message_duration = 2131364925;
  public static final int tv_ysf_item_message_goods_reselect = 2131364926;
  public static final int tv_ysf_item_message_size = 2131364927;
  public static final int tv_ysf_message_item_text_reference = 2131364928;
  public static final int tv_ysf_message_product_reselect = 2131364929;
  public static final int tv_ysf_message_product_send = 2131364930;
  /**
   * The sequence runs on past the tv_ names without a break: tv_ysf_message_product_send is
   * 2131364930 and tx is 2131364931. Prefix groups share one counter, so a name added to any group
   * shifts every later number.
   */
  public static final int tx = 2131364931;
  public static final int txt_back = 2131364932;
  public static final int txt_stage_idcard_back = 2131364933;
  public static final int txt_stage_idcard_front = 2131364934;
  public static final int txt_stage_livness = 2131364935;
  /**
   * type_16_9 sorts before type_4_3 because the names are compared as strings. That gives
   * 2131364936 and 2131364937, regardless of the ratios the names spell.
   */
  public static final int type_16_9 = 2131364936;
  public static final int type_4_3 = 2131364937;
  public static final int type_center_crop = 2131364938;
  public static final int type_default = 2131364939;
  public static final int type_match_parent = 2131364940;
  public static final int type_mp4 = 2131364941;
  public static final int type_original = 2131364942;
  public static final int type_pic = 2131364943;
  public static final int ucrop = 2131364944;
  public static final int ucrop_frame = 2131364945;
  public static final int ucrop_photobox = 2131364946;
  public static final int umeng_back = 2131364947;
  public static final int umeng_del = 2131364948;
  public static final int umeng_image_edge = 2131364949;
  public static final int umeng_share_btn = 2131364950;
  public static final int umeng_share_icon = 2131364951;
  public static final int umeng_socialize_follow = 2131364952;
  public static final int umeng_socialize_follow_check = 2131364953;
  public static final int umeng_socialize_share_bottom_area = 2131364954;
  public static final int umeng_socialize_share_edittext = 2131364955;
  public static final int umeng_socialize_share_titlebar = 2131364956;
}
