/*
 * Holds one int constant per named resource, so other code can pass a name to a resource lookup
 * instead of a raw number. Every value begins with 0x7f08, so the whole table sits in one resource
 * type of the application package, and only the low 16 bits tell entries apart. The class has no
 * methods and no mutable state; callers read the constants and hand them to platform calls. Fields
 * are listed roughly by name, not strictly by value, so nothing may rely on declaration order.
 */
package com.melverix.video;

/**
 * The class is final and declares no constructor, so only the compiler's default constructor
 * exists, and an instance would carry nothing because every member is static. Reading a constant
 * field such as R$drawable.bg_white does not even initialise this class, since constant variables
 * are resolved at compile time. A field name that appears twice fails to compile. Two names that
 * share one value would compile but resolve to the same entry, so a value must be unique across
 * the table to tell names apart.
 */
public final class R$drawable {
    /**
     * Worked number: 0x7f080134 is 2131231028 in decimal (0x7f080000 = 2131230720, plus 0x134 =
     * 308). A log that prints an id with Integer.toString shows that decimal form, so converting
     * back to hex and matching it here ties the number to a name. Every value here is positive.
     * The top byte 0x7f is below 0x80, so the sign bit is clear and a check such as id > 0 accepts
     * each entry, while 0 never matches any of them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080134;

    public static final int abc_action_bar_item_background_material = 0x7f080135;

    public static final int abc_btn_borderless_material = 0x7f080136;

    public static final int abc_btn_check_material = 0x7f080137;

    public static final int abc_btn_check_material_anim = 0x7f080138;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080139;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08013a;

    public static final int abc_btn_colored_material = 0x7f08013b;

    public static final int abc_btn_default_mtrl_shape = 0x7f08013c;

    public static final int abc_btn_radio_material = 0x7f08013d;

    public static final int abc_btn_radio_material_anim = 0x7f08013e;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013f;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080140;

    /**
     * These two names end in the digit strings 00001 and 00012 but hold the adjacent values
     * 0x7f080141 and 0x7f080142. The digits inside a name play no part in the number it holds, so
     * code must never parse a name suffix to work out an id.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080141;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080142;

    public static final int abc_cab_background_internal_bg = 0x7f080143;

    public static final int abc_cab_background_top_material = 0x7f080144;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080145;

    public static final int abc_control_background_material = 0x7f080146;

    public static final int abc_dialog_material_background = 0x7f080147;

    public static final int abc_edit_text_material = 0x7f080148;

    public static final int abc_ic_ab_back_material = 0x7f080149;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08014a;

    public static final int abc_ic_clear_material = 0x7f08014b;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014c;

    public static final int abc_ic_go_search_api_material = 0x7f08014d;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014e;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014f;

    public static final int abc_ic_menu_overflow_material = 0x7f080150;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080151;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080152;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080153;

    public static final int abc_ic_search_api_material = 0x7f080154;

    public static final int abc_ic_voice_search_api_material = 0x7f080155;

    public static final int abc_item_background_holo_dark = 0x7f080156;

    public static final int abc_item_background_holo_light = 0x7f080157;

    public static final int abc_list_divider_material = 0x7f080158;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080159;

    public static final int abc_list_focused_holo = 0x7f08015a;

    public static final int abc_list_longpressed_holo = 0x7f08015b;

    public static final int abc_list_pressed_holo_dark = 0x7f08015c;

    public static final int abc_list_pressed_holo_light = 0x7f08015d;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08015e;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08015f;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080160;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080161;

    public static final int abc_list_selector_holo_dark = 0x7f080162;

    public static final int abc_list_selector_holo_light = 0x7f080163;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080164;

    public static final int abc_popup_background_mtrl_mult = 0x7f080165;

    public static final int abc_ratingbar_indicator_material = 0x7f080166;

    public static final int abc_ratingbar_material = 0x7f080167;

    public static final int abc_ratingbar_small_material = 0x7f080168;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080169;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08016a;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08016b;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08016c;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08016d;

    public static final int abc_seekbar_thumb_material = 0x7f08016e;

    public static final int abc_seekbar_tick_mark_material = 0x7f08016f;

    public static final int abc_seekbar_track_material = 0x7f080170;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080171;

    public static final int abc_spinner_textfield_background_material = 0x7f080172;

    public static final int abc_star_black_48dp = 0x7f080173;

    public static final int abc_star_half_black_48dp = 0x7f080174;

    public static final int abc_switch_thumb_material = 0x7f080175;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080176;

    public static final int abc_tab_indicator_material = 0x7f080177;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080178;

    public static final int abc_text_cursor_material = 0x7f080179;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08017a;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08017b;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08017c;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08017d;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08017e;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08017f;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080180;

    public static final int abc_textfield_search_material = 0x7f080181;

    /**
     * From abc_ab_share_pack_mtrl_alpha at 0x134 up to this entry at 0x182, the declared values
     * run without a break. 0x182 - 0x134 = 0x4e = 78, so this is the 79th value of that run. The
     * run ends here, and the next sections show that such unbroken stretches are local, not a
     * property of the whole table.
     */
    public static final int abc_vector_test = 0x7f080182;

    /**
     * The name pattern changes here, but the numbering does not restart: 0x7f080183 follows
     * 0x7f080182 directly. Numbering is one sequence across the whole type rather than one per
     * name prefix. For that reason, a value range cannot be used to tell which family of names an
     * id belongs to.
     */
    public static final int alert_round_shape = 0x7f080183;

    public static final int anim_loading_view = 0x7f080184;

    public static final int anim_red_package = 0x7f080185;

    public static final int anim_run_load = 0x7f080186;

    public static final int avchat_left_type_audio = 0x7f080187;

    public static final int avchat_left_type_video = 0x7f080188;

    public static final int avd_hide_password = 0x7f080189;

    public static final int avd_show_password = 0x7f08018a;

    public static final int base_btn_txt_color_selector = 0x7f08018b;

    public static final int base_btn_txt_color_selector1 = 0x7f08018c;

    /**
     * Names such as bg_14ff8500_top_radius20 or bg_9d67ff_ce82ff_r30 contain digit and letter runs
     * that look like hex, but the field value has no relation to them. Here that value is
     * 0x7f08018d. Treat every such run purely as part of the identifier.
     */
    public static final int bg_14ff8500_top_radius20 = 0x7f08018d;

    public static final int bg_1dp_gray_radius30 = 0x7f08018e;

    public static final int bg_1dp_purple_radius26 = 0x7f08018f;

    public static final int bg_20half_tran = 0x7f080190;

    public static final int bg_999999_border_3dp = 0x7f080191;

    public static final int bg_9d67ff_ce82ff_r30 = 0x7f080192;

    public static final int bg_a068ff_cc80ff_radius30 = 0x7f080193;

    public static final int bg_accost = 0x7f080194;

    public static final int bg_airdrop_in_normal = 0x7f080195;

    public static final int bg_airdrop_in_receive = 0x7f080196;

    public static final int bg_airdrop_out_normal = 0x7f080197;

    public static final int bg_airdrop_out_receive = 0x7f080198;

    /**
     * After bg_airdrop_out_receive at 0x7f080198, the next declared value is 0x7f08019d, so 0x199
     * to 0x19c have no name in this class. Code that walks a range by adding one, or works out a
     * neighbour from a known id, can therefore land on a number with no field here.
     * Resources.getDrawable with a number the resource table does not hold throws
     * Resources.NotFoundException.
     */
    public static final int bg_auth_card_item = 0x7f08019d;

    public static final int bg_auth_realy_name = 0x7f08019e;

    public static final int bg_bian_white_radius20 = 0x7f08019f;

    public static final int bg_bian_white_radius25 = 0x7f0801a0;

    public static final int bg_black_circle = 0x7f0801a1;

    public static final int bg_black_tran10_radius12 = 0x7f0801a2;

    public static final int bg_black_tran10_radius6 = 0x7f0801a3;

    /**
     * Another skip: bg_black_tran10_radius6 is 0x7f0801a3 and this entry is 0x7f0801a5, so
     * 0x7f0801a4 is not named here. Similar one-step and multi-step skips recur further down, for
     * example 0x1a9 to 0x1ad, 0x1b0 to 0x1b4 and 0x1ff to 0x208. Each one is another reason to
     * look ids up by field name only.
     */
    public static final int bg_black_tran50_radius5 = 0x7f0801a5;

    public static final int bg_black_tran50_radius8 = 0x7f0801a6;

    public static final int bg_blue_announcement = 0x7f0801a7;

    public static final int bg_blue_announcement_top = 0x7f0801a8;

    public static final int bg_boy = 0x7f0801a9;

    public static final int bg_cc_radius15 = 0x7f0801ad;

    public static final int bg_charm_level_radius_26 = 0x7f0801ae;

    public static final int bg_chat_input_gray = 0x7f0801b0;

    public static final int bg_checkbox = 0x7f0801b4;

    public static final int bg_circle = 0x7f0801b6;

    public static final int bg_circle_white = 0x7f0801b7;

    public static final int bg_color_radius = 0x7f0801b8;

    public static final int bg_common_btn_enable = 0x7f0801b9;

    public static final int bg_common_home_tab_top = 0x7f0801ba;

    public static final int bg_common_pop = 0x7f0801bb;

    public static final int bg_confirm_dialog = 0x7f0801be;

    public static final int bg_confirm_dialog_option = 0x7f0801bf;

    public static final int bg_control_oval_selector = 0x7f0801c0;

    public static final int bg_control_square_selector = 0x7f0801c1;

    public static final int bg_custom_msg = 0x7f0801c6;

    public static final int bg_custom_msg_new = 0x7f0801c7;

    public static final int bg_dashed_line = 0x7f0801c8;

    public static final int bg_dot_online = 0x7f0801c9;

    public static final int bg_dot_position = 0x7f0801ca;

    public static final int bg_dot_red1 = 0x7f0801cb;

    public static final int bg_e4d7ff_ffffff_20 = 0x7f0801cc;

    public static final int bg_eb8843fe_radius25 = 0x7f0801cd;

    public static final int bg_edit_info = 0x7f0801ce;

    public static final int bg_eee_radius100 = 0x7f0801cf;

    public static final int bg_eee_radius6 = 0x7f0801d0;

    public static final int bg_f3f5f7_10 = 0x7f0801d1;

    public static final int bg_f3f5f7_border_3dp = 0x7f0801d2;

    public static final int bg_f6f7f9_30 = 0x7f0801d3;

    public static final int bg_f6f7f9_radius6 = 0x7f0801d4;

    public static final int bg_family_join = 0x7f0801d5;

    public static final int bg_family_rank = 0x7f0801d6;

    public static final int bg_fbecdf_border_0dp = 0x7f0801d7;

    public static final int bg_fdcfa6_border_0dp = 0x7f0801d8;

    public static final int bg_feb26e_f94a7d_10_10_0_10 = 0x7f0801d9;

    public static final int bg_ff_radius20_border_ee = 0x7f0801da;

    public static final int bg_ffbb6d_f8427e_20 = 0x7f0801db;

    public static final int bg_ffe2c2_border_3dp = 0x7f0801dc;

    public static final int bg_ffe9f5_radius_22 = 0x7f0801dd;

    public static final int bg_fff0e7_radius15 = 0x7f0801de;

    public static final int bg_find_teen_activity_top = 0x7f0801df;

    public static final int bg_find_teen_pop = 0x7f0801e0;

    public static final int bg_first_recharge = 0x7f0801e1;

    public static final int bg_gift_pop_item_select = 0x7f0801e2;

    public static final int bg_gift_pop_num_select = 0x7f0801e3;

    public static final int bg_gift_send = 0x7f0801e4;

    public static final int bg_girl = 0x7f0801e5;

    public static final int bg_gradient_red_radius_18 = 0x7f0801e6;

    public static final int bg_gray = 0x7f0801e7;

    public static final int bg_gray_d0 = 0x7f0801e8;

    public static final int bg_gray_ee = 0x7f0801e9;

    public static final int bg_gray_ee_radius16 = 0x7f0801ea;

    public static final int bg_gray_ee_radius25 = 0x7f0801eb;

    public static final int bg_gray_f5_radius15 = 0x7f0801ec;

    public static final int bg_gray_f5_radius18 = 0x7f0801ed;

    public static final int bg_gray_radius = 0x7f0801ee;

    public static final int bg_gray_radius10 = 0x7f0801ef;

    public static final int bg_gray_radius100 = 0x7f0801f0;

    public static final int bg_gray_radius15 = 0x7f0801f1;

    public static final int bg_gray_radius20 = 0x7f0801f2;

    public static final int bg_gray_radius25 = 0x7f0801f3;

    public static final int bg_gray_radius_30 = 0x7f0801f4;

    public static final int bg_gray_shape = 0x7f0801f5;

    public static final int bg_gray_shape_ee = 0x7f0801f6;

    public static final int bg_gray_top_radius_24 = 0x7f0801f7;

    public static final int bg_guard = 0x7f0801f8;

    public static final int bg_guize = 0x7f0801f9;

    public static final int bg_half_left = 0x7f0801fa;

    public static final int bg_half_tran20 = 0x7f0801fb;

    public static final int bg_half_tran20_radius20 = 0x7f0801fc;

    public static final int bg_half_tran20_radius6 = 0x7f0801fd;

    public static final int bg_half_tran_radius25 = 0x7f0801fe;

    public static final int bg_handy_video = 0x7f0801ff;

    /**
     * The value jumps from bg_handy_video at 0x7f0801ff to 0x7f080208 here, a step of nine. Any
     * cache or array sized by subtracting the first id from the last one would hold slots that
     * match no field. A map keyed by the field values avoids those empty slots.
     */
    public static final int bg_improve_header = 0x7f080208;

    public static final int bg_income = 0x7f080209;

    public static final int bg_jb_pink_blue_lignt = 0x7f08020e;

    public static final int bg_light_pink_radius_26 = 0x7f080210;

