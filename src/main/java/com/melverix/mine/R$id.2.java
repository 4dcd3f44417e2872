package com.melverix.mine;

/**
 * Holds the integer ids that views are looked up by, one public static final int per id. Nothing
 * here is computed at run time. A value is meaningful only when it matches the id given to a view
 * in an inflated layout. If no view in the searched tree carries the id, View.findViewById returns
 * null.
 */
public final class R$id {
  /**
   * Each initialized field is a compile-time constant, so javac copies the number into every class
   * that reads it. Changing a value here without recompiling those classes leaves them using the
   * old number, and their lookups then miss the view.
   */
  public static final int tv_robot_session_continue=2131364309;

  public static final int tv_robot_text=2131364310;

  public static final int tv_room_content=2131364311;

  public static final int tv_room_name=2131364312;

  /**
   * The values rise in declaration order but are not contiguous: tv_room_name is 2131364312 and
   * tv_select is 2131364316. Code must never derive one id from another by adding an offset. Each
   * id has to be read from its own field.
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

  public static final int tv_step_2=2131364338;

  public static final int tv_step_3=2131364339;

  public static final int tv_step_4=2131364340;

  public static final int tv_stories_content=2131364342;

  public static final int tv_stories_tip=2131364343;

  public static final int tv_sure1=2131364345;

  public static final int tv_tab1=2131364348;

  public static final int tv_tab2=2131364349;

  public static final int tv_tab_title=2131364350;

  public static final int tv_tab_title_dmg=2131364351;

  public static final int tv_task=2131364354;

  public static final int tv_task_name=2131364357;

  public static final int tv_task_tip=2131364358;

  public static final int tv_team_name=2131364361;

  /**
   * Another gap: tv_team_name is 2131364361 and tv_think is 2131364865, a step of 504. Nearness in
   * this listing says nothing about nearness in value.
   */
  public static final int tv_think=2131364865;

  public static final int tv_tips=2131364870;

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

  /**
   * A name only one or two letters long is still a distinct key. It is matched by its number,
   * never by its spelling, so renaming the field does not change which view it finds. Renaming
   * does break every caller that refers to the old field name.
   */
  public static final int tx=2131364931;

  public static final int txt_back=2131364932;

  public static final int txt_stage_idcard_back=2131364933;

  public static final int txt_stage_idcard_front=2131364934;

  public static final int txt_stage_livness=2131364935;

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

  public static final int unchecked=2131364961;

  public static final int uniform=2131364963;

  public static final int unlabeled=2131364965;

  public static final int unread_number_explosion=2131364966;

  public static final int unread_number_tip=2131364967;

  public static final int up=2131364968;

  public static final int useLogo=2131364970;

  public static final int userCustomLayout=2131364971;

  public static final int user_profile_title=2131364972;

  public static final int user_profile_toggle=2131364973;

  public static final int utvBottomIconView=2131364974;

  public static final int utvLeftIconView=2131364975;

  public static final int utvRightIconView=2131364976;

  public static final int utvTopIconView=2131364977;

  public static final int v_tips=2131364982;

  public static final int v_transfer_divider=2131364983;

  public static final int vertical=2131364984;

  public static final int videoIcon=2131364987;

  public static final int videoView=2131364988;

  public static final int video_icon=2131364991;

  public static final int video_line=2131364992;

  public static final int video_play_preview=2131364994;

  public static final int video_protocol_agree_btn=2131364995;

  public static final int video_protocol_deny_btn=2131364996;

  public static final int video_protocol_tv=2131364997;

  public static final int video_view=2131365000;

  public static final int view2=2131365004;

  public static final int view3=2131365005;

  public static final int view4=2131365006;

  public static final int view5=2131365007;

  public static final int view6=2131365008;

  public static final int viewBorder=2131365009;

  public static final int viewClickMask=2131365010;

  public static final int viewMask=2131365013;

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

  /**
   * View.setTag(int, Object) accepts only keys that are application resource ids and throws
   * IllegalArgumentException for other ints. An int declared in this class meets that rule, which
   * is why a plain tag slot can live alongside view ids.
   */
  public static final int view_tag=2131365041;

  /**
   * Ids of this form can also serve as tag keys, attaching an object to a view with setTag(int,
   * Object) and reading it back with getTag(int). The key must stay the same int for the read to
   * find what the write stored.
   */
  public static final int view_tree_lifecycle_owner=2131365044;

  public static final int view_tree_saved_state_registry_owner=2131365045;

  public static final int view_tree_view_model_store_owner=2131365046;

  public static final int view_ysf_message_item_activity_line=2131365050;

  public static final int view_ysf_message_item_reselect_line=2131365051;

  public static final int view_ysf_message_item_send_line=2131365052;

  public static final int viewpager2=2131365055;

  public static final int vis_sign=2131365063;

  public static final int visible=2131365064;

  /**
   * A tag stored under one of these keys stays on the view until it is overwritten or set to null.
   * Reusing the same key for a second, unrelated purpose replaces the first object.
   */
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

  /**
   * This field is only an id number. It has no link to the layout-parameter size of the same name,
   * and passing it where a width or height is expected gives a size equal to the id.
   */
  public static final int wrap_content=2131365095;

  public static final int wrap_reverse=2131365096;

  public static final int wrapper_controls=2131365097;

  public static final int wrapper_reset_rotate=2131365098;

  public static final int wrapper_rotate_by_angle=2131365099;

  public static final int wrapper_states=2131365100;

  public static final int year=2131365102;

  public static final int year_pv=2131365103;

  /**
   * The ysf_ entries from here on are matched against views the same way as the rest. A lookup for
   * one of them finds a view only inside a hierarchy whose layout assigned that exact id.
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

  public static final int ysf_ll_evaluation_bubble_remark_parent=2131365273;

  /**
   * From this field on, the declarations carry no initializer in the listing, so no number can be
   * quoted for them. Their values cannot be assumed to follow on from the ones above.
   */
  public static final int tv_rmb;

  public static final int tv_save;

  public static final int tv_self_status;

  public static final int tv_self_tip;

  public static final int tv_send;

  public static final int tv_sign;

  public static final int tv_sign_audit;

  public static final int tv_sign_desc;

  public static final int tv_sign_title;

  public static final int tv_status;

  public static final int tv_step_1;

  public static final int tv_stories;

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
   * v1 through v4 are four separate keys. Each needs its own declaration, and a lookup never steps
   * from one to the next by arithmetic.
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

  /**
   * vs_step_2 to vs_step_4 stand next to tv_step_2 to tv_step_4 above, but shared suffixes do not
   * tie their values together. Each field is looked up on its own.
   */
  public static final int vs_step_2;

  public static final int vs_step_3;

  public static final int vs_step_4;

  public static final int waveLineView;

  public static final int xf;
}
