/*
 * Gives fixed int numbers stable names so that other code can refer to a name instead of a raw
 * number. The constants fall into two runs. The first run, from tv_call_time to
 * umeng_socialize_share_titlebar, fills one ascending band from 2131364029 to 2131364956. The
 * indented second run holds values that either lie outside that band or fill single holes the
 * first run leaves inside it. No two shown constants share a value, so each number maps back to
 * exactly one name, and there is no state and no call order to respect.
 */
package com.melverix.main;

/**
 * Every member is a public static final int set from a literal, so each is a constant variable
 * that the Java language inlines at every place it is used rather than reading it at run time. A
 * changed value here reaches a referencing class only when that class is compiled again. The same
 * property lets these fields act as case labels in a switch, where two labels with equal values
 * would not compile.
 */
public final class R$id {
  /**
   * Each name in this run takes the value one above its predecessor unless the skipped number
   * belongs to the second run. Here tv_call_time is 2131364029 and tv_call_tip2 is 2131364030, and
   * names and numbers climb in the same alphabetical order.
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
   * tv_coin1 is 2131364070 and tv_coin7 is 2131364071, so a digit suffix says nothing about the
   * value. In this table the value tracks sorted position, not the suffix.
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
   * From tv_hold_talk at 2131364152 to tv_hung_up at 2131364154 one number is skipped. That
   * number, 2131364153, is tv_home in the second run, so a new constant given 2131364153 would
   * collide with it.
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
   * tv_label is 2131364179 and this line is 2131364181. The missing 2131364180 is tv_leave in the
   * second run.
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
   * tv_long_chart is 2131364199 and tv_look_num is 2131364201. The number between them,
   * 2131364200, is taken by tv_look in the second run.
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
   * tv_media_num is 2131364209 and this line is 2131364211, because 2131364210 belongs to
   * tv_message in the second run.
   */
  public static final int tv_message_item_read_status = 2131364211;
  public static final int tv_message_num = 2131364212;
  /**
   * tv_message_num is 2131364212 and tv_mode is 2131364214. The hole at 2131364213 is filled by
   * tv_mine in the second run.
   */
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
   * tv_musicTotal is 2131364222 and tv_name_audit is 2131364224, leaving 2131364223 for tv_name in
   * the second run.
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
   * Names are ordered as text, not as numbers, so the _10, _1314, _520, _666 and _99 suffixes sort
   * in that order. They get consecutive values 2131364244 through 2131364248, with _99 last even
   * though 99 is smaller than 520.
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
   * tv_other_phone is 2131364255 and tv_pay is 2131364257. The number 2131364256 is tv_party in
   * the second run.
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
  /**
   * tv_t at 2131364347 sorts before tv_tab1 at 2131364348 because a name that is a prefix of
   * another comes first.
   */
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
   * tv_test is 2131364364 and tv_think is 2131364865, a jump of 501. No shown constant uses any
   * number from 2131364365 through 2131364864, so this is the widest hole inside the first run.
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
   * tv_total is 2131364880 and tv_type is 2131364882. The skipped 2131364881 is tv_trend in the
   * second run.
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
   * tv_version is 2131364905 and tv_video_face is 2131364907, leaving 2131364906 for tv_video in
   * the second run.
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
   * After the last tv_ name, tv_ysf_message_product_send at 2131364930, comes tx at 2131364931.
   * Sorted order and numeric order still agree once the prefix changes.
   */
  public static final int tx = 2131364931;
  public static final int txt_back = 2131364932;
  public static final int txt_stage_idcard_back = 2131364933;
  public static final int txt_stage_idcard_front = 2131364934;
  public static final int txt_stage_livness = 2131364935;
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
  /**
   * This is the top of the first run at 2131364956. Counting the skipped numbers, the run's band
   * spans 2131364029 to 2131364956.
   */
  public static final int umeng_socialize_share_titlebar = 2131364956;