    public static final int bg_login_one_key = 0x7f080211;

    public static final int bg_message_gift_accost = 0x7f080214;

    public static final int bg_message_tip_word = 0x7f080215;

    public static final int bg_mine_fragment_top = 0x7f080216;

    public static final int bg_mine_income = 0x7f080217;

    public static final int bg_mine_white_top = 0x7f080218;

    public static final int bg_money_level_radius_26 = 0x7f080219;

    public static final int bg_noble_pop_bg = 0x7f08021a;

    public static final int bg_nor_rec_confession = 0x7f08021b;

    public static final int bg_notification_pop = 0x7f08021d;

    public static final int bg_online_status = 0x7f08021e;

    public static final int bg_open_vip1 = 0x7f08021f;

    public static final int bg_open_vip_pop = 0x7f080220;

    public static final int bg_orange_enable = 0x7f080221;

    public static final int bg_orange_enable_padding = 0x7f080222;

    public static final int bg_orange_noenable = 0x7f080223;

    public static final int bg_orange_noenable1 = 0x7f080224;

    public static final int bg_orange_radius10 = 0x7f080225;

    public static final int bg_orange_radius100 = 0x7f080226;

    public static final int bg_orange_radius15 = 0x7f080227;

    public static final int bg_orange_radius17 = 0x7f080228;

    public static final int bg_orange_radius20 = 0x7f080229;

    public static final int bg_orange_radius25 = 0x7f08022a;

    public static final int bg_orange_radius6 = 0x7f08022b;

    public static final int bg_orange_radius60 = 0x7f08022c;

    public static final int bg_orange_selector = 0x7f08022d;

    public static final int bg_orange_selector1 = 0x7f08022e;

    public static final int bg_orange_selector_radius6 = 0x7f08022f;

    public static final int bg_packet_yellow = 0x7f080230;

    public static final int bg_pay_btn = 0x7f080231;

    public static final int bg_pay_choose = 0x7f080232;

    public static final int bg_phone_login_top = 0x7f080233;

    public static final int bg_pink_radius15 = 0x7f080234;

    public static final int bg_pink_radius20 = 0x7f080235;

    public static final int bg_pink_radius_26 = 0x7f080236;

    public static final int bg_pop_family_box_btn = 0x7f080239;

    public static final int bg_pop_family_box_desc_btn = 0x7f08023a;

    public static final int bg_pull_wires_gray = 0x7f08023b;

    public static final int bg_radio_group = 0x7f08023c;

    public static final int bg_radio_left = 0x7f08023d;

    public static final int bg_radio_left_check = 0x7f08023e;

    public static final int bg_radio_left_selector = 0x7f08023f;

    public static final int bg_radio_middle = 0x7f080240;

    public static final int bg_radio_right = 0x7f080241;

    public static final int bg_radio_right_check = 0x7f080242;

    public static final int bg_radio_right_selector = 0x7f080243;

    public static final int bg_read = 0x7f080244;

    public static final int bg_real_people_tip = 0x7f080245;

    public static final int bg_recharge = 0x7f080246;

    public static final int bg_recharge_before_pop = 0x7f080247;

    public static final int bg_recharge_item = 0x7f080248;

    public static final int bg_recharge_pop_btn = 0x7f080249;

    public static final int bg_recharge_pop_item_normal = 0x7f08024a;

    public static final int bg_recharge_pop_item_select = 0x7f08024b;

    public static final int bg_recharge_pop_view = 0x7f08024c;

    public static final int bg_recharge_radius6 = 0x7f08024d;

    public static final int bg_recommend_value_bottom = 0x7f08024e;

    public static final int bg_recommend_value_button = 0x7f08024f;

    public static final int bg_recommend_value_top = 0x7f080250;

    public static final int bg_record_tip = 0x7f080252;

    /**
     * Worked example of the skips near here: bg_record_tip is 0x7f080252 and bg_red is 0x7f080253.
     * bg_red1_radius_30 follows at 0x254, and bg_red_btn on the next line jumps to 0x256.
     */
    public static final int bg_red = 0x7f080253;

    public static final int bg_red1_radius_30 = 0x7f080254;

    public static final int bg_red_btn = 0x7f080256;

    /**
     * bg_record is declared after bg_red_btn, yet its value 0x7f080251 is smaller than
     * bg_red_btn's 0x7f080256. By value it sits between bg_recommend_value_top at 0x250 and
     * bg_record_tip at 0x252. In this stretch the values follow the character order of the names,
     * not the order of the source lines. Reflection through getDeclaredFields gives no ordering
     * guarantee in any case, so sort by value if an ordered list is needed.
     */
    public static final int bg_record = 0x7f080251;

    /**
     * bg_red_border_3dp at 0x255 comes before bg_red_btn at 0x256, and bg_red1_radius_30 at 0x254
     * before both. The character '1' (0x31) sorts ahead of '_' (0x5f), which is why the
     * digit-suffixed name gets the lower value in this run.
     */
    public static final int bg_red_border_3dp = 0x7f080255;

    public static final int bg_red_envelope_in_normal = 0x7f080257;

    public static final int bg_red_envelope_in_receive = 0x7f080258;

    public static final int bg_red_envelope_out_normal = 0x7f080259;

    public static final int bg_red_envelope_out_receive = 0x7f08025a;

    public static final int bg_red_radius10 = 0x7f08025b;

    public static final int bg_red_radius100 = 0x7f08025c;

    public static final int bg_red_radius_30 = 0x7f08025d;

    public static final int bg_red_radius_30_1 = 0x7f08025e;

    public static final int bg_red_radius_5 = 0x7f08025f;

    public static final int bg_retain_pop = 0x7f080260;

    public static final int bg_right_left = 0x7f080261;

    public static final int bg_see_also = 0x7f080264;

    public static final int bg_seek_bar = 0x7f080265;

    public static final int bg_send_all = 0x7f080266;

    public static final int bg_send_gift = 0x7f080267;

    public static final int bg_shape_oval_theme = 0x7f080269;

    public static final int bg_shape_rect_theme = 0x7f08026a;

    public static final int bg_shape_splash = 0x7f08026b;

    public static final int bg_sign = 0x7f08026c;

    public static final int bg_sign_border_3dp = 0x7f08026d;

    public static final int bg_sign_in = 0x7f08026e;

    public static final int bg_sign_in_item_normal = 0x7f08026f;

    public static final int bg_sign_in_item_select = 0x7f080270;

    public static final int bg_signed_border_3dp = 0x7f080271;

    public static final int bg_splash_ht = 0x7f080272;

    public static final int bg_splash_new = 0x7f080273;

    public static final int bg_submit_wish_disabled = 0x7f080274;

    public static final int bg_submit_wish_enabled = 0x7f080275;

    public static final int bg_submit_wish_selector = 0x7f080276;

    public static final int bg_switch = 0x7f080277;

    public static final int bg_table_cell_1 = 0x7f080278;

    public static final int bg_table_cell_2 = 0x7f080279;

    public static final int bg_task_pop = 0x7f08027a;

    public static final int bg_text_online = 0x7f08027b;

    public static final int bg_toast_more = 0x7f08027c;

    public static final int bg_top_sign_item_bg = 0x7f08027d;

    public static final int bg_top_sign_item_right_top = 0x7f08027e;

    public static final int bg_tran = 0x7f08027f;

    public static final int bg_tran_white_radius25 = 0x7f080280;

    public static final int bg_trans = 0x7f080281;

    public static final int bg_un_read = 0x7f080282;

    public static final int bg_update = 0x7f080283;

    public static final int bg_user_info_radius = 0x7f080284;

    public static final int bg_video_recharge = 0x7f080285;

    public static final int bg_vip_bottom_back = 0x7f080286;

    public static final int bg_vip_item_back = 0x7f080287;

    public static final int bg_vip_pay_choose = 0x7f080288;

    public static final int bg_vip_price_item_normal = 0x7f080289;

    public static final int bg_vip_price_item_select = 0x7f08028a;

    public static final int bg_vip_rich = 0x7f08028b;

    /**
     * A one-step skip: bg_vip_rich is 0x7f08028b and bg_voice_circle is 0x7f08028d. No entry in
     * this class has the value 0x7f08028c.
     */
    public static final int bg_voice_circle = 0x7f08028d;

    public static final int bg_voice_record = 0x7f08028e;

    public static final int bg_voice_under_review = 0x7f08028f;

    /**
     * Each field here is a static final int with a constant initialiser, so javac copies the
     * number, 0x7f080290 for this one, into every class that reads bg_white. If the value here
     * changes, classes compiled earlier keep the old number until they are rebuilt. The table and
     * its callers must therefore be compiled together.
     */
    public static final int bg_white = 0x7f080290;

    public static final int bg_white_bottom = 0x7f080291;

    public static final int bg_white_bottom_radius20 = 0x7f080292;

    public static final int bg_white_cc = 0x7f080293;

    public static final int bg_white_common = 0x7f080294;

    public static final int bg_white_driver = 0x7f080295;

    public static final int bg_white_half_top = 0x7f080296;

    public static final int bg_white_radius10 = 0x7f080297;

    public static final int bg_white_radius12 = 0x7f080298;

    public static final int bg_white_radius14 = 0x7f080299;

    public static final int bg_white_radius15 = 0x7f08029a;

    public static final int bg_white_radius20 = 0x7f08029b;

    public static final int bg_white_radius20_buttom = 0x7f08029c;

    public static final int bg_white_radius20_top = 0x7f08029d;

    public static final int bg_white_radius22 = 0x7f08029e;

    public static final int bg_white_radius8 = 0x7f08029f;

    public static final int bg_white_red_bian_r6 = 0x7f0802a0;

    public static final int bg_white_red_radius10 = 0x7f0802a1;

    public static final int bg_white_start_radius = 0x7f0802a2;

    public static final int bg_white_top = 0x7f0802a3;

    public static final int bg_white_top_r20 = 0x7f0802a4;

    public static final int bg_white_top_radius10 = 0x7f0802a5;

    public static final int bg_white_top_radius_20 = 0x7f0802a6;

    public static final int bg_white_tran40_radius15 = 0x7f0802a7;

    public static final int bg_wish_radius15 = 0x7f0802a8;

    public static final int bg_wish_top = 0x7f0802a9;

    public static final int bg_yellow_r9 = 0x7f0802aa;

    public static final int bg_yellow_radius_30 = 0x7f0802ab;

    public static final int bg_zk = 0x7f0802ac;

    public static final int bg_zk3 = 0x7f0802ad;

    public static final int blue_round_box_4 = 0x7f0802ae;

    public static final int blue_stroke_box_4 = 0x7f0802af;

    public static final int btn_checkbox_checked_mtrl = 0x7f0802b0;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802b1;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0802b2;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802b3;

    public static final int btn_close = 0x7f0802b4;

    public static final int btn_guize = 0x7f0802b5;

    public static final int btn_ktvip = 0x7f0802b6;

    public static final int btn_lingqu = 0x7f0802b7;

    public static final int btn_lingqu2 = 0x7f0802b8;

    public static final int btn_radio_off_mtrl = 0x7f0802b9;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802ba;

    public static final int btn_radio_on_mtrl = 0x7f0802bb;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802bc;

    public static final int btn_vip = 0x7f0802bd;

    public static final int btn_yilingqu = 0x7f0802be;

    public static final int button_circle_shape = 0x7f0802bf;

    public static final int caicai_s_normal = 0x7f0802c0;

    public static final int caicai_s_pressed = 0x7f0802c1;

    public static final int capture_preview_back = 0x7f0802c2;

    public static final int capture_preview_finish = 0x7f0802c3;

    public static final int cb_selector_red = 0x7f0802c4;

    /**
     * cb_selector_red is 0x7f0802c4 and chat_ic_add is 0x7f0802c6, another gap. The chat_ic_ run
     * then climbs by one per entry up to chat_icon_cmd_free at 0x7f0802d5.
     */
    public static final int chat_ic_add = 0x7f0802c6;

    public static final int chat_ic_add_close = 0x7f0802c7;

    public static final int chat_ic_call = 0x7f0802c8;

    public static final int chat_ic_emoji = 0x7f0802c9;

    public static final int chat_ic_game_dice = 0x7f0802ca;

    public static final int chat_ic_game_guess = 0x7f0802cb;

    public static final int chat_ic_gift = 0x7f0802cc;

    public static final int chat_ic_gift_new = 0x7f0802cd;

    public static final int chat_ic_group_couple = 0x7f0802ce;

    public static final int chat_ic_pic = 0x7f0802cf;

    public static final int chat_ic_red = 0x7f0802d0;

    public static final int chat_ic_red_packet = 0x7f0802d1;

    public static final int chat_ic_short_position = 0x7f0802d2;

    public static final int chat_ic_voice = 0x7f0802d3;

    public static final int chat_ic_voice_chat = 0x7f0802d4;

    public static final int chat_icon_cmd_free = 0x7f0802d5;

    /**
     * The value jumps from 0x7f0802d5 to check_protocol at 0x7f0802db. The three check_protocol
     * entries then take 0x2db, 0x2dc and 0x2dd in name order.
     */
    public static final int check_protocol = 0x7f0802db;

    public static final int check_protocol_pay = 0x7f0802dc;

    public static final int check_protocol_white = 0x7f0802dd;

    public static final int circle_avator_bg_white = 0x7f0802e0;

    public static final int circle_tv_focus = 0x7f0802e1;

    public static final int circle_tv_un_focus = 0x7f0802e2;

    public static final int coin = 0x7f0802e3;

    public static final int color_cursor = 0x7f0802e4;

    public static final int color_orange_selector = 0x7f0802e5;

    public static final int common_dash_line = 0x7f0802e6;

    public static final int common_login_top_bg = 0x7f0802e7;

    public static final int common_login_top_bg1 = 0x7f0802e8;

    public static final int community_chat_voice_play_anim_right = 0x7f0802e9;

    public static final int compat_splash_screen = 0x7f0802ea;

