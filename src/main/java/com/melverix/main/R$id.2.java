package com.melverix.main;

/**
 * Resource identifiers for views.
 */
public final class R$id
{

    /**
     * Each value follows Android's 0xPPTTEEEE resource id layout: a package byte, a type byte,
     * then a 16-bit entry index. For example, 2131361916 is 0x7F0A007C, which gives package 0x7F,
     * type 0x0A and entry 0x007C (124). Every value in this class lies between 0x7F0A0000 and
     * 0x7F0AFFFF, so all of them share one package and one type. A value outside that band would
     * name a different kind of resource.
     */
    public static final int ani_img = 2131361916;
    public static final int bot_all_sel = 2131361973;
    public static final int bot_chat_view = 2131361976;
    public static final int bot_del = 2131361978;
    /**
     * The btn_, tv_ and view_ fields that share a suffix, such as btn_home, tv_home and view_home,
     * have unrelated values (2131362010, 2131364153 and 2131365027). Code that pairs them has to
     * name each one and cannot derive one from another.
     */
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
    public static final int tv_accost0 = 2131363975;
    public static final int tv_badge = 2131364012;
    public static final int tv_home = 2131364153;
    public static final int tv_leave = 2131364180;
    public static final int tv_look = 2131364200;
    public static final int tv_message = 2131364210;
    public static final int tv_mine = 2131364213;
    public static final int tv_name = 2131364223;
    public static final int tv_party = 2131364256;
    public static final int tv_trend = 2131364881;
    public static final int tv_video = 2131364906;
    public static final int view_home = 2131365027;
    public static final int view_message = 2131365030;
    public static final int view_mine = 2131365031;
    public static final int view_trend = 2131365047;
    public static final int view_video = 2131365048;
    /**
     * The name stands as it is. Only the number ties it to a view, so renaming the field without
     * changing the layout id would break the pairing.
     */
    public static final int vp = 2131365068;
    /**
     * This is the only camel-case name here. Id names are case-sensitive, so this field pairs with
     * a layout id spelled exactly webView and not with web_view.
     */
    public static final int webView = 2131365077;
    /**
     * From this field to the last one, each value is exactly one above the previous. This run
     * covers 276 entries, from 0x7F0A0DC4 (2131365316) to 0x7F0A0ED7 (2131365591).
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
     * Case counts when ordering names: ysf_originalLayout sorts after ysf_original because the
     * shorter name is a prefix of the longer one, so it takes the next value up.
     */
    public static final int ysf_originalLayout = 2131365358;
    public static final int ysf_pager = 2131365359;
    public static final int ysf_pb_msl_default_loading = 2131365360;
    public static final int ysf_pb_video_progress_bar = 2131365361;
    public static final int ysf_pl_work_sheet_list = 2131365362;
    /**
     * In character-code order, '_' (0x5F) sorts before lowercase letters. That is why
     * ysf_pl_work_sheet_list comes one below ysf_play_audio_mode_tip_close and not after it.
     */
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
    /**
     * The four tab ids are consecutive, from 2131365445 to 2131365448, only because their names
     * sort together. Finding tab N by adding N to the first id depends on an ordering this class
     * does not guarantee.
     */
    public static final int ysf_tv_dialog_product_list_tab1 = 2131365445;
    public static final int ysf_tv_dialog_product_list_tab2 = 2131365446;
    public static final int ysf_tv_dialog_product_list_tab3 = 2131365447;
    public static final int ysf_tv_dialog_product_list_tab4 = 2131365448;
    public static final int ysf_tv_dialog_product_list_title = 2131365449;
    public static final int ysf_tv_dialog_query_product_tab = 2131365450;
    public static final int ysf_tv_dialog_query_product_title = 2131365451;
    public static final int ysf_tv_dialog_title = 2131365452;
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131365453;
    /**
     * The bubble and non-bubble evaluator ids end in the same suffixes but hold different values.
     * For example, select_score is 2131365454 in the bubble form and 2131365459 in the plain form,
     * so one cannot stand in for the other in a lookup.
     */
    public static final int ysf_tv_evaluator_bubble_select_score = 2131365454;
    public static final int ysf_tv_evaluator_bubble_solve = 2131365455;
    public static final int ysf_tv_evaluator_bubble_unsolve = 2131365456;
    public static final int ysf_tv_evaluator_remark_word_count = 2131365457;
    /**
     * This name and ysf_tv_evaluator_remark_word_count differ only by the _bubble suffix. They
     * still take separate adjacent values (2131365458 and 2131365457), so each refers to its own
     * view.
     */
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
     * This is the last and highest value in the class, at entry 0x0ED7 (3799). It continues the
     * one-apart run from the ysf_ block because zero_ sorts after ysf_.
     */
    public static final int zero_corner_chip = 2131365591;

}