    /**
     * The second run starts at 2131361916, below the first run's lowest value of 2131364029. Like
     * the first run, its values ascend in the same order as its names.
     */
    public static final int ani_img = 2131361916;
    public static final int bot_all_sel = 2131361973;
    public static final int bot_chat_view = 2131361976;
    public static final int bot_del = 2131361978;
    public static final int btn_home = 2131362010;
    public static final int btn_message = 2131362013;
    public static final int btn_mine = 2131362014;
    public static final int btn_party = 2131362016;
    public static final int btn_trend = 2131362021;
    public static final int btn_video = 2131362022;
    public static final int iv_avatar = 2131362643;
    public static final int iv_check = 2131362669;
    public static final int iv_close = 2131362670;
    public static final int ll_accost = 2131362907;
    public static final int rv_accost = 2131363532;
    public static final int sure_btn = 2131363717;
    public static final int svg_image = 2131363725;
    /**
     * tv_accost0 at 2131363975 and tv_badge at 2131364012 still lie below 2131364029, so they
     * cannot meet any first-run value.
     */
    public static final int tv_accost0 = 2131363975;
    public static final int tv_badge = 2131364012;
    /**
     * tv_home at 2131364153 is the first second-run value inside the first run's band. Nine such
     * names each take one number the first run skips: tv_home, tv_leave, tv_look, tv_message,
     * tv_mine, tv_name, tv_party, tv_trend and tv_video. None of them repeats a first-run value.
     */
    public static final int tv_home = 2131364153;
    public static final int tv_leave = 2131364180;
    public static final int tv_look = 2131364200;
    public static final int tv_message = 2131364210;
    public static final int tv_mine = 2131364213;
    public static final int tv_name = 2131364223;
    public static final int tv_party = 2131364256;
    public static final int tv_trend = 2131364881;
    public static final int tv_video = 2131364906;
    /**
     * view_home at 2131365027, and every value after it, lies above the first run's top value of
     * 2131364956.
     */
    public static final int view_home = 2131365027;
    public static final int view_message = 2131365030;
    public static final int view_mine = 2131365031;
    public static final int view_trend = 2131365047;
    public static final int view_video = 2131365048;
    public static final int vp = 2131365068;
    /**
     * webView is 2131365077 and the next value is 2131365316, a gap of 239 numbers that no shown
     * constant uses.
     */
    public static final int webView = 2131365077;
    /**
     * From here to the end, values rise by exactly one per line. 2131365591 minus 2131365316 is
     * 275, matching the 276 names from this line through zero_corner_chip, so the stretch has no
     * holes.
     */
    public static final int ysf_lv_work_sheet_field_select = 2131365316;
    public static final int ysf_media_thumbnail = 2131365317;
    public static final int ysf_message_form_expand = 2131365318;
    public static final int ysf_message_form_item_error = 2131365319;
    public static final int ysf_message_form_item_image_delete = 2131365320;
    public static final int ysf_message_form_item_image_layout = 2131365321;
    public static final int ysf_message_form_item_image_name = 2131365322;
    public static final int ysf_message_form_item_image_select = 2131365323;
    public static final int ysf_message_form_item_image_size = 2131365324;
    public static final int ysf_message_form_item_input_edit = 2131365325;
    public static final int ysf_message_form_item_label = 2131365326;
    public static final int ysf_message_form_item_required = 2131365327;
    public static final int ysf_message_form_item_text_value = 2131365328;
    public static final int ysf_message_form_request_container = 2131365329;
    public static final int ysf_message_form_title = 2131365330;
    public static final int ysf_message_form_window_close = 2131365331;
    public static final int ysf_message_form_window_item_container = 2131365332;
    public static final int ysf_message_form_window_placeholder = 2131365333;
    public static final int ysf_message_form_window_submit = 2131365334;
    public static final int ysf_message_form_window_title = 2131365335;
    public static final int ysf_message_item_alert = 2131365336;
    public static final int ysf_message_item_body = 2131365337;
    public static final int ysf_message_item_content = 2131365338;
    public static final int ysf_message_item_left_name = 2131365339;
    public static final int ysf_message_item_nickname = 2131365340;
    public static final int ysf_message_item_notification_label = 2131365341;
    public static final int ysf_message_item_portrait_left = 2131365342;
    public static final int ysf_message_item_portrait_right = 2131365343;
    public static final int ysf_message_item_progress = 2131365344;
    public static final int ysf_message_item_separator_text = 2131365345;
    public static final int ysf_message_item_time = 2131365346;
    public static final int ysf_message_item_trash_icon = 2131365347;
    public static final int ysf_message_item_trash_tips = 2131365348;
    public static final int ysf_message_mix_container = 2131365349;
    public static final int ysf_message_quick_entry_container = 2131365350;
    public static final int ysf_msl_inquiry_form_parent = 2131365351;
    public static final int ysf_msl_leave_msg_parent = 2131365352;
    public static final int ysf_msl_work_sheet_parent = 2131365353;
    public static final int ysf_order_list_header_divider = 2131365354;
    public static final int ysf_order_list_order_header_content = 2131365355;
    public static final int ysf_order_status_action_container = 2131365356;
    public static final int ysf_original = 2131365357;
    /**
     * ysf_originalLayout comes directly after ysf_original, at the next number, because a name
     * that extends another sorts immediately after it.
     */
    public static final int ysf_originalLayout = 2131365358;
    public static final int ysf_pager = 2131365359;
    public static final int ysf_pb_msl_default_loading = 2131365360;
    public static final int ysf_pb_video_progress_bar = 2131365361;
    public static final int ysf_pl_work_sheet_list = 2131365362;
    public static final int ysf_play_audio_mode_tip_close = 2131365363;
    public static final int ysf_plv_bot_product_list_body = 2131365364;
    public static final int ysf_product_content = 2131365365;
    public static final int ysf_product_description = 2131365366;
    public static final int ysf_product_image = 2131365367;
    public static final int ysf_product_note = 2131365368;
    public static final int ysf_product_order_status = 2131365369;
    public static final int ysf_product_price = 2131365370;
    public static final int ysf_product_sku = 2131365371;
    public static final int ysf_product_tags = 2131365372;
    public static final int ysf_product_title = 2131365373;
    public static final int ysf_progress_btn = 2131365374;
    public static final int ysf_progress_dialog_message = 2131365375;
    public static final int ysf_progress_dialog_progress = 2131365376;
    public static final int ysf_ptl_bot_product_list_parent = 2131365377;
    public static final int ysf_ptl_work_sheet_list_parent = 2131365378;
    public static final int ysf_ptr_footer = 2131365379;
    public static final int ysf_ptr_footer_loading_icon = 2131365380;
    public static final int ysf_ptr_footer_pull_icon = 2131365381;
    public static final int ysf_ptr_footer_state_hint = 2131365382;
    public static final int ysf_ptr_header = 2131365383;
    public static final int ysf_ptr_header_pull_icon = 2131365384;
    public static final int ysf_ptr_header_refreshing_icon = 2131365385;
    public static final int ysf_ptr_header_state_hint = 2131365386;
    public static final int ysf_ptr_layout_bot_list = 2131365387;
    public static final int ysf_query_product_list_body = 2131365388;
    public static final int ysf_query_product_list_empty = 2131365389;
    public static final int ysf_query_product_list_parent = 2131365390;
    public static final int ysf_quick_entry_icon = 2131365391;
    public static final int ysf_quick_entry_iv = 2131365392;
    public static final int ysf_quick_entry_text = 2131365393;
    public static final int ysf_quick_entry_tv = 2131365394;
    public static final int ysf_quick_reply_list_view = 2131365395;
    public static final int ysf_recording_cancel_indicator = 2131365396;
    public static final int ysf_recording_count_down_label = 2131365397;
    public static final int ysf_recording_view_mic = 2131365398;
    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131365399;
    public static final int ysf_rl_item_inquiry_form_input = 2131365400;
    public static final int ysf_rl_item_work_sheet_input = 2131365401;
    public static final int ysf_robot_evaluate_layout = 2131365402;
    public static final int ysf_robot_evaluate_useful = 2131365403;
    public static final int ysf_robot_evaluate_useful_text = 2131365404;
    public static final int ysf_robot_evaluate_useless = 2131365405;
    public static final int ysf_robot_evaluate_useless_text = 2131365406;
    public static final int ysf_robot_evaluation_content = 2131365407;
    public static final int ysf_robot_evaluation_submit = 2131365408;
    public static final int ysf_robot_evaluation_tag_layout = 2131365409;
    public static final int ysf_robot_evaluation_tag_ll = 2131365410;
    public static final int ysf_robot_tab_layout = 2131365411;
    public static final int ysf_robot_tag_text = 2131365412;
    public static final int ysf_selected_album = 2131365413;
    public static final int ysf_session_list_entrance = 2131365414;
    public static final int ysf_size = 2131365415;
    public static final int ysf_sl_evaluator_dialog_parent = 2131365416;
    public static final int ysf_sl_inquiry_form_list_parent = 2131365417;
    public static final int ysf_sl_work_sheet_list_parent = 2131365418;
    public static final int ysf_tab_session = 2131365419;
    public static final int ysf_tag_text = 2131365420;
    public static final int ysf_title_bar = 2131365421;
    public static final int ysf_title_bar_actions_layout = 2131365422;
    public static final int ysf_title_bar_back_area = 2131365423;
    public static final int ysf_title_bar_back_view = 2131365424;
    public static final int ysf_title_bar_title = 2131365425;
    public static final int ysf_toolbar = 2131365426;
    public static final int ysf_top_toolbar = 2131365427;
    public static final int ysf_translate_cancel_button = 2131365428;
    public static final int ysf_translated_text = 2131365429;
    public static final int ysf_tv_action_list_label = 2131365430;
    public static final int ysf_tv_activity_label = 2131365431;
    public static final int ysf_tv_announcement_text = 2131365432;
    public static final int ysf_tv_bot_list_title = 2131365433;
    public static final int ysf_tv_bot_product_detail_info = 2131365434;
    public static final int ysf_tv_bot_product_detail_money = 2131365435;
    public static final int ysf_tv_bot_product_detail_sku = 2131365436;
    public static final int ysf_tv_bot_product_detail_status = 2131365437;
    public static final int ysf_tv_bot_product_detail_title = 2131365438;
    public static final int ysf_tv_bot_product_list_empty = 2131365439;
    public static final int ysf_tv_detail = 2131365440;
    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131365441;
    public static final int ysf_tv_dialog_bot_product_detail_done = 2131365442;
    public static final int ysf_tv_dialog_message = 2131365443;
    public static final int ysf_tv_dialog_product_list_empty = 2131365444;
    public static final int ysf_tv_dialog_product_list_tab1 = 2131365445;
    public static final int ysf_tv_dialog_product_list_tab2 = 2131365446;
    public static final int ysf_tv_dialog_product_list_tab3 = 2131365447;
    public static final int ysf_tv_dialog_product_list_tab4 = 2131365448;
    public static final int ysf_tv_dialog_product_list_title = 2131365449;
    public static final int ysf_tv_dialog_query_product_tab = 2131365450;
    public static final int ysf_tv_dialog_query_product_title = 2131365451;
    public static final int ysf_tv_dialog_title = 2131365452;
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131365453;
    public static final int ysf_tv_evaluator_bubble_select_score = 2131365454;
    public static final int ysf_tv_evaluator_bubble_solve = 2131365455;
    public static final int ysf_tv_evaluator_bubble_unsolve = 2131365456;
    public static final int ysf_tv_evaluator_remark_word_count = 2131365457;
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131365458;
    public static final int ysf_tv_evaluator_select_score = 2131365459;
    public static final int ysf_tv_evaluator_solve = 2131365460;
    public static final int ysf_tv_evaluator_unsolve = 2131365461;
    public static final int ysf_tv_faq_list_item = 2131365462;
    public static final int ysf_tv_file_pick_back = 2131365463;
    public static final int ysf_tv_goods_count = 2131365464;
    public static final int ysf_tv_goods_name = 2131365465;
    public static final int ysf_tv_goods_price = 2131365466;
    public static final int ysf_tv_goods_sku = 2131365467;
    public static final int ysf_tv_goods_state = 2131365468;
    public static final int ysf_tv_holder_bubble_list_empty = 2131365469;
    public static final int ysf_tv_holder_bubble_list_more = 2131365470;
    public static final int ysf_tv_holder_bubble_list_title = 2131365471;
    public static final int ysf_tv_holder_bubble_node_desc = 2131365472;
    public static final int ysf_tv_holder_bubble_node_more = 2131365473;
    public static final int ysf_tv_holder_bubble_node_title = 2131365474;
    public static final int ysf_tv_holder_drawer_list = 2131365475;
    public static final int ysf_tv_holder_product_item_reselect = 2131365476;
    public static final int ysf_tv_holder_video_shadow = 2131365477;
    public static final int ysf_tv_inquiry_form_annex_label = 2131365478;
    public static final int ysf_tv_inquiry_form_item_multiline_count = 2131365479;
    public static final int ysf_tv_inquiry_form_tip = 2131365480;
    public static final int ysf_tv_item_bot_product_shop_name = 2131365481;
    public static final int ysf_tv_item_bot_product_sub_title = 2131365482;
    public static final int ysf_tv_item_inquiry_form_label = 2131365483;
    public static final int ysf_tv_item_node_desc = 2131365484;
    public static final int ysf_tv_item_node_icon = 2131365485;
    public static final int ysf_tv_item_node_line = 2131365486;
    public static final int ysf_tv_item_node_title = 2131365487;
    public static final int ysf_tv_item_recommend_attr1 = 2131365488;
    public static final int ysf_tv_item_recommend_attr2 = 2131365489;
    public static final int ysf_tv_item_recommend_title = 2131365490;
    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131365491;
    public static final int ysf_tv_item_work_sheet_label = 2131365492;
    public static final int ysf_tv_leave_msg_field_close = 2131365493;
    public static final int ysf_tv_leave_msg_field_title = 2131365494;
    public static final int ysf_tv_leave_msg_hint = 2131365495;
    public static final int ysf_tv_leave_msg_info_label = 2131365496;
    public static final int ysf_tv_leave_msg_info_value = 2131365497;
    public static final int ysf_tv_leave_msg_local_label = 2131365498;
    public static final int ysf_tv_logistic_label = 2131365499;
    public static final int ysf_tv_logistic_title = 2131365500;
    public static final int ysf_tv_logistic_transport_message = 2131365501;
    public static final int ysf_tv_logistic_transport_time = 2131365502;
    public static final int ysf_tv_mix_reply_label = 2131365503;
    public static final int ysf_tv_msg_event_base_title = 2131365504;
    public static final int ysf_tv_msg_item_withdrawal_text = 2131365505;
    public static final int ysf_tv_msl_default_loading = 2131365506;
    public static final int ysf_tv_msl_error_info = 2131365507;
    public static final int ysf_tv_msl_network_error = 2131365508;
    public static final int ysf_tv_name = 2131365509;
    public static final int ysf_tv_network_error_pic = 2131365510;
    public static final int ysf_tv_order_detail_address = 2131365511;
    public static final int ysf_tv_order_detail_label = 2131365512;
    public static final int ysf_tv_order_detail_order = 2131365513;
    public static final int ysf_tv_order_detail_person = 2131365514;
    public static final int ysf_tv_order_detail_status = 2131365515;
    public static final int ysf_tv_order_shop_name = 2131365516;
    public static final int ysf_tv_order_state = 2131365517;
    public static final int ysf_tv_order_status_label = 2131365518;
    public static final int ysf_tv_popup_video_save = 2131365519;
    public static final int ysf_tv_popup_video_voice = 2131365520;
    public static final int ysf_tv_product_activity = 2131365521;
    public static final int ysf_tv_product_count = 2131365522;
    public static final int ysf_tv_product_number = 2131365523;
    public static final int ysf_tv_product_pay_money = 2131365524;
    public static final int ysf_tv_product_tags_text = 2131365525;
    public static final int ysf_tv_product_time = 2131365526;
    public static final int ysf_tv_query_product_item_content_des = 2131365527;
    public static final int ysf_tv_query_product_item_content_sku = 2131365528;
    public static final int ysf_tv_query_product_item_content_status = 2131365529;
    public static final int ysf_tv_query_product_item_content_tile = 2131365530;
    public static final int ysf_tv_query_product_item_count = 2131365531;
    public static final int ysf_tv_query_product_item_divider = 2131365532;
    public static final int ysf_tv_query_product_item_price = 2131365533;
    public static final int ysf_tv_query_product_item_time = 2131365534;
    public static final int ysf_tv_query_product_item_title = 2131365535;
    public static final int ysf_tv_radio_btn_title = 2131365536;
    public static final int ysf_tv_refund_label = 2131365537;
    public static final int ysf_tv_refund_state = 2131365538;
    public static final int ysf_tv_tab_title = 2131365539;
    public static final int ysf_tv_title_bar_avatar = 2131365540;
    public static final int ysf_tv_title_bar_right_btn = 2131365541;
    public static final int ysf_tv_video_progress_second = 2131365542;
    public static final int ysf_tv_watch_video_save = 2131365543;
    public static final int ysf_tv_watch_video_save_cancel = 2131365544;
    public static final int ysf_tv_work_sheet_annex = 2131365545;
    public static final int ysf_tv_work_sheet_annex_empty = 2131365546;
    public static final int ysf_tv_work_sheet_annex_label = 2131365547;
    public static final int ysf_tv_work_sheet_creator = 2131365548;
    public static final int ysf_tv_work_sheet_detail_custom_field = 2131365549;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131365550;
    public static final int ysf_tv_work_sheet_detail_id = 2131365551;
    public static final int ysf_tv_work_sheet_detail_id_tag = 2131365552;
    public static final int ysf_tv_work_sheet_detail_record_operator = 2131365553;
    public static final int ysf_tv_work_sheet_detail_record_people = 2131365554;
    public static final int ysf_tv_work_sheet_detail_record_time = 2131365555;
    public static final int ysf_tv_work_sheet_detail_type = 2131365556;
    public static final int ysf_tv_work_sheet_detail_type_tag = 2131365557;
    public static final int ysf_tv_work_sheet_field_close = 2131365558;
    public static final int ysf_tv_work_sheet_field_title = 2131365559;
    public static final int ysf_tv_work_sheet_item_multiline_count = 2131365560;
    public static final int ysf_tv_work_sheet_list_empty = 2131365561;
    public static final int ysf_tv_work_sheet_list_total = 2131365562;
    public static final int ysf_tv_work_sheet_state = 2131365563;
    public static final int ysf_tv_work_sheet_submit_success_label = 2131365564;
    public static final int ysf_tv_work_sheet_time = 2131365565;
    public static final int ysf_tv_work_sheet_tip = 2131365566;
    public static final int ysf_tv_work_sheet_title = 2131365567;
    public static final int ysf_unsupport_preview_image = 2131365568;
    public static final int ysf_v_order_list_goods_divider = 2131365569;
    public static final int ysf_vh_leave_msg_local_parent = 2131365570;
    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131365571;
    public static final int ysf_video_duration = 2131365572;
    public static final int ysf_video_play_button = 2131365573;
    public static final int ysf_view_evaluator_shadow = 2131365574;
    public static final int ysf_view_product_order_line = 2131365575;
    public static final int ysf_view_tab_title_line = 2131365576;
    public static final int ysf_vp_dialog_product_list = 2131365577;
    public static final int ysf_vp_dialog_query_product = 2131365578;
    public static final int ysf_vp_watch_img = 2131365579;
    public static final int ysf_vp_work_sheet_attach_preview = 2131365580;
    public static final int ysf_watch_pic_and_video_imageView = 2131365581;
    public static final int ysf_watch_picture_view_pager = 2131365582;
    public static final int ysf_watch_video_download_parent = 2131365583;
    public static final int ysf_work_sheet_attach_list = 2131365584;
    public static final int ysf_work_sheet_attach_list_name = 2131365585;
    public static final int ysf_work_sheet_attach_list_thumb = 2131365586;
    public static final int ysf_work_sheet_close = 2131365587;
    public static final int ysf_work_sheet_content_attach = 2131365588;
    public static final int ysf_work_sheet_content_body = 2131365589;
    public static final int ysf_work_sheet_done = 2131365590;
    /**
     * At 2131365591 this is the highest value in the class. Any larger number, such as 2131365592,
     * would not collide with a shown constant.
     */
    public static final int zero_corner_chip = 2131365591;
}