    public static final int compat_splash_screen_no_icon_background = 0x7f0802eb;

    public static final int customize_checkbox_checked = 0x7f0802ec;

    public static final int customize_checkbox_normal = 0x7f0802ed;

    public static final int customize_checkbox_selector = 0x7f0802ee;

    public static final int customize_editor = 0x7f0802ef;

    public static final int default_cover = 0x7f0802f0;

    public static final int default_mine_member_icon_bg = 0x7f0802f1;

    public static final int del = 0x7f0802f2;

    public static final int design_bottom_navigation_item_background = 0x7f0802f3;

    public static final int design_fab_background = 0x7f0802f4;

    public static final int design_ic_visibility = 0x7f0802f5;

    public static final int design_ic_visibility_off = 0x7f0802f6;

    public static final int design_password_eye = 0x7f0802f7;

    public static final int design_snackbar_background = 0x7f0802f8;

    /**
     * dice_1 to dice_6 hold the consecutive values 0x7f0802f9 to 0x7f0802fe, and dice_anim follows
     * at 0x7f0802ff. Choosing one by number as dice_1 + (n - 1) works only while this run stays
     * unbroken. An explicit array {dice_1, dice_2, dice_3, dice_4, dice_5, dice_6} indexed by n -
     * 1 keeps working if the values shift. Worked: n = 4 gives index 3, which is dice_4 =
     * 0x7f0802fc. Index 6 would be out of bounds rather than silently wrong.
     */
    public static final int dice_1 = 0x7f0802f9;

    public static final int dice_2 = 0x7f0802fa;

    public static final int dice_3 = 0x7f0802fb;

    public static final int dice_4 = 0x7f0802fc;

    public static final int dice_5 = 0x7f0802fd;

    public static final int dice_6 = 0x7f0802fe;

    public static final int dice_anim = 0x7f0802ff;

    public static final int dkplayer_battery_level = 0x7f080300;

    public static final int dkplayer_ic_action_arrow_back = 0x7f080301;

    public static final int dkplayer_ic_action_autorenew = 0x7f080302;

    public static final int dkplayer_ic_action_battery = 0x7f080303;

    /**
     * The battery suffixes step by 10 while the values step by one: battery_10 is 0x7f080304 and
     * battery_50 is 0x7f080308. Only the nine suffixes 10 to 90 exist. Building a name from any
     * other number and calling Resources.getIdentifier returns 0 when no such name exists, and 0
     * never equals a value in this table.
     */
    public static final int dkplayer_ic_action_battery_10 = 0x7f080304;

    public static final int dkplayer_ic_action_battery_20 = 0x7f080305;

    public static final int dkplayer_ic_action_battery_30 = 0x7f080306;

    public static final int dkplayer_ic_action_battery_40 = 0x7f080307;

    public static final int dkplayer_ic_action_battery_50 = 0x7f080308;

    public static final int dkplayer_ic_action_battery_60 = 0x7f080309;

    public static final int dkplayer_ic_action_battery_70 = 0x7f08030a;

    public static final int dkplayer_ic_action_battery_80 = 0x7f08030b;

    public static final int dkplayer_ic_action_battery_90 = 0x7f08030c;

    public static final int dkplayer_ic_action_brightness = 0x7f08030d;

    public static final int dkplayer_ic_action_close = 0x7f08030e;

    public static final int dkplayer_ic_action_fast_forward = 0x7f08030f;

    public static final int dkplayer_ic_action_fast_rewind = 0x7f080310;

    public static final int dkplayer_ic_action_fullscreen = 0x7f080311;

    public static final int dkplayer_ic_action_fullscreen_exit = 0x7f080312;

    public static final int dkplayer_ic_action_lock_close = 0x7f080313;

    public static final int dkplayer_ic_action_lock_open = 0x7f080314;

    public static final int dkplayer_ic_action_pause = 0x7f080315;

    public static final int dkplayer_ic_action_play_arrow = 0x7f080316;

    public static final int dkplayer_ic_action_replay = 0x7f080317;

    public static final int dkplayer_ic_action_volume_off = 0x7f080318;

    public static final int dkplayer_ic_action_volume_up = 0x7f080319;

    public static final int dkplayer_layer_progress_bar = 0x7f08031a;

    public static final int dkplayer_progress_loading = 0x7f08031b;

    public static final int dkplayer_seekbar_thumb = 0x7f08031c;

    public static final int dkplayer_seekbar_thumb_normal = 0x7f08031d;

    public static final int dkplayer_seekbar_thumb_pressed = 0x7f08031e;

    public static final int dkplayer_selector_full_screen_button = 0x7f08031f;

    public static final int dkplayer_selector_lock_button = 0x7f080320;

    public static final int dkplayer_selector_play_button = 0x7f080321;

    public static final int dkplayer_shape_back_bg = 0x7f080322;

    public static final int dkplayer_shape_play_bg = 0x7f080323;

    public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080324;

    public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080325;

    public static final int dkplayer_shape_status_view_btn = 0x7f080326;

    public static final int down_icon = 0x7f080327;

    public static final int drawable_circular_progress = 0x7f080328;

    public static final int finger_left_1 = 0x7f080329;

    public static final int finger_left_2 = 0x7f08032a;

    public static final int finger_left_3 = 0x7f08032b;

    public static final int finger_left_anim = 0x7f08032c;

    public static final int finger_right_1 = 0x7f08032d;

    public static final int finger_right_2 = 0x7f08032e;

    public static final int finger_right_3 = 0x7f08032f;

    public static final int finger_right_anim = 0x7f080330;

    public static final int fraud_tips_img = 0x7f080331;

    public static final int gift_all_wheat_normal = 0x7f080332;

    public static final int gift_all_wheat_sel = 0x7f080333;

    public static final int global_blue_round_box_4 = 0x7f080334;

    /**
     * The six gradient_charm_level entries use the suffixes 1, 11, 21, 31, 41 and 51 with the
     * consecutive values 0x335 to 0x33a. So gradient_charm_level_31 is the fourth entry, at 0x335
     * + 3 = 0x7f080338. The suffix is not an index into the run: a value of 31 maps to the fourth
     * entry, not the thirty-first.
     */
    public static final int gradient_charm_level_1 = 0x7f080335;

    public static final int gradient_charm_level_11 = 0x7f080336;

    public static final int gradient_charm_level_21 = 0x7f080337;

    public static final int gradient_charm_level_31 = 0x7f080338;

    public static final int gradient_charm_level_41 = 0x7f080339;

    public static final int gradient_charm_level_51 = 0x7f08033a;

    /**
     * The gradient_tyran_level entries start at 0x7f08033d, not at 0x33b right after
     * gradient_charm_level_51. An offset measured inside one of the two series cannot be carried
     * over to the other. Each series keeps its own six consecutive values, 0x33d to 0x342 here.
     */
    public static final int gradient_tyran_level_1 = 0x7f08033d;

    public static final int gradient_tyran_level_11 = 0x7f08033e;

    public static final int gradient_tyran_level_21 = 0x7f08033f;

    public static final int gradient_tyran_level_31 = 0x7f080340;

    public static final int gradient_tyran_level_41 = 0x7f080341;

    public static final int gradient_tyran_level_51 = 0x7f080342;

    public static final int heart_drawable_blue = 0x7f080343;

    public static final int heart_off = 0x7f080344;

    public static final int heart_on = 0x7f080345;

    public static final int ic_arrow = 0x7f080346;

    public static final int ic_back = 0x7f080347;

    public static final int ic_cancel = 0x7f080348;

    public static final int ic_capture_bg = 0x7f080349;

    public static final int ic_capture_btn_1 = 0x7f08034a;

    public static final int ic_capture_delete = 0x7f08034b;

    public static final int ic_capture_light_off = 0x7f08034c;

    public static final int ic_capture_light_on = 0x7f08034d;

    public static final int ic_capture_switch = 0x7f08034e;

    public static final int ic_chat_tab_tips = 0x7f08034f;

    public static final int ic_chat_tip_notice = 0x7f080350;

    public static final int ic_completed = 0x7f080351;

    public static final int ic_default_avatar = 0x7f080352;

    public static final int ic_download = 0x7f080353;

    public static final int ic_emoji_empty = 0x7f080354;

    public static final int ic_error_page = 0x7f080355;

    public static final int ic_error_page_black = 0x7f080356;

    public static final int ic_game_dice = 0x7f080357;

    public static final int ic_game_guess = 0x7f080358;

    public static final int ic_ios_loading = 0x7f080359;

    /**
     * Several launcher-named entries sit side by side, taking 0x35a to 0x360 in name order.
     * Nothing in this class selects among them, so the choice of which one to use lies with the
     * code that reads them.
     */
    public static final int ic_launcher_callmeet = 0x7f08035a;

    public static final int ic_launcher_connectlove = 0x7f08035b;

    public static final int ic_launcher_ht = 0x7f08035c;

    public static final int ic_launcher_locallove = 0x7f08035d;

    public static final int ic_launcher_lovesugar = 0x7f08035e;

    public static final int ic_launcher_ninemeet = 0x7f08035f;

    public static final int ic_launcher_xt = 0x7f080360;

    public static final int ic_let_go_delete = 0x7f080361;

    public static final int ic_level_0_9 = 0x7f080362;

    /**
     * These fields are constant expressions, so they can serve as case labels in a switch
     * statement. A switch that lists two fields with equal values fails to compile. A switch over
     * these ids should still carry a default branch, because an id from outside this table matches
     * no label.
     */
    public static final int ic_menu_selected = 0x7f080363;

    public static final int ic_mtrl_checked_circle = 0x7f080364;

    public static final int ic_mtrl_chip_checked_black = 0x7f080365;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080366;

    public static final int ic_mtrl_chip_close_circle = 0x7f080367;

    public static final int ic_pause = 0x7f080368;

    public static final int ic_pop_pic = 0x7f080369;

    /**
     * ic_rain_01 to ic_rain_36 run from 0x7f08036a to 0x7f08036d... up to 0x7f08038d. 0x38d -
     * 0x36a = 0x23 = 35, so the 36 names take 36 consecutive values. The suffix is zero-padded to
     * two digits. A name built by formatting must use "%02d": ic_rain_07 exists, while ic_rain_7
     * finds nothing through Resources.getIdentifier and yields 0.
     */
    public static final int ic_rain_01 = 0x7f08036a;

    public static final int ic_rain_02 = 0x7f08036b;

    public static final int ic_rain_03 = 0x7f08036c;

    public static final int ic_rain_04 = 0x7f08036d;

    public static final int ic_rain_05 = 0x7f08036e;

    public static final int ic_rain_06 = 0x7f08036f;

    public static final int ic_rain_07 = 0x7f080370;

    public static final int ic_rain_08 = 0x7f080371;

    public static final int ic_rain_09 = 0x7f080372;

    public static final int ic_rain_10 = 0x7f080373;

    public static final int ic_rain_11 = 0x7f080374;

    public static final int ic_rain_12 = 0x7f080375;

    public static final int ic_rain_13 = 0x7f080376;

    public static final int ic_rain_14 = 0x7f080377;

    public static final int ic_rain_15 = 0x7f080378;

    public static final int ic_rain_16 = 0x7f080379;

    public static final int ic_rain_17 = 0x7f08037a;

    public static final int ic_rain_18 = 0x7f08037b;

    public static final int ic_rain_19 = 0x7f08037c;

    public static final int ic_rain_20 = 0x7f08037d;

    public static final int ic_rain_21 = 0x7f08037e;

    public static final int ic_rain_22 = 0x7f08037f;

    public static final int ic_rain_23 = 0x7f080380;

    public static final int ic_rain_24 = 0x7f080381;

    public static final int ic_rain_25 = 0x7f080382;

    public static final int ic_rain_26 = 0x7f080383;

    public static final int ic_rain_27 = 0x7f080384;

    public static final int ic_rain_28 = 0x7f080385;

    public static final int ic_rain_29 = 0x7f080386;

    public static final int ic_rain_30 = 0x7f080387;

    public static final int ic_rain_31 = 0x7f080388;

    public static final int ic_rain_32 = 0x7f080389;

    public static final int ic_rain_33 = 0x7f08038a;

    public static final int ic_rain_34 = 0x7f08038b;

    public static final int ic_rain_35 = 0x7f08038c;

    public static final int ic_rain_36 = 0x7f08038d;

    public static final int ic_red_packet = 0x7f08038e;

    /**
     * ic_red_packet is 0x7f08038e and this entry is 0x7f080390, so 0x38f is unnamed here. The same
     * happens again below, where ic_video at 0x394 is followed by ic_voice_stop at 0x398.
     */
    public static final int ic_small_airdrops_invalid = 0x7f080390;

    public static final int ic_small_short = 0x7f080391;

    public static final int ic_start = 0x7f080392;

    public static final int ic_stat_notify_msg = 0x7f080393;

    public static final int ic_video = 0x7f080394;

    public static final int ic_voice_stop = 0x7f080398;

    public static final int icon_arrow_right_black = 0x7f08039a;

    public static final int icon_attention = 0x7f08039b;

    public static final int icon_attention_cancle = 0x7f08039c;

    public static final int icon_auth_card = 0x7f08039d;

    public static final int icon_auth_pop_boy = 0x7f08039e;

    public static final int icon_auth_real_name_tip = 0x7f08039f;

    public static final int icon_auth_realy_name = 0x7f0803a0;

    public static final int icon_background = 0x7f0803a1;

    /**
     * In each of the beauty and body selector pairs below, the close entry has an even low value
     * and the open entry the next odd one. For example, the chin pair is 0x7f0803ac and
     * 0x7f0803ad. Toggling by adding or subtracting one happens to match the current numbering.
     * Keeping both named fields for each option and choosing between them does not depend on that
     * numbering.
     */
    public static final int icon_beauty_shape_angle_close_selector = 0x7f0803a2;

    public static final int icon_beauty_shape_angle_open_selector = 0x7f0803a3;

