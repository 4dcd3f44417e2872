/*
 * Holds a flat table of 492 named int constants, one public static final field per image entry,
 * grouped by name prefixes such as bg_, btn_, chat_, ic_, icon_, mine_, ocr_ and refresh_. It has
 * no methods and no mutable state, so callers just read a field by name and pass the int on, and
 * no call order matters. Each value is a literal compile-time constant, so any class that reads a
 * field gets the number copied into its own compiled code. The values are spread unevenly over a
 * range, and the order of declaration does not always match the order of the values.
 */
package com.calmenia.android;

/**
 * Final and without an explicit constructor, so it cannot be subclassed but still gets Java's
 * implicit public no-argument constructor, even though an instance would carry no fields. Because
 * every field is a constant expression, a field can serve as a case label in a switch. Changing a
 * value here does not reach classes that were compiled against the old value until they are
 * compiled again.
 */
public final class R$mipmap {
    /**
     * alive_bg holds the smallest value in the table, 2131689472, and white_del at the end holds
     * the largest, 2131690262. That span covers 791 numbers but only 492 fields are declared, so
     * the values are not contiguous. No entry's value can safely be computed from another's by
     * adding an offset unless the shown numbers prove that step.
     */
    public static final int alive_bg = 2131689472;
    public static final int bg_call_card_get = 2131689474;
    public static final int bg_chat_card_get = 2131689476;
    public static final int bg_live_seek_bar_light = 2131689484;
    public static final int bg_local_money_level = 2131689485;
    /**
     * The six big_ entries are declared before bg_local_tyran_11, yet their values are higher. For
     * example, bg_local_tyran_big_1 is 2131689491 while bg_local_tyran_11, declared below it, is
     * 2131689486. Reading a neighbour's line is therefore no guide to whether a value is higher or
     * lower.
     */
    public static final int bg_local_tyran_big_1 = 2131689491;
    public static final int bg_local_tyran_big_11 = 2131689492;
    public static final int bg_local_tyran_big_21 = 2131689493;
    public static final int bg_local_tyran_big_31 = 2131689494;
    public static final int bg_local_tyran_big_41 = 2131689495;
    public static final int bg_local_tyran_big_51 = 2131689496;
    /**
     * The five non-big tyran entries run 2131689486 through 2131689490, one apart, even though
     * their suffixes step by ten. Worked example: bg_local_tyran_31 is bg_local_tyran_11 plus 2,
     * not plus 20. Code that turns a level number into one of these fields must map each suffix
     * explicitly rather than scale it.
     */
    public static final int bg_local_tyran_11 = 2131689486;
    public static final int bg_local_tyran_21 = 2131689487;
    public static final int bg_local_tyran_31 = 2131689488;
    public static final int bg_local_tyran_41 = 2131689489;
    public static final int bg_local_tyran_51 = 2131689490;
    public static final int bg_more = 2131689497;
    public static final int bg_msg_pop = 2131689498;
    public static final int bg_pay_choose = 2131689499;
    public static final int bg_pay_more = 2131689500;
    public static final int bg_rcm_video = 2131689502;
    public static final int bg_real_auth = 2131689503;
    public static final int bg_recharge_coin = 2131689504;
    public static final int bg_recharge_tip = 2131689506;
    public static final int bg_red_package = 2131689507;
    public static final int bg_sing_success_pop_top = 2131689508;
    public static final int bg_team_top_avatar = 2131689509;
    public static final int bg_week_card_get = 2131689511;
    public static final int bg_wish_top = 2131689512;
    public static final int btn_call_card_call = 2131689513;
    public static final int btn_couples_task = 2131689514;
    public static final int btn_fabusp = 2131689515;
    /**
     * The _h and _n entries come in adjacent pairs, with _h one below its _n partner: photo
     * 2131689519 and 2131689520, text 2131689521 and 2131689522, voice 2131689523 and 2131689524.
     */
    public static final int btn_photo_h = 2131689519;
    public static final int btn_photo_n = 2131689520;
    public static final int btn_text_h = 2131689521;
    public static final int btn_text_n = 2131689522;
    public static final int btn_voice_h = 2131689523;
    public static final int btn_voice_n = 2131689524;
    public static final int btn_z80_hff = 2131689525;
    public static final int chat_bg_confession_letter = 2131689528;
    public static final int chat_bg_group_couple_head_boy = 2131689529;
    public static final int chat_bg_group_couple_head_girl = 2131689530;
    public static final int chat_confession_letter_ok = 2131689538;
    public static final int chat_confession_remove_couples = 2131689539;
    public static final int chat_confession_remove_couples_jiechu = 2131689540;
    public static final int chat_couples_light_gift_text_top = 2131689549;
    public static final int chat_ic_airdrop_top = 2131689555;
    public static final int chat_ic_big_love = 2131689556;
    public static final int chat_ic_call_gift = 2131689559;
    public static final int chat_ic_gift_coin = 2131689585;
    public static final int chat_ic_gift_top = 2131689586;
    public static final int chat_ic_keybord = 2131689598;
    public static final int chat_ic_keybord_del = 2131689599;
    public static final int chat_ic_message_mask = 2131689605;
    public static final int chat_ic_middle_love = 2131689606;
    public static final int chat_ic_online_custom = 2131689607;
    public static final int chat_ic_rain_red = 2131689609;
    public static final int chat_ic_rain_star = 2131689610;
    public static final int chat_ic_recharge_bottom = 2131689612;
    public static final int chat_ic_status_free = 2131689620;
    public static final int chat_ic_video_view_bg = 2131689625;
    public static final int chat_ic_voice_chat_open = 2131689633;
    public static final int chat_ic_voice_close = 2131689637;
    public static final int chat_ic_voice_open = 2131689639;
    public static final int chat_ic_voice_people = 2131689640;
    public static final int chat_light_gift_text_top = 2131689645;
    public static final int chat_zql_lwtc_img = 2131689649;
    public static final int comm_backward_icon = 2131689650;
    public static final int comm_ocr_close = 2131689651;
    public static final int comm_ocr_loading = 2131689652;
    public static final int comm_stage_finish_icon = 2131689653;
    public static final int comm_stage_gray_icon = 2131689654;
    public static final int comm_stage_icon = 2131689655;
    public static final int default_mine_vip_bg_nor = 2131689659;
    public static final int face_black_close = 2131689660;
    public static final int family_icon_tip = 2131689661;
    public static final int gift_double_hit = 2131689662;
    public static final int home_ic_chat = 2131689663;
    public static final int home_ic_sign_coin = 2131689664;
    public static final int home_ic_sign_point = 2131689665;
    /**
     * The _normal and _selector pairs here, and ic_check_, ic_switch_ and icon_trend_like_ further
     * down, each sit one apart with _normal first. For example, ic_check_normal is 2131689689 and
     * ic_check_selector is 2131689690.
     */
    public static final int ic_accost_check_normal = 2131689666;
    public static final int ic_accost_check_selector = 2131689667;
    public static final int ic_add = 2131689668;
    public static final int ic_arrow = 2131689670;
    public static final int ic_arrow_up = 2131689671;
    public static final int ic_arrow_yellow_right = 2131689672;
    public static final int ic_authentication = 2131689673;
    /**
     * ic_avatar_tips1 through ic_avatar_tips7 are seven consecutive values, 2131689674 to
     * 2131689680. For example, tips5 equals tips1 plus 4, which is 2131689678. This only holds for
     * the numbers shown, so referring to each field by name stays correct if the values move.
     */
    public static final int ic_avatar_tips1 = 2131689674;
    public static final int ic_avatar_tips2 = 2131689675;
    public static final int ic_avatar_tips3 = 2131689676;
    public static final int ic_avatar_tips4 = 2131689677;
    public static final int ic_avatar_tips5 = 2131689678;
    public static final int ic_avatar_tips6 = 2131689679;
    public static final int ic_avatar_tips7 = 2131689680;
    public static final int ic_back = 2131689681;
    public static final int ic_back_radius = 2131689682;
    public static final int ic_back_white = 2131689683;
    public static final int ic_black_white = 2131689684;
    public static final int ic_boy_true_avatar = 2131689685;
    public static final int ic_call_lock = 2131689686;
    public static final int ic_chat_like = 2131689687;
    public static final int ic_chat_message_white = 2131689688;
    public static final int ic_check_normal = 2131689689;
    public static final int ic_check_selector = 2131689690;
    public static final int ic_circle_close_white = 2131689691;
    public static final int ic_close = 2131689692;
    public static final int ic_close_black = 2131689693;
    public static final int ic_close_cir_black = 2131689694;
    public static final int ic_close_message_call = 2131689695;
    public static final int ic_close_pop = 2131689696;
    public static final int ic_close_red_package = 2131689697;
    public static final int ic_default_small_avatar = 2131689698;
    public static final int ic_del = 2131689699;
    public static final int ic_edit_close = 2131689700;
    public static final int ic_event_notification = 2131689701;
    public static final int ic_family_all = 2131689702;
    public static final int ic_family_custon = 2131689703;
    public static final int ic_family_mute = 2131689704;
    public static final int ic_float_voice = 2131689705;
    public static final int ic_header_icon = 2131689706;
    public static final int ic_ios_loading = 2131689707;
    public static final int ic_location_t = 2131689708;
    public static final int ic_message_all_read = 2131689709;
    public static final int ic_message_del = 2131689710;
    public static final int ic_new_version = 2131689711;
    public static final int ic_no_real_auth = 2131689712;
    /**
     * The unsuffixed ic_open_red_package is 2131689713, and _1 to _5 follow as 2131689714 to
     * 2131689718. In the shown values, the field for suffix n is therefore the base plus n.
     */
    public static final int ic_open_red_package = 2131689713;
    public static final int ic_open_red_package_1 = 2131689714;
    public static final int ic_open_red_package_2 = 2131689715;
    public static final int ic_open_red_package_3 = 2131689716;
    public static final int ic_open_red_package_4 = 2131689717;
    public static final int ic_open_red_package_5 = 2131689718;
    public static final int ic_pop_recharge = 2131689719;
    public static final int ic_pop_recharge_close = 2131689720;
    public static final int ic_pop_recharge_select = 2131689721;
    public static final int ic_pop_recharge_unselect = 2131689722;
    /**
     * The value jumps from 2131689722 to 2131689724 and then to 2131689726, which is one of the
     * gaps that rule out offset arithmetic across this table.
     */
    public static final int ic_real_tip = 2131689724;
    public static final int ic_search = 2131689726;
    public static final int ic_search_empty = 2131689727;
    public static final int ic_share = 2131689728;
    public static final int ic_share_qq = 2131689729;
    public static final int ic_share_qq_zone = 2131689730;
    public static final int ic_share_wb = 2131689731;
    public static final int ic_share_wx = 2131689732;
    public static final int ic_share_wx_zone = 2131689733;
    public static final int ic_share_wx_zone_second = 2131689734;
    public static final int ic_stories = 2131689735;
    public static final int ic_switch_normal = 2131689736;
    public static final int ic_switch_selector = 2131689737;
    public static final int ic_take_photo = 2131689738;
    public static final int ic_true_avatar = 2131689739;
    public static final int ic_update_fly = 2131689740;
    public static final int ic_upload_avatar = 2131689741;
    public static final int ic_upload_get_coin = 2131689742;
    public static final int ic_version_update = 2131689743;
    public static final int ic_vip_call_tip = 2131689744;
    public static final int ic_wx = 2131689745;
    public static final int ic_zxb = 2131689746;
    public static final int ico_voice_close_2x = 2131689747;
    public static final int ico_voice_open_2x = 2131689748;
    public static final int icon_accost_pop_select = 2131689749;
    public static final int icon_accost_pop_top_img = 2131689750;
    public static final int icon_accost_pop_unselect = 2131689751;
    public static final int icon_auth_carame = 2131689754;
    /**
     * Each beauty-box feature has four entries in a fixed value order: close_checked,
     * close_normal, open_checked, open_normal. For angle these are 2131689755, 2131689756,
     * 2131689757 and 2131689758. A selector that picks one of the four needs both flags (open or
     * close, and checked or normal), and all four fields must exist for a feature to switch
     * cleanly.
     */
    public static final int icon_beauty_box_angle_close_checked = 2131689755;
    public static final int icon_beauty_box_angle_close_normal = 2131689756;
    public static final int icon_beauty_box_angle_open_checked = 2131689757;
    public static final int icon_beauty_box_angle_open_normal = 2131689758;
    public static final int icon_beauty_box_brow_height_close_checked = 2131689759;
    public static final int icon_beauty_box_brow_height_close_normal = 2131689760;
    public static final int icon_beauty_box_brow_height_open_checked = 2131689761;
    public static final int icon_beauty_box_brow_height_open_normal = 2131689762;
    public static final int icon_beauty_box_brow_space_close_checked = 2131689763;
    public static final int icon_beauty_box_brow_space_close_normal = 2131689764;
    public static final int icon_beauty_box_brow_space_open_checked = 2131689765;
    public static final int icon_beauty_box_brow_space_open_normal = 2131689766;
    public static final int icon_beauty_box_brow_thick_close_checked = 2131689767;
    public static final int icon_beauty_box_brow_thick_close_normal = 2131689768;
    public static final int icon_beauty_box_brow_thick_open_checked = 2131689769;
    public static final int icon_beauty_box_brow_thick_open_normal = 2131689770;
    public static final int icon_beauty_box_buffing_close_checked = 2131689771;
    public static final int icon_beauty_box_buffing_close_normal = 2131689772;
    public static final int icon_beauty_box_buffing_open_checked = 2131689773;
    public static final int icon_beauty_box_buffing_open_normal = 2131689774;
    public static final int icon_beauty_box_cheek_bones_close_checked = 2131689775;
    public static final int icon_beauty_box_cheek_bones_close_normal = 2131689776;
    public static final int icon_beauty_box_cheek_bones_open_checked = 2131689777;
    public static final int icon_beauty_box_cheek_bones_open_normal = 2131689778;
    public static final int icon_beauty_box_chin_close_checked = 2131689779;
    public static final int icon_beauty_box_chin_close_normal = 2131689780;
    public static final int icon_beauty_box_chin_open_checked = 2131689781;
    public static final int icon_beauty_box_chin_open_normal = 2131689782;
    public static final int icon_beauty_box_color_close_checked = 2131689783;
    public static final int icon_beauty_box_color_close_normal = 2131689784;
    public static final int icon_beauty_box_color_open_checked = 2131689785;
    public static final int icon_beauty_box_color_open_normal = 2131689786;
    public static final int icon_beauty_box_dark_circles_close_checked = 2131689787;
    public static final int icon_beauty_box_dark_circles_close_normal = 2131689788;
    public static final int icon_beauty_box_dark_circles_open_checked = 2131689789;
    public static final int icon_beauty_box_dark_circles_open_normal = 2131689790;
    public static final int icon_beauty_box_distance_close_checked = 2131689791;
    public static final int icon_beauty_box_distance_close_normal = 2131689792;
    public static final int icon_beauty_box_distance_open_checked = 2131689793;
    public static final int icon_beauty_box_distance_open_normal = 2131689794;
    public static final int icon_beauty_box_enlarge_eye_level_close_checked = 2131689795;
    public static final int icon_beauty_box_enlarge_eye_level_close_normal = 2131689796;
    public static final int icon_beauty_box_enlarge_eye_level_open_checked = 2131689797;
    public static final int icon_beauty_box_enlarge_eye_level_open_normal = 2131689798;
    public static final int icon_beauty_box_eye_height_close_checked = 2131689799;
    public static final int icon_beauty_box_eye_height_close_normal = 2131689800;
    public static final int icon_beauty_box_eye_height_open_checked = 2131689801;
    public static final int icon_beauty_box_eye_height_open_normal = 2131689802;
    public static final int icon_beauty_box_eye_lid_close_checked = 2131689803;
    public static final int icon_beauty_box_eye_lid_close_normal = 2131689804;
    public static final int icon_beauty_box_eye_lid_open_checked = 2131689805;
    public static final int icon_beauty_box_eye_lid_open_normal = 2131689806;
    public static final int icon_beauty_box_eyes_bright_close_checked = 2131689807;
    public static final int icon_beauty_box_eyes_bright_close_normal = 2131689808;
    public static final int icon_beauty_box_eyes_bright_open_checked = 2131689809;
    public static final int icon_beauty_box_eyes_bright_open_normal = 2131689810;
    public static final int icon_beauty_box_face_cheekthin_level_close_checked = 2131689811;
    public static final int icon_beauty_box_face_cheekthin_level_close_normal = 2131689812;
    public static final int icon_beauty_box_face_cheekthin_level_open_checked = 2131689813;
    public static final int icon_beauty_box_face_cheekthin_level_open_normal = 2131689814;
    public static final int icon_beauty_box_face_little_close_checked = 2131689815;
    public static final int icon_beauty_box_face_little_close_normal = 2131689816;
    public static final int icon_beauty_box_face_little_open_checked = 2131689817;
    public static final int icon_beauty_box_face_little_open_normal = 2131689818;
    public static final int icon_beauty_box_face_narrow_close_checked = 2131689819;
    public static final int icon_beauty_box_face_narrow_close_normal = 2131689820;
    public static final int icon_beauty_box_face_narrow_open_checked = 2131689821;
    public static final int icon_beauty_box_face_narrow_open_normal = 2131689822;
    public static final int icon_beauty_box_face_short_close_checked = 2131689823;
    public static final int icon_beauty_box_face_short_close_normal = 2131689824;
    public static final int icon_beauty_box_face_short_open_checked = 2131689825;
    public static final int icon_beauty_box_face_short_open_normal = 2131689826;
    public static final int icon_beauty_box_face_three_close_checked = 2131689827;
    public static final int icon_beauty_box_face_three_close_normal = 2131689828;
    public static final int icon_beauty_box_face_three_open_checked = 2131689829;
    public static final int icon_beauty_box_face_three_open_normal = 2131689830;
    public static final int icon_beauty_box_face_v_close_checked = 2131689831;
    public static final int icon_beauty_box_face_v_close_normal = 2131689832;
    public static final int icon_beauty_box_face_v_open_checked = 2131689833;
    public static final int icon_beauty_box_face_v_open_normal = 2131689834;
    public static final int icon_beauty_box_forehead_close_checked = 2131689835;
    public static final int icon_beauty_box_forehead_close_normal = 2131689836;
    public static final int icon_beauty_box_forehead_open_checked = 2131689837;
    public static final int icon_beauty_box_forehead_open_normal = 2131689838;
    public static final int icon_beauty_box_lip_thick_close_checked = 2131689839;
    public static final int icon_beauty_box_lip_thick_close_normal = 2131689840;
    public static final int icon_beauty_box_lip_thick_open_checked = 2131689841;
    public static final int icon_beauty_box_lip_thick_open_normal = 2131689842;
    public static final int icon_beauty_box_lower_jaw_close_checked = 2131689843;
    public static final int icon_beauty_box_lower_jaw_close_normal = 2131689844;
    public static final int icon_beauty_box_lower_jaw_open_checked = 2131689845;
    public static final int icon_beauty_box_lower_jaw_open_normal = 2131689846;
    /**
     * In the mouth group, the close_normal slot is named icon_beauty_box_mouth_bones_close_normal
     * (2131689847), and no icon_beauty_box_mouth_close_normal field exists. Any lookup that builds
     * the name from a feature plus a state suffix must special-case this one. The other three
     * mouth states, 2131689848 to 2131689850, keep the usual names.
     */
    public static final int icon_beauty_box_mouth_bones_close_normal = 2131689847;
    public static final int icon_beauty_box_mouth_close_checked = 2131689848;
    public static final int icon_beauty_box_mouth_open_checked = 2131689849;
    public static final int icon_beauty_box_mouth_open_normal = 2131689850;
    public static final int icon_beauty_box_open_eyes_close_checked = 2131689851;
    public static final int icon_beauty_box_open_eyes_close_normal = 2131689852;
    public static final int icon_beauty_box_open_eyes_open_checked = 2131689853;
    public static final int icon_beauty_box_open_eyes_open_normal = 2131689854;
    public static final int icon_beauty_box_proboscis_close_checked = 2131689855;
    public static final int icon_beauty_box_proboscis_close_normal = 2131689856;
    public static final int icon_beauty_box_proboscis_open_checked = 2131689857;
    public static final int icon_beauty_box_proboscis_open_normal = 2131689858;
    public static final int icon_beauty_box_red_close_checked = 2131689859;
    public static final int icon_beauty_box_red_close_normal = 2131689860;
    public static final int icon_beauty_box_red_open_checked = 2131689861;
    public static final int icon_beauty_box_red_open_normal = 2131689862;
    public static final int icon_beauty_box_round_eye_level_close_checked = 2131689863;
    public static final int icon_beauty_box_round_eye_level_close_normal = 2131689864;
    public static final int icon_beauty_box_round_eye_level_open_checked = 2131689865;
    public static final int icon_beauty_box_round_eye_level_open_normal = 2131689866;
    public static final int icon_beauty_box_sharpen_close_checked = 2131689867;
    public static final int icon_beauty_box_sharpen_close_normal = 2131689868;
    public static final int icon_beauty_box_sharpen_open_checked = 2131689869;
    public static final int icon_beauty_box_sharpen_open_normal = 2131689870;
    public static final int icon_beauty_box_shrinking_close_checked = 2131689871;
    public static final int icon_beauty_box_shrinking_close_normal = 2131689872;
    public static final int icon_beauty_box_shrinking_open_checked = 2131689873;
    public static final int icon_beauty_box_shrinking_open_normal = 2131689874;
    public static final int icon_beauty_box_smile_close_checked = 2131689875;
    public static final int icon_beauty_box_smile_close_normal = 2131689876;
    public static final int icon_beauty_box_smile_open_checked = 2131689877;
    public static final int icon_beauty_box_smile_open_normal = 2131689878;
    public static final int icon_beauty_box_teeth_close_checked = 2131689879;
    public static final int icon_beauty_box_teeth_close_normal = 2131689880;
    public static final int icon_beauty_box_teeth_open_checked = 2131689881;
    public static final int icon_beauty_box_teeth_open_normal = 2131689882;
    public static final int icon_beauty_box_thin_nose_close_checked = 2131689883;
    public static final int icon_beauty_box_thin_nose_close_normal = 2131689884;
    public static final int icon_beauty_box_thin_nose_open_checked = 2131689885;
    public static final int icon_beauty_box_thin_nose_open_normal = 2131689886;
    public static final int icon_beauty_box_wrinkle_close_checked = 2131689887;
    public static final int icon_beauty_box_wrinkle_close_normal = 2131689888;
    public static final int icon_beauty_box_wrinkle_open_checked = 2131689889;
    public static final int icon_beauty_box_wrinkle_open_normal = 2131689890;
    /**
     * The filter entries after face_contrast run consecutively from 2131689892 to 2131689897.
     * icon_beauty_filter_cancel falls between bailiang_1 and fennen_1 in value as well as in
     * declaration.
     */
    public static final int icon_beauty_face_contrast = 2131689891;
    public static final int icon_beauty_filter_bailiang_1 = 2131689892;
    public static final int icon_beauty_filter_cancel = 2131689893;
    public static final int icon_beauty_filter_fennen_1 = 2131689894;
    public static final int icon_beauty_filter_lengsediao_1 = 2131689895;
    public static final int icon_beauty_filter_natural_1 = 2131689896;
    public static final int icon_beauty_filter_texture_gray_1 = 2131689897;
    /**
     * The body entries use the same four-state pattern as the beauty box across seven features:
     * hip, little_head, shoulder, slimming, stovepipe, thin_leg and waist. That gives 28
     * consecutive values from 2131689898 to 2131689925, so, for example, waist close_checked is
     * 2131689922.
     */
    public static final int icon_body_hip_close_checked = 2131689898;
    public static final int icon_body_hip_close_normal = 2131689899;
    public static final int icon_body_hip_open_checked = 2131689900;
    public static final int icon_body_hip_open_normal = 2131689901;
    public static final int icon_body_little_head_close_checked = 2131689902;
    public static final int icon_body_little_head_close_normal = 2131689903;
    public static final int icon_body_little_head_open_checked = 2131689904;
    public static final int icon_body_little_head_open_normal = 2131689905;
    public static final int icon_body_shoulder_close_checked = 2131689906;
    public static final int icon_body_shoulder_close_normal = 2131689907;
    public static final int icon_body_shoulder_open_checked = 2131689908;
    public static final int icon_body_shoulder_open_normal = 2131689909;
    public static final int icon_body_slimming_close_checked = 2131689910;
    public static final int icon_body_slimming_close_normal = 2131689911;
    public static final int icon_body_slimming_open_checked = 2131689912;
    public static final int icon_body_slimming_open_normal = 2131689913;
    public static final int icon_body_stovepipe_close_checked = 2131689914;
    public static final int icon_body_stovepipe_close_normal = 2131689915;
    public static final int icon_body_stovepipe_open_checked = 2131689916;
    public static final int icon_body_stovepipe_open_normal = 2131689917;
    public static final int icon_body_thin_leg_close_checked = 2131689918;
    public static final int icon_body_thin_leg_close_normal = 2131689919;
    public static final int icon_body_thin_leg_open_checked = 2131689920;
    public static final int icon_body_thin_leg_open_normal = 2131689921;
    public static final int icon_body_waist_close_checked = 2131689922;
    public static final int icon_body_waist_close_normal = 2131689923;
    public static final int icon_body_waist_open_checked = 2131689924;
    public static final int icon_body_waist_open_normal = 2131689925;
    public static final int icon_call_card_min = 2131689927;
    public static final int icon_chat = 2131689929;
    public static final int icon_chat_card_min = 2131689930;
    public static final int icon_choose_red = 2131689935;
    public static final int icon_choose_red0 = 2131689936;
    public static final int icon_cmd_free = 2131689938;
    public static final int icon_cmd_new_people = 2131689939;
    public static final int icon_comment = 2131689940;
    public static final int icon_comment_dark = 2131689941;
    public static final int icon_common_empty = 2131689942;
    public static final int icon_control_none = 2131689943;
    public static final int icon_control_recover = 2131689944;
    /**
     * icon_defauly_girl_avator is declared first but holds 2131689955, above the three
     * icon_default_ entries below it (2131689952 to 2131689954). Its name is spelled as it stands
     * and must be referenced exactly that way.
     */
    public static final int icon_defauly_girl_avator = 2131689955;
    public static final int icon_default_avatar = 2131689952;
    public static final int icon_default_boy = 2131689953;
    public static final int icon_default_girl = 2131689954;
    public static final int icon_everyday_money = 2131689959;
    public static final int icon_float_video = 2131689962;
    public static final int icon_float_voice = 2131689963;
    public static final int icon_home_attention0 = 2131689965;
    public static final int icon_home_attention1 = 2131689966;
    public static final int icon_live_camera_change = 2131689976;
    /**
     * The 18 makeup_combination entries, from age to warm_winter, occupy the consecutive values
     * 2131689978 to 2131689995.
     */
    public static final int icon_makeup_combination_age = 2131689978;
    public static final int icon_makeup_combination_bored_cat = 2131689979;
    public static final int icon_makeup_combination_charming = 2131689980;
    public static final int icon_makeup_combination_daisy = 2131689981;
    public static final int icon_makeup_combination_early_autumn = 2131689982;
    public static final int icon_makeup_combination_girl = 2131689983;
    public static final int icon_makeup_combination_harbour_wind = 2131689984;
    public static final int icon_makeup_combination_mermaid = 2131689985;
    public static final int icon_makeup_combination_neighbor_girl = 2131689986;
    public static final int icon_makeup_combination_occident = 2131689987;
    public static final int icon_makeup_combination_paper_cranes = 2131689988;
    public static final int icon_makeup_combination_purple_rhyme = 2131689989;
    public static final int icon_makeup_combination_red_maple = 2131689990;
    public static final int icon_makeup_combination_rose = 2131689991;
    public static final int icon_makeup_combination_sexy = 2131689992;
    public static final int icon_makeup_combination_supermodel = 2131689993;
    public static final int icon_makeup_combination_sweet = 2131689994;
    public static final int icon_makeup_combination_warm_winter = 2131689995;
    public static final int icon_more = 2131690003;
    public static final int icon_moren = 2131690005;
    public static final int icon_name_input_tip = 2131690008;
    public static final int icon_real_people = 2131690026;
    public static final int icon_rect_default_boy = 2131690027;
    public static final int icon_rect_default_girl = 2131690028;
    public static final int icon_shouzhi = 2131690034;
    public static final int icon_sticker_cat_sparks = 2131690039;
    public static final int icon_sticker_fashi = 2131690040;
    public static final int icon_sticker_sdlr = 2131690041;
    public static final int icon_sticker_sdlu = 2131690042;
    public static final int icon_trend_jionin = 2131690057;
    public static final int icon_trend_like_normal = 2131690058;
    public static final int icon_trend_like_selector = 2131690059;
    public static final int icon_trend_more = 2131690060;
    public static final int icon_trend_publish = 2131690062;
    public static final int icon_trend_send_pic = 2131690063;
    public static final int icon_trend_send_video = 2131690064;
    public static final int icon_video_mask = 2131690074;
    public static final int icon_video_open = 2131690075;
    public static final int icon_video_play = 2131690076;
    public static final int icon_video_slide_on_line = 2131690078;
    public static final int icon_voice_open = 2131690083;
    public static final int icon_wish_publish = 2131690085;
    public static final int icon_zhaohu = 2131690089;
    public static final int img_title_gift_left = 2131690091;
    public static final int img_title_gift_right = 2131690092;
    public static final int light_then_gift_center = 2131690094;
    public static final int ly03_jz_bg_img = 2131690095;
    public static final int ly13_jz_redxq_icon = 2131690096;
    public static final int ly_bpqtt_img = 2131690097;
    public static final int ly_djts_01_icon = 2131690098;
    public static final int ly_djts_bg_img = 2131690099;
    public static final int ly_djts_gx_png = 2131690100;
    public static final int ly_dt_bf_icon = 2131690102;
    public static final int ly_gb_icon = 2131690103;
    public static final int ly_gq_szzx_png = 2131690104;
    public static final int ly_gz_bt_png = 2131690107;
    public static final int ly_gz_bt_png2 = 2131690108;
    public static final int ly_gz_yw_icon = 2131690112;
    public static final int ly_home_wsq = 2131690114;
    public static final int ly_jz_red_gold_icon = 2131690116;
    public static final int ly_jzmfql_chpt_img = 2131690120;
    public static final int ly_rz_red_img = 2131690124;
    public static final int ly_wwjg_icon = 2131690130;
    public static final int ly_wwjg_jt_icon = 2131690131;
    public static final int ly_xx_wxz_icon = 2131690132;
    public static final int ly_xx_xz_icon = 2131690133;
    public static final int ly_zxb_hg_png = 2131690136;
    /**
     * The charm entries mirror the tyran group. The five small ones, _11 to _51, are 2131690137 to
     * 2131690141, the six big ones, _1 to _51, are 2131690142 to 2131690147, and
     * mine_bg_charm_level_1 follows at 2131690148.
     */
    public static final int mine_bg_charm_11 = 2131690137;
    public static final int mine_bg_charm_21 = 2131690138;
    public static final int mine_bg_charm_31 = 2131690139;
    public static final int mine_bg_charm_41 = 2131690140;
    public static final int mine_bg_charm_51 = 2131690141;
    public static final int mine_bg_charm_big_1 = 2131690142;
    public static final int mine_bg_charm_big_11 = 2131690143;
    public static final int mine_bg_charm_big_21 = 2131690144;
    public static final int mine_bg_charm_big_31 = 2131690145;
    public static final int mine_bg_charm_big_41 = 2131690146;
    public static final int mine_bg_charm_big_51 = 2131690147;
    public static final int mine_bg_charm_level_1 = 2131690148;
    public static final int mine_bg_real_auth_new = 2131690151;
    public static final int mine_bg_sing_in_day = 2131690153;
    public static final int mine_ic_auth_card_back = 2131690158;
    public static final int mine_ic_auth_card_font = 2131690159;
    public static final int mine_ic_auth_face = 2131690160;
    public static final int mine_ic_card_back = 2131690167;
    public static final int mine_ic_card_font = 2131690168;
    public static final int mine_ic_card_tip = 2131690169;
    public static final int mine_icon_accost = 2131690200;
    public static final int mine_vip_open = 2131690206;
    public static final int mine_vip_recharge = 2131690207;
    public static final int noble_ic_del = 2131690211;
    /**
     * noble_notice_bg_1 to noble_notice_bg_4 are consecutive, from 2131690212 to 2131690215, one
     * value per suffix.
     */
    public static final int noble_notice_bg_1 = 2131690212;
    public static final int noble_notice_bg_2 = 2131690213;
    public static final int noble_notice_bg_3 = 2131690214;
    public static final int noble_notice_bg_4 = 2131690215;
    public static final int ocr_black_close = 2131690216;
    public static final int ocr_close_shark = 2131690217;
    public static final int ocr_do_take_picture = 2131690218;
    public static final int ocr_guide_face = 2131690219;
    public static final int ocr_idcad_back_default = 2131690220;
    public static final int ocr_idcard_front_default = 2131690221;
    public static final int ocr_open_shark = 2131690222;
    public static final int ocr_photo_close = 2131690223;
    public static final int ocr_photo_rect = 2131690224;
    public static final int ocr_take_photo_confirm = 2131690225;
    public static final int ocr_take_photo_icon = 2131690226;
    public static final int ocr_take_photo_require = 2131690227;
    public static final int ocr_take_photo_retry = 2131690228;
    public static final int pic_front_2x = 2131690231;
    public static final int real_pop_del = 2131690234;
    public static final int refresh_failed = 2131690235;
    public static final int refresh_finish = 2131690236;
    public static final int refresh_head_arrow = 2131690237;
    /**
     * refresh_loading01 to refresh_loading12 are twelve consecutive values with two-digit
     * suffixes, so refresh_loading12 is 2131690249, which is loading01 plus 11. refresh_pulling
     * and refresh_release continue the run at 2131690250 and 2131690251. An animation that cycles
     * these frames must list each field, in this suffix order, to show them in sequence.
     */
    public static final int refresh_loading01 = 2131690238;
    public static final int refresh_loading02 = 2131690239;
    public static final int refresh_loading03 = 2131690240;
    public static final int refresh_loading04 = 2131690241;
    public static final int refresh_loading05 = 2131690242;
    public static final int refresh_loading06 = 2131690243;
    public static final int refresh_loading07 = 2131690244;
    public static final int refresh_loading08 = 2131690245;
    public static final int refresh_loading09 = 2131690246;
    public static final int refresh_loading10 = 2131690247;
    public static final int refresh_loading11 = 2131690248;
    public static final int refresh_loading12 = 2131690249;
    public static final int refresh_pulling = 2131690250;
    public static final int refresh_release = 2131690251;
    public static final int right_arrow = 2131690252;
    public static final int svga_player = 2131690253;
    public static final int toyger_title_bar_cancel = 2131690254;
    public static final int tv_not_avatar_hint_bg = 2131690258;
    public static final int vip_icon_bg = 2131690259;
    public static final int vip_sure = 2131690260;
    public static final int vip_tip_gift = 2131690261;
    /**
     * white_del is the last field and also the highest value, 2131690262, which closes the
     * 791-number span that begins at alive_bg.
     */
    public static final int white_del = 2131690262;
}
