/*
 * Maps drawable names to fixed int resource IDs for Android, as public static final int fields on
 * a final holder class with no methods. Each value is an int ID of the kind Android drawable
 * lookups such as Resources.getDrawable or View.setBackgroundResource take, and the platform
 * resolves it against the resource table packaged with the app. Every value is a literal, so
 * nothing is computed or changed at run time, no state is shared beyond the constants, and no call
 * order matters. The names run in sorted text order with ascending values, except for three fields
 * at the end whose values fill slots left open inside that run.
 */
package com.melverix.home;

/**
 * The class is final and declares no constructor or methods, so it carries no instance state; Java
 * still supplies a public no-argument constructor, but an instance adds nothing because every
 * member is static. The dollar sign is a legal identifier character, so the class is referred to
 * by this exact name. Each field is a static final int with a literal initializer, which makes it
 * a compile-time constant: a class that reads it embeds the literal value, so a changed number
 * here reaches a caller only after that caller is rebuilt. For the same reason, each field can
 * serve as a case label in a switch statement.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class, 2131231028; the highest is zface_circle_bg at
     * 2131232607, so the values span 2131232607 - 2131231028 + 1 = 1580 ints. The top value is
     * 2147483647 - 2131232607 = 16251040 below Integer.MAX_VALUE, so every ID fits a signed int
     * and none wraps to a negative number. The Java type system sees only int, so nothing stops
     * one of these values from being passed where another kind of resource ID is expected; only
     * the lookup itself would reject it at run time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231028;
    public static final int abc_action_bar_item_background_material = 2131231029;
    public static final int abc_btn_borderless_material = 2131231030;
    public static final int abc_btn_check_material = 2131231031;
    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material (2131231031) comes
     * directly before abc_btn_check_material_anim (2131231032). The same rule places every
     * "_anim", "_selector" or numbered variant right after its shorter base name throughout the
     * class.
     */
    public static final int abc_btn_check_material_anim = 2131231032;
    /**
     * The suffixes _000 and _015 are compared as text, character by character. Here that gives the
     * same order as their numeric reading, and the two fields take adjacent values 2131231033 and
     * 2131231034.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231033;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231034;
    public static final int abc_btn_colored_material = 2131231035;
    public static final int abc_btn_default_mtrl_shape = 2131231036;
    public static final int abc_btn_radio_material = 2131231037;
    public static final int abc_btn_radio_material_anim = 2131231038;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231039;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231040;
    /**
     * The suffixes _00001 and _00012 are equal in length, so text order and numeric order agree
     * and the values step from 2131231041 to 2131231042. With unequal lengths, text order and
     * numeric order can disagree, as the radius fields further down show.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231041;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231042;
    public static final int abc_cab_background_internal_bg = 2131231043;
    public static final int abc_cab_background_top_material = 2131231044;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231045;
    public static final int abc_control_background_material = 2131231046;
    public static final int abc_dialog_material_background = 2131231047;
    public static final int abc_edit_text_material = 2131231048;
    public static final int abc_ic_ab_back_material = 2131231049;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231050;
    public static final int abc_ic_clear_material = 2131231051;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231052;
    public static final int abc_ic_go_search_api_material = 2131231053;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231054;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231055;
    public static final int abc_ic_menu_overflow_material = 2131231056;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231057;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231058;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231059;
    public static final int abc_ic_search_api_material = 2131231060;
    public static final int abc_ic_voice_search_api_material = 2131231061;
    public static final int abc_item_background_holo_dark = 2131231062;
    public static final int abc_item_background_holo_light = 2131231063;
    public static final int abc_list_divider_material = 2131231064;
    public static final int abc_list_divider_mtrl_alpha = 2131231065;
    public static final int abc_list_focused_holo = 2131231066;
    public static final int abc_list_longpressed_holo = 2131231067;
    public static final int abc_list_pressed_holo_dark = 2131231068;
    public static final int abc_list_pressed_holo_light = 2131231069;
    /**
     * The _dark and _light pairs from here on sort with dark first because 'd' precedes 'l'. Each
     * dark entry is therefore one below its light partner, for example 2131231070 and 2131231071.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131231070;
    public static final int abc_list_selector_background_transition_holo_light = 2131231071;
    public static final int abc_list_selector_disabled_holo_dark = 2131231072;
    public static final int abc_list_selector_disabled_holo_light = 2131231073;
    public static final int abc_list_selector_holo_dark = 2131231074;
    public static final int abc_list_selector_holo_light = 2131231075;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231076;
    public static final int abc_popup_background_mtrl_mult = 2131231077;
    public static final int abc_ratingbar_indicator_material = 2131231078;
    public static final int abc_ratingbar_material = 2131231079;
    public static final int abc_ratingbar_small_material = 2131231080;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231081;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231082;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231083;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231084;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231085;
    public static final int abc_seekbar_thumb_material = 2131231086;
    public static final int abc_seekbar_tick_mark_material = 2131231087;
    public static final int abc_seekbar_track_material = 2131231088;
    public static final int abc_spinner_mtrl_am_alpha = 2131231089;
    public static final int abc_spinner_textfield_background_material = 2131231090;
    public static final int abc_star_black_48dp = 2131231091;
    public static final int abc_star_half_black_48dp = 2131231092;
    public static final int abc_switch_thumb_material = 2131231093;
    public static final int abc_switch_track_mtrl_alpha = 2131231094;
    public static final int abc_tab_indicator_material = 2131231095;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231096;
    public static final int abc_text_cursor_material = 2131231097;
    public static final int abc_text_select_handle_left_mtrl = 2131231098;
    public static final int abc_text_select_handle_middle_mtrl = 2131231099;
    public static final int abc_text_select_handle_right_mtrl = 2131231100;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231101;
    public static final int abc_textfield_default_mtrl_alpha = 2131231102;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231103;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231104;
    public static final int abc_textfield_search_material = 2131231105;
    /**
     * Last of the abc_ run: lines from abc_ab_share_pack_mtrl_alpha to here hold 2131231028
     * through 2131231106, which is 79 consecutive values with no value skipped. The next name
     * continues at 2131231107.
     */
    public static final int abc_vector_test = 2131231106;
    public static final int alert_round_shape = 2131231107;
    public static final int anim_loading_view = 2131231108;
    public static final int anim_red_package = 2131231109;
    public static final int anim_run_load = 2131231110;
    /**
     * Pairs that differ only in a final word follow text order, not any order of meaning: "audio"
     * sorts before "video", so this field gets 2131231111 and its partner gets 2131231112.
     */
    public static final int avchat_left_type_audio = 2131231111;
    public static final int avchat_left_type_video = 2131231112;
    public static final int avd_hide_password = 2131231113;
    public static final int avd_show_password = 2131231114;
    public static final int base_btn_txt_color_selector = 2131231115;
    public static final int base_btn_txt_color_selector1 = 2131231116;
    /**
     * Names containing hex-like digits sort by character code, and digits come before lowercase
     * letters. That is why bg_14ff8500_top_radius20 (2131231117) precedes bg_1dp_gray_radius30
     * ('4' < 'd'), and why bg_999999_border_3dp comes before bg_9d67ff_ce82ff_r30.
     */
    public static final int bg_14ff8500_top_radius20 = 2131231117;
    public static final int bg_1dp_gray_radius30 = 2131231118;
    public static final int bg_1dp_purple_radius26 = 2131231119;
    public static final int bg_20half_tran = 2131231120;
    public static final int bg_999999_border_3dp = 2131231121;
    public static final int bg_9d67ff_ce82ff_r30 = 2131231122;
    public static final int bg_a068ff_cc80ff_radius30 = 2131231123;
    /**
     * bg_accost follows bg_a068ff_cc80ff_radius30 because '0' sorts before 'c'. The value simply
     * continues the sequence at 2131231124.
     */
    public static final int bg_accost = 2131231124;
    public static final int bg_airdrop_in_normal = 2131231125;
    public static final int bg_airdrop_in_receive = 2131231126;
    public static final int bg_airdrop_out_normal = 2131231127;
    public static final int bg_airdrop_out_receive = 2131231128;
    /**
     * No field in this class holds 2131231129 through 2131231132, so the value jumps by five from
     * bg_airdrop_out_receive (2131231128) to here (2131231133). Stepping from one ID by +1 does
     * not always reach the next declared name, so no code should derive a neighbour's ID by
     * arithmetic across such a hole.
     */
    public static final int bg_auth_card_item = 2131231133;
    public static final int bg_auth_realy_name = 2131231134;
    public static final int bg_bian_white_radius20 = 2131231135;
    public static final int bg_bian_white_radius25 = 2131231136;
    public static final int bg_black_circle = 2131231137;
    public static final int bg_black_tran10_radius12 = 2131231138;
    /**
     * Radius numbers embedded in names are compared as text: "radius12" sorts before "radius6"
     * because '1' < '6'. So bg_black_tran10_radius12 gets 2131231138 and bg_black_tran10_radius6
     * gets 2131231139, even though 6 is numerically smaller.
     */
    public static final int bg_black_tran10_radius6 = 2131231139;
    /**
     * 2131231140 is held by no field here, so this value is two above the previous one (2131231139
     * to 2131231141). The next field skips 2131231142 in the same way.
     */
    public static final int bg_black_tran50_radius5 = 2131231141;
    public static final int bg_blue_announcement = 2131231143;
    public static final int bg_blue_announcement_top = 2131231144;
    public static final int bg_boy = 2131231145;
    /**
     * The values 2131231146 to 2131231148 are unused by any field here, so the step from bg_boy
     * (2131231145) to bg_cc_radius15 (2131231149) is four.
     */
    public static final int bg_cc_radius15 = 2131231149;
    public static final int bg_charm_level_radius_26 = 2131231150;
    /**
     * From here to bg_circle, single values are skipped between neighbours: 2131231151,
     * 2131231153, 2131231155 and 2131231157 appear on no field. Each of these four fields
     * therefore sits two above the one before it.
     */
    public static final int bg_chat_input_gray = 2131231152;
    public static final int bg_chat_square_pop = 2131231154;
    public static final int bg_checkbox = 2131231156;
    public static final int bg_circle = 2131231158;
    public static final int bg_circle_white = 2131231159;
    public static final int bg_color_radius = 2131231160;
    public static final int bg_common_btn_enable = 2131231161;
    public static final int bg_common_home_tab_top = 2131231162;
    public static final int bg_common_pop = 2131231163;
    /**
     * 2131231164 and 2131231165 belong to no field here, so bg_confirm_dialog is three above
     * bg_common_pop (2131231163 to 2131231166).
     */
    public static final int bg_confirm_dialog = 2131231166;
    public static final int bg_confirm_dialog_option = 2131231167;
    public static final int bg_control_oval_selector = 2131231168;
    public static final int bg_control_square_selector = 2131231169;
    /**
     * Four values, 2131231170 to 2131231173, are unused by any field between
     * bg_control_square_selector and this field.
     */
    public static final int bg_custom_msg = 2131231174;
    public static final int bg_custom_msg_new = 2131231175;
    public static final int bg_dashed_line = 2131231176;
    public static final int bg_dot_online = 2131231177;
    public static final int bg_dot_position = 2131231178;
    public static final int bg_dot_red1 = 2131231179;
    public static final int bg_e4d7ff_ffffff_20 = 2131231180;
    public static final int bg_eb8843fe_radius25 = 2131231181;
    public static final int bg_edit_info = 2131231182;
    /**
     * Another case of text order on numbers: bg_eee_radius100 (2131231183) precedes bg_eee_radius6
     * (2131231184), because "1" sorts before "6" no matter how many digits follow.
     */
    public static final int bg_eee_radius100 = 2131231183;
    public static final int bg_eee_radius6 = 2131231184;
    public static final int bg_f3f5f7_10 = 2131231185;
    public static final int bg_f3f5f7_border_3dp = 2131231186;
    public static final int bg_f6f7f9_30 = 2131231187;
    public static final int bg_f6f7f9_radius6 = 2131231188;
    public static final int bg_family_join = 2131231189;
    public static final int bg_family_rank = 2131231190;
    public static final int bg_fbecdf_border_0dp = 2131231191;
    public static final int bg_fdcfa6_border_0dp = 2131231192;
    public static final int bg_feb26e_f94a7d_10_10_0_10 = 2131231193;
    public static final int bg_ff_radius20_border_ee = 2131231194;
    public static final int bg_ffbb6d_f8427e_20 = 2131231195;
    public static final int bg_ffe2c2_border_3dp = 2131231196;
    public static final int bg_ffe9f5_radius_22 = 2131231197;
    public static final int bg_fff0e7_radius15 = 2131231198;
    public static final int bg_find_teen_activity_top = 2131231199;
    public static final int bg_find_teen_pop = 2131231200;
    public static final int bg_first_recharge = 2131231201;
    public static final int bg_gift_pop_item_select = 2131231202;
    public static final int bg_gift_pop_num_select = 2131231203;
    public static final int bg_gift_send = 2131231204;
    public static final int bg_girl = 2131231205;
    public static final int bg_gradient_red_radius_18 = 2131231206;
    public static final int bg_gray = 2131231207;
    public static final int bg_gray_d0 = 2131231208;
    public static final int bg_gray_ee = 2131231209;
    public static final int bg_gray_ee_radius16 = 2131231210;
    public static final int bg_gray_ee_radius25 = 2131231211;
    public static final int bg_gray_f5_radius15 = 2131231212;
    public static final int bg_gray_f5_radius18 = 2131231213;
    public static final int bg_gray_radius = 2131231214;
    /**
     * The bg_gray_radius fields show the text rule over a longer run. "radius10", "radius100",
     * "radius15", "radius20" and "radius25" get 2131231215 to 2131231219 in that order, so
     * radius100 sits between radius10 and radius15. The underscore form bg_gray_radius_30 comes
     * last, at 2131231220, because '_' (95) sorts after every digit.
     */
    public static final int bg_gray_radius10 = 2131231215;
    public static final int bg_gray_radius100 = 2131231216;
    public static final int bg_gray_radius15 = 2131231217;
    public static final int bg_gray_radius20 = 2131231218;
    public static final int bg_gray_radius25 = 2131231219;
    public static final int bg_gray_radius_30 = 2131231220;
    public static final int bg_gray_shape = 2131231221;
    public static final int bg_gray_shape_ee = 2131231222;
    public static final int bg_gray_top_radius_24 = 2131231223;
    public static final int bg_guard = 2131231224;
    public static final int bg_guize = 2131231225;
    public static final int bg_half_left = 2131231226;
    public static final int bg_half_tran20 = 2131231227;
    public static final int bg_half_tran20_radius20 = 2131231228;
    public static final int bg_half_tran20_radius6 = 2131231229;
    public static final int bg_half_tran_radius25 = 2131231230;
    public static final int bg_handy_video = 2131231231;
    /**
     * bg_home holds 2131231232, and the next field declared here holds 2131231234. The value
     * between them, 2131231233, belongs to bg_home_top_tab_1, which is declared at the very end of
     * the class rather than in sorted position.
     */
    public static final int bg_home = 2131231232;
    public static final int bg_home_top_tab_2 = 2131231234;
    public static final int bg_home_top_tab_3_gb = 2131231235;
    public static final int bg_home_top_tab_4_gb = 2131231236;
    public static final int bg_home_top_tab_5_gb = 2131231237;
    public static final int bg_home_top_tab_6_gb = 2131231238;
    /**
     * 2131231239 appears on no field here, so the value steps by two from bg_home_top_tab_6_gb
     * (2131231238) to bg_improve_header (2131231240).
     */
    public static final int bg_improve_header = 2131231240;
    public static final int bg_income = 2131231241;
    /**
     * Four values, 2131231242 to 2131231245, are unused by any field here, so
     * bg_jb_pink_blue_lignt is five above bg_income (2131231241).
     */
    public static final int bg_jb_pink_blue_lignt = 2131231246;
    public static final int bg_light_pink_radius_26 = 2131231248;
    public static final int bg_login_one_key = 2131231249;
    /**
     * 2131231250 appears on no field here; the step from bg_login_one_key (2131231249) to this
     * field is two.
     */
    public static final int bg_match_to_float = 2131231251;
    public static final int bg_message_gift_accost = 2131231252;
    public static final int bg_message_tip_word = 2131231253;
    public static final int bg_mine_fragment_top = 2131231254;
    public static final int bg_mine_income = 2131231255;
    public static final int bg_mine_white_top = 2131231256;
    public static final int bg_money_level_radius_26 = 2131231257;
    public static final int bg_noble_pop_bg = 2131231258;
    public static final int bg_nor_rec_confession = 2131231259;
    /**
     * 2131231260 appears on no field here, so this value is two above bg_nor_rec_confession
     * (2131231259).
     */
    public static final int bg_notification_pop = 2131231261;
    public static final int bg_online_status = 2131231262;
    public static final int bg_open_vip1 = 2131231263;
    public static final int bg_open_vip_pop = 2131231264;
    public static final int bg_orange_enable = 2131231265;
    public static final int bg_orange_enable_padding = 2131231266;
    public static final int bg_orange_noenable = 2131231267;
    public static final int bg_orange_noenable1 = 2131231268;
    public static final int bg_orange_radius10 = 2131231269;
    /**
     * The bg_orange_radius fields follow text order, not numeric order: 10, 100, 15, 17, 20, 25,
     * 6, 60 take 2131231269 through 2131231276. So radius6 (2131231275) lands after radius25 and
     * before radius60.
     */
    public static final int bg_orange_radius100 = 2131231270;
    public static final int bg_orange_radius15 = 2131231271;
    public static final int bg_orange_radius17 = 2131231272;
    public static final int bg_orange_radius20 = 2131231273;
    public static final int bg_orange_radius25 = 2131231274;
    public static final int bg_orange_radius6 = 2131231275;
    public static final int bg_orange_radius60 = 2131231276;
    public static final int bg_orange_selector = 2131231277;
    public static final int bg_orange_selector1 = 2131231278;
    public static final int bg_orange_selector_radius6 = 2131231279;
    public static final int bg_packet_yellow = 2131231280;
    public static final int bg_pay_btn = 2131231281;
    public static final int bg_pay_choose = 2131231282;
    public static final int bg_phone_login_top = 2131231283;
    public static final int bg_pink_radius15 = 2131231284;
    /**
     * 2131231285 is unused by any field here, and 2131231287 and 2131231288 are skipped again
     * before bg_pop_family_box_btn. The values around these fields are therefore not contiguous.
     */
    public static final int bg_pink_radius_26 = 2131231286;
    public static final int bg_pop_family_box_btn = 2131231289;
    public static final int bg_pop_family_box_desc_btn = 2131231290;
    public static final int bg_pull_wires_gray = 2131231291;
    /**
     * From bg_radio_group to bg_radio_right_selector the eight fields hold 2131231292 through
     * 2131231299 with no value skipped. Left entries precede middle and right entries because 'l'
     * < 'm' < 'r'.
     */
    public static final int bg_radio_group = 2131231292;
    public static final int bg_radio_left = 2131231293;
    public static final int bg_radio_left_check = 2131231294;
    public static final int bg_radio_left_selector = 2131231295;
    public static final int bg_radio_middle = 2131231296;
    public static final int bg_radio_right = 2131231297;
    public static final int bg_radio_right_check = 2131231298;
    public static final int bg_radio_right_selector = 2131231299;
    public static final int bg_read = 2131231300;
    public static final int bg_real_people_tip = 2131231301;
    public static final int bg_recharge = 2131231302;
    public static final int bg_recharge_before_pop = 2131231303;
    public static final int bg_recharge_item = 2131231304;
    public static final int bg_recharge_pop_btn = 2131231305;
    public static final int bg_recharge_pop_item_normal = 2131231306;
    public static final int bg_recharge_pop_item_select = 2131231307;
    public static final int bg_recharge_pop_view = 2131231308;
    public static final int bg_recharge_radius6 = 2131231309;
    public static final int bg_recommend_value_bottom = 2131231310;
    public static final int bg_recommend_value_button = 2131231311;
    public static final int bg_recommend_value_top = 2131231312;
    public static final int bg_record = 2131231313;
    public static final int bg_record_tip = 2131231314;
    public static final int bg_red = 2131231315;
    public static final int bg_red1_radius_30 = 2131231316;
    public static final int bg_red_border_3dp = 2131231317;
    public static final int bg_red_btn = 2131231318;
    public static final int bg_red_envelope_in_normal = 2131231319;
    public static final int bg_red_envelope_in_receive = 2131231320;
    public static final int bg_red_envelope_out_normal = 2131231321;
    public static final int bg_red_envelope_out_receive = 2131231322;
    public static final int bg_red_radius10 = 2131231323;
    public static final int bg_red_radius100 = 2131231324;
    public static final int bg_red_radius_30 = 2131231325;
    /**
     * A name extended with an extra suffix sorts right after its shorter form, so
     * bg_red_radius_30_1 (2131231326) directly follows bg_red_radius_30 (2131231325).
     * bg_red_radius_5 comes after both because '5' > '3'.
     */
    public static final int bg_red_radius_30_1 = 2131231326;
    public static final int bg_red_radius_5 = 2131231327;
    public static final int bg_retain_pop = 2131231328;
    public static final int bg_right_left = 2131231329;
    public static final int bg_round_video = 2131231330;
    public static final int bg_round_white_r12 = 2131231331;
    public static final int bg_see_also = 2131231332;
    public static final int bg_seek_bar = 2131231333;
    public static final int bg_send_all = 2131231334;
    public static final int bg_send_gift = 2131231335;
    /**
     * 2131231336 is unused by any field here, so this value is two above bg_send_gift
     * (2131231335).
     */
    public static final int bg_shape_oval_theme = 2131231337;
    public static final int bg_shape_rect_theme = 2131231338;
    public static final int bg_shape_splash = 2131231339;
    public static final int bg_sign = 2131231340;
    public static final int bg_sign_border_3dp = 2131231341;
    public static final int bg_sign_in = 2131231342;
    public static final int bg_sign_in_item_normal = 2131231343;
    public static final int bg_sign_in_item_select = 2131231344;
    public static final int bg_signed_border_3dp = 2131231345;
    public static final int bg_splash_ht = 2131231346;
    public static final int bg_splash_new = 2131231347;
    public static final int bg_submit_wish_disabled = 2131231348;
    public static final int bg_submit_wish_enabled = 2131231349;
    public static final int bg_submit_wish_selector = 2131231350;
    public static final int bg_switch = 2131231351;
    public static final int bg_table_cell_1 = 2131231352;
    public static final int bg_table_cell_2 = 2131231353;
    public static final int bg_task_pop = 2131231354;
    public static final int bg_text_online = 2131231355;
    public static final int bg_toast_more = 2131231356;
    public static final int bg_top_sign_item_bg = 2131231357;
    public static final int bg_top_sign_item_right_top = 2131231358;
    public static final int bg_tran = 2131231359;
    public static final int bg_tran_white_radius25 = 2131231360;
    public static final int bg_trans = 2131231361;
    public static final int bg_un_read = 2131231362;
    public static final int bg_update = 2131231363;
    public static final int bg_user_info_radius = 2131231364;
    public static final int bg_video_recharge = 2131231365;
    public static final int bg_vip_bottom_back = 2131231366;
    public static final int bg_vip_item_back = 2131231367;
    public static final int bg_vip_pay_choose = 2131231368;
    public static final int bg_vip_price_item_normal = 2131231369;
    public static final int bg_vip_price_item_select = 2131231370;
    public static final int bg_vip_rich = 2131231371;
    /**
     * 2131231372 appears on no field here, so this value is two above bg_vip_rich (2131231371).
     */
    public static final int bg_voice_circle = 2131231373;
    public static final int bg_voice_record = 2131231374;
    public static final int bg_voice_under_review = 2131231375;
    public static final int bg_white = 2131231376;
    public static final int bg_white_bottom = 2131231377;
    public static final int bg_white_bottom_radius20 = 2131231378;
    public static final int bg_white_cc = 2131231379;
    public static final int bg_white_common = 2131231380;
    public static final int bg_white_driver = 2131231381;
    public static final int bg_white_half_top = 2131231382;
    public static final int bg_white_radius10 = 2131231383;
    public static final int bg_white_radius12 = 2131231384;
    public static final int bg_white_radius14 = 2131231385;
    public static final int bg_white_radius15 = 2131231386;
    public static final int bg_white_radius20 = 2131231387;
    public static final int bg_white_radius20_buttom = 2131231388;
    public static final int bg_white_radius20_top = 2131231389;
    public static final int bg_white_radius22 = 2131231390;
    public static final int bg_white_radius8 = 2131231391;
    public static final int bg_white_red_bian_r6 = 2131231392;
    public static final int bg_white_red_radius10 = 2131231393;
    public static final int bg_white_start_radius = 2131231394;
    public static final int bg_white_top = 2131231395;
    public static final int bg_white_top_r20 = 2131231396;
    public static final int bg_white_top_radius10 = 2131231397;
    public static final int bg_white_top_radius_20 = 2131231398;
    public static final int bg_white_tran40_radius15 = 2131231399;
    public static final int bg_wish_radius15 = 2131231400;
    public static final int bg_wish_top = 2131231401;
    public static final int bg_yellow_r9 = 2131231402;
    public static final int bg_yellow_radius_30 = 2131231403;
    public static final int bg_zk = 2131231404;
    public static final int bg_zk3 = 2131231405;
    public static final int blue_round_box_4 = 2131231406;
    public static final int blue_stroke_box_4 = 2131231407;
    /**
     * The four btn_checkbox_ fields hold 2131231408 to 2131231411 in text order. So "checked"
     * precedes "checked_to_unchecked", and "unchecked" precedes "unchecked_to_checked".
     */
    public static final int btn_checkbox_checked_mtrl = 2131231408;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231409;
    public static final int btn_checkbox_unchecked_mtrl = 2131231410;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231411;
    public static final int btn_close = 2131231412;
    public static final int btn_guize = 2131231413;
    public static final int btn_ktvip = 2131231414;
    public static final int btn_lingqu = 2131231415;
    public static final int btn_lingqu2 = 2131231416;
    public static final int btn_radio_off_mtrl = 2131231417;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231418;
    public static final int btn_radio_on_mtrl = 2131231419;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231420;
    public static final int btn_vip = 2131231421;
    public static final int btn_yilingqu = 2131231422;
    public static final int button_circle_shape = 2131231423;
    public static final int caicai_s_normal = 2131231424;
    public static final int caicai_s_pressed = 2131231425;
    public static final int capture_preview_back = 2131231426;
    public static final int capture_preview_finish = 2131231427;
    public static final int cb_selector_red = 2131231428;
    /**
     * 2131231429 is unused by any field here, so chat_ic_add is two above cb_selector_red
     * (2131231428).
     */
    public static final int chat_ic_add = 2131231430;
    public static final int chat_ic_add_close = 2131231431;
    public static final int chat_ic_call = 2131231432;
    public static final int chat_ic_emoji = 2131231433;
    public static final int chat_ic_game_dice = 2131231434;
    public static final int chat_ic_game_guess = 2131231435;
    public static final int chat_ic_gift = 2131231436;
    public static final int chat_ic_gift_new = 2131231437;
    public static final int chat_ic_group_couple = 2131231438;
    public static final int chat_ic_pic = 2131231439;
    public static final int chat_ic_red = 2131231440;
    public static final int chat_ic_red_packet = 2131231441;
    public static final int chat_ic_short_position = 2131231442;
    public static final int chat_ic_voice = 2131231443;
    public static final int chat_ic_voice_chat = 2131231444;
    /**
     * Every chat_ic_ name sorts before chat_icon_ because '_' (95) is below 'o' (111). This field,
     * 2131231445, therefore follows chat_ic_voice_chat (2131231444).
     */
    public static final int chat_icon_cmd_free = 2131231445;
    /**
     * Five values, 2131231446 through 2131231450, appear on no field here, so this value is six
     * above chat_icon_cmd_free.
     */
    public static final int check_protocol = 2131231451;
    public static final int check_protocol_pay = 2131231452;
    public static final int check_protocol_white = 2131231453;
    /**
     * 2131231454 and 2131231455 are unused by any field here, so this value is three above
     * check_protocol_white (2131231453).
     */
    public static final int circle_avator_bg_white = 2131231456;
    public static final int circle_tv_focus = 2131231457;
    public static final int circle_tv_un_focus = 2131231458;
    public static final int coin = 2131231459;
    public static final int color_cursor = 2131231460;
    public static final int color_orange_selector = 2131231461;
    public static final int common_dash_line = 2131231462;
    public static final int common_login_top_bg = 2131231463;
    public static final int common_login_top_bg1 = 2131231464;
    public static final int community_chat_voice_play_anim_right = 2131231465;
    public static final int compat_splash_screen = 2131231466;
    public static final int compat_splash_screen_no_icon_background = 2131231467;
    public static final int customize_checkbox_checked = 2131231468;
    public static final int customize_checkbox_normal = 2131231469;
    public static final int customize_checkbox_selector = 2131231470;
    public static final int customize_editor = 2131231471;
    public static final int default_cover = 2131231472;
    public static final int default_mine_member_icon_bg = 2131231473;
    public static final int del = 2131231474;
    public static final int design_bottom_navigation_item_background = 2131231475;
    public static final int design_fab_background = 2131231476;
    public static final int design_ic_visibility = 2131231477;
    public static final int design_ic_visibility_off = 2131231478;
    public static final int design_password_eye = 2131231479;
    public static final int design_snackbar_background = 2131231480;
    /**
     * dice_1 through dice_6 occupy six consecutive values, 2131231481 to 2131231486, so dice_1 + 5
     * equals dice_6. dice_anim follows at 2131231487. Single-digit suffixes keep text order equal
     * to numeric order here.
     */
    public static final int dice_1 = 2131231481;
    public static final int dice_2 = 2131231482;
    public static final int dice_3 = 2131231483;
    public static final int dice_4 = 2131231484;
    public static final int dice_5 = 2131231485;
    public static final int dice_6 = 2131231486;
    public static final int dice_anim = 2131231487;
    public static final int dkplayer_battery_level = 2131231488;
    public static final int dkplayer_ic_action_arrow_back = 2131231489;
    public static final int dkplayer_ic_action_autorenew = 2131231490;
    public static final int dkplayer_ic_action_battery = 2131231491;
    /**
     * The nine battery_NN fields from battery_10 to battery_90 hold 2131231492 through 2131231500,
     * one value per step of ten in the name; for example 2131231492 + 8 = 2131231500 for
     * battery_90. The suffixless dkplayer_ic_action_battery sorts first, at 2131231491.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131231492;
    public static final int dkplayer_ic_action_battery_20 = 2131231493;
    public static final int dkplayer_ic_action_battery_30 = 2131231494;
    public static final int dkplayer_ic_action_battery_40 = 2131231495;
    public static final int dkplayer_ic_action_battery_50 = 2131231496;
    public static final int dkplayer_ic_action_battery_60 = 2131231497;
    public static final int dkplayer_ic_action_battery_70 = 2131231498;
    public static final int dkplayer_ic_action_battery_80 = 2131231499;
    public static final int dkplayer_ic_action_battery_90 = 2131231500;
    public static final int dkplayer_ic_action_brightness = 2131231501;
    public static final int dkplayer_ic_action_close = 2131231502;
    public static final int dkplayer_ic_action_fast_forward = 2131231503;
    public static final int dkplayer_ic_action_fast_rewind = 2131231504;
    public static final int dkplayer_ic_action_fullscreen = 2131231505;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131231506;
    public static final int dkplayer_ic_action_lock_close = 2131231507;
    public static final int dkplayer_ic_action_lock_open = 2131231508;
    public static final int dkplayer_ic_action_pause = 2131231509;
    public static final int dkplayer_ic_action_play_arrow = 2131231510;
    public static final int dkplayer_ic_action_replay = 2131231511;
    public static final int dkplayer_ic_action_volume_off = 2131231512;
    public static final int dkplayer_ic_action_volume_up = 2131231513;
    public static final int dkplayer_layer_progress_bar = 2131231514;
    public static final int dkplayer_progress_loading = 2131231515;
    public static final int dkplayer_seekbar_thumb = 2131231516;
    public static final int dkplayer_seekbar_thumb_normal = 2131231517;
    public static final int dkplayer_seekbar_thumb_pressed = 2131231518;
    public static final int dkplayer_selector_full_screen_button = 2131231519;
    public static final int dkplayer_selector_lock_button = 2131231520;
    public static final int dkplayer_selector_play_button = 2131231521;
    public static final int dkplayer_shape_back_bg = 2131231522;
    public static final int dkplayer_shape_play_bg = 2131231523;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131231524;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231525;
    public static final int dkplayer_shape_status_view_btn = 2131231526;
    public static final int down_icon = 2131231527;
    public static final int drawable_circular_progress = 2131231528;
    /**
     * The finger_left_ group runs 1, 2, 3 and then anim, at 2131231529 to 2131231532. The
     * finger_right_ group repeats that shape at 2131231533 to 2131231536, so each right entry is
     * exactly four above its left counterpart.
     */
    public static final int finger_left_1 = 2131231529;
    public static final int finger_left_2 = 2131231530;
    public static final int finger_left_3 = 2131231531;
    public static final int finger_left_anim = 2131231532;
    public static final int finger_right_1 = 2131231533;
    public static final int finger_right_2 = 2131231534;
    public static final int finger_right_3 = 2131231535;
    public static final int finger_right_anim = 2131231536;
    public static final int fraud_tips_img = 2131231537;
    public static final int gift_all_wheat_normal = 2131231538;
    public static final int gift_all_wheat_sel = 2131231539;
    public static final int global_blue_round_box_4 = 2131231540;
    /**
     * The six gradient_charm_level_ fields (1, 11, 21, 31, 41, 51) hold 2131231541 to 2131231546,
     * one value apart. The numbers in the names step by ten, so a name number maps to its value
     * only as the index in that list, never directly.
     */
    public static final int gradient_charm_level_1 = 2131231541;
    public static final int gradient_charm_level_11 = 2131231542;
    public static final int gradient_charm_level_21 = 2131231543;
    public static final int gradient_charm_level_31 = 2131231544;
    public static final int gradient_charm_level_41 = 2131231545;
    public static final int gradient_charm_level_51 = 2131231546;
    /**
     * 2131231547 and 2131231548 are unused by any field here, so gradient_tyran_level_1 starts
     * three above gradient_charm_level_51. Its six levels then mirror the charm run at 2131231549
     * to 2131231554, each exactly eight above its charm counterpart.
     */
    public static final int gradient_tyran_level_1 = 2131231549;
    public static final int gradient_tyran_level_11 = 2131231550;
    public static final int gradient_tyran_level_21 = 2131231551;
    public static final int gradient_tyran_level_31 = 2131231552;
    public static final int gradient_tyran_level_41 = 2131231553;
    public static final int gradient_tyran_level_51 = 2131231554;
    public static final int heart_drawable_blue = 2131231555;
    public static final int heart_off = 2131231556;
    public static final int heart_on = 2131231557;
    public static final int ic_arrow = 2131231558;
    public static final int ic_back = 2131231559;
    public static final int ic_cancel = 2131231560;
    public static final int ic_capture_bg = 2131231561;
    public static final int ic_capture_btn_1 = 2131231562;
    public static final int ic_capture_delete = 2131231563;
    public static final int ic_capture_light_off = 2131231564;
    public static final int ic_capture_light_on = 2131231565;
    public static final int ic_capture_switch = 2131231566;
    public static final int ic_chat_tab_tips = 2131231567;
    public static final int ic_chat_tip_notice = 2131231568;
    public static final int ic_completed = 2131231569;
    public static final int ic_default_avatar = 2131231570;
    public static final int ic_download = 2131231571;
    public static final int ic_emoji_empty = 2131231572;
    public static final int ic_error_page = 2131231573;
    public static final int ic_error_page_black = 2131231574;
    public static final int ic_game_dice = 2131231575;
    public static final int ic_game_guess = 2131231576;
    public static final int ic_ios_loading = 2131231577;
    /**
     * The ic_launcher_ fields sort by the word after the prefix. 2131231580, between connectlove
     * (2131231579) and locallove (2131231581), belongs to ic_launcher_ht, which is declared at the
     * end of the class.
     */
    public static final int ic_launcher_callmeet = 2131231578;
    public static final int ic_launcher_connectlove = 2131231579;
    public static final int ic_launcher_locallove = 2131231581;
    public static final int ic_launcher_lovesugar = 2131231582;
    public static final int ic_launcher_ninemeet = 2131231583;
    public static final int ic_launcher_xt = 2131231584;
    public static final int ic_let_go_delete = 2131231585;
    public static final int ic_level_0_9 = 2131231586;
    public static final int ic_menu_selected = 2131231587;
    public static final int ic_mtrl_checked_circle = 2131231588;
    public static final int ic_mtrl_chip_checked_black = 2131231589;
    public static final int ic_mtrl_chip_checked_circle = 2131231590;
    public static final int ic_mtrl_chip_close_circle = 2131231591;
    public static final int ic_pause = 2131231592;
    public static final int ic_pop_pic = 2131231593;
    /**
     * ic_rain_01 through ic_rain_36 hold 36 consecutive values, 2131231594 to 2131231629, so
     * ic_rain_01 + 35 = ic_rain_36. Zero padding keeps text order equal to numeric order; without
     * it, "ic_rain_10" would sort before "ic_rain_2" and the values would no longer follow the
     * frame numbers.
     */
    public static final int ic_rain_01 = 2131231594;
    public static final int ic_rain_02 = 2131231595;
    public static final int ic_rain_03 = 2131231596;
    public static final int ic_rain_04 = 2131231597;
    public static final int ic_rain_05 = 2131231598;
    public static final int ic_rain_06 = 2131231599;
    public static final int ic_rain_07 = 2131231600;
    public static final int ic_rain_08 = 2131231601;
    public static final int ic_rain_09 = 2131231602;
    public static final int ic_rain_10 = 2131231603;
    public static final int ic_rain_11 = 2131231604;
    public static final int ic_rain_12 = 2131231605;
    public static final int ic_rain_13 = 2131231606;
    public static final int ic_rain_14 = 2131231607;
    public static final int ic_rain_15 = 2131231608;
    public static final int ic_rain_16 = 2131231609;
    public static final int ic_rain_17 = 2131231610;
    public static final int ic_rain_18 = 2131231611;
    public static final int ic_rain_19 = 2131231612;
    public static final int ic_rain_20 = 2131231613;
    public static final int ic_rain_21 = 2131231614;
    public static final int ic_rain_22 = 2131231615;
    public static final int ic_rain_23 = 2131231616;
    public static final int ic_rain_24 = 2131231617;
    public static final int ic_rain_25 = 2131231618;
    public static final int ic_rain_26 = 2131231619;
    public static final int ic_rain_27 = 2131231620;
    public static final int ic_rain_28 = 2131231621;
    public static final int ic_rain_29 = 2131231622;
    public static final int ic_rain_30 = 2131231623;
    public static final int ic_rain_31 = 2131231624;
    public static final int ic_rain_32 = 2131231625;
    public static final int ic_rain_33 = 2131231626;
    public static final int ic_rain_34 = 2131231627;
    public static final int ic_rain_35 = 2131231628;
    public static final int ic_rain_36 = 2131231629;
    public static final int ic_red_packet = 2131231630;
    public static final int ic_shape_play_message = 2131231631;
    public static final int ic_small_airdrops_invalid = 2131231632;
    public static final int ic_small_short = 2131231633;
    public static final int ic_start = 2131231634;
    public static final int ic_stat_notify_msg = 2131231635;
    public static final int ic_video = 2131231636;
    /**
     * Three values, 2131231637 to 2131231639, are unused by any field here, so ic_voice_stop is
     * four above ic_video (2131231636).
     */
    public static final int ic_voice_stop = 2131231640;
    /**
     * 2131231641, between ic_voice_stop and this field, belongs to icon_accost_in_pic_browser,
     * which is declared at the end of the class. All ic_ names precede icon_ names because '_'
     * sorts after no letter.
     */
    public static final int icon_arrow_right_black = 2131231642;
    public static final int icon_attention = 2131231643;
    public static final int icon_attention_cancle = 2131231644;
    public static final int icon_auth_card = 2131231645;
    public static final int icon_auth_pop_boy = 2131231646;
    public static final int icon_auth_real_name_tip = 2131231647;
    public static final int icon_auth_realy_name = 2131231648;
    public static final int icon_background = 2131231649;
    /**
     * From here to icon_beauty_skin_wrinkle_open_selector, 68 fields come in close and open pairs
     * holding 2131231650 to 2131231717 without a skip. Because "close" sorts before "open", each
     * close value is exactly one below its open partner, for example angle at 2131231650 and
     * 2131231651.
     */
    public static final int icon_beauty_shape_angle_close_selector = 2131231650;
    public static final int icon_beauty_shape_angle_open_selector = 2131231651;
    public static final int icon_beauty_shape_brow_height_close_selector = 2131231652;
    public static final int icon_beauty_shape_brow_height_open_selector = 2131231653;
    public static final int icon_beauty_shape_brow_space_close_selector = 2131231654;
    public static final int icon_beauty_shape_brow_space_open_selector = 2131231655;
    public static final int icon_beauty_shape_brow_thick_close_selector = 2131231656;
    public static final int icon_beauty_shape_brow_thick_open_selector = 2131231657;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231658;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231659;
    public static final int icon_beauty_shape_chin_close_selector = 2131231660;
    public static final int icon_beauty_shape_chin_open_selector = 2131231661;
    public static final int icon_beauty_shape_distance_close_selector = 2131231662;
    public static final int icon_beauty_shape_distance_open_selector = 2131231663;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231664;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231665;
    public static final int icon_beauty_shape_eye_height_close_selector = 2131231666;
    public static final int icon_beauty_shape_eye_height_open_selector = 2131231667;
    public static final int icon_beauty_shape_eye_lid_close_selector = 2131231668;
    public static final int icon_beauty_shape_eye_lid_open_selector = 2131231669;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231670;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231671;
    public static final int icon_beauty_shape_face_little_close_selector = 2131231672;
    public static final int icon_beauty_shape_face_little_open_selector = 2131231673;
    public static final int icon_beauty_shape_face_narrow_close_selector = 2131231674;
    public static final int icon_beauty_shape_face_narrow_open_selector = 2131231675;
    public static final int icon_beauty_shape_face_short_close_selector = 2131231676;
    public static final int icon_beauty_shape_face_short_open_selector = 2131231677;
    public static final int icon_beauty_shape_face_v_close_selector = 2131231678;
    public static final int icon_beauty_shape_face_v_open_selector = 2131231679;
    public static final int icon_beauty_shape_forehead_close_selector = 2131231680;
    public static final int icon_beauty_shape_forehead_open_selector = 2131231681;
    public static final int icon_beauty_shape_lip_thick_close_selector = 2131231682;
    public static final int icon_beauty_shape_lip_thick_open_selector = 2131231683;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 2131231684;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 2131231685;
    public static final int icon_beauty_shape_mouth_close_selector = 2131231686;
    public static final int icon_beauty_shape_mouth_open_selector = 2131231687;
    public static final int icon_beauty_shape_open_eyes_close_selector = 2131231688;
    public static final int icon_beauty_shape_open_eyes_open_selector = 2131231689;
    public static final int icon_beauty_shape_proboscis_close_selector = 2131231690;
    public static final int icon_beauty_shape_proboscis_open_selector = 2131231691;
    public static final int icon_beauty_shape_round_eye_close_selector = 2131231692;
    public static final int icon_beauty_shape_round_eye_open_selector = 2131231693;
    public static final int icon_beauty_shape_shrinking_close_selector = 2131231694;
    public static final int icon_beauty_shape_shrinking_open_selector = 2131231695;
    public static final int icon_beauty_shape_smile_close_selector = 2131231696;
    public static final int icon_beauty_shape_smile_open_selector = 2131231697;
    public static final int icon_beauty_shape_thin_nose_close_selector = 2131231698;
    public static final int icon_beauty_shape_thin_nose_open_selector = 2131231699;
    public static final int icon_beauty_skin_buffing_close_selector = 2131231700;
    public static final int icon_beauty_skin_buffing_open_selector = 2131231701;
    public static final int icon_beauty_skin_color_close_selector = 2131231702;
    public static final int icon_beauty_skin_color_open_selector = 2131231703;
    public static final int icon_beauty_skin_dark_circles_close_selector = 2131231704;
    public static final int icon_beauty_skin_dark_circles_open_selector = 2131231705;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231706;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231707;
    public static final int icon_beauty_skin_face_three_close_selector = 2131231708;
    public static final int icon_beauty_skin_face_three_open_selector = 2131231709;
    public static final int icon_beauty_skin_red_close_selector = 2131231710;
    public static final int icon_beauty_skin_red_open_selector = 2131231711;
    public static final int icon_beauty_skin_sharpen_close_selector = 2131231712;
    public static final int icon_beauty_skin_sharpen_open_selector = 2131231713;
    public static final int icon_beauty_skin_teeth_close_selector = 2131231714;
    public static final int icon_beauty_skin_teeth_open_selector = 2131231715;
    public static final int icon_beauty_skin_wrinkle_close_selector = 2131231716;
    public static final int icon_beauty_skin_wrinkle_open_selector = 2131231717;
    public static final int icon_beizhu = 2131231718;
    public static final int icon_block = 2131231719;
    /**
     * The icon_body_ fields repeat the pair pattern at 2131231720 to 2131231733: seven pairs in
     * which each _close_selector is one below its _open_selector.
     */
    public static final int icon_body_hip_close_selector = 2131231720;
    public static final int icon_body_hip_open_selector = 2131231721;
    public static final int icon_body_little_head_close_selector = 2131231722;
    public static final int icon_body_little_head_open_selector = 2131231723;
    public static final int icon_body_shoulder_close_selector = 2131231724;
    public static final int icon_body_shoulder_open_selector = 2131231725;
    public static final int icon_body_slimming_close_selector = 2131231726;
    public static final int icon_body_slimming_open_selector = 2131231727;
    public static final int icon_body_stovepipe_close_selector = 2131231728;
    public static final int icon_body_stovepipe_open_selector = 2131231729;
    public static final int icon_body_thin_leg_close_selector = 2131231730;
    public static final int icon_body_thin_leg_open_selector = 2131231731;
    public static final int icon_body_waist_close_selector = 2131231732;
    public static final int icon_body_waist_open_selector = 2131231733;
    public static final int icon_boy = 2131231734;
    public static final int icon_call_list_phone = 2131231735;
    public static final int icon_call_list_video = 2131231736;
    public static final int icon_chat_clear_message = 2131231737;
    public static final int icon_chat_customer_service_secretary = 2131231738;
    public static final int icon_chat_topic_lib = 2131231739;
    public static final int icon_common_close_black = 2131231740;
    public static final int icon_common_select = 2131231741;
    public static final int icon_common_select_normal = 2131231742;
    public static final int icon_create_family = 2131231743;
    /**
     * icon_day1 through icon_day7 hold 2131231744 to 2131231750, so icon_day1 + 6 = icon_day7.
     * With single-digit suffixes, text order matches the day numbers.
     */
    public static final int icon_day1 = 2131231744;
    public static final int icon_day2 = 2131231745;
    public static final int icon_day3 = 2131231746;
    public static final int icon_day4 = 2131231747;
    public static final int icon_day5 = 2131231748;
    public static final int icon_day6 = 2131231749;
    public static final int icon_day7 = 2131231750;
    public static final int icon_edit_phone = 2131231751;
    public static final int icon_eye_h = 2131231752;
    public static final int icon_eye_n = 2131231753;
    public static final int icon_full = 2131231754;
    public static final int icon_gift = 2131231755;
    public static final int icon_girl = 2131231756;
    public static final int icon_home_accost = 2131231757;
    public static final int icon_home_private_chat = 2131231758;
    public static final int icon_imrove_bog_check = 2131231759;
    public static final int icon_imrove_girl_uncheck = 2131231760;
    public static final int icon_indicator = 2131231761;
    public static final int icon_lahei_h = 2131231762;
    public static final int icon_lahei_n = 2131231763;
    public static final int icon_launcher_192 = 2131231764;
    public static final int icon_launcher_huawei = 2131231765;
    public static final int icon_line_white_left = 2131231766;
    public static final int icon_line_white_right = 2131231767;
    public static final int icon_lisheng = 2131231768;
    public static final int icon_loading = 2131231769;
    public static final int icon_on_line = 2131231770;
    public static final int icon_photo_normal = 2131231771;
    public static final int icon_pic = 2131231772;
    public static final int icon_pop_close_white = 2131231773;
    public static final int icon_pop_del = 2131231774;
    public static final int icon_private_chat = 2131231775;
    public static final int icon_qiandao = 2131231776;
    public static final int icon_record = 2131231777;
    public static final int icon_report = 2131231778;
    /**
     * 2131231779 is unused by any field here, so this value is two above icon_report (2131231778).
     */
    public static final int icon_upload_avatar_tip_view = 2131231780;
    public static final int icon_video = 2131231781;
    public static final int icon_vip = 2131231782;
    public static final int icon_vip2 = 2131231783;
    public static final int icon_vip_tip = 2131231784;
    public static final int icon_wechat_login = 2131231785;
    public static final int icon_wechat_login_white = 2131231786;
    public static final int icon_wish_publish = 2131231787;
    public static final int icon_zhifubao_logo = 2131231788;
    public static final int image_choose_normal = 2131231789;
    public static final int image_choose_selected = 2131231790;
    public static final int image_choose_selector = 2131231791;
    public static final int image_original_selected = 2131231792;
    public static final int image_original_selector = 2131231793;
    public static final int image_preview_choose_selected = 2131231794;
    public static final int image_preview_choose_selector = 2131231795;
    /**
     * 2131231796 and 2131231797 are unused by any field here, so iv_del is three above
     * image_preview_choose_selector (2131231795).
     */
    public static final int iv_del = 2131231798;
    /**
     * label_color0 through label_color6 hold 2131231799 to 2131231805, so each value is 2131231799
     * plus the digit at the end of its name.
     */
    public static final int label_color0 = 2131231799;
    public static final int label_color1 = 2131231800;
    public static final int label_color2 = 2131231801;
    public static final int label_color3 = 2131231802;
    public static final int label_color4 = 2131231803;
    public static final int label_color5 = 2131231804;
    public static final int label_color6 = 2131231805;
    public static final int loading_bg_shape = 2131231806;
    public static final int ly13_jz_red02_icon = 2131231807;
    public static final int ly13_jz_red03_icon = 2131231808;
    public static final int ly13_jz_red3_icon = 2131231809;
    public static final int ly_jzbx_hyh_img = 2131231810;
    public static final int ly_jzbx_jb_img = 2131231811;
    public static final int ly_jzbx_kxsx_icon = 2131231812;
    public static final int ly_jzbx_wzdl_icon = 2131231813;
    public static final int ly_jzxqy_fzzhz_icon = 2131231814;
    public static final int ly_jzxqy_zlhz_icon = 2131231815;
    public static final int ly_jzxqy_zzhz_icon = 2131231816;
    public static final int ly_ltk02_icon_drawable = 2131231817;
    public static final int ly_ltk_icon = 2131231818;
    public static final int ly_tz_gb_icon = 2131231819;
    public static final int ly_tz_gb_icon_black = 2131231820;
    public static final int ly_xx_sp_icon02 = 2131231821;
    public static final int ly_xx_yy_icon02 = 2131231822;
    public static final int main_bot_btn_txt_color_selector = 2131231823;
    public static final int material_ic_calendar_black_24dp = 2131231824;
    public static final int material_ic_clear_black_24dp = 2131231825;
    public static final int material_ic_edit_black_24dp = 2131231826;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231827;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231828;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231829;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231830;
    public static final int meiyu3 = 2131231831;
    public static final int message_voice_bg = 2131231832;
    public static final int min_name_img_left = 2131231833;
    public static final int mine_ic_voice_playing = 2131231834;
    public static final int mine_photo_show_bg = 2131231835;
    public static final int mine_real_example = 2131231836;
    public static final int mtrl_dialog_background = 2131231837;
    public static final int mtrl_dropdown_arrow = 2131231838;
    public static final int mtrl_ic_arrow_drop_down = 2131231839;
    public static final int mtrl_ic_arrow_drop_up = 2131231840;
    public static final int mtrl_ic_cancel = 2131231841;
    public static final int mtrl_ic_error = 2131231842;
    public static final int mtrl_popupmenu_background = 2131231843;
    public static final int mtrl_popupmenu_background_dark = 2131231844;
    public static final int mtrl_tabs_default_indicator = 2131231845;
    public static final int navigation_empty_icon = 2131231846;
    public static final int nim_actionbar_dark_back_icon = 2131231847;
    public static final int nim_actionbar_search_dark_icon = 2131231848;
    public static final int nim_actionbar_white_back_icon = 2131231849;
    public static final int nim_admin_icon = 2131231850;
    public static final int nim_arrow_right = 2131231851;
    public static final int nim_audio_animation_list_left = 2131231852;
    /**
     * The _1, _2 and _3 entries sort after their suffixless base nim_audio_animation_list_left
     * (2131231852), so their values are the base plus 1, 2 and 3.
     */
    public static final int nim_audio_animation_list_left_1 = 2131231853;
    public static final int nim_audio_animation_list_left_2 = 2131231854;
    public static final int nim_audio_animation_list_left_3 = 2131231855;
    public static final int nim_audio_animation_list_left_white_1 = 2131231856;
    public static final int nim_audio_animation_list_left_white_2 = 2131231857;
    public static final int nim_audio_animation_list_left_white_3 = 2131231858;
    public static final int nim_audio_animation_list_right = 2131231859;
    public static final int nim_audio_animation_list_right_1 = 2131231860;
    public static final int nim_audio_animation_list_right_2 = 2131231861;
    public static final int nim_audio_animation_list_right_3 = 2131231862;
    public static final int nim_audio_animation_list_white_left = 2131231863;
    public static final int nim_avatar_default = 2131231864;
    public static final int nim_avatar_group = 2131231865;
    public static final int nim_back_info_card_local = 2131231866;
    public static final int nim_bg_edittext_rectangle = 2131231867;
    public static final int nim_bg_edittext_rectangle_focused = 2131231868;
    public static final int nim_bg_edittext_rectangle_normal = 2131231869;
    public static final int nim_bg_message_tip = 2131231870;
    public static final int nim_blue_edit_text_bg = 2131231871;
    public static final int nim_bottom_divider_match_parent_selector = 2131231872;
    /**
     * Names ending in _hover, _pressed or _selector sort after their shorter base. A base, its
     * variant and its selector therefore hold three consecutive values, here 2131231873 to
     * 2131231875.
     */
    public static final int nim_cameras = 2131231873;
    public static final int nim_cameras_hover = 2131231874;
    public static final int nim_cameras_selector = 2131231875;
    public static final int nim_cancel_record_red_bg = 2131231876;
    public static final int nim_chatroom_robot_link_view_press_round = 2131231877;
    public static final int nim_chatroom_robot_link_view_round = 2131231878;
    public static final int nim_chatroom_robot_link_view_selector = 2131231879;
    public static final int nim_contact_checkbox_checked_green = 2131231880;
    public static final int nim_contact_checkbox_checked_grey = 2131231881;
    public static final int nim_contact_checkbox_unchecked = 2131231882;
    public static final int nim_contact_hit_letter_bg = 2131231883;
    public static final int nim_contact_letter_view_hit_point = 2131231884;
    public static final int nim_contact_list_item_selecter = 2131231885;
    public static final int nim_contact_select_dot_avatar = 2131231886;
    public static final int nim_default_img = 2131231887;
    public static final int nim_default_img_failed = 2131231888;
    public static final int nim_dialog_toast_bg = 2131231889;
    public static final int nim_easy_edit_text_dialog_bg = 2131231890;
    public static final int nim_emoji_ck_bg = 2131231891;
    public static final int nim_emoji_del = 2131231892;
    public static final int nim_emoji_icon = 2131231893;
    public static final int nim_emoji_icon_inactive = 2131231894;
    public static final int nim_emoji_icon_new = 2131231895;
    public static final int nim_emoji_item_selector = 2131231896;
    public static final int nim_explosion = 2131231897;
    /**
     * Number words sort alphabetically, not by count: five, four, one, three, two take 2131231898
     * through 2131231902. The value of nim_explosion_one is therefore not the lowest of the five,
     * and no arithmetic on the word order gives the right ID.
     */
    public static final int nim_explosion_five = 2131231898;
    public static final int nim_explosion_four = 2131231899;
    public static final int nim_explosion_one = 2131231900;
    public static final int nim_explosion_three = 2131231901;
    public static final int nim_explosion_two = 2131231902;
    public static final int nim_g_ic_failed_small = 2131231903;
    public static final int nim_ic_boy = 2131231904;
    public static final int nim_ic_chat_money = 2131231905;
    public static final int nim_ic_failed = 2131231906;
    public static final int nim_ic_menu_normal = 2131231907;
    public static final int nim_ic_menu_pressed = 2131231908;
    public static final int nim_ic_menu_selector = 2131231909;
    public static final int nim_ic_message_actionbar_team = 2131231910;
    public static final int nim_ic_trans_fail = 2131231911;
    public static final int nim_ic_ysf_default_icon = 2131231912;
    public static final int nim_icon_download_pause = 2131231913;
    public static final int nim_icon_download_resume = 2131231914;
    public static final int nim_icon_edit_delete = 2131231915;
    public static final int nim_image_default = 2131231916;
    public static final int nim_image_download_failed = 2131231917;
    public static final int nim_info_card_auth_real = 2131231918;
    public static final int nim_info_card_city = 2131231919;
    public static final int nim_info_card_jbxx = 2131231920;
    public static final int nim_info_card_name = 2131231921;
    public static final int nim_info_card_photo = 2131231922;
    public static final int nim_info_card_rzzt = 2131231923;
    public static final int nim_list_item_selector = 2131231924;
    public static final int nim_list_item_selector_1 = 2131231925;
    public static final int nim_loading_small_white = 2131231926;
    public static final int nim_location_bk = 2131231927;
    public static final int nim_master_icon = 2131231928;
    public static final int nim_message_activity_top_tip = 2131231929;
    public static final int nim_message_button_bottom_send_selector = 2131231930;
    public static final int nim_message_input_keyboard_pressed = 2131231931;
    public static final int nim_message_input_send_normal = 2131231932;
    public static final int nim_message_input_send_pressed = 2131231933;
    public static final int nim_message_item_left_selector = 2131231934;
    public static final int nim_message_item_right_selector = 2131231935;
    public static final int nim_message_item_round_bg = 2131231936;
    public static final int nim_message_left_white_bg = 2131231937;
    public static final int nim_message_plus_location_normal = 2131231938;
    public static final int nim_message_plus_location_pressed = 2131231939;
    public static final int nim_message_plus_location_selector = 2131231940;
    public static final int nim_message_plus_photo_normal = 2131231941;
    public static final int nim_message_plus_photo_pressed = 2131231942;
    public static final int nim_message_plus_photo_selector = 2131231943;
    public static final int nim_message_plus_video_normal = 2131231944;
    public static final int nim_message_plus_video_pressed = 2131231945;
    public static final int nim_message_plus_video_selector = 2131231946;
    public static final int nim_message_right_white_bg = 2131231947;
    public static final int nim_message_unread_news_icon_normal = 2131231948;
    public static final int nim_message_unread_news_icon_pressed = 2131231949;
    public static final int nim_message_unread_news_icon_selector = 2131231950;
    public static final int nim_message_view_bottom = 2131231951;
    public static final int nim_message_vip_item_left_selector = 2131231952;
    public static final int nim_message_vip_item_right_selector = 2131231953;
    public static final int nim_messages_list_empty_bg = 2131231954;
    public static final int nim_moon_page_selected = 2131231955;
    public static final int nim_moon_page_unselected = 2131231956;
    public static final int nim_music_icon_play = 2131231957;
    public static final int nim_new_message_notify = 2131231958;
    public static final int nim_nim_action_bar_button_selector = 2131231959;
    public static final int nim_picker_image_selected = 2131231960;
    public static final int nim_placeholder_normal_impl = 2131231961;
    public static final int nim_placeholder_video_impl = 2131231962;
    public static final int nim_play_btn_select = 2131231963;
    public static final int nim_popup_menu_bg = 2131231964;
    public static final int nim_popup_menu_item_black_selector = 2131231965;
    public static final int nim_popup_menu_item_selector = 2131231966;
    public static final int nim_progress_small_white = 2131231967;
    public static final int nim_recent_contact_ic_sending = 2131231968;
    public static final int nim_recent_contact_sticky_selecter = 2131231969;
    public static final int nim_record_start = 2131231970;
    public static final int nim_record_video = 2131231971;
    public static final int nim_red_round_button = 2131231972;
    public static final int nim_red_round_button_pressed = 2131231973;
    public static final int nim_red_round_button_selector = 2131231974;
    public static final int nim_robot_link_view_press_round = 2131231975;
    public static final int nim_robot_link_view_round = 2131231976;
    public static final int nim_robot_link_view_selector = 2131231977;
    public static final int nim_scrollbar_handle_holo_dark = 2131231978;
    public static final int nim_section_choose_all_selector = 2131231979;
    public static final int nim_selector_capture_light = 2131231980;
    public static final int nim_selector_widget_video_view_full_bg = 2131231981;
    public static final int nim_semitransparency_selector = 2131231982;
    public static final int nim_shape_gradient_black = 2131231983;
    public static final int nim_slide_toggle = 2131231984;
    public static final int nim_slide_toggle_off = 2131231985;
    public static final int nim_slide_toggle_on = 2131231986;
    public static final int nim_sticker_button_background_normal_layer_list = 2131231987;
    public static final int nim_sticker_button_background_pressed_layer_list = 2131231988;
    public static final int nim_team_admin_icon = 2131231989;
    public static final int nim_team_member_add_normal = 2131231990;
    public static final int nim_team_member_add_pressed = 2131231991;
    public static final int nim_team_member_add_selector = 2131231992;
    public static final int nim_team_member_delete_normal = 2131231993;
    public static final int nim_team_member_delete_pressed = 2131231994;
    public static final int nim_team_member_delete_selector = 2131231995;
    public static final int nim_team_member_item_delete_icon = 2131231996;
    public static final int nim_team_owner_icon = 2131231997;
    public static final int nim_touch_bg = 2131231998;
    public static final int nim_uikit_icon_pin = 2131231999;
    public static final int nim_uikit_icon_reply = 2131232000;
    public static final int nim_video_capture_start_btn = 2131232001;
    public static final int nim_video_capture_stop_btn = 2131232002;
    public static final int nim_video_play_icon = 2131232003;
    public static final int nim_video_play_icon_pressed = 2131232004;
    public static final int nim_video_play_icon_selector = 2131232005;
    public static final int nim_view_pager_indicator_selector = 2131232006;
    public static final int nim_watch_video_download_progress_background = 2131232007;
    public static final int nim_watch_video_download_progress_foreground = 2131232008;
    public static final int noble_label_1 = 2131232009;
    public static final int notification_action_background = 2131232010;
    public static final int notification_bg = 2131232011;
    public static final int notification_bg_low = 2131232012;
    public static final int notification_bg_low_normal = 2131232013;
    public static final int notification_bg_low_pressed = 2131232014;
    public static final int notification_bg_normal = 2131232015;
    public static final int notification_bg_normal_pressed = 2131232016;
    public static final int notification_icon_background = 2131232017;
    public static final int notification_template_icon_bg = 2131232018;
    public static final int notification_template_icon_low_bg = 2131232019;
    public static final int notification_tile_bg = 2131232020;
    public static final int notify_panel_notification_icon_bg = 2131232021;
    public static final int on_line_progressbar = 2131232022;
    public static final int open_eyes = 2131232023;
    public static final int open_mouth = 2131232024;
    public static final int party_bg_default = 2131232025;
    public static final int picture_album_bg = 2131232026;
    public static final int picture_anim_progress = 2131232027;
    public static final int picture_audio_placeholder = 2131232028;
    public static final int picture_btn_bottom_selector = 2131232029;
    public static final int picture_btn_left_bottom_selector = 2131232030;
    public static final int picture_btn_left_false = 2131232031;
    public static final int picture_btn_left_true = 2131232032;
    public static final int picture_btn_music_shape = 2131232033;
    public static final int picture_btn_right_bottom_selector = 2131232034;
    public static final int picture_btn_right_false = 2131232035;
    public static final int picture_btn_right_true = 2131232036;
    public static final int picture_check_green = 2131232037;
    public static final int picture_checkbox_num_selector = 2131232038;
    public static final int picture_checkbox_selector = 2131232039;
    public static final int picture_dialog_custom_bg = 2131232040;
    public static final int picture_dialog_shadow = 2131232041;
    public static final int picture_gif_tag = 2131232042;
    public static final int picture_ic_camera = 2131232043;
    public static final int picture_ic_flash_auto = 2131232044;
    public static final int picture_ic_flash_off = 2131232045;
    public static final int picture_ic_flash_on = 2131232046;
    public static final int picture_icon_arrow_down = 2131232047;
    public static final int picture_icon_arrow_up = 2131232048;
    public static final int picture_icon_audio = 2131232049;
    public static final int picture_icon_audio_bg = 2131232050;
    public static final int picture_icon_back = 2131232051;
    public static final int picture_icon_back_arrow = 2131232052;
    public static final int picture_icon_black_delete = 2131232053;
    public static final int picture_icon_blue_org_normal = 2131232054;
    public static final int picture_icon_camera = 2131232055;
    public static final int picture_icon_check = 2131232056;
    public static final int picture_icon_checked = 2131232057;
    public static final int picture_icon_close = 2131232058;
    public static final int picture_icon_data_error = 2131232059;
    public static final int picture_icon_def = 2131232060;
    public static final int picture_icon_def_qq = 2131232061;
    public static final int picture_icon_delete = 2131232062;
    public static final int picture_icon_delete_photo = 2131232063;
    public static final int picture_icon_editor = 2131232064;
    public static final int picture_icon_grey_org_normal = 2131232065;
    public static final int picture_icon_more = 2131232066;
    public static final int picture_icon_no_data = 2131232067;
    public static final int picture_icon_orange_arrow_down = 2131232068;
    public static final int picture_icon_orange_arrow_up = 2131232069;
    public static final int picture_icon_org_normal = 2131232070;
    public static final int picture_icon_org_selected = 2131232071;
    public static final int picture_icon_placeholder = 2131232072;
    public static final int picture_icon_progress = 2131232073;
    public static final int picture_icon_sel = 2131232074;
    public static final int picture_icon_sel_qq = 2131232075;
    public static final int picture_icon_shadow_bg = 2131232076;
    public static final int picture_icon_video = 2131232077;
    public static final int picture_icon_video_play = 2131232078;
    public static final int picture_icon_warning = 2131232079;
    public static final int picture_icon_wechat_check = 2131232080;
    public static final int picture_icon_wechat_down = 2131232081;
    public static final int picture_icon_wechat_up = 2131232082;
    public static final int picture_image_placeholder = 2131232083;
    public static final int picture_item_select_bg = 2131232084;
    public static final int picture_layer_progress = 2131232085;
    public static final int picture_num_oval = 2131232086;
    public static final int picture_num_oval_blue = 2131232087;
    public static final int picture_num_oval_blue_def = 2131232088;
    public static final int picture_orange_oval = 2131232089;
    public static final int picture_original_blue_checkbox = 2131232090;
    public static final int picture_original_checkbox = 2131232091;
    public static final int picture_original_wechat_checkbox = 2131232092;
    public static final int picture_original_wechat_normal = 2131232093;
    public static final int picture_original_wechat_selected = 2131232094;
    public static final int picture_preview_gallery_border_bg = 2131232095;
    public static final int picture_sb_thumb = 2131232096;
    public static final int picture_seek_bar_thumb_normal = 2131232097;
    public static final int picture_seek_bar_thumb_pressed = 2131232098;
    public static final int picture_send_button_bg = 2131232099;
    public static final int picture_send_button_default_bg = 2131232100;
    public static final int picture_view_normal = 2131232101;
    public static final int picture_view_press = 2131232102;
    public static final int picture_wechat_num_oval_normal = 2131232103;
    public static final int picture_wechat_num_oval_selected = 2131232104;
    public static final int picture_wechat_num_selector = 2131232105;
    public static final int picture_wechat_select_cb = 2131232106;
    public static final int progress_drawable_bg = 2131232107;
    public static final int progressbar_horizontal = 2131232108;
    public static final int progressbar_horizontal_round_red = 2131232109;
    public static final int progressstyleshape = 2131232110;
    public static final int real_btn_selector = 2131232111;
    public static final int record_bottom = 2131232112;
    public static final int record_microphone = 2131232113;
    public static final int record_top = 2131232114;
    /**
     * 2131232115 is unused by any field here, so selector_btn_bg is two above record_top
     * (2131232114).
     */
    public static final int selector_btn_bg = 2131232116;
    public static final int selector_gift_point_bg = 2131232117;
    public static final int selector_pickerview_btn = 2131232118;
    public static final int selector_red_bian_gray_r25 = 2131232119;
    public static final int selector_red_gray_r25 = 2131232120;
    public static final int selector_vip_point_bg = 2131232121;
    public static final int shape_333333_alpha_20 = 2131232122;
    public static final int shape_333333_radius_2 = 2131232123;
    public static final int shape_base_bg = 2131232124;
    public static final int shape_bg_d8d8d8_25 = 2131232125;
    public static final int shape_bg_f9f9f9 = 2131232126;
    public static final int shape_bg_f9f9f9_alpha40 = 2131232127;
    public static final int shape_bg_f9f9f9_radius = 2131232128;
    public static final int shape_bg_f9f9f9_radius_6 = 2131232129;
    public static final int shape_bg_ffffff_radius_100 = 2131232130;
    public static final int shape_bg_ite_noble_line = 2131232131;
    public static final int shape_bg_mine_vip_hint = 2131232132;
    public static final int shape_bg_set_txt_sel = 2131232133;
    public static final int shape_black_radius_100 = 2131232134;
    public static final int shape_black_radius_6 = 2131232135;
    public static final int shape_black_solid_cor_10 = 2131232136;
    public static final int shape_black_under_review = 2131232137;
    public static final int shape_dress_up_bg_normal = 2131232138;
    public static final int shape_dress_up_bg_selected = 2131232139;
    public static final int shape_f1f8cd_circle = 2131232140;
    public static final int shape_fragment_noble_bg = 2131232141;
    public static final int shape_gift_pack_num = 2131232142;
    public static final int shape_gift_point_focus = 2131232143;
    public static final int shape_gift_point_normal = 2131232144;
    public static final int shape_gradient_mine_sign_in_normal = 2131232145;
    public static final int shape_gradient_mine_sign_in_select = 2131232146;
    public static final int shape_ios_bg = 2131232147;
    public static final int shape_lesson_progress_bar = 2131232148;
    public static final int shape_limit_buy = 2131232149;
    public static final int shape_meili_icon_bg_pop = 2131232150;
    public static final int shape_nim_message_left_white_bg = 2131232151;
    public static final int shape_nim_message_right_blue_bg = 2131232152;
    public static final int shape_noble_alipay = 2131232153;
    public static final int shape_noble_bg0 = 2131232154;
    public static final int shape_noble_bot_btn_bg = 2131232155;
    public static final int shape_noble_item_bg = 2131232156;
    public static final int shape_noble_lefe_time_bg = 2131232157;
    public static final int shape_noble_notice_btn = 2131232158;
    public static final int shape_noble_price_bg_normal = 2131232159;
    public static final int shape_noble_price_bg_selected = 2131232160;
    public static final int shape_noble_price_white_bg = 2131232161;
    public static final int shape_noble_wechat = 2131232162;
    public static final int shape_one_key_item_bg = 2131232163;
    public static final int shape_pay_hint_bg = 2131232164;
    public static final int shape_pay_hint_bg2 = 2131232165;
    public static final int shape_pic_txt_size_bg = 2131232166;
    public static final int shape_play_message = 2131232167;
    public static final int shape_radio100_7f89f3 = 2131232168;
    public static final int shape_random_bg = 2131232169;
    public static final int shape_real_name_bg = 2131232170;
    public static final int shape_red_default_r24_13 = 2131232171;
    public static final int shape_round_corner = 2131232172;
    /**
     * 2131232173 is unused by any field here, so this value is two above shape_round_corner
     * (2131232172).
     */
    public static final int shape_trans_50 = 2131232174;
    public static final int shape_tuhao_icon_bg_pop = 2131232175;
    public static final int shape_vip_point_focus = 2131232176;
    public static final int shape_vip_point_normal = 2131232177;
    public static final int shape_vip_price_bg_button = 2131232178;
    public static final int shape_vip_price_bg_button_normal = 2131232179;
    public static final int shape_vip_price_bg_normal = 2131232180;
    public static final int shape_vip_price_btn_selected = 2131232181;
    public static final int shape_white_half_radius_16 = 2131232182;
    public static final int shape_white_radius_8 = 2131232183;
    public static final int shape_white_trans_gradient_bg = 2131232184;
    public static final int shape_yellow_radius = 2131232185;
    public static final int splash_bg22 = 2131232186;
    public static final int splash_ic_b = 2131232187;
    public static final int splash_ic_b_ht = 2131232188;
    public static final int splash_ic_b_xt = 2131232189;
    public static final int splash_ic_band = 2131232190;
    public static final int splash_ic_band_ht = 2131232191;
    public static final int splash_ic_c = 2131232192;
    public static final int splash_ic_c_ht = 2131232193;
    public static final int splash_ic_c_xt = 2131232194;
    public static final int splash_logo = 2131232195;
    public static final int splash_logo_ht = 2131232196;
    public static final int splash_logo_xt = 2131232197;
    public static final int star_off = 2131232198;
    public static final int star_on = 2131232199;
    /**
     * Five values, 2131232200 through 2131232204, are unused by any field here, so takephoto is
     * six above star_on (2131232199).
     */
    public static final int takephoto = 2131232205;
    public static final int target_button_shape = 2131232206;
    public static final int test_custom_background = 2131232207;
    public static final int text_cursor_shape = 2131232208;
    public static final int thumb_off = 2131232209;
    public static final int thumb_on = 2131232210;
    public static final int tooltip_frame_dark = 2131232211;
    public static final int tooltip_frame_light = 2131232212;
    public static final int transfer_contacts = 2131232213;
    public static final int ts_ic_default_video_img = 2131232214;
    public static final int turn_left = 2131232215;
    public static final int turn_right = 2131232216;
    public static final int ucrop_crop = 2131232217;
    public static final int ucrop_gif_bg = 2131232218;
    public static final int ucrop_ic_angle = 2131232219;
    public static final int ucrop_ic_crop = 2131232220;
    public static final int ucrop_ic_crop_unselected = 2131232221;
    public static final int ucrop_ic_cross = 2131232222;
    public static final int ucrop_ic_default_video = 2131232223;
    public static final int ucrop_ic_done = 2131232224;
    public static final int ucrop_ic_next = 2131232225;
    public static final int ucrop_ic_reset = 2131232226;
    public static final int ucrop_ic_rotate = 2131232227;
    public static final int ucrop_ic_rotate_unselected = 2131232228;
    public static final int ucrop_ic_scale = 2131232229;
    public static final int ucrop_ic_scale_unselected = 2131232230;
    public static final int ucrop_oval_true = 2131232231;
    public static final int ucrop_rotate = 2131232232;
    public static final int ucrop_scale = 2131232233;
    public static final int ucrop_shadow_upside = 2131232234;
    public static final int ucrop_vector_ic_crop = 2131232235;
    public static final int ucrop_vector_loader = 2131232236;
    public static final int ucrop_vector_loader_animated = 2131232237;
    public static final int ucrop_wrapper_controls_shape = 2131232238;
    public static final int umcsdk_check_image = 2131232239;
    public static final int umcsdk_load_dot_white = 2131232240;
    public static final int umcsdk_login_btn_bg = 2131232241;
    public static final int umcsdk_mobile_logo = 2131232242;
    public static final int umcsdk_return_bg = 2131232243;
    public static final int umcsdk_shanyan_authbackground = 2131232244;
    public static final int umcsdk_shanyan_btn_normal = 2131232245;
    public static final int umcsdk_shanyan_btn_press = 2131232246;
    public static final int umcsdk_shanyan_loading_bg = 2131232247;
    public static final int umcsdk_shanyan_progress_anim = 2131232248;
    public static final int umcsdk_shanyan_progress_bar_states = 2131232249;
    public static final int umcsdk_uncheck_image = 2131232250;
    public static final int umeng_socialize_back_icon = 2131232251;
    public static final int umeng_socialize_btn_bg = 2131232252;
    public static final int umeng_socialize_copy = 2131232253;
    public static final int umeng_socialize_copyurl = 2131232254;
    public static final int umeng_socialize_delete = 2131232255;
    public static final int umeng_socialize_edit_bg = 2131232256;
    public static final int umeng_socialize_fav = 2131232257;
    public static final int umeng_socialize_menu_default = 2131232258;
    public static final int umeng_socialize_more = 2131232259;
    public static final int umeng_socialize_share_music = 2131232260;
    public static final int umeng_socialize_share_video = 2131232261;
    public static final int umeng_socialize_share_web = 2131232262;
    public static final int umeng_socialize_wechat = 2131232263;
    public static final int umeng_socialize_wxcircle = 2131232264;
    public static final int up_icon = 2131232265;
    public static final int utils_toast_bg = 2131232266;
    public static final int video_icon = 2131232267;
    public static final int vip_icon_bg = 2131232268;
    public static final int vip_style_chat_bubble_s02_end = 2131232269;
    public static final int vip_style_chat_bubble_s02_start = 2131232270;
    public static final int vip_style_picture_frame_s01_round = 2131232271;
    public static final int vip_style_picture_frame_s02_round = 2131232272;
    public static final int vip_style_picture_frame_s03_round = 2131232273;
    public static final int vip_style_picture_frame_s04_round = 2131232274;
    public static final int white_back_icon = 2131232275;
    public static final int ysf_action_bar_icon_transparent = 2131232276;
    /**
     * ysf_amplitude_1 through ysf_amplitude_6 hold 2131232277 to 2131232282, and
     * ysf_amplitude_list follows at 2131232283 because "list" sorts after the digits.
     */
    public static final int ysf_amplitude_1 = 2131232277;
    public static final int ysf_amplitude_2 = 2131232278;
    public static final int ysf_amplitude_3 = 2131232279;
    public static final int ysf_amplitude_4 = 2131232280;
    public static final int ysf_amplitude_5 = 2131232281;
    public static final int ysf_amplitude_6 = 2131232282;
    public static final int ysf_amplitude_list = 2131232283;
    public static final int ysf_audio_animation_list_left = 2131232284;
    public static final int ysf_audio_animation_list_left_1 = 2131232285;
    public static final int ysf_audio_animation_list_left_2 = 2131232286;
    public static final int ysf_audio_animation_list_left_3 = 2131232287;
    public static final int ysf_audio_animation_list_right = 2131232288;
    public static final int ysf_audio_animation_list_right_1 = 2131232289;
    public static final int ysf_audio_animation_list_right_2 = 2131232290;
    public static final int ysf_audio_animation_list_right_3 = 2131232291;
    public static final int ysf_audio_record_end = 2131232292;
    public static final int ysf_back_evaluator_gradient = 2131232293;
    public static final int ysf_back_evaluator_score_down_hand = 2131232294;
    public static final int ysf_back_evaluator_sorce_up_hand = 2131232295;
    public static final int ysf_back_evaluator_star = 2131232296;
    public static final int ysf_back_img_msg = 2131232297;
    public static final int ysf_back_new_message_label = 2131232298;
    public static final int ysf_bg_bot_dialog_cancel = 2131232299;
    public static final int ysf_bg_bot_product_detail_dialog = 2131232300;
    public static final int ysf_bg_product_tag_item = 2131232301;
    public static final int ysf_btn_blue_bg_selector = 2131232302;
    public static final int ysf_btn_circle_back = 2131232303;
    public static final int ysf_btn_robot_bg_selector = 2131232304;
    public static final int ysf_btn_unenable_back = 2131232305;
    public static final int ysf_btn_white_blue_bg_selector = 2131232306;
    public static final int ysf_btn_white_round_bg = 2131232307;
    public static final int ysf_btn_white_round_top_bg = 2131232308;
    public static final int ysf_circle_shape_bg = 2131232309;
    public static final int ysf_def_avatar_staff = 2131232310;
    public static final int ysf_def_avatar_user = 2131232311;
    public static final int ysf_default_shop_logo_dark = 2131232312;
    public static final int ysf_default_shop_logo_dark1 = 2131232313;
    public static final int ysf_default_shop_logo_light = 2131232314;
    public static final int ysf_dialog_bg = 2131232315;
    public static final int ysf_dialog_double_btn_left_bg_selector = 2131232316;
    public static final int ysf_dialog_double_btn_right_bg_selector = 2131232317;
    public static final int ysf_dialog_item_bottom_selector = 2131232318;
    public static final int ysf_dialog_item_middle_selector = 2131232319;
    public static final int ysf_dialog_item_single_selector = 2131232320;
    public static final int ysf_dialog_item_top_selector = 2131232321;
    public static final int ysf_emoji_ck_bg = 2131232322;
    public static final int ysf_emoji_del = 2131232323;
    public static final int ysf_emoji_icon = 2131232324;
    public static final int ysf_emoji_icon_inactive = 2131232325;
    public static final int ysf_emoji_item_selector = 2131232326;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131232327;
    public static final int ysf_evaluation_button_bg = 2131232328;
    public static final int ysf_evaluation_common = 2131232329;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131232330;
    public static final int ysf_evaluation_dialog_header = 2131232331;
    public static final int ysf_evaluation_dialog_select_text_bg = 2131232332;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131232333;
    public static final int ysf_evaluation_dissatisfied = 2131232334;
    public static final int ysf_evaluation_hand_down_select = 2131232335;
    public static final int ysf_evaluation_hand_down_unselect = 2131232336;
    public static final int ysf_evaluation_hand_up_select = 2131232337;
    public static final int ysf_evaluation_hand_up_unselect = 2131232338;
    public static final int ysf_evaluation_remark_border = 2131232339;
    public static final int ysf_evaluation_robot_tag_bg_selector = 2131232340;
    public static final int ysf_evaluation_satisfied = 2131232341;
    /**
     * A digit suffix sorts right after its shorter base, so ..._complete_dark1 (2131232343) comes
     * between ..._complete_dark and ..._complete_light. The same placement repeats for the
     * _enabled_ fields a few entries below.
     */
    public static final int ysf_evaluation_star_complete_dark = 2131232342;
    public static final int ysf_evaluation_star_complete_dark1 = 2131232343;
    public static final int ysf_evaluation_star_complete_light = 2131232344;
    public static final int ysf_evaluation_star_disabled_dark = 2131232345;
    public static final int ysf_evaluation_star_disabled_light = 2131232346;
    public static final int ysf_evaluation_star_enabled_dark = 2131232347;
    public static final int ysf_evaluation_star_enabled_dark1 = 2131232348;
    public static final int ysf_evaluation_star_enabled_light = 2131232349;
    public static final int ysf_evaluation_star_level_list_dark = 2131232350;
    public static final int ysf_evaluation_star_level_list_light = 2131232351;
    public static final int ysf_evaluation_star_select = 2131232352;
    public static final int ysf_evaluation_star_unselect = 2131232353;
    public static final int ysf_evaluation_tag_bg_selector = 2131232354;
    public static final int ysf_evaluation_very_dissatisfied = 2131232355;
    public static final int ysf_evaluation_very_satisfied = 2131232356;
    public static final int ysf_evaluator_back_solve = 2131232357;
    public static final int ysf_evaluator_btn_first_bg = 2131232358;
    public static final int ysf_file_back_bg = 2131232359;
    public static final int ysf_file_btn_bg = 2131232360;
    public static final int ysf_file_download_progress_bar = 2131232361;
    public static final int ysf_file_emptyimg = 2131232362;
    public static final int ysf_file_folder_style_new = 2131232363;
    public static final int ysf_file_folder_style_yellow = 2131232364;
    public static final int ysf_file_style_blue = 2131232365;
    public static final int ysf_file_up = 2131232366;
    public static final int ysf_holder_event_btn_bg = 2131232367;
    public static final int ysf_holder_video_shadow = 2131232368;
    public static final int ysf_horizontal_refresh = 2131232369;
    public static final int ysf_human_service_dark1 = 2131232370;
    public static final int ysf_human_service_light = 2131232371;
    public static final int ysf_ic_action_album = 2131232372;
    public static final int ysf_ic_action_camera = 2131232373;
    public static final int ysf_ic_action_evaluation = 2131232374;
    public static final int ysf_ic_action_pick_file = 2131232375;
    public static final int ysf_ic_action_query_product = 2131232376;
    public static final int ysf_ic_action_quit = 2131232377;
    public static final int ysf_ic_action_select_video = 2131232378;
    public static final int ysf_ic_action_take_video = 2131232379;
    public static final int ysf_ic_add_white = 2131232380;
    public static final int ysf_ic_annex_icon = 2131232381;
    public static final int ysf_ic_announcement_icon = 2131232382;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 2131232383;
    public static final int ysf_ic_arrow_right = 2131232384;
    public static final int ysf_ic_bot_address = 2131232385;
    public static final int ysf_ic_bot_logistic = 2131232386;
    public static final int ysf_ic_bot_logistic_selector = 2131232387;
    public static final int ysf_ic_bot_order = 2131232388;
    public static final int ysf_ic_bot_shop = 2131232389;
    public static final int ysf_ic_bot_status = 2131232390;
    public static final int ysf_ic_bot_status_fail = 2131232391;
    public static final int ysf_ic_bot_status_success = 2131232392;
    public static final int ysf_ic_cameras_select = 2131232393;
    public static final int ysf_ic_change = 2131232394;
    public static final int ysf_ic_check_white_18dp = 2131232395;
    public static final int ysf_ic_close_orange_icon = 2131232396;
    public static final int ysf_ic_copy_query_product = 2131232397;
    public static final int ysf_ic_default_video_img = 2131232398;
    public static final int ysf_ic_delete = 2131232399;
    public static final int ysf_ic_delete_right_icon = 2131232400;
    public static final int ysf_ic_dialog_close = 2131232401;
    public static final int ysf_ic_emoji_loading = 2131232402;
    public static final int ysf_ic_empty = 2131232403;
    public static final int ysf_ic_evaluator_down_hand_select = 2131232404;
    public static final int ysf_ic_evaluator_down_hand_unselect = 2131232405;
    public static final int ysf_ic_evaluator_star_select = 2131232406;
    public static final int ysf_ic_evaluator_star_unselect = 2131232407;
    public static final int ysf_ic_evaluator_up_hand_select = 2131232408;
    public static final int ysf_ic_evaluator_up_hand_unselect = 2131232409;
    public static final int ysf_ic_failed = 2131232410;
    public static final int ysf_ic_file_download_stop = 2131232411;
    public static final int ysf_ic_gif = 2131232412;
    public static final int ysf_ic_img_msg_back = 2131232413;
    public static final int ysf_ic_input_bottom_add = 2131232414;
    public static final int ysf_ic_input_bottom_img_and_video = 2131232415;
    public static final int ysf_ic_input_emoji_back = 2131232416;
    public static final int ysf_ic_input_keyboard_back = 2131232417;
    public static final int ysf_ic_input_voice_back = 2131232418;
    public static final int ysf_ic_leave_message_arrow = 2131232419;
    public static final int ysf_ic_leave_msg_success = 2131232420;
    public static final int ysf_ic_menu_close_dark = 2131232421;
    public static final int ysf_ic_menu_close_dark1 = 2131232422;
    public static final int ysf_ic_menu_close_dark_disabled = 2131232423;
    public static final int ysf_ic_menu_close_dark_selector = 2131232424;
    public static final int ysf_ic_menu_close_light = 2131232425;
    public static final int ysf_ic_menu_close_light_disabled = 2131232426;
    public static final int ysf_ic_menu_close_light_selector = 2131232427;
    public static final int ysf_ic_menu_more_dark = 2131232428;
    public static final int ysf_ic_menu_more_light = 2131232429;
    public static final int ysf_ic_network_error = 2131232430;
    public static final int ysf_ic_photo_camera_white_24dp = 2131232431;
    public static final int ysf_ic_play_circle_outline_white_48dp = 2131232432;
    public static final int ysf_ic_popup_video_back = 2131232433;
    public static final int ysf_ic_preview_radio_off = 2131232434;
    public static final int ysf_ic_preview_radio_on = 2131232435;
    public static final int ysf_ic_progress_grey = 2131232436;
    public static final int ysf_ic_progress_white = 2131232437;
    public static final int ysf_ic_robot_arrow_right = 2131232438;
    public static final int ysf_ic_robot_check_parent_back = 2131232439;
    public static final int ysf_ic_robot_query_product_empty = 2131232440;
    public static final int ysf_ic_robot_quick_entry_balance = 2131232441;
    public static final int ysf_ic_robot_quick_entry_bill = 2131232442;
    public static final int ysf_ic_robot_quick_entry_content = 2131232443;
    public static final int ysf_ic_robot_quick_entry_exange = 2131232444;
    public static final int ysf_ic_robot_quick_entry_fence = 2131232445;
    public static final int ysf_ic_robot_quick_entry_figure = 2131232446;
    public static final int ysf_ic_robot_quick_entry_fire = 2131232447;
    public static final int ysf_ic_robot_quick_entry_gift = 2131232448;
    public static final int ysf_ic_robot_quick_entry_infrom = 2131232449;
    public static final int ysf_ic_robot_quick_entry_location = 2131232450;
    public static final int ysf_ic_robot_quick_entry_member = 2131232451;
    public static final int ysf_ic_robot_quick_entry_message = 2131232452;
    public static final int ysf_ic_robot_quick_entry_price = 2131232453;
    public static final int ysf_ic_robot_quick_entry_recommend = 2131232454;
    public static final int ysf_ic_robot_quick_entry_return = 2131232455;
    public static final int ysf_ic_robot_quick_entry_search = 2131232456;
    public static final int ysf_ic_robot_quick_entry_setting = 2131232457;
    public static final int ysf_ic_robot_quick_entry_tier = 2131232458;
    public static final int ysf_ic_robot_quick_entry_time = 2131232459;
    public static final int ysf_ic_robot_quick_entry_tool = 2131232460;
    public static final int ysf_ic_robot_useful = 2131232461;
    public static final int ysf_ic_robot_useful_selected = 2131232462;
    public static final int ysf_ic_robot_useful_selector = 2131232463;
    public static final int ysf_ic_robot_useless = 2131232464;
    public static final int ysf_ic_robot_useless_selected = 2131232465;
    public static final int ysf_ic_robot_useless_selector = 2131232466;
    public static final int ysf_ic_selected = 2131232467;
    public static final int ysf_ic_tigger_btn_transparent = 2131232468;
    public static final int ysf_ic_urge_back = 2131232469;
    public static final int ysf_ic_urge_back_en = 2131232470;
    public static final int ysf_ic_video_pause_btn_back = 2131232471;
    public static final int ysf_ic_video_record_back = 2131232472;
    public static final int ysf_ic_video_record_send = 2131232473;
    public static final int ysf_ic_video_record_start = 2131232474;
    public static final int ysf_ic_video_record_stop = 2131232475;
    public static final int ysf_ic_video_start_back = 2131232476;
    public static final int ysf_ic_video_start_btn_back = 2131232477;
    public static final int ysf_ic_watch_video_finish_back = 2131232478;
    public static final int ysf_ic_work_sheet_detail_fold = 2131232479;
    public static final int ysf_ic_work_sheet_detail_unfold = 2131232480;
    public static final int ysf_icon_download_pause = 2131232481;
    public static final int ysf_icon_download_resume = 2131232482;
    public static final int ysf_image_placeholder_fail = 2131232483;
    public static final int ysf_image_placeholder_grey = 2131232484;
    public static final int ysf_image_placeholder_loading = 2131232485;
    public static final int ysf_input_bg = 2131232486;
    public static final int ysf_input_bottom_add_blue = 2131232487;
    public static final int ysf_item_bg_selector = 2131232488;
    public static final int ysf_item_product_reselect_back = 2131232489;
    public static final int ysf_leave_msg_add_back = 2131232490;
    public static final int ysf_leave_msg_bg_gray = 2131232491;
    public static final int ysf_leave_msg_item_back = 2131232492;
    public static final int ysf_leave_msg_select_photo_default_back = 2131232493;
    public static final int ysf_left_circle_rectangle = 2131232494;
    public static final int ysf_list_selector = 2131232495;
    public static final int ysf_list_transparent_selector = 2131232496;
    public static final int ysf_menu_panel_background = 2131232497;
    public static final int ysf_message_file_icon_doc = 2131232498;
    public static final int ysf_message_file_icon_jpg = 2131232499;
    public static final int ysf_message_file_icon_key = 2131232500;
    public static final int ysf_message_file_icon_mp3 = 2131232501;
    public static final int ysf_message_file_icon_mp4 = 2131232502;
    public static final int ysf_message_file_icon_pdf = 2131232503;
    public static final int ysf_message_file_icon_ppt = 2131232504;
    public static final int ysf_message_file_icon_txt = 2131232505;
    public static final int ysf_message_file_icon_unknown = 2131232506;
    public static final int ysf_message_file_icon_unknown_preview = 2131232507;
    public static final int ysf_message_file_icon_xls = 2131232508;
    public static final int ysf_message_file_icon_zip = 2131232509;
    public static final int ysf_message_file_new_icon_jpg = 2131232510;
    public static final int ysf_message_file_new_icon_mp3 = 2131232511;
    public static final int ysf_message_file_new_icon_mp4 = 2131232512;
    public static final int ysf_message_file_new_icon_pdf = 2131232513;
    public static final int ysf_message_file_new_icon_ppt = 2131232514;
    public static final int ysf_message_file_new_icon_unknown = 2131232515;
    public static final int ysf_message_file_new_icon_word = 2131232516;
    public static final int ysf_message_file_new_icon_xls = 2131232517;
    public static final int ysf_message_image_cover_left = 2131232518;
    public static final int ysf_message_image_cover_left_pressed = 2131232519;
    public static final int ysf_message_image_cover_right = 2131232520;
    public static final int ysf_message_image_cover_right_pressed = 2131232521;
    public static final int ysf_message_input_edit_text = 2131232522;
    public static final int ysf_message_input_edit_text_default = 2131232523;
    public static final int ysf_message_input_edit_text_disabled = 2131232524;
    public static final int ysf_message_input_emotion = 2131232525;
    public static final int ysf_message_input_emotion_pressed = 2131232526;
    public static final int ysf_message_input_keyboard = 2131232527;
    public static final int ysf_message_input_keyboard_pressed = 2131232528;
    public static final int ysf_message_input_plus = 2131232529;
    public static final int ysf_message_input_plus_pressed = 2131232530;
    public static final int ysf_message_input_record_selector = 2131232531;
    public static final int ysf_message_input_voice_normal = 2131232532;
    public static final int ysf_message_input_voice_pressed = 2131232533;
    public static final int ysf_message_item_clickable_item_indicator = 2131232534;
    public static final int ysf_message_item_round_bg = 2131232535;
    public static final int ysf_message_left_bg_no_padding_selector = 2131232536;
    public static final int ysf_message_notification_bg = 2131232537;
    public static final int ysf_message_plus_photo_normal = 2131232538;
    public static final int ysf_message_plus_photo_pressed = 2131232539;
    public static final int ysf_message_plus_photo_selector = 2131232540;
    public static final int ysf_message_quick_entry_item_bg = 2131232541;
    public static final int ysf_message_right_bg_no_padding_selector = 2131232542;
    public static final int ysf_message_robot_answer_evaluation_bg = 2131232543;
    public static final int ysf_message_separator_left = 2131232544;
    public static final int ysf_message_separator_right = 2131232545;
    public static final int ysf_message_unread_news_icon_normal = 2131232546;
    public static final int ysf_message_unread_news_icon_pressed = 2131232547;
    public static final int ysf_message_unread_news_icon_selector = 2131232548;
    public static final int ysf_message_view_bottom = 2131232549;
    public static final int ysf_moon_page_selected = 2131232550;
    public static final int ysf_moon_page_unselected = 2131232551;
    public static final int ysf_msg_back_left_selector = 2131232552;
    public static final int ysf_msg_blue_back_right = 2131232553;
    public static final int ysf_msg_blue_back_right_press = 2131232554;
    public static final int ysf_msg_blue_back_rigth_selector = 2131232555;
    public static final int ysf_msg_white_back_left = 2131232556;
    public static final int ysf_msg_white_back_left_press = 2131232557;
    public static final int ysf_msg_white_back_no_padding_left = 2131232558;
    public static final int ysf_msg_white_back_no_padding_left_press = 2131232559;
    public static final int ysf_msg_white_back_no_padding_right = 2131232560;
    public static final int ysf_msg_white_back_no_padding_right_press = 2131232561;
    public static final int ysf_msg_white_back_right = 2131232562;
    public static final int ysf_msg_white_back_right_press = 2131232563;
    public static final int ysf_msg_white_back_right_selector = 2131232564;
    public static final int ysf_new_message_notify = 2131232565;
    public static final int ysf_photograph_close = 2131232566;
    public static final int ysf_play_audio_mode_earphone1 = 2131232567;
    public static final int ysf_play_audio_mode_speaker1 = 2131232568;
    public static final int ysf_progress_bar_grey = 2131232569;
    public static final int ysf_progress_bar_white = 2131232570;
    public static final int ysf_progress_dialog_bg = 2131232571;
    public static final int ysf_ptr_arrow_down = 2131232572;
    public static final int ysf_ptr_arrow_up = 2131232573;
    public static final int ysf_record_start = 2131232574;
    public static final int ysf_record_video = 2131232575;
    public static final int ysf_recording_alert = 2131232576;
    public static final int ysf_recording_background = 2131232577;
    public static final int ysf_recording_cancel = 2131232578;
    public static final int ysf_recording_mic = 2131232579;
    public static final int ysf_scrollbar_handle_holo_dark = 2131232580;
    public static final int ysf_session_list_entrance_left = 2131232581;
    public static final int ysf_session_list_entrance_right = 2131232582;
    public static final int ysf_shape_high_light_view_back = 2131232583;
    public static final int ysf_sticker_button_background_normal_layer_list = 2131232584;
    public static final int ysf_sticker_button_background_pressed_layer_list = 2131232585;
    public static final int ysf_tab_select_back = 2131232586;
    public static final int ysf_theme_button_shape = 2131232587;
    public static final int ysf_title_bar_back_icon = 2131232588;
    public static final int ysf_title_bar_back_icon_white = 2131232589;
    public static final int ysf_title_bar_back_selector = 2131232590;
    public static final int ysf_title_bar_bg = 2131232591;
    public static final int ysf_title_bar_bg_black = 2131232592;
    public static final int ysf_unsupport_mime_type = 2131232593;
    public static final int ysf_video_capture_start_btn = 2131232594;
    public static final int ysf_video_capture_stop_btn = 2131232595;
    public static final int ysf_video_play_icon = 2131232596;
    public static final int ysf_video_play_icon_pressed = 2131232597;
    public static final int ysf_video_play_icon_selector = 2131232598;
    public static final int ysf_video_progress_back = 2131232599;
    public static final int ysf_view_holder_faq_list_item_bg = 2131232600;
    public static final int ysf_view_pager_indicator_selector = 2131232601;
    public static final int ysf_watch_video_download_progress_background = 2131232602;
    public static final int ysf_watch_video_download_progress_foreground = 2131232603;
    public static final int ysf_work_sheet_priority_urgent = 2131232604;
    public static final int ysf_work_sheet_priority_very_urgent = 2131232605;
    public static final int ysf_work_sheet_unread_indicator = 2131232606;
    /**
     * This is the highest value in the class and the end of the sorted run. Every field after it
     * breaks the name order but takes a value left unused inside the run.
     */
    public static final int zface_circle_bg = 2131232607;
    /**
     * This field breaks the sorted order of declarations, but its value 2131231233 sits
     * numerically between bg_home (2131231232) and bg_home_top_tab_2 (2131231234). In Java,
     * declaration order does not change a constant's value, so lookups by this name give the same
     * ID wherever the field is placed.
     */
    public static final int bg_home_top_tab_1 = 2131231233;
    /**
     * ic_launcher_ht holds 2131231580, the value between ic_launcher_connectlove (2131231579) and
     * ic_launcher_locallove (2131231581), which matches its sorted position even though it is
     * declared here.
     */
    public static final int ic_launcher_ht = 2131231580;
    /**
     * This value, 2131231641, fills the slot between ic_voice_stop (2131231640) and
     * icon_arrow_right_black (2131231642), consistent with where the name would sort. Declaring it
     * last changes nothing for callers.
     */
    public static final int icon_accost_in_pic_browser = 2131231641;
}