    public static final int icon_beauty_shape_brow_height_close_selector = 0x7f0803a4;

    public static final int icon_beauty_shape_brow_height_open_selector = 0x7f0803a5;

    public static final int icon_beauty_shape_brow_space_close_selector = 0x7f0803a6;

    public static final int icon_beauty_shape_brow_space_open_selector = 0x7f0803a7;

    public static final int icon_beauty_shape_brow_thick_close_selector = 0x7f0803a8;

    public static final int icon_beauty_shape_brow_thick_open_selector = 0x7f0803a9;

    public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f0803aa;

    public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f0803ab;

    public static final int icon_beauty_shape_chin_close_selector = 0x7f0803ac;

    public static final int icon_beauty_shape_chin_open_selector = 0x7f0803ad;

    public static final int icon_beauty_shape_distance_close_selector = 0x7f0803ae;

    public static final int icon_beauty_shape_distance_open_selector = 0x7f0803af;

    public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f0803b0;

    public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f0803b1;

    public static final int icon_beauty_shape_eye_height_close_selector = 0x7f0803b2;

    public static final int icon_beauty_shape_eye_height_open_selector = 0x7f0803b3;

    public static final int icon_beauty_shape_eye_lid_close_selector = 0x7f0803b4;

    public static final int icon_beauty_shape_eye_lid_open_selector = 0x7f0803b5;

    public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f0803b6;

    public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f0803b7;

    public static final int icon_beauty_shape_face_little_close_selector = 0x7f0803b8;

    public static final int icon_beauty_shape_face_little_open_selector = 0x7f0803b9;

    public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f0803ba;

    public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f0803bb;

    public static final int icon_beauty_shape_face_short_close_selector = 0x7f0803bc;

    public static final int icon_beauty_shape_face_short_open_selector = 0x7f0803bd;

    public static final int icon_beauty_shape_face_v_close_selector = 0x7f0803be;

    public static final int icon_beauty_shape_face_v_open_selector = 0x7f0803bf;

    public static final int icon_beauty_shape_forehead_close_selector = 0x7f0803c0;

    public static final int icon_beauty_shape_forehead_open_selector = 0x7f0803c1;

    public static final int icon_beauty_shape_lip_thick_close_selector = 0x7f0803c2;

    public static final int icon_beauty_shape_lip_thick_open_selector = 0x7f0803c3;

    public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f0803c4;

    public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f0803c5;

    public static final int icon_beauty_shape_mouth_close_selector = 0x7f0803c6;

    public static final int icon_beauty_shape_mouth_open_selector = 0x7f0803c7;

    public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f0803c8;

    public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f0803c9;

    public static final int icon_beauty_shape_proboscis_close_selector = 0x7f0803ca;

    public static final int icon_beauty_shape_proboscis_open_selector = 0x7f0803cb;

    public static final int icon_beauty_shape_round_eye_close_selector = 0x7f0803cc;

    public static final int icon_beauty_shape_round_eye_open_selector = 0x7f0803cd;

    public static final int icon_beauty_shape_shrinking_close_selector = 0x7f0803ce;

    public static final int icon_beauty_shape_shrinking_open_selector = 0x7f0803cf;

    public static final int icon_beauty_shape_smile_close_selector = 0x7f0803d0;

    public static final int icon_beauty_shape_smile_open_selector = 0x7f0803d1;

    public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f0803d2;

    public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f0803d3;

    public static final int icon_beauty_skin_buffing_close_selector = 0x7f0803d4;

    public static final int icon_beauty_skin_buffing_open_selector = 0x7f0803d5;

    public static final int icon_beauty_skin_color_close_selector = 0x7f0803d6;

    public static final int icon_beauty_skin_color_open_selector = 0x7f0803d7;

    public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f0803d8;

    public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f0803d9;

    public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f0803da;

    public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f0803db;

    public static final int icon_beauty_skin_face_three_close_selector = 0x7f0803dc;

    public static final int icon_beauty_skin_face_three_open_selector = 0x7f0803dd;

    public static final int icon_beauty_skin_red_close_selector = 0x7f0803de;

    public static final int icon_beauty_skin_red_open_selector = 0x7f0803df;

    public static final int icon_beauty_skin_sharpen_close_selector = 0x7f0803e0;

    public static final int icon_beauty_skin_sharpen_open_selector = 0x7f0803e1;

    public static final int icon_beauty_skin_teeth_close_selector = 0x7f0803e2;

    public static final int icon_beauty_skin_teeth_open_selector = 0x7f0803e3;

    public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f0803e4;

    public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f0803e5;

    /**
     * icon_beizhu at 0x3e6 and icon_block at 0x3e7 sit between the last skin selector at 0x3e5 and
     * the first body selector at 0x3e8. Names with different prefixes are interleaved by character
     * order and share one numbering. An entry whose name falls inside a run changes that run's
     * values.
     */
    public static final int icon_beizhu = 0x7f0803e6;

    public static final int icon_block = 0x7f0803e7;

    public static final int icon_body_hip_close_selector = 0x7f0803e8;

    public static final int icon_body_hip_open_selector = 0x7f0803e9;

    public static final int icon_body_little_head_close_selector = 0x7f0803ea;

    public static final int icon_body_little_head_open_selector = 0x7f0803eb;

    public static final int icon_body_shoulder_close_selector = 0x7f0803ec;

    public static final int icon_body_shoulder_open_selector = 0x7f0803ed;

    public static final int icon_body_slimming_close_selector = 0x7f0803ee;

    public static final int icon_body_slimming_open_selector = 0x7f0803ef;

    public static final int icon_body_stovepipe_close_selector = 0x7f0803f0;

    public static final int icon_body_stovepipe_open_selector = 0x7f0803f1;

    public static final int icon_body_thin_leg_close_selector = 0x7f0803f2;

    public static final int icon_body_thin_leg_open_selector = 0x7f0803f3;

    public static final int icon_body_waist_close_selector = 0x7f0803f4;

    public static final int icon_body_waist_open_selector = 0x7f0803f5;

    public static final int icon_boy = 0x7f0803f6;

    public static final int icon_call_list_phone = 0x7f0803f7;

    public static final int icon_call_list_video = 0x7f0803f8;

    public static final int icon_chat_clear_message = 0x7f0803f9;

    public static final int icon_chat_customer_service_secretary = 0x7f0803fa;

    public static final int icon_chat_topic_lib = 0x7f0803fb;

    public static final int icon_common_close_black = 0x7f0803fc;

    public static final int icon_common_select = 0x7f0803fd;

    public static final int icon_common_select_normal = 0x7f0803fe;

    public static final int icon_create_family = 0x7f0803ff;

    /**
     * icon_day1 to icon_day7 hold 0x7f080400 to 0x7f080406, and the suffix starts at 1. A
     * zero-based index d therefore names icon_day(d + 1); for d = 2 that is icon_day3 =
     * 0x7f080402. icon_day0 and icon_day8 are not defined, so indices outside 0 to 6 have no
     * entry.
     */
    public static final int icon_day1 = 0x7f080400;

    public static final int icon_day2 = 0x7f080401;

    public static final int icon_day3 = 0x7f080402;

    public static final int icon_day4 = 0x7f080403;

    public static final int icon_day5 = 0x7f080404;

    public static final int icon_day6 = 0x7f080405;

    public static final int icon_day7 = 0x7f080406;

    public static final int icon_edit_phone = 0x7f080407;

    public static final int icon_eye_h = 0x7f080408;

    public static final int icon_eye_n = 0x7f080409;

    public static final int icon_full = 0x7f08040a;

    public static final int icon_gift = 0x7f08040b;

    public static final int icon_girl = 0x7f08040c;

    public static final int icon_home_accost = 0x7f08040d;

    public static final int icon_home_private_chat = 0x7f08040e;

    public static final int icon_imrove_bog_check = 0x7f08040f;

    public static final int icon_imrove_girl_uncheck = 0x7f080410;

    public static final int icon_indicator = 0x7f080411;

    public static final int icon_lahei_h = 0x7f080412;

    public static final int icon_lahei_n = 0x7f080413;

    public static final int icon_launcher_192 = 0x7f080414;

    public static final int icon_launcher_huawei = 0x7f080415;

    public static final int icon_line_white_left = 0x7f080416;

    public static final int icon_line_white_right = 0x7f080417;

    public static final int icon_lisheng = 0x7f080418;

    public static final int icon_loading = 0x7f080419;

    public static final int icon_on_line = 0x7f08041a;

    public static final int icon_photo_normal = 0x7f08041b;

    public static final int icon_pic = 0x7f08041c;

    public static final int icon_pop_close_white = 0x7f08041d;

    public static final int icon_pop_del = 0x7f08041e;

    public static final int icon_private_chat = 0x7f08041f;

    public static final int icon_qiandao = 0x7f080420;

    public static final int icon_record = 0x7f080421;

    public static final int icon_report = 0x7f080422;

    /**
     * icon_report is 0x7f080422 and this entry is 0x7f080424, so 0x423 has no field in this class.
     * icon_video, icon_vip and icon_vip2 then follow at 0x425, 0x426 and 0x427.
     */
    public static final int icon_upload_avatar_tip_view = 0x7f080424;

    public static final int icon_video = 0x7f080425;

    public static final int icon_vip = 0x7f080426;

      public static final int icon_vip2 = 0x7f080427;

    public static final int icon_vip_tip = 0x7f080428;

    public static final int icon_wechat_login = 0x7f080429;

    public static final int icon_wechat_login_white = 0x7f08042a;

    public static final int icon_wish_publish = 0x7f08042b;

    public static final int icon_zhifubao_logo = 0x7f08042c;

    public static final int image_choose_normal = 0x7f08042d;

    public static final int image_choose_selected = 0x7f08042e;

    public static final int image_choose_selector = 0x7f08042f;

    public static final int image_original_selected = 0x7f080430;

    public static final int image_original_selector = 0x7f080431;

    public static final int image_preview_choose_selected = 0x7f080432;

    public static final int image_preview_choose_selector = 0x7f080433;

    public static final int iv_del = 0x7f080436;

    /**
     * Unlike icon_day, the label_color suffixes start at 0 and run to 6, at 0x7f080437 to
     * 0x7f08043d. An index reduced with i % 7 always falls on an existing suffix. Worked: i = 9
     * gives 2, which is label_color2 = 0x7f080439. A negative i makes % negative in Java, so
     * Math.floorMod is needed if i can drop below zero.
     */
    public static final int label_color0 = 0x7f080437;

    public static final int label_color1 = 0x7f080438;

    public static final int label_color2 = 0x7f080439;

    public static final int label_color3 = 0x7f08043a;

    public static final int label_color4 = 0x7f08043b;

    public static final int label_color5 = 0x7f08043c;

    public static final int label_color6 = 0x7f08043d;

    public static final int loading_bg_shape = 0x7f08043e;

    public static final int ly13_jz_red02_icon = 0x7f08043f;

    public static final int ly13_jz_red03_icon = 0x7f080440;

    public static final int ly13_jz_red3_icon = 0x7f080441;

    public static final int ly_jzbx_hyh_img = 0x7f080442;

    public static final int ly_jzbx_jb_img = 0x7f080443;

    public static final int ly_jzbx_kxsx_icon = 0x7f080444;

    public static final int ly_jzbx_wzdl_icon = 0x7f080445;

    public static final int ly_jzxqy_fzzhz_icon = 0x7f080446;

    public static final int ly_jzxqy_zlhz_icon = 0x7f080447;

    public static final int ly_jzxqy_zzhz_icon = 0x7f080448;

    public static final int ly_ltk02_icon_drawable = 0x7f080449;

    public static final int ly_ltk_icon = 0x7f08044a;

    public static final int ly_tz_gb_icon = 0x7f08044b;

    public static final int ly_tz_gb_icon_black = 0x7f08044c;

    public static final int ly_xx_sp_icon02 = 0x7f08044d;

    public static final int ly_xx_yy_icon02 = 0x7f08044e;

    public static final int main_bot_btn_txt_color_selector = 0x7f08044f;

    public static final int material_ic_calendar_black_24dp = 0x7f080450;

    public static final int material_ic_clear_black_24dp = 0x7f080451;

    public static final int material_ic_edit_black_24dp = 0x7f080452;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080453;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080454;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080455;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080456;

    public static final int meiyu3 = 0x7f080457;

    public static final int message_voice_bg = 0x7f080458;

    public static final int min_name_img_left = 0x7f080459;

    public static final int mine_ic_voice_playing = 0x7f08045a;

    public static final int mine_photo_show_bg = 0x7f08045b;

    public static final int mine_real_example = 0x7f08045c;

    public static final int mtrl_dialog_background = 0x7f08045d;

    public static final int mtrl_dropdown_arrow = 0x7f08045e;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08045f;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080460;

    public static final int mtrl_ic_cancel = 0x7f080461;

    public static final int mtrl_ic_error = 0x7f080462;

    public static final int mtrl_popupmenu_background = 0x7f080463;

    public static final int mtrl_popupmenu_background_dark = 0x7f080464;

    public static final int mtrl_tabs_default_indicator = 0x7f080465;

    public static final int navigation_empty_icon = 0x7f080466;

    /**
     * The nim_ prefix begins here, yet the value simply continues from navigation_empty_icon at
     * 0x466 to 0x467. A prefix says nothing about the id range, and the only way to tell which
     * family an id came from is to look its name up in this table.
     */
    public static final int nim_actionbar_dark_back_icon = 0x7f080467;

    public static final int nim_actionbar_search_dark_icon = 0x7f080468;

    public static final int nim_actionbar_white_back_icon = 0x7f080469;

    public static final int nim_admin_icon = 0x7f08046a;

    public static final int nim_arrow_right = 0x7f08046b;

    public static final int nim_audio_animation_list_left = 0x7f08046c;

    public static final int nim_audio_animation_list_left_1 = 0x7f08046d;

    public static final int nim_audio_animation_list_left_2 = 0x7f08046e;

    public static final int nim_audio_animation_list_left_3 = 0x7f08046f;

    public static final int nim_audio_animation_list_left_white_1 = 0x7f080470;

    public static final int nim_audio_animation_list_left_white_2 = 0x7f080471;

    public static final int nim_audio_animation_list_left_white_3 = 0x7f080472;

    public static final int nim_audio_animation_list_right = 0x7f080473;

    public static final int nim_audio_animation_list_right_1 = 0x7f080474;

    public static final int nim_audio_animation_list_right_2 = 0x7f080475;

    public static final int nim_audio_animation_list_right_3 = 0x7f080476;

    public static final int nim_audio_animation_list_white_left = 0x7f080477;

    public static final int nim_avatar_default = 0x7f080478;

    public static final int nim_avatar_group = 0x7f080479;

    public static final int nim_back_info_card_local = 0x7f08047a;

    public static final int nim_bg_edittext_rectangle = 0x7f08047b;

    public static final int nim_bg_edittext_rectangle_focused = 0x7f08047c;

    public static final int nim_bg_edittext_rectangle_normal = 0x7f08047d;

    public static final int nim_bg_message_tip = 0x7f08047e;

    public static final int nim_blue_edit_text_bg = 0x7f08047f;

    public static final int nim_bottom_divider_match_parent_selector = 0x7f080480;

    public static final int nim_cameras = 0x7f080481;

    public static final int nim_cameras_hover = 0x7f080482;

    public static final int nim_cameras_selector = 0x7f080483;

    public static final int nim_cancel_record_red_bg = 0x7f080484;

    public static final int nim_chatroom_robot_link_view_press_round = 0x7f080485;

    public static final int nim_chatroom_robot_link_view_round = 0x7f080486;

    public static final int nim_chatroom_robot_link_view_selector = 0x7f080487;

    public static final int nim_contact_checkbox_checked_green = 0x7f080488;

    public static final int nim_contact_checkbox_checked_grey = 0x7f080489;

    public static final int nim_contact_checkbox_unchecked = 0x7f08048a;

    public static final int nim_contact_hit_letter_bg = 0x7f08048b;

    public static final int nim_contact_letter_view_hit_point = 0x7f08048c;

    public static final int nim_contact_list_item_selecter = 0x7f08048d;

    public static final int nim_contact_select_dot_avatar = 0x7f08048e;

    public static final int nim_default_img = 0x7f08048f;

    public static final int nim_default_img_failed = 0x7f080490;

    public static final int nim_dialog_toast_bg = 0x7f080491;

    public static final int nim_easy_edit_text_dialog_bg = 0x7f080492;

    public static final int nim_emoji_ck_bg = 0x7f080493;

    public static final int nim_emoji_del = 0x7f080494;

    public static final int nim_emoji_icon = 0x7f080495;

    public static final int nim_emoji_icon_inactive = 0x7f080496;

    public static final int nim_emoji_icon_new = 0x7f080497;

    public static final int nim_emoji_item_selector = 0x7f080498;

    public static final int nim_explosion = 0x7f080499;

    public static final int nim_explosion_five = 0x7f08049a;

    public static final int nim_explosion_four = 0x7f08049b;

    public static final int nim_explosion_one = 0x7f08049c;

    public static final int nim_explosion_three = 0x7f08049d;

    public static final int nim_explosion_two = 0x7f08049e;

    public static final int nim_g_ic_failed_small = 0x7f08049f;

    public static final int nim_ic_boy = 0x7f0804a0;

    public static final int nim_ic_chat_money = 0x7f0804a1;

    public static final int nim_ic_failed = 0x7f0804a2;

    public static final int nim_ic_menu_normal = 0x7f0804a3;

    public static final int nim_ic_menu_pressed = 0x7f0804a4;

    public static final int nim_ic_menu_selector = 0x7f0804a5;

    public static final int nim_ic_message_actionbar_team = 0x7f0804a6;

    public static final int nim_ic_trans_fail = 0x7f0804a7;

    public static final int nim_ic_ysf_default_icon = 0x7f0804a8;

    public static final int nim_icon_download_pause = 0x7f0804a9;

    public static final int nim_icon_download_resume = 0x7f0804aa;

    public static final int nim_icon_edit_delete = 0x7f0804ab;

    public static final int nim_image_default = 0x7f0804ac;

    public static final int nim_image_download_failed = 0x7f0804ad;

    public static final int nim_info_card_auth_real = 0x7f0804ae;

    public static final int nim_info_card_city = 0x7f0804af;

    public static final int nim_info_card_jbxx = 0x7f0804b0;

    public static final int nim_info_card_name = 0x7f0804b1;

    public static final int nim_info_card_photo = 0x7f0804b2;

    public static final int nim_info_card_rzzt = 0x7f0804b3;

    public static final int nim_list_item_selector = 0x7f0804b4;

    public static final int nim_list_item_selector_1 = 0x7f0804b5;

    public static final int nim_loading_small_white = 0x7f0804b6;

    public static final int nim_location_bk = 0x7f0804b7;

    public static final int nim_master_icon = 0x7f0804b8;

    public static final int nim_message_activity_top_tip = 0x7f0804b9;

    public static final int nim_message_button_bottom_send_selector = 0x7f0804ba;

    public static final int nim_message_input_keyboard_pressed = 0x7f0804bb;

    public static final int nim_message_input_send_normal = 0x7f0804bc;

    public static final int nim_message_input_send_pressed = 0x7f0804bd;

    public static final int nim_message_item_left_selector = 0x7f0804be;

    public static final int nim_message_item_right_selector = 0x7f0804bf;

    public static final int nim_message_item_round_bg = 0x7f0804c0;

    public static final int nim_message_left_white_bg = 0x7f0804c1;

    public static final int nim_message_plus_location_normal = 0x7f0804c2;

    public static final int nim_message_plus_location_pressed = 0x7f0804c3;

    public static final int nim_message_plus_location_selector = 0x7f0804c4;

    public static final int nim_message_plus_photo_normal = 0x7f0804c5;

    public static final int nim_message_plus_photo_pressed = 0x7f0804c6;

    public static final int nim_message_plus_photo_selector = 0x7f0804c7;

    public static final int nim_message_plus_video_normal = 0x7f0804c8;

    public static final int nim_message_plus_video_pressed = 0x7f0804c9;

    public static final int nim_message_plus_video_selector = 0x7f0804ca;

    public static final int nim_message_right_white_bg = 0x7f0804cb;

    public static final int nim_message_unread_news_icon_normal = 0x7f0804cc;

    public static final int nim_message_unread_news_icon_pressed = 0x7f0804cd;

    public static final int nim_message_unread_news_icon_selector = 0x7f0804ce;

    public static final int nim_message_view_bottom = 0x7f0804cf;

    /**
     * nim_moon_page_selected is declared here with 0x7f0804d3, ahead of three fields whose values
     * are lower. This is the second place in the class where source order and value order differ.
     */
    public static final int nim_moon_page_selected = 0x7f0804d3;

    public static final int nim_moon_page_unselected = 0x7f0804d4;

    public static final int nim_music_icon_play = 0x7f0804d5;

    /**
     * By value, nim_message_vip_item_left_selector at 0x4d0, nim_message_vip_item_right_selector
     * at 0x4d1 and nim_messages_list_empty_bg at 0x4d2 fit between nim_message_view_bottom at
     * 0x4cf and nim_moon_page_selected at 0x4d3. "view" sorts before "vip", and "message_" before
     * "messages", which matches the numbers assigned.
     */
    public static final int nim_message_vip_item_left_selector = 0x7f0804d0;

    public static final int nim_message_vip_item_right_selector = 0x7f0804d1;

    public static final int nim_messages_list_empty_bg = 0x7f0804d2;

    public static final int nim_new_message_notify = 0x7f0804d6;

    public static final int nim_nim_action_bar_button_selector = 0x7f0804d7;

    public static final int nim_picker_image_selected = 0x7f0804d8;

    public static final int nim_placeholder_normal_impl = 0x7f0804d9;

    public static final int nim_placeholder_video_impl = 0x7f0804da;

    public static final int nim_play_btn_select = 0x7f0804db;

    public static final int nim_popup_menu_bg = 0x7f0804dc;

    public static final int nim_popup_menu_item_black_selector = 0x7f0804dd;

    public static final int nim_popup_menu_item_selector = 0x7f0804de;

    public static final int nim_progress_small_white = 0x7f0804df;

    public static final int nim_recent_contact_ic_sending = 0x7f0804e0;

    public static final int nim_recent_contact_sticky_selecter = 0x7f0804e1;

    public static final int nim_record_start = 0x7f0804e2;

    public static final int nim_record_video = 0x7f0804e3;

    public static final int nim_red_round_button = 0x7f0804e4;

    public static final int nim_red_round_button_pressed = 0x7f0804e5;

    public static final int nim_red_round_button_selector = 0x7f0804e6;

    public static final int nim_robot_link_view_press_round = 0x7f0804e7;

    public static final int nim_robot_link_view_round = 0x7f0804e8;

    public static final int nim_robot_link_view_selector = 0x7f0804e9;

    public static final int nim_scrollbar_handle_holo_dark = 0x7f0804ea;

    public static final int nim_section_choose_all_selector = 0x7f0804eb;

    public static final int nim_selector_capture_light = 0x7f0804ec;

    public static final int nim_selector_widget_video_view_full_bg = 0x7f0804ed;

    public static final int nim_semitransparency_selector = 0x7f0804ee;

    public static final int nim_shape_gradient_black = 0x7f0804ef;

    public static final int nim_slide_toggle = 0x7f0804f0;

    public static final int nim_slide_toggle_off = 0x7f0804f1;

    public static final int nim_slide_toggle_on = 0x7f0804f2;

    public static final int nim_sticker_button_background_normal_layer_list = 0x7f0804f3;

    public static final int nim_sticker_button_background_pressed_layer_list = 0x7f0804f4;

    public static final int nim_team_admin_icon = 0x7f0804f5;

    public static final int nim_team_member_add_normal = 0x7f0804f6;

    public static final int nim_team_member_add_pressed = 0x7f0804f7;

    public static final int nim_team_member_add_selector = 0x7f0804f8;

    public static final int nim_team_member_delete_normal = 0x7f0804f9;

    public static final int nim_team_member_delete_pressed = 0x7f0804fa;

    public static final int nim_team_member_delete_selector = 0x7f0804fb;

    public static final int nim_team_member_item_delete_icon = 0x7f0804fc;

    public static final int nim_team_owner_icon = 0x7f0804fd;

    public static final int nim_touch_bg = 0x7f0804fe;

    public static final int nim_uikit_icon_pin = 0x7f0804ff;

    public static final int nim_uikit_icon_reply = 0x7f080500;

    public static final int nim_video_capture_start_btn = 0x7f080501;

    public static final int nim_video_capture_stop_btn = 0x7f080502;

    public static final int nim_video_play_icon = 0x7f080503;

    public static final int nim_video_play_icon_pressed = 0x7f080504;

    public static final int nim_video_play_icon_selector = 0x7f080505;

    public static final int nim_view_pager_indicator_selector = 0x7f080506;

    public static final int nim_watch_video_download_progress_background = 0x7f080507;

    public static final int nim_watch_video_download_progress_foreground = 0x7f080508;

    public static final int noble_label_1 = 0x7f080509;

    public static final int notification_action_background = 0x7f08050a;

    public static final int notification_bg = 0x7f08050b;

    public static final int notification_bg_low = 0x7f08050c;

    public static final int notification_bg_low_normal = 0x7f08050d;

    public static final int notification_bg_low_pressed = 0x7f08050e;

    public static final int notification_bg_normal = 0x7f08050f;

    public static final int notification_bg_normal_pressed = 0x7f080510;

    public static final int notification_icon_background = 0x7f080511;

    public static final int notification_template_icon_bg = 0x7f080512;

    public static final int notification_template_icon_low_bg = 0x7f080513;

    public static final int notification_tile_bg = 0x7f080514;

    public static final int notify_panel_notification_icon_bg = 0x7f080515;

    public static final int on_line_progressbar = 0x7f080516;

    public static final int open_eyes = 0x7f080517;

    public static final int open_mouth = 0x7f080518;

    public static final int party_bg_default = 0x7f080519;

    /**
     * The picture_ entries begin at 0x7f08051a and run contiguously through
     * picture_wechat_select_cb at 0x7f08056a. Within that stretch, 0x56a - 0x51a = 0x50, so it
     * holds 81 values.
     */
    public static final int picture_album_bg = 0x7f08051a;

    public static final int picture_anim_progress = 0x7f08051b;

    public static final int picture_audio_placeholder = 0x7f08051c;

    public static final int picture_btn_bottom_selector = 0x7f08051d;

    public static final int picture_btn_left_bottom_selector = 0x7f08051e;

    public static final int picture_btn_left_false = 0x7f08051f;

    public static final int picture_btn_left_true = 0x7f080520;

    public static final int picture_btn_music_shape = 0x7f080521;

    public static final int picture_btn_right_bottom_selector = 0x7f080522;

    public static final int picture_btn_right_false = 0x7f080523;

    public static final int picture_btn_right_true = 0x7f080524;

    public static final int picture_check_green = 0x7f080525;

    public static final int picture_checkbox_num_selector = 0x7f080526;

    public static final int picture_checkbox_selector = 0x7f080527;

    public static final int picture_dialog_custom_bg = 0x7f080528;

    public static final int picture_dialog_shadow = 0x7f080529;

    public static final int picture_gif_tag = 0x7f08052a;

    public static final int picture_ic_camera = 0x7f08052b;

    public static final int picture_ic_flash_auto = 0x7f08052c;

    public static final int picture_ic_flash_off = 0x7f08052d;

    public static final int picture_ic_flash_on = 0x7f08052e;

    public static final int picture_icon_arrow_down = 0x7f08052f;

    public static final int picture_icon_arrow_up = 0x7f080530;

    public static final int picture_icon_audio = 0x7f080531;

    public static final int picture_icon_audio_bg = 0x7f080532;

    public static final int picture_icon_back = 0x7f080533;

    public static final int picture_icon_back_arrow = 0x7f080534;

    public static final int picture_icon_black_delete = 0x7f080535;

    public static final int picture_icon_blue_org_normal = 0x7f080536;

    public static final int picture_icon_camera = 0x7f080537;

    public static final int picture_icon_check = 0x7f080538;

    public static final int picture_icon_checked = 0x7f080539;

    public static final int picture_icon_close = 0x7f08053a;

    public static final int picture_icon_data_error = 0x7f08053b;

    public static final int picture_icon_def = 0x7f08053c;

    public static final int picture_icon_def_qq = 0x7f08053d;

    public static final int picture_icon_delete = 0x7f08053e;

    public static final int picture_icon_delete_photo = 0x7f08053f;

    public static final int picture_icon_editor = 0x7f080540;

    public static final int picture_icon_grey_org_normal = 0x7f080541;

    public static final int picture_icon_more = 0x7f080542;

    public static final int picture_icon_no_data = 0x7f080543;

    public static final int picture_icon_orange_arrow_down = 0x7f080544;

    public static final int picture_icon_orange_arrow_up = 0x7f080545;

    public static final int picture_icon_org_normal = 0x7f080546;

    public static final int picture_icon_org_selected = 0x7f080547;

    public static final int picture_icon_placeholder = 0x7f080548;

    public static final int picture_icon_progress = 0x7f080549;

    public static final int picture_icon_sel = 0x7f08054a;

    public static final int picture_icon_sel_qq = 0x7f08054b;

    public static final int picture_icon_shadow_bg = 0x7f08054c;

    public static final int picture_icon_video = 0x7f08054d;

    public static final int picture_icon_video_play = 0x7f08054e;

    public static final int picture_icon_warning = 0x7f08054f;

    public static final int picture_icon_wechat_check = 0x7f080550;

    public static final int picture_icon_wechat_down = 0x7f080551;

    public static final int picture_icon_wechat_up = 0x7f080552;

    public static final int picture_image_placeholder = 0x7f080553;

    public static final int picture_item_select_bg = 0x7f080554;

    public static final int picture_layer_progress = 0x7f080555;

    public static final int picture_num_oval = 0x7f080556;

    public static final int picture_num_oval_blue = 0x7f080557;

    public static final int picture_num_oval_blue_def = 0x7f080558;

    public static final int picture_orange_oval = 0x7f080559;

    public static final int picture_original_blue_checkbox = 0x7f08055a;

    public static final int picture_original_checkbox = 0x7f08055b;

    public static final int picture_original_wechat_checkbox = 0x7f08055c;

    public static final int picture_original_wechat_normal = 0x7f08055d;

    public static final int picture_original_wechat_selected = 0x7f08055e;

    public static final int picture_preview_gallery_border_bg = 0x7f08055f;

    public static final int picture_sb_thumb = 0x7f080560;

    public static final int picture_seek_bar_thumb_normal = 0x7f080561;

    public static final int picture_seek_bar_thumb_pressed = 0x7f080562;

    public static final int picture_send_button_bg = 0x7f080563;

    public static final int picture_send_button_default_bg = 0x7f080564;

    public static final int picture_view_normal = 0x7f080565;

    public static final int picture_view_press = 0x7f080566;

    public static final int picture_wechat_num_oval_normal = 0x7f080567;

    public static final int picture_wechat_num_oval_selected = 0x7f080568;

    public static final int picture_wechat_num_selector = 0x7f080569;

    public static final int picture_wechat_select_cb = 0x7f08056a;

    /**
     * An id must be kept as a full int. Casting one to short keeps only the low 16 bits. For
     * example, 0x7f08056b would become 0x056b = 1387, which no longer carries the 0x7f08 prefix
     * and cannot be resolved. Storing ids in a long or an int field keeps all 32 bits.
     */
    public static final int progress_drawable_bg = 0x7f08056b;

    public static final int progressbar_horizontal = 0x7f08056c;

    public static final int progressbar_horizontal_round_red = 0x7f08056d;

    public static final int progressstyleshape = 0x7f08056e;

    public static final int real_btn_selector = 0x7f08056f;

    public static final int record_bottom = 0x7f080570;

    public static final int record_microphone = 0x7f080571;

    public static final int record_top = 0x7f080572;

    /**
     * record_top is 0x7f080572 and selector_btn_bg is 0x7f080574, so 0x573 is skipped here. The
     * selector_ and shape_ runs then climb by one up to 0x7f0805a6.
     */
    public static final int selector_btn_bg = 0x7f080574;

    public static final int selector_gift_point_bg = 0x7f080575;

    public static final int selector_pickerview_btn = 0x7f080576;

    public static final int selector_red_bian_gray_r25 = 0x7f080577;

    public static final int selector_red_gray_r25 = 0x7f080578;

    public static final int selector_vip_point_bg = 0x7f080579;

    public static final int shape_333333_alpha_20 = 0x7f08057a;

    public static final int shape_333333_radius_2 = 0x7f08057b;

    public static final int shape_base_bg = 0x7f08057c;

    public static final int shape_bg_d8d8d8_25 = 0x7f08057d;

    public static final int shape_bg_f9f9f9 = 0x7f08057e;

    public static final int shape_bg_f9f9f9_alpha40 = 0x7f08057f;

    public static final int shape_bg_f9f9f9_radius = 0x7f080580;

    public static final int shape_bg_f9f9f9_radius_6 = 0x7f080581;

    public static final int shape_bg_ffffff_radius_100 = 0x7f080582;

    public static final int shape_bg_ite_noble_line = 0x7f080583;

    public static final int shape_bg_mine_vip_hint = 0x7f080584;

    public static final int shape_bg_set_txt_sel = 0x7f080585;

    public static final int shape_black_radius_100 = 0x7f080586;

    public static final int shape_black_radius_6 = 0x7f080587;

    public static final int shape_black_solid_cor_10 = 0x7f080588;

    public static final int shape_black_under_review = 0x7f080589;

    public static final int shape_dress_up_bg_normal = 0x7f08058a;

    public static final int shape_dress_up_bg_selected = 0x7f08058b;

    public static final int shape_f1f8cd_circle = 0x7f08058c;

    public static final int shape_fragment_noble_bg = 0x7f08058d;

    public static final int shape_gift_pack_num = 0x7f08058e;

    public static final int shape_gift_point_focus = 0x7f08058f;

    public static final int shape_gift_point_normal = 0x7f080590;

    public static final int shape_gradient_mine_sign_in_normal = 0x7f080591;

    public static final int shape_gradient_mine_sign_in_select = 0x7f080592;

    public static final int shape_ios_bg = 0x7f080593;

    public static final int shape_lesson_progress_bar = 0x7f080594;

    public static final int shape_limit_buy = 0x7f080595;

    public static final int shape_meili_icon_bg_pop = 0x7f080596;

    public static final int shape_nim_message_left_white_bg = 0x7f080597;

    public static final int shape_nim_message_right_blue_bg = 0x7f080598;

    public static final int shape_noble_alipay = 0x7f080599;

    public static final int shape_noble_bg0 = 0x7f08059a;

    public static final int shape_noble_bot_btn_bg = 0x7f08059b;

    public static final int shape_noble_item_bg = 0x7f08059c;

    public static final int shape_noble_lefe_time_bg = 0x7f08059d;

    public static final int shape_noble_notice_btn = 0x7f08059e;

    public static final int shape_noble_price_bg_normal = 0x7f08059f;

    public static final int shape_noble_price_bg_selected = 0x7f0805a0;

    public static final int shape_noble_price_white_bg = 0x7f0805a1;

    public static final int shape_noble_wechat = 0x7f0805a2;

    public static final int shape_one_key_item_bg = 0x7f0805a3;

    public static final int shape_pay_hint_bg = 0x7f0805a4;

    public static final int shape_pay_hint_bg2 = 0x7f0805a5;

    public static final int shape_pic_txt_size_bg = 0x7f0805a6;

    /**
     * The name carries the hex-looking string 7f89f3, which starts with the same 7f as every value
     * in this table but is only part of the identifier. The field's value is 0x7f0805a8, one step
     * past a skipped 0x5a7.
     */
    public static final int shape_radio100_7f89f3 = 0x7f0805a8;

    public static final int shape_random_bg = 0x7f0805a9;

    public static final int shape_real_name_bg = 0x7f0805aa;

    public static final int shape_red_default_r24_13 = 0x7f0805ab;

    public static final int shape_round_corner = 0x7f0805ac;

    /**
     * Another skip: shape_round_corner is 0x7f0805ac and this entry is 0x7f0805ae. Two more lines
     * down, shape_vip_price_btn_selected at 0x5b5 is followed by shape_white_trans_gradient_bg at
     * 0x5b8.
     */
    public static final int shape_trans_50 = 0x7f0805ae;

    public static final int shape_tuhao_icon_bg_pop = 0x7f0805af;

    public static final int shape_vip_point_focus = 0x7f0805b0;

    public static final int shape_vip_point_normal = 0x7f0805b1;

    public static final int shape_vip_price_bg_button = 0x7f0805b2;

    public static final int shape_vip_price_bg_button_normal = 0x7f0805b3;

    public static final int shape_vip_price_bg_normal = 0x7f0805b4;

    public static final int shape_vip_price_btn_selected = 0x7f0805b5;

    public static final int shape_white_trans_gradient_bg = 0x7f0805b8;

    public static final int shape_yellow_radius = 0x7f0805b9;

    /**
     * The splash_ entries span 0x7f0805ba to 0x7f0805c5. Their name endings such as _ht and _xt
     * are plain text, and no rule in this class relates them to each other. Code that picks one
     * variant must name it directly.
     */
    public static final int splash_bg22 = 0x7f0805ba;

    public static final int splash_ic_b = 0x7f0805bb;

    public static final int splash_ic_b_ht = 0x7f0805bc;

    public static final int splash_ic_b_xt = 0x7f0805bd;

    public static final int splash_ic_band = 0x7f0805be;

    public static final int splash_ic_band_ht = 0x7f0805bf;

    public static final int splash_ic_c = 0x7f0805c0;

    public static final int splash_ic_c_ht = 0x7f0805c1;

    public static final int splash_ic_c_xt = 0x7f0805c2;

    public static final int splash_logo = 0x7f0805c3;

    public static final int splash_logo_ht = 0x7f0805c4;

    public static final int splash_logo_xt = 0x7f0805c5;

    public static final int star_off = 0x7f0805c6;

    public static final int star_on = 0x7f0805c7;

    /**
     * The value jumps by six from star_on at 0x7f0805c7 to takephoto at 0x7f0805cd. From here the
     * numbering continues by one per entry through the ucrop_, umcsdk_ and umeng_ runs.
     */
    public static final int takephoto = 0x7f0805cd;

    public static final int target_button_shape = 0x7f0805ce;

    public static final int test_custom_background = 0x7f0805cf;

    public static final int text_cursor_shape = 0x7f0805d0;

    public static final int thumb_off = 0x7f0805d1;

    public static final int thumb_on = 0x7f0805d2;

    public static final int tooltip_frame_dark = 0x7f0805d3;

    public static final int tooltip_frame_light = 0x7f0805d4;

    public static final int transfer_contacts = 0x7f0805d5;

    public static final int ts_ic_default_video_img = 0x7f0805d6;

    public static final int turn_left = 0x7f0805d7;

    public static final int turn_right = 0x7f0805d8;

    /**
     * The ucrop_ run starts at 0x7f0805d9, straight after turn_right at 0x7f0805d8, and ends at
     * 0x7f0805ee. That is 0x15 = 21 steps, so it holds 22 consecutive values.
     */
    public static final int ucrop_crop = 0x7f0805d9;

    public static final int ucrop_gif_bg = 0x7f0805da;

    public static final int ucrop_ic_angle = 0x7f0805db;

    public static final int ucrop_ic_crop = 0x7f0805dc;

    public static final int ucrop_ic_crop_unselected = 0x7f0805dd;

    public static final int ucrop_ic_cross = 0x7f0805de;

    public static final int ucrop_ic_default_video = 0x7f0805df;

    public static final int ucrop_ic_done = 0x7f0805e0;

    public static final int ucrop_ic_next = 0x7f0805e1;

    public static final int ucrop_ic_reset = 0x7f0805e2;

    public static final int ucrop_ic_rotate = 0x7f0805e3;

    public static final int ucrop_ic_rotate_unselected = 0x7f0805e4;

    public static final int ucrop_ic_scale = 0x7f0805e5;

    public static final int ucrop_ic_scale_unselected = 0x7f0805e6;

    public static final int ucrop_oval_true = 0x7f0805e7;

    public static final int ucrop_rotate = 0x7f0805e8;

    public static final int ucrop_scale = 0x7f0805e9;

    public static final int ucrop_shadow_upside = 0x7f0805ea;

    public static final int ucrop_vector_ic_crop = 0x7f0805eb;

    public static final int ucrop_vector_loader = 0x7f0805ec;

    public static final int ucrop_vector_loader_animated = 0x7f0805ed;

    public static final int ucrop_wrapper_controls_shape = 0x7f0805ee;

    /**
     * The umcsdk_ entries take 0x7f0805ef to 0x7f0805fa, and the umeng_ entries follow directly at
     * 0x7f0805fb. No value is skipped between the two families.
     */
    public static final int umcsdk_check_image = 0x7f0805ef;

    public static final int umcsdk_load_dot_white = 0x7f0805f0;

    public static final int umcsdk_login_btn_bg = 0x7f0805f1;

    public static final int umcsdk_mobile_logo = 0x7f0805f2;

    public static final int umcsdk_return_bg = 0x7f0805f3;

    public static final int umcsdk_shanyan_authbackground = 0x7f0805f4;

    public static final int umcsdk_shanyan_btn_normal = 0x7f0805f5;

    public static final int umcsdk_shanyan_btn_press = 0x7f0805f6;

    public static final int umcsdk_shanyan_loading_bg = 0x7f0805f7;

    public static final int umcsdk_shanyan_progress_anim = 0x7f0805f8;

    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0805f9;

    public static final int umcsdk_uncheck_image = 0x7f0805fa;

    public static final int umeng_socialize_back_icon = 0x7f0805fb;

    public static final int umeng_socialize_btn_bg = 0x7f0805fc;

    public static final int umeng_socialize_copy = 0x7f0805fd;

    public static final int umeng_socialize_copyurl = 0x7f0805fe;

    public static final int umeng_socialize_delete = 0x7f0805ff;

    public static final int umeng_socialize_edit_bg = 0x7f080600;

    public static final int umeng_socialize_fav = 0x7f080601;

    public static final int umeng_socialize_menu_default = 0x7f080602;

    public static final int umeng_socialize_more = 0x7f080603;

    public static final int umeng_socialize_share_music = 0x7f080604;

    public static final int umeng_socialize_share_video = 0x7f080605;

    public static final int umeng_socialize_share_web = 0x7f080606;

    public static final int umeng_socialize_wechat = 0x7f080607;

    public static final int umeng_socialize_wxcircle = 0x7f080608;

    public static final int up_icon = 0x7f080609;

    public static final int utils_toast_bg = 0x7f08060a;

    public static final int video_icon = 0x7f08060b;

    public static final int vip_icon_bg = 0x7f08060c;

    public static final int vip_style_chat_bubble_s02_end = 0x7f08060d;

    public static final int vip_style_chat_bubble_s02_start = 0x7f08060e;

    public static final int vip_style_picture_frame_s01_round = 0x7f08060f;

    public static final int vip_style_picture_frame_s02_round = 0x7f080610;

    public static final int vip_style_picture_frame_s03_round = 0x7f080611;

    public static final int vip_style_picture_frame_s04_round = 0x7f080612;

    public static final int white_back_icon = 0x7f080613;

    /**
     * The ysf_ prefix starts at 0x7f080614 and holds the rest of the table up to 0x7f08075e. Some
     * of its names repeat endings used under nim_, such as emoji_del, moon_page_selected or
     * watch_video_download_progress_background. Those are separate fields with different values,
     * for example nim_emoji_del 0x7f080494 against ysf_emoji_del 0x7f080643, and they are not
     * interchangeable.
     */
    public static final int ysf_action_bar_icon_transparent = 0x7f080614;

    /**
     * ysf_amplitude_1 to ysf_amplitude_6 are 0x7f080615 to 0x7f08061a, and ysf_amplitude_list
     * follows at 0x61b. As with the dice run, an explicit array of the six fields is the way to
     * index them by level; the array needs bounds 1 to 6 mapped to 0 to 5.
     */
    public static final int ysf_amplitude_1 = 0x7f080615;

    public static final int ysf_amplitude_2 = 0x7f080616;

    public static final int ysf_amplitude_3 = 0x7f080617;

    public static final int ysf_amplitude_4 = 0x7f080618;

    public static final int ysf_amplitude_5 = 0x7f080619;

    public static final int ysf_amplitude_6 = 0x7f08061a;

    public static final int ysf_amplitude_list = 0x7f08061b;

    public static final int ysf_audio_animation_list_left = 0x7f08061c;

    public static final int ysf_audio_animation_list_left_1 = 0x7f08061d;

    public static final int ysf_audio_animation_list_left_2 = 0x7f08061e;

    public static final int ysf_audio_animation_list_left_3 = 0x7f08061f;

    public static final int ysf_audio_animation_list_right = 0x7f080620;

    public static final int ysf_audio_animation_list_right_1 = 0x7f080621;

    public static final int ysf_audio_animation_list_right_2 = 0x7f080622;

    public static final int ysf_audio_animation_list_right_3 = 0x7f080623;

    public static final int ysf_audio_record_end = 0x7f080624;

    public static final int ysf_back_evaluator_gradient = 0x7f080625;

    public static final int ysf_back_evaluator_score_down_hand = 0x7f080626;

    public static final int ysf_back_evaluator_sorce_up_hand = 0x7f080627;

    public static final int ysf_back_evaluator_star = 0x7f080628;

    public static final int ysf_back_img_msg = 0x7f080629;

    public static final int ysf_back_new_message_label = 0x7f08062a;

    public static final int ysf_bg_bot_dialog_cancel = 0x7f08062b;

    public static final int ysf_bg_bot_product_detail_dialog = 0x7f08062c;

    public static final int ysf_bg_product_tag_item = 0x7f08062d;

    public static final int ysf_btn_blue_bg_selector = 0x7f08062e;

    public static final int ysf_btn_circle_back = 0x7f08062f;

    public static final int ysf_btn_robot_bg_selector = 0x7f080630;

    public static final int ysf_btn_unenable_back = 0x7f080631;

    public static final int ysf_btn_white_blue_bg_selector = 0x7f080632;

    public static final int ysf_btn_white_round_bg = 0x7f080633;

    public static final int ysf_btn_white_round_top_bg = 0x7f080634;

    public static final int ysf_circle_shape_bg = 0x7f080635;

    public static final int ysf_def_avatar_staff = 0x7f080636;

    public static final int ysf_def_avatar_user = 0x7f080637;

    public static final int ysf_default_shop_logo_dark = 0x7f080638;

    public static final int ysf_default_shop_logo_dark1 = 0x7f080639;

    public static final int ysf_default_shop_logo_light = 0x7f08063a;

    public static final int ysf_dialog_bg = 0x7f08063b;

    public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f08063c;

    public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f08063d;

    public static final int ysf_dialog_item_bottom_selector = 0x7f08063e;

    public static final int ysf_dialog_item_middle_selector = 0x7f08063f;

    public static final int ysf_dialog_item_single_selector = 0x7f080640;

    public static final int ysf_dialog_item_top_selector = 0x7f080641;

    public static final int ysf_emoji_ck_bg = 0x7f080642;

    public static final int ysf_emoji_del = 0x7f080643;

    public static final int ysf_emoji_icon = 0x7f080644;

    public static final int ysf_emoji_icon_inactive = 0x7f080645;

    public static final int ysf_emoji_item_selector = 0x7f080646;

    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f080647;

    public static final int ysf_evaluation_button_bg = 0x7f080648;

    public static final int ysf_evaluation_common = 0x7f080649;

    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f08064a;

    public static final int ysf_evaluation_dialog_header = 0x7f08064b;

    public static final int ysf_evaluation_dialog_select_text_bg = 0x7f08064c;

    public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f08064d;

    public static final int ysf_evaluation_dissatisfied = 0x7f08064e;

    public static final int ysf_evaluation_hand_down_select = 0x7f08064f;

    public static final int ysf_evaluation_hand_down_unselect = 0x7f080650;

    public static final int ysf_evaluation_hand_up_select = 0x7f080651;

    public static final int ysf_evaluation_hand_up_unselect = 0x7f080652;

    public static final int ysf_evaluation_remark_border = 0x7f080653;

    public static final int ysf_evaluation_robot_tag_bg_selector = 0x7f080654;

    public static final int ysf_evaluation_satisfied = 0x7f080655;

    public static final int ysf_evaluation_star_complete_dark = 0x7f080656;

    public static final int ysf_evaluation_star_complete_dark1 = 0x7f080657;

    public static final int ysf_evaluation_star_complete_light = 0x7f080658;

    public static final int ysf_evaluation_star_disabled_dark = 0x7f080659;

    public static final int ysf_evaluation_star_disabled_light = 0x7f08065a;

    public static final int ysf_evaluation_star_enabled_dark = 0x7f08065b;

    public static final int ysf_evaluation_star_enabled_dark1 = 0x7f08065c;

    public static final int ysf_evaluation_star_enabled_light = 0x7f08065d;

    public static final int ysf_evaluation_star_level_list_dark = 0x7f08065e;

    public static final int ysf_evaluation_star_level_list_light = 0x7f08065f;

    public static final int ysf_evaluation_star_select = 0x7f080660;

    public static final int ysf_evaluation_star_unselect = 0x7f080661;

    public static final int ysf_evaluation_tag_bg_selector = 0x7f080662;

    public static final int ysf_evaluation_very_dissatisfied = 0x7f080663;

    public static final int ysf_evaluation_very_satisfied = 0x7f080664;

    public static final int ysf_evaluator_back_solve = 0x7f080665;

    public static final int ysf_evaluator_btn_first_bg = 0x7f080666;

    public static final int ysf_file_back_bg = 0x7f080667;

    public static final int ysf_file_btn_bg = 0x7f080668;

    public static final int ysf_file_download_progress_bar = 0x7f080669;

    public static final int ysf_file_emptyimg = 0x7f08066a;

    public static final int ysf_file_folder_style_new = 0x7f08066b;

    public static final int ysf_file_folder_style_yellow = 0x7f08066c;

    public static final int ysf_file_style_blue = 0x7f08066d;

    public static final int ysf_file_up = 0x7f08066e;

    public static final int ysf_holder_event_btn_bg = 0x7f08066f;

    public static final int ysf_holder_video_shadow = 0x7f080670;

    public static final int ysf_horizontal_refresh = 0x7f080671;

    public static final int ysf_human_service_dark1 = 0x7f080672;

    public static final int ysf_human_service_light = 0x7f080673;

    public static final int ysf_ic_action_album = 0x7f080674;

    public static final int ysf_ic_action_camera = 0x7f080675;

    public static final int ysf_ic_action_evaluation = 0x7f080676;

    public static final int ysf_ic_action_pick_file = 0x7f080677;

    public static final int ysf_ic_action_query_product = 0x7f080678;

    public static final int ysf_ic_action_quit = 0x7f080679;

    public static final int ysf_ic_action_select_video = 0x7f08067a;

    public static final int ysf_ic_action_take_video = 0x7f08067b;

    public static final int ysf_ic_add_white = 0x7f08067c;

    public static final int ysf_ic_annex_icon = 0x7f08067d;

    public static final int ysf_ic_announcement_icon = 0x7f08067e;

    public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f08067f;

    public static final int ysf_ic_arrow_right = 0x7f080680;

    public static final int ysf_ic_bot_address = 0x7f080681;

    public static final int ysf_ic_bot_logistic = 0x7f080682;

    public static final int ysf_ic_bot_logistic_selector = 0x7f080683;

    public static final int ysf_ic_bot_order = 0x7f080684;

    public static final int ysf_ic_bot_shop = 0x7f080685;

    public static final int ysf_ic_bot_status = 0x7f080686;

    public static final int ysf_ic_bot_status_fail = 0x7f080687;

    public static final int ysf_ic_bot_status_success = 0x7f080688;

    public static final int ysf_ic_cameras_select = 0x7f080689;

    public static final int ysf_ic_change = 0x7f08068a;

    public static final int ysf_ic_check_white_18dp = 0x7f08068b;

    public static final int ysf_ic_close_orange_icon = 0x7f08068c;

    public static final int ysf_ic_copy_query_product = 0x7f08068d;

    public static final int ysf_ic_default_video_img = 0x7f08068e;

    public static final int ysf_ic_delete = 0x7f08068f;

    public static final int ysf_ic_delete_right_icon = 0x7f080690;

    public static final int ysf_ic_dialog_close = 0x7f080691;

    public static final int ysf_ic_emoji_loading = 0x7f080692;

    public static final int ysf_ic_empty = 0x7f080693;

    public static final int ysf_ic_evaluator_down_hand_select = 0x7f080694;

    public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f080695;

    public static final int ysf_ic_evaluator_star_select = 0x7f080696;

    public static final int ysf_ic_evaluator_star_unselect = 0x7f080697;

    public static final int ysf_ic_evaluator_up_hand_select = 0x7f080698;

    public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f080699;

    public static final int ysf_ic_failed = 0x7f08069a;

    public static final int ysf_ic_file_download_stop = 0x7f08069b;

    public static final int ysf_ic_gif = 0x7f08069c;

    public static final int ysf_ic_img_msg_back = 0x7f08069d;

    public static final int ysf_ic_input_bottom_add = 0x7f08069e;

    public static final int ysf_ic_input_bottom_img_and_video = 0x7f08069f;

    public static final int ysf_ic_input_emoji_back = 0x7f0806a0;

    public static final int ysf_ic_input_keyboard_back = 0x7f0806a1;

    public static final int ysf_ic_input_voice_back = 0x7f0806a2;

    public static final int ysf_ic_leave_message_arrow = 0x7f0806a3;

    public static final int ysf_ic_leave_msg_success = 0x7f0806a4;

    public static final int ysf_ic_menu_close_dark = 0x7f0806a5;

    public static final int ysf_ic_menu_close_dark1 = 0x7f0806a6;

    public static final int ysf_ic_menu_close_dark_disabled = 0x7f0806a7;

    public static final int ysf_ic_menu_close_dark_selector = 0x7f0806a8;

    public static final int ysf_ic_menu_close_light = 0x7f0806a9;

    public static final int ysf_ic_menu_close_light_disabled = 0x7f0806aa;

    public static final int ysf_ic_menu_close_light_selector = 0x7f0806ab;

    public static final int ysf_ic_menu_more_dark = 0x7f0806ac;

    public static final int ysf_ic_menu_more_light = 0x7f0806ad;

    public static final int ysf_ic_network_error = 0x7f0806ae;

    public static final int ysf_ic_photo_camera_white_24dp = 0x7f0806af;

    public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0806b0;

    public static final int ysf_ic_popup_video_back = 0x7f0806b1;

    public static final int ysf_ic_preview_radio_off = 0x7f0806b2;

    public static final int ysf_ic_preview_radio_on = 0x7f0806b3;

    public static final int ysf_ic_progress_grey = 0x7f0806b4;

    public static final int ysf_ic_progress_white = 0x7f0806b5;

    public static final int ysf_ic_robot_arrow_right = 0x7f0806b6;

    public static final int ysf_ic_robot_check_parent_back = 0x7f0806b7;

    public static final int ysf_ic_robot_query_product_empty = 0x7f0806b8;

    public static final int ysf_ic_robot_quick_entry_balance = 0x7f0806b9;

    public static final int ysf_ic_robot_quick_entry_bill = 0x7f0806ba;

    public static final int ysf_ic_robot_quick_entry_content = 0x7f0806bb;

    public static final int ysf_ic_robot_quick_entry_exange = 0x7f0806bc;

    public static final int ysf_ic_robot_quick_entry_fence = 0x7f0806bd;

    public static final int ysf_ic_robot_quick_entry_figure = 0x7f0806be;

    public static final int ysf_ic_robot_quick_entry_fire = 0x7f0806bf;

    public static final int ysf_ic_robot_quick_entry_gift = 0x7f0806c0;

    public static final int ysf_ic_robot_quick_entry_infrom = 0x7f0806c1;

    public static final int ysf_ic_robot_quick_entry_location = 0x7f0806c2;

    public static final int ysf_ic_robot_quick_entry_member = 0x7f0806c3;

    public static final int ysf_ic_robot_quick_entry_message = 0x7f0806c4;

    public static final int ysf_ic_robot_quick_entry_price = 0x7f0806c5;

    public static final int ysf_ic_robot_quick_entry_recommend = 0x7f0806c6;

    public static final int ysf_ic_robot_quick_entry_return = 0x7f0806c7;

    public static final int ysf_ic_robot_quick_entry_search = 0x7f0806c8;

    public static final int ysf_ic_robot_quick_entry_setting = 0x7f0806c9;

    public static final int ysf_ic_robot_quick_entry_tier = 0x7f0806ca;

    public static final int ysf_ic_robot_quick_entry_time = 0x7f0806cb;

    public static final int ysf_ic_robot_quick_entry_tool = 0x7f0806cc;

    public static final int ysf_ic_robot_useful = 0x7f0806cd;

    public static final int ysf_ic_robot_useful_selected = 0x7f0806ce;

    public static final int ysf_ic_robot_useful_selector = 0x7f0806cf;

    public static final int ysf_ic_robot_useless = 0x7f0806d0;

    public static final int ysf_ic_robot_useless_selected = 0x7f0806d1;

    public static final int ysf_ic_robot_useless_selector = 0x7f0806d2;

    public static final int ysf_ic_selected = 0x7f0806d3;

    public static final int ysf_ic_tigger_btn_transparent = 0x7f0806d4;

    public static final int ysf_ic_urge_back = 0x7f0806d5;

    public static final int ysf_ic_urge_back_en = 0x7f0806d6;

    public static final int ysf_ic_video_pause_btn_back = 0x7f0806d7;

    public static final int ysf_ic_video_record_back = 0x7f0806d8;

    public static final int ysf_ic_video_record_send = 0x7f0806d9;

    public static final int ysf_ic_video_record_start = 0x7f0806da;

    public static final int ysf_ic_video_record_stop = 0x7f0806db;

    public static final int ysf_ic_video_start_back = 0x7f0806dc;

    public static final int ysf_ic_video_start_btn_back = 0x7f0806dd;

    public static final int ysf_ic_watch_video_finish_back = 0x7f0806de;

    public static final int ysf_ic_work_sheet_detail_fold = 0x7f0806df;

    public static final int ysf_ic_work_sheet_detail_unfold = 0x7f0806e0;

    public static final int ysf_icon_download_pause = 0x7f0806e1;

    public static final int ysf_icon_download_resume = 0x7f0806e2;

    public static final int ysf_image_placeholder_fail = 0x7f0806e3;

    public static final int ysf_image_placeholder_grey = 0x7f0806e4;

    public static final int ysf_image_placeholder_loading = 0x7f0806e5;

    public static final int ysf_input_bg = 0x7f0806e6;

    public static final int ysf_input_bottom_add_blue = 0x7f0806e7;

    public static final int ysf_item_bg_selector = 0x7f0806e8;

    public static final int ysf_item_product_reselect_back = 0x7f0806e9;

    public static final int ysf_leave_msg_add_back = 0x7f0806ea;

    public static final int ysf_leave_msg_bg_gray = 0x7f0806eb;

    public static final int ysf_leave_msg_item_back = 0x7f0806ec;

    public static final int ysf_leave_msg_select_photo_default_back = 0x7f0806ed;

    public static final int ysf_left_circle_rectangle = 0x7f0806ee;

    public static final int ysf_list_selector = 0x7f0806ef;

    public static final int ysf_list_transparent_selector = 0x7f0806f0;

    public static final int ysf_menu_panel_background = 0x7f0806f1;

    /**
     * The ysf_message_file_icon_ entries cover only the suffixes doc, jpg, key, mp3, mp4, pdf,
     * ppt, txt, xls and zip, plus unknown and unknown_preview. Code that maps a file extension to
     * one of these must fall back to ysf_message_file_icon_unknown for any other extension. A name
     * built from the extension alone would otherwise resolve to 0 through Resources.getIdentifier.
     */
    public static final int ysf_message_file_icon_doc = 0x7f0806f2;

    public static final int ysf_message_file_icon_jpg = 0x7f0806f3;

    public static final int ysf_message_file_icon_key = 0x7f0806f4;

    public static final int ysf_message_file_icon_mp3 = 0x7f0806f5;

    public static final int ysf_message_file_icon_mp4 = 0x7f0806f6;

    public static final int ysf_message_file_icon_pdf = 0x7f0806f7;

    public static final int ysf_message_file_icon_ppt = 0x7f0806f8;

    public static final int ysf_message_file_icon_txt = 0x7f0806f9;

    public static final int ysf_message_file_icon_unknown = 0x7f0806fa;

    public static final int ysf_message_file_icon_unknown_preview = 0x7f0806fb;

    public static final int ysf_message_file_icon_xls = 0x7f0806fc;

    public static final int ysf_message_file_icon_zip = 0x7f0806fd;

    /**
     * The ysf_message_file_new_icon_ set covers jpg, mp3, mp4, pdf, ppt, word and xls plus
     * unknown, a different list from the set above. It has word but no doc, key, txt or zip. A
     * mapping written for one set cannot be reused for the other without checking each suffix.
     */
    public static final int ysf_message_file_new_icon_jpg = 0x7f0806fe;

    public static final int ysf_message_file_new_icon_mp3 = 0x7f0806ff;

    public static final int ysf_message_file_new_icon_mp4 = 0x7f080700;

    public static final int ysf_message_file_new_icon_pdf = 0x7f080701;

    public static final int ysf_message_file_new_icon_ppt = 0x7f080702;

    public static final int ysf_message_file_new_icon_unknown = 0x7f080703;

    public static final int ysf_message_file_new_icon_word = 0x7f080704;

    public static final int ysf_message_file_new_icon_xls = 0x7f080705;

    public static final int ysf_message_image_cover_left = 0x7f080706;

    public static final int ysf_message_image_cover_left_pressed = 0x7f080707;

    public static final int ysf_message_image_cover_right = 0x7f080708;

    public static final int ysf_message_image_cover_right_pressed = 0x7f080709;

    public static final int ysf_message_input_edit_text = 0x7f08070a;

    public static final int ysf_message_input_edit_text_default = 0x7f08070b;

    public static final int ysf_message_input_edit_text_disabled = 0x7f08070c;

    public static final int ysf_message_input_emotion = 0x7f08070d;

    public static final int ysf_message_input_emotion_pressed = 0x7f08070e;

    public static final int ysf_message_input_keyboard = 0x7f08070f;

    public static final int ysf_message_input_keyboard_pressed = 0x7f080710;

    public static final int ysf_message_input_plus = 0x7f080711;

    public static final int ysf_message_input_plus_pressed = 0x7f080712;

    public static final int ysf_message_input_record_selector = 0x7f080713;

    public static final int ysf_message_input_voice_normal = 0x7f080714;

    public static final int ysf_message_input_voice_pressed = 0x7f080715;

    public static final int ysf_message_item_clickable_item_indicator = 0x7f080716;

    public static final int ysf_message_item_round_bg = 0x7f080717;

    public static final int ysf_message_left_bg_no_padding_selector = 0x7f080718;

    public static final int ysf_message_notification_bg = 0x7f080719;

    public static final int ysf_message_plus_photo_normal = 0x7f08071a;

    public static final int ysf_message_plus_photo_pressed = 0x7f08071b;

    public static final int ysf_message_plus_photo_selector = 0x7f08071c;

    public static final int ysf_message_quick_entry_item_bg = 0x7f08071d;

    public static final int ysf_message_right_bg_no_padding_selector = 0x7f08071e;

    public static final int ysf_message_robot_answer_evaluation_bg = 0x7f08071f;

    public static final int ysf_message_separator_left = 0x7f080720;

    public static final int ysf_message_separator_right = 0x7f080721;

    public static final int ysf_message_unread_news_icon_normal = 0x7f080722;

    public static final int ysf_message_unread_news_icon_pressed = 0x7f080723;

    public static final int ysf_message_unread_news_icon_selector = 0x7f080724;

    public static final int ysf_message_view_bottom = 0x7f080725;

    public static final int ysf_moon_page_selected = 0x7f080726;

    public static final int ysf_moon_page_unselected = 0x7f080727;

    public static final int ysf_msg_back_left_selector = 0x7f080728;

    /**
     * This entry and its two neighbours spell "rigth" in ysf_msg_blue_back_rigth_selector while
     * the other two say "right". Names are used exactly as written here, so a lookup by name must
     * use the same spelling, or Resources.getIdentifier returns 0.
     */
    public static final int ysf_msg_blue_back_right = 0x7f080729;

    public static final int ysf_msg_blue_back_right_press = 0x7f08072a;

    public static final int ysf_msg_blue_back_rigth_selector = 0x7f08072b;

    public static final int ysf_msg_white_back_left = 0x7f08072c;

    public static final int ysf_msg_white_back_left_press = 0x7f08072d;

    public static final int ysf_msg_white_back_no_padding_left = 0x7f08072e;

    public static final int ysf_msg_white_back_no_padding_left_press = 0x7f08072f;

    public static final int ysf_msg_white_back_no_padding_right = 0x7f080730;

    public static final int ysf_msg_white_back_no_padding_right_press = 0x7f080731;

    public static final int ysf_msg_white_back_right = 0x7f080732;

    public static final int ysf_msg_white_back_right_press = 0x7f080733;

    public static final int ysf_msg_white_back_right_selector = 0x7f080734;

    public static final int ysf_new_message_notify = 0x7f080735;

    public static final int ysf_photograph_close = 0x7f080736;

    public static final int ysf_play_audio_mode_earphone1 = 0x7f080737;

    public static final int ysf_play_audio_mode_speaker1 = 0x7f080738;

    public static final int ysf_progress_bar_grey = 0x7f080739;

    public static final int ysf_progress_bar_white = 0x7f08073a;

    public static final int ysf_progress_dialog_bg = 0x7f08073b;

    public static final int ysf_ptr_arrow_down = 0x7f08073c;

    public static final int ysf_ptr_arrow_up = 0x7f08073d;

    public static final int ysf_record_start = 0x7f08073e;

    public static final int ysf_record_video = 0x7f08073f;

    public static final int ysf_recording_alert = 0x7f080740;

    public static final int ysf_recording_background = 0x7f080741;

    public static final int ysf_recording_cancel = 0x7f080742;

    public static final int ysf_recording_mic = 0x7f080743;

    public static final int ysf_scrollbar_handle_holo_dark = 0x7f080744;

    public static final int ysf_session_list_entrance_left = 0x7f080745;

    public static final int ysf_session_list_entrance_right = 0x7f080746;

    public static final int ysf_shape_high_light_view_back = 0x7f080747;

    public static final int ysf_sticker_button_background_normal_layer_list = 0x7f080748;

    public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f080749;

    public static final int ysf_tab_select_back = 0x7f08074a;

    public static final int ysf_theme_button_shape = 0x7f08074b;

    public static final int ysf_title_bar_back_icon = 0x7f08074c;

    public static final int ysf_title_bar_back_icon_white = 0x7f08074d;

    public static final int ysf_title_bar_back_selector = 0x7f08074e;

    public static final int ysf_title_bar_bg = 0x7f08074f;

    public static final int ysf_title_bar_bg_black = 0x7f080750;

    public static final int ysf_unsupport_mime_type = 0x7f080751;

    public static final int ysf_video_capture_start_btn = 0x7f080752;

    public static final int ysf_video_capture_stop_btn = 0x7f080753;

    public static final int ysf_video_play_icon = 0x7f080754;

    public static final int ysf_video_play_icon_pressed = 0x7f080755;

    public static final int ysf_video_play_icon_selector = 0x7f080756;

    public static final int ysf_video_progress_back = 0x7f080757;

    public static final int ysf_view_holder_faq_list_item_bg = 0x7f080758;

    public static final int ysf_view_pager_indicator_selector = 0x7f080759;

    public static final int ysf_watch_video_download_progress_background = 0x7f08075a;

    public static final int ysf_watch_video_download_progress_foreground = 0x7f08075b;

    /**
     * The two ysf_work_sheet_priority entries take 0x7f08075c and 0x7f08075d. Only these two
     * suffixes exist, so any other priority value needs its own fallback in the calling code.
     */
    public static final int ysf_work_sheet_priority_urgent = 0x7f08075c;

    public static final int ysf_work_sheet_priority_very_urgent = 0x7f08075d;

    public static final int ysf_work_sheet_unread_indicator = 0x7f08075e;

    /**
     * This is the highest value in the table, 0x7f08075f, which is 2131232607 in decimal. From the
     * first entry at 0x134, the low 16 bits span 0x75f - 0x134 = 0x62b = 1579 steps. That is well
     * inside the 16-bit entry field, whose maximum is 0xffff.
     */
    public static final int zface_circle_bg = 0x7f08075f;

}
