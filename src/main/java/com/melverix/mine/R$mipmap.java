/*
 * Holds compile-time integer handles for a set of image resources, one public static final int per
 * image, meant to be passed to any API that takes a drawable or mipmap resource id. Each value
 * splits into three fields: the top byte 0x7f, the next byte 0x0f shared by every constant here,
 * and a low 16-bit entry index. The fields are listed in name order, and their ids rise with that
 * order from 0x7f0f0000 to 0x7f0f0316. The class has no state, methods or call order, and nothing
 * here ever changes at run time.
 */
package com.melverix.mine;

/**
 * The class is final and has only static final int fields initialized with literals, so javac
 * copies each value into every class that reads it instead of loading it from here. If a value is
 * edited, each class that uses it must be recompiled, or it keeps the old number and can show the
 * wrong image or fail to find a resource. There is no instance state, so no object of this class
 * is needed.
 */
public final class R$mipmap
{
    /**
     * This is the lowest id in the table, and the only one with an entry index of 0, yet the full
     * value is 0x7f0f0000 = 2131689472, not zero. Every constant here keeps 0x7f in its top byte,
     * so all of them are positive ints well above zero. Code that uses 0 as a "no image" marker
     * can never confuse that marker with any of these fields.
     */
    public static final int alive_bg = 0x7f0f0000;
    public static final int arrow_mine_details_rooms = 0x7f0f0001;
    /**
     * No field here holds 0x7f0f0003, which sits between this id (0x0002) and the next one
     * (0x0004). The ids rise with the name order but are not contiguous across the whole class.
     * Code must read each image from its own field and never reach one image by adding an offset
     * to another field's value.
     */
    public static final int bg_call_card_get = 0x7f0f0002;
    public static final int bg_chat_card_get = 0x7f0f0004;
    public static final int bg_live_seek_bar_light = 0x7f0f000c;
    public static final int bg_local_money_level = 0x7f0f000d;
    /**
     * The five small variants have the numeric suffixes 11, 21, 31, 41 and 51, but their ids are
     * consecutive, from 0x0e to 0x12. For example, bg_local_tyran_31 is 0x7f0f0010, not a base
     * plus 31. Any level-to-image mapping must therefore switch on, or look up into, these named
     * fields rather than use the suffix as a number.
     */
    public static final int bg_local_tyran_11 = 0x7f0f000e;
    public static final int bg_local_tyran_21 = 0x7f0f000f;
    public static final int bg_local_tyran_31 = 0x7f0f0010;
    public static final int bg_local_tyran_41 = 0x7f0f0011;
    public static final int bg_local_tyran_51 = 0x7f0f0012;
    /**
     * The big set has six fields (suffixes 1, 11, 21, 31, 41 and 51, ids 0x13 to 0x18), while the
     * small set above starts at 11. A lookup that pairs the two sets by suffix has a big_1 entry
     * with no small counterpart, so it has to handle that level on its own.
     */
    public static final int bg_local_tyran_big_1 = 0x7f0f0013;
    public static final int bg_local_tyran_big_11 = 0x7f0f0014;
    public static final int bg_local_tyran_big_21 = 0x7f0f0015;
    public static final int bg_local_tyran_big_31 = 0x7f0f0016;
    public static final int bg_local_tyran_big_41 = 0x7f0f0017;
    public static final int bg_local_tyran_big_51 = 0x7f0f0018;
    public static final int bg_more = 0x7f0f0019;
    public static final int bg_msg_pop = 0x7f0f001a;
    public static final int bg_pay_choose = 0x7f0f001b;
    public static final int bg_pay_more = 0x7f0f001c;
    public static final int bg_rcm_video = 0x7f0f001e;
    public static final int bg_real_auth = 0x7f0f001f;
    public static final int bg_recharge_coin = 0x7f0f0020;
    public static final int bg_recharge_list = 0x7f0f0021;
    public static final int bg_recharge_tip = 0x7f0f0022;
    public static final int bg_red_package = 0x7f0f0023;
    public static final int bg_sing_success_pop_top = 0x7f0f0024;
    public static final int bg_team_top_avatar = 0x7f0f0025;
    public static final int bg_week_card_get = 0x7f0f0027;
    public static final int bg_wish_top = 0x7f0f0028;
    /**
     * Fields with the prefixes btn_, chat_ and comm_ follow alphabetically, and their entry
     * indexes keep rising but skip values, for example from 0x002b to 0x002f. Alphabetical
     * position is the only thing that sets the order, so grouping by prefix says nothing about how
     * close two ids are.
     */
    public static final int btn_call_card_call = 0x7f0f0029;
    public static final int btn_couples_task = 0x7f0f002a;
    public static final int btn_fabusp = 0x7f0f002b;
    /**
     * The _h and _n members of each pair for photo, text and voice sit one id apart, with the _h
     * id first: 0x2f and 0x30, 0x31 and 0x32, 0x33 and 0x34. This only mirrors the sort order. A
     * state list or selector should still name both fields rather than compute one from the other.
     */
    public static final int btn_photo_h = 0x7f0f002f;
    public static final int btn_photo_n = 0x7f0f0030;
    public static final int btn_text_h = 0x7f0f0031;
    public static final int btn_text_n = 0x7f0f0032;
    public static final int btn_voice_h = 0x7f0f0033;
    public static final int btn_voice_n = 0x7f0f0034;
    public static final int btn_z80_hff = 0x7f0f0035;
    public static final int chat_bg_confession_letter = 0x7f0f0038;
    public static final int chat_bg_group_couple_head_boy = 0x7f0f0039;
    public static final int chat_bg_group_couple_head_girl = 0x7f0f003a;
    public static final int chat_confession_letter_ok = 0x7f0f0042;
    public static final int chat_confession_remove_couples = 0x7f0f0043;
    public static final int chat_confession_remove_couples_jiechu = 0x7f0f0044;
    public static final int chat_couples_light_gift_text_top = 0x7f0f004d;
    public static final int chat_ic_airdrop_top = 0x7f0f0053;
    public static final int chat_ic_big_love = 0x7f0f0054;
    public static final int chat_ic_call_gift = 0x7f0f0057;
    public static final int chat_ic_gift_coin = 0x7f0f0071;
    public static final int chat_ic_gift_top = 0x7f0f0072;
    public static final int chat_ic_keybord = 0x7f0f007e;
    public static final int chat_ic_keybord_del = 0x7f0f007f;
    public static final int chat_ic_message_mask = 0x7f0f0085;
    public static final int chat_ic_middle_love = 0x7f0f0086;
    public static final int chat_ic_online_custom = 0x7f0f0087;
    public static final int chat_ic_rain_red = 0x7f0f0089;
    public static final int chat_ic_rain_star = 0x7f0f008a;
    public static final int chat_ic_recharge_bottom = 0x7f0f008c;
    public static final int chat_ic_status_free = 0x7f0f0094;
    public static final int chat_ic_video_view_bg = 0x7f0f0099;
    public static final int chat_ic_voice_chat_open = 0x7f0f00a1;
    public static final int chat_ic_voice_close = 0x7f0f00a5;
    public static final int chat_ic_voice_open = 0x7f0f00a7;
    public static final int chat_ic_voice_people = 0x7f0f00a8;
    public static final int chat_light_gift_text_top = 0x7f0f00ad;
    public static final int chat_zql_lwtc_img = 0x7f0f00b1;
    public static final int comm_backward_icon = 0x7f0f00b2;
    public static final int comm_ocr_close = 0x7f0f00b3;
    public static final int comm_ocr_loading = 0x7f0f00b4;
    public static final int comm_stage_finish_icon = 0x7f0f00b5;
    public static final int comm_stage_gray_icon = 0x7f0f00b6;
    public static final int comm_stage_icon = 0x7f0f00b7;
    /**
     * These three suffixed fields have consecutive ids, 0xb8, 0xb9 and 0xba. Code that cycles
     * through them should keep them in an array ordered by suffix, so that a change to the numbers
     * cannot reorder the images.
     */
    public static final int community_voice_right_01 = 0x7f0f00b8;
    public static final int community_voice_right_02 = 0x7f0f00b9;
    public static final int community_voice_right_03 = 0x7f0f00ba;
    public static final int default_mine_vip_bg_nor = 0x7f0f00bb;
    public static final int face_black_close = 0x7f0f00bc;
    public static final int family_icon_tip = 0x7f0f00bd;
    public static final int gift_double_hit = 0x7f0f00be;
    public static final int home_ic_chat = 0x7f0f00bf;
    public static final int home_ic_sign_coin = 0x7f0f00c0;
    public static final int home_ic_sign_point = 0x7f0f00c1;
    public static final int ic_accost_check_normal = 0x7f0f00c2;
    public static final int ic_accost_check_selector = 0x7f0f00c3;
    public static final int ic_add = 0x7f0f00c4;
    public static final int ic_again_record = 0x7f0f00c5;
    public static final int ic_arrow = 0x7f0f00c6;
    public static final int ic_arrow_up = 0x7f0f00c7;
    public static final int ic_arrow_yellow_right = 0x7f0f00c8;
    public static final int ic_authentication = 0x7f0f00c9;
    /**
     * There are seven tip images with ids from 0xca to 0xd0. As the values stand, tipsN equals
     * 0x7f0f00c9 + N; for example, tips4 = 0x7f0f00cd, entry 205. That sum holds only for these
     * literals, so an indexed lookup should go through an array of the fields, with bounds checked
     * against the seven entries.
     */
    public static final int ic_avatar_tips1 = 0x7f0f00ca;
    public static final int ic_avatar_tips2 = 0x7f0f00cb;
    public static final int ic_avatar_tips3 = 0x7f0f00cc;
    public static final int ic_avatar_tips4 = 0x7f0f00cd;
    public static final int ic_avatar_tips5 = 0x7f0f00ce;
    public static final int ic_avatar_tips6 = 0x7f0f00cf;
    public static final int ic_avatar_tips7 = 0x7f0f00d0;
    public static final int ic_back = 0x7f0f00d1;
    public static final int ic_back_radius = 0x7f0f00d2;
    public static final int ic_back_white = 0x7f0f00d3;
    public static final int ic_black_white = 0x7f0f00d4;
    public static final int ic_boy_true_avatar = 0x7f0f00d5;
    public static final int ic_call_lock = 0x7f0f00d6;
    public static final int ic_chat_like = 0x7f0f00d7;
    public static final int ic_chat_message_white = 0x7f0f00d8;
    public static final int ic_check_normal = 0x7f0f00d9;
    public static final int ic_check_selector = 0x7f0f00da;
    public static final int ic_circle_close_white = 0x7f0f00db;
    public static final int ic_close = 0x7f0f00dc;
    public static final int ic_close_black = 0x7f0f00dd;
    public static final int ic_close_cir_black = 0x7f0f00de;
    public static final int ic_close_message_call = 0x7f0f00df;
    public static final int ic_close_pop = 0x7f0f00e0;
    public static final int ic_close_red_package = 0x7f0f00e1;
    public static final int ic_default_small_avatar = 0x7f0f00e2;
    public static final int ic_del = 0x7f0f00e3;
    public static final int ic_edit_close = 0x7f0f00e4;
    public static final int ic_event_notification = 0x7f0f00e5;
    public static final int ic_family_all = 0x7f0f00e6;
    public static final int ic_family_custon = 0x7f0f00e7;
    public static final int ic_family_mute = 0x7f0f00e8;
    public static final int ic_float_voice = 0x7f0f00e9;
    public static final int ic_header_icon = 0x7f0f00ea;
    public static final int ic_ios_loading = 0x7f0f00eb;
    public static final int ic_location_t = 0x7f0f00ec;
    public static final int ic_message_all_read = 0x7f0f00ed;
    public static final int ic_message_del = 0x7f0f00ee;
    public static final int ic_new_version = 0x7f0f00ef;
    public static final int ic_no_real_auth = 0x7f0f00f0;
    /**
     * The unsuffixed red package image at 0xf1 comes just before the suffixed ones. The _1 to _5
     * fields follow at 0xf2 to 0xf6, so in this table _3 is 0x7f0f00f4. A caller that picks an
     * image by index from 1 to 5 should check the range first and map it through these named
     * fields. Index 0 or 6 has no matching field.
     */
    public static final int ic_open_red_package = 0x7f0f00f1;
    public static final int ic_open_red_package_1 = 0x7f0f00f2;
    public static final int ic_open_red_package_2 = 0x7f0f00f3;
    public static final int ic_open_red_package_3 = 0x7f0f00f4;
    public static final int ic_open_red_package_4 = 0x7f0f00f5;
    public static final int ic_open_red_package_5 = 0x7f0f00f6;
    /**
     * These four pop_recharge fields are adjacent (0xf7 to 0xfa). The select and unselect images
     * are separate constants, so code that toggles between them must switch ids explicitly.
     * Nothing about one constant tells you about its partner.
     */
    public static final int ic_pop_recharge = 0x7f0f00f7;
    public static final int ic_pop_recharge_close = 0x7f0f00f8;
    public static final int ic_pop_recharge_select = 0x7f0f00f9;
    public static final int ic_pop_recharge_unselect = 0x7f0f00fa;
    public static final int ic_real_tip = 0x7f0f00fc;
    public static final int ic_record_play = 0x7f0f00fd;
    public static final int ic_search = 0x7f0f00fe;
    public static final int ic_search_empty = 0x7f0f00ff;
    public static final int ic_share = 0x7f0f0100;
    public static final int ic_share_qq = 0x7f0f0101;
    public static final int ic_share_qq_zone = 0x7f0f0102;
    public static final int ic_share_wb = 0x7f0f0103;
    public static final int ic_share_wx = 0x7f0f0104;
    public static final int ic_share_wx_zone = 0x7f0f0105;
    public static final int ic_share_wx_zone_second = 0x7f0f0106;
    public static final int ic_stories = 0x7f0f0107;
    public static final int ic_switch_normal = 0x7f0f0108;
    public static final int ic_switch_selector = 0x7f0f0109;
    public static final int ic_take_photo = 0x7f0f010a;
    public static final int ic_true_avatar = 0x7f0f010b;
    public static final int ic_update_fly = 0x7f0f010c;
    public static final int ic_upload_avatar = 0x7f0f010d;
    public static final int ic_upload_get_coin = 0x7f0f010e;
    public static final int ic_version_update = 0x7f0f010f;
    public static final int ic_vip_call_tip = 0x7f0f0110;
    public static final int ic_wx = 0x7f0f0111;
    public static final int ic_zxb = 0x7f0f0112;
    public static final int ico_voice_close_2x = 0x7f0f0113;
    public static final int ico_voice_open_2x = 0x7f0f0114;
    public static final int icon_accost_pop_select = 0x7f0f0115;
    public static final int icon_accost_pop_top_img = 0x7f0f0116;
    public static final int icon_accost_pop_unselect = 0x7f0f0117;
    public static final int icon_add = 0x7f0f0118;
    public static final int icon_auth_carame = 0x7f0f011a;
    /**
     * The beauty-box icons fill 136 consecutive ids, from 0x011b to 0x01a2, with no skipped entry.
     * Most features appear four times in the order close_checked, close_normal, open_checked,
     * open_normal. For example, angle uses 0x11b, 0x11c, 0x11d and 0x11e. Choosing an icon means
     * knowing the feature, the close or open state and the checked or normal state, so a lookup
     * table keyed on those three values keeps callers independent of the numbers.
     */
    public static final int icon_beauty_box_angle_close_checked = 0x7f0f011b;
    public static final int icon_beauty_box_angle_close_normal = 0x7f0f011c;
    public static final int icon_beauty_box_angle_open_checked = 0x7f0f011d;
    public static final int icon_beauty_box_angle_open_normal = 0x7f0f011e;
    public static final int icon_beauty_box_brow_height_close_checked = 0x7f0f011f;
    public static final int icon_beauty_box_brow_height_close_normal = 0x7f0f0120;
    public static final int icon_beauty_box_brow_height_open_checked = 0x7f0f0121;
    public static final int icon_beauty_box_brow_height_open_normal = 0x7f0f0122;
    public static final int icon_beauty_box_brow_space_close_checked = 0x7f0f0123;
    public static final int icon_beauty_box_brow_space_close_normal = 0x7f0f0124;
    public static final int icon_beauty_box_brow_space_open_checked = 0x7f0f0125;
    public static final int icon_beauty_box_brow_space_open_normal = 0x7f0f0126;
    public static final int icon_beauty_box_brow_thick_close_checked = 0x7f0f0127;
    public static final int icon_beauty_box_brow_thick_close_normal = 0x7f0f0128;
    public static final int icon_beauty_box_brow_thick_open_checked = 0x7f0f0129;
    public static final int icon_beauty_box_brow_thick_open_normal = 0x7f0f012a;
    public static final int icon_beauty_box_buffing_close_checked = 0x7f0f012b;
    public static final int icon_beauty_box_buffing_close_normal = 0x7f0f012c;
    public static final int icon_beauty_box_buffing_open_checked = 0x7f0f012d;
    public static final int icon_beauty_box_buffing_open_normal = 0x7f0f012e;
    public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0f012f;
    public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0f0130;
    public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0f0131;
    public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0f0132;
    public static final int icon_beauty_box_chin_close_checked = 0x7f0f0133;
    public static final int icon_beauty_box_chin_close_normal = 0x7f0f0134;
    public static final int icon_beauty_box_chin_open_checked = 0x7f0f0135;
    public static final int icon_beauty_box_chin_open_normal = 0x7f0f0136;
    public static final int icon_beauty_box_color_close_checked = 0x7f0f0137;
    public static final int icon_beauty_box_color_close_normal = 0x7f0f0138;
    public static final int icon_beauty_box_color_open_checked = 0x7f0f0139;
    public static final int icon_beauty_box_color_open_normal = 0x7f0f013a;
    public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0f013b;
    public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0f013c;
    public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0f013d;
    public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0f013e;
    public static final int icon_beauty_box_distance_close_checked = 0x7f0f013f;
    public static final int icon_beauty_box_distance_close_normal = 0x7f0f0140;
    public static final int icon_beauty_box_distance_open_checked = 0x7f0f0141;
    public static final int icon_beauty_box_distance_open_normal = 0x7f0f0142;
    /**
     * Some feature stems include words such as level, eye or face, so the stem before the _close
     * or _open suffix can itself contain several underscores. Code that splits a field name on
     * underscores to recover the feature will break up these stems. Match on the whole known
     * prefix instead.
     */
    public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0f0143;
    public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0f0144;
    public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0f0145;
    public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0f0146;
    public static final int icon_beauty_box_eye_height_close_checked = 0x7f0f0147;
    public static final int icon_beauty_box_eye_height_close_normal = 0x7f0f0148;
    public static final int icon_beauty_box_eye_height_open_checked = 0x7f0f0149;
    public static final int icon_beauty_box_eye_height_open_normal = 0x7f0f014a;
    public static final int icon_beauty_box_eye_lid_close_checked = 0x7f0f014b;
    public static final int icon_beauty_box_eye_lid_close_normal = 0x7f0f014c;
    public static final int icon_beauty_box_eye_lid_open_checked = 0x7f0f014d;
    public static final int icon_beauty_box_eye_lid_open_normal = 0x7f0f014e;
    public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0f014f;
    public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0f0150;
    public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0f0151;
    public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0f0152;
    public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0f0153;
    public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0f0154;
    public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0f0155;
    public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0f0156;
    public static final int icon_beauty_box_face_little_close_checked = 0x7f0f0157;
    public static final int icon_beauty_box_face_little_close_normal = 0x7f0f0158;
    public static final int icon_beauty_box_face_little_open_checked = 0x7f0f0159;
    public static final int icon_beauty_box_face_little_open_normal = 0x7f0f015a;
    public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0f015b;
    public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0f015c;
    public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0f015d;
    public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0f015e;
    public static final int icon_beauty_box_face_short_close_checked = 0x7f0f015f;
    public static final int icon_beauty_box_face_short_close_normal = 0x7f0f0160;
    public static final int icon_beauty_box_face_short_open_checked = 0x7f0f0161;
    public static final int icon_beauty_box_face_short_open_normal = 0x7f0f0162;
    public static final int icon_beauty_box_face_three_close_checked = 0x7f0f0163;
    public static final int icon_beauty_box_face_three_close_normal = 0x7f0f0164;
    public static final int icon_beauty_box_face_three_open_checked = 0x7f0f0165;
    public static final int icon_beauty_box_face_three_open_normal = 0x7f0f0166;
    public static final int icon_beauty_box_face_v_close_checked = 0x7f0f0167;
    public static final int icon_beauty_box_face_v_close_normal = 0x7f0f0168;
    public static final int icon_beauty_box_face_v_open_checked = 0x7f0f0169;
    public static final int icon_beauty_box_face_v_open_normal = 0x7f0f016a;
    public static final int icon_beauty_box_forehead_close_checked = 0x7f0f016b;
    public static final int icon_beauty_box_forehead_close_normal = 0x7f0f016c;
    public static final int icon_beauty_box_forehead_open_checked = 0x7f0f016d;
    public static final int icon_beauty_box_forehead_open_normal = 0x7f0f016e;
    public static final int icon_beauty_box_lip_thick_close_checked = 0x7f0f016f;
    public static final int icon_beauty_box_lip_thick_close_normal = 0x7f0f0170;
    public static final int icon_beauty_box_lip_thick_open_checked = 0x7f0f0171;
    public static final int icon_beauty_box_lip_thick_open_normal = 0x7f0f0172;
    public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0f0173;
    public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0f0174;
    public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0f0175;
    public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0f0176;
    public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0f0177;
    public static final int icon_beauty_box_mouth_close_checked = 0x7f0f0178;
    public static final int icon_beauty_box_mouth_open_checked = 0x7f0f0179;
    public static final int icon_beauty_box_mouth_open_normal = 0x7f0f017a;
    public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0f017b;
    public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0f017c;
    public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0f017d;
    public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0f017e;
    public static final int icon_beauty_box_proboscis_close_checked = 0x7f0f017f;
    public static final int icon_beauty_box_proboscis_close_normal = 0x7f0f0180;
    public static final int icon_beauty_box_proboscis_open_checked = 0x7f0f0181;
    public static final int icon_beauty_box_proboscis_open_normal = 0x7f0f0182;
    public static final int icon_beauty_box_red_close_checked = 0x7f0f0183;
    public static final int icon_beauty_box_red_close_normal = 0x7f0f0184;
    public static final int icon_beauty_box_red_open_checked = 0x7f0f0185;
    public static final int icon_beauty_box_red_open_normal = 0x7f0f0186;
    public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0f0187;
    public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0f0188;
    public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0f0189;
    public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0f018a;
    public static final int icon_beauty_box_sharpen_close_checked = 0x7f0f018b;
    public static final int icon_beauty_box_sharpen_close_normal = 0x7f0f018c;
    public static final int icon_beauty_box_sharpen_open_checked = 0x7f0f018d;
    public static final int icon_beauty_box_sharpen_open_normal = 0x7f0f018e;
    public static final int icon_beauty_box_shrinking_close_checked = 0x7f0f018f;
    public static final int icon_beauty_box_shrinking_close_normal = 0x7f0f0190;
    public static final int icon_beauty_box_shrinking_open_checked = 0x7f0f0191;
    public static final int icon_beauty_box_shrinking_open_normal = 0x7f0f0192;
    public static final int icon_beauty_box_smile_close_checked = 0x7f0f0193;
    public static final int icon_beauty_box_smile_close_normal = 0x7f0f0194;
    public static final int icon_beauty_box_smile_open_checked = 0x7f0f0195;
    public static final int icon_beauty_box_smile_open_normal = 0x7f0f0196;
    public static final int icon_beauty_box_teeth_close_checked = 0x7f0f0197;
    public static final int icon_beauty_box_teeth_close_normal = 0x7f0f0198;
    public static final int icon_beauty_box_teeth_open_checked = 0x7f0f0199;
    public static final int icon_beauty_box_teeth_open_normal = 0x7f0f019a;
    public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0f019b;
    public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0f019c;
    public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0f019d;
    public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0f019e;
    public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0f019f;
    public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0f01a0;
    public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0f01a1;
    public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0f01a2;
    /**
     * These fields follow the beauty-box block directly (0x1a3 to 0x1a9). They do not use the
     * four-state naming, so the three-value lookup described above cannot reach them. Each one has
     * a single id with no checked or normal variant.
     */
    public static final int icon_beauty_face_contrast = 0x7f0f01a3;
    public static final int icon_beauty_filter_bailiang_1 = 0x7f0f01a4;
    public static final int icon_beauty_filter_cancel = 0x7f0f01a5;
    public static final int icon_beauty_filter_fennen_1 = 0x7f0f01a6;
    public static final int icon_beauty_filter_lengsediao_1 = 0x7f0f01a7;
    public static final int icon_beauty_filter_natural_1 = 0x7f0f01a8;
    public static final int icon_beauty_filter_texture_gray_1 = 0x7f0f01a9;
    /**
     * The body icons cover 28 consecutive ids, 0x1aa to 0x1c5, for seven features (hip,
     * little_head, shoulder, slimming, stovepipe, thin_leg and waist) times four states each. The
     * order of states inside each feature is the same as in the beauty-box block. For example, hip
     * open_normal is 0x7f0f01ad.
     */
    public static final int icon_body_hip_close_checked = 0x7f0f01aa;
    public static final int icon_body_hip_close_normal = 0x7f0f01ab;
    public static final int icon_body_hip_open_checked = 0x7f0f01ac;
    public static final int icon_body_hip_open_normal = 0x7f0f01ad;
    public static final int icon_body_little_head_close_checked = 0x7f0f01ae;
    public static final int icon_body_little_head_close_normal = 0x7f0f01af;
    public static final int icon_body_little_head_open_checked = 0x7f0f01b0;
    public static final int icon_body_little_head_open_normal = 0x7f0f01b1;
    public static final int icon_body_shoulder_close_checked = 0x7f0f01b2;
    public static final int icon_body_shoulder_close_normal = 0x7f0f01b3;
    public static final int icon_body_shoulder_open_checked = 0x7f0f01b4;
    public static final int icon_body_shoulder_open_normal = 0x7f0f01b5;
    public static final int icon_body_slimming_close_checked = 0x7f0f01b6;
    public static final int icon_body_slimming_close_normal = 0x7f0f01b7;
    public static final int icon_body_slimming_open_checked = 0x7f0f01b8;
    public static final int icon_body_slimming_open_normal = 0x7f0f01b9;
    public static final int icon_body_stovepipe_close_checked = 0x7f0f01ba;
    public static final int icon_body_stovepipe_close_normal = 0x7f0f01bb;
    public static final int icon_body_stovepipe_open_checked = 0x7f0f01bc;
    public static final int icon_body_stovepipe_open_normal = 0x7f0f01bd;
    public static final int icon_body_thin_leg_close_checked = 0x7f0f01be;
    public static final int icon_body_thin_leg_close_normal = 0x7f0f01bf;
    public static final int icon_body_thin_leg_open_checked = 0x7f0f01c0;
    public static final int icon_body_thin_leg_open_normal = 0x7f0f01c1;
    public static final int icon_body_waist_close_checked = 0x7f0f01c2;
    public static final int icon_body_waist_close_normal = 0x7f0f01c3;
    public static final int icon_body_waist_open_checked = 0x7f0f01c4;
    public static final int icon_body_waist_open_normal = 0x7f0f01c5;
    public static final int icon_call_card_min = 0x7f0f01c7;
    public static final int icon_chat = 0x7f0f01c9;
    public static final int icon_chat_card_min = 0x7f0f01ca;
    public static final int icon_choose_red = 0x7f0f01cf;
    public static final int icon_choose_red0 = 0x7f0f01d0;
    public static final int icon_close_btn = 0x7f0f01d1;
    public static final int icon_cmd_free = 0x7f0f01d2;
    public static final int icon_cmd_new_people = 0x7f0f01d3;
    public static final int icon_comment = 0x7f0f01d4;
    public static final int icon_comment_dark = 0x7f0f01d5;
    public static final int icon_common_empty = 0x7f0f01d6;
    public static final int icon_control_none = 0x7f0f01d7;
    public static final int icon_control_recover = 0x7f0f01d8;
    /**
     * The seven day images run from 0x1d9 to 0x1df, so in this table dayN = 0x7f0f01d8 + N; day1
     * has entry 473 and day7 has entry 479. A value from 1 to 7 should be checked before use.
     * There is no icon_day0 or icon_day8 field, so an out-of-range day has no image here.
     */
    public static final int icon_day1 = 0x7f0f01d9;
    public static final int icon_day2 = 0x7f0f01da;
    public static final int icon_day3 = 0x7f0f01db;
    public static final int icon_day4 = 0x7f0f01dc;
    public static final int icon_day5 = 0x7f0f01dd;
    public static final int icon_day6 = 0x7f0f01de;
    public static final int icon_day7 = 0x7f0f01df;
    public static final int icon_default_avatar = 0x7f0f01e0;
    public static final int icon_default_boy = 0x7f0f01e1;
    public static final int icon_default_girl = 0x7f0f01e2;
    public static final int icon_defauly_girl_avator = 0x7f0f01e3;
    public static final int icon_everyday_money = 0x7f0f01e7;
    public static final int icon_first_recharge = 0x7f0f01e8;
    public static final int icon_float_video = 0x7f0f01ea;
    public static final int icon_float_voice = 0x7f0f01eb;
    /**
     * The suffixes 0 and 1 have adjacent ids, 0x1ed and 0x1ee. A boolean state can pick between
     * them through a two-element array of these fields, indexed by 0 or 1. That keeps working if
     * the ids stop being adjacent.
     */
    public static final int icon_home_attention0 = 0x7f0f01ed;
    public static final int icon_home_attention1 = 0x7f0f01ee;
    public static final int icon_invite_btn = 0x7f0f01f5;
    public static final int icon_live_camera_change = 0x7f0f01f8;
    public static final int icon_login_phone = 0x7f0f01f9;
    /**
     * These 18 combination icons fill 0x1fa to 0x20b (entries 506 to 523) with no skipped entry.
     * Their order is alphabetical by name, not any order a picker shows. A list built from these
     * fields should be ordered explicitly and not by comparing id values.
     */
    public static final int icon_makeup_combination_age = 0x7f0f01fa;
    public static final int icon_makeup_combination_bored_cat = 0x7f0f01fb;
    public static final int icon_makeup_combination_charming = 0x7f0f01fc;
    public static final int icon_makeup_combination_daisy = 0x7f0f01fd;
    public static final int icon_makeup_combination_early_autumn = 0x7f0f01fe;
    public static final int icon_makeup_combination_girl = 0x7f0f01ff;
    public static final int icon_makeup_combination_harbour_wind = 0x7f0f0200;
    public static final int icon_makeup_combination_mermaid = 0x7f0f0201;
    public static final int icon_makeup_combination_neighbor_girl = 0x7f0f0202;
    public static final int icon_makeup_combination_occident = 0x7f0f0203;
    public static final int icon_makeup_combination_paper_cranes = 0x7f0f0204;
    public static final int icon_makeup_combination_purple_rhyme = 0x7f0f0205;
    public static final int icon_makeup_combination_red_maple = 0x7f0f0206;
    public static final int icon_makeup_combination_rose = 0x7f0f0207;
    public static final int icon_makeup_combination_sexy = 0x7f0f0208;
    public static final int icon_makeup_combination_supermodel = 0x7f0f0209;
    public static final int icon_makeup_combination_sweet = 0x7f0f020a;
    public static final int icon_makeup_combination_warm_winter = 0x7f0f020b;
    public static final int icon_mine_add_photo = 0x7f0f020d;
    public static final int icon_mine_detail_voice = 0x7f0f020e;
    public static final int icon_more = 0x7f0f0213;
    public static final int icon_moren = 0x7f0f0215;
    public static final int icon_name_input_tip = 0x7f0f0218;
    public static final int icon_next_accost = 0x7f0f021a;
    public static final int icon_packet_icon = 0x7f0f021f;
    public static final int icon_packet_min1 = 0x7f0f0220;
    public static final int icon_pakect_min = 0x7f0f0221;
    public static final int icon_pay_bind_yhk_big = 0x7f0f0222;
    public static final int icon_pay_bind_zfb_big = 0x7f0f0223;
    public static final int icon_pay_card_yhc = 0x7f0f0224;
    public static final int icon_pay_point = 0x7f0f0225;
    public static final int icon_pay_zfb_min = 0x7f0f0226;
    /**
     * The check and normal fields are used as a pair of images for one checkbox-like control, and
     * so are the like_normal and like_selector fields further down. Each pair is two independent
     * constants, so code that flips state must set the other id itself.
     */
    public static final int icon_protocol_check = 0x7f0f0227;
    public static final int icon_protocol_normal = 0x7f0f0228;
    public static final int icon_quick = 0x7f0f0229;
    public static final int icon_real_people = 0x7f0f022a;
    public static final int icon_rect_default_boy = 0x7f0f022b;
    public static final int icon_rect_default_girl = 0x7f0f022c;
    public static final int icon_shouzhi = 0x7f0f0232;
    public static final int icon_show_vip = 0x7f0f0233;
    public static final int icon_sticker_cat_sparks = 0x7f0f0237;
    public static final int icon_sticker_fashi = 0x7f0f0238;
    public static final int icon_sticker_sdlr = 0x7f0f0239;
    public static final int icon_sticker_sdlu = 0x7f0f023a;
    public static final int icon_trend_jionin = 0x7f0f0249;
    public static final int icon_trend_like_normal = 0x7f0f024a;
    public static final int icon_trend_like_selector = 0x7f0f024b;
    public static final int icon_trend_more = 0x7f0f024c;
    public static final int icon_trend_publish = 0x7f0f024e;
    public static final int icon_trend_send_pic = 0x7f0f024f;
    public static final int icon_trend_send_video = 0x7f0f0250;
    public static final int icon_video_mask = 0x7f0f025a;
    public static final int icon_video_open = 0x7f0f025b;
    public static final int icon_video_play = 0x7f0f025c;
    public static final int icon_video_slide_on_line = 0x7f0f025e;
    public static final int icon_visit_video_btn = 0x7f0f0262;
    public static final int icon_voice_open = 0x7f0f0263;
    public static final int icon_wish_publish = 0x7f0f0265;
    public static final int icon_withdraw_top = 0x7f0f0266;
    public static final int icon_zhaohu = 0x7f0f0269;
    public static final int img_title_gift_left = 0x7f0f026b;
    public static final int img_title_gift_right = 0x7f0f026c;
    public static final int iv_unlock_tip = 0x7f0f026d;
    public static final int light_then_gift_center = 0x7f0f026e;
    public static final int ly03_jz_bg_img = 0x7f0f026f;
    public static final int ly13_jz_redxq_icon = 0x7f0f0270;
    public static final int ly_bpqtt_img = 0x7f0f0271;
    public static final int ly_djts_01_icon = 0x7f0f0272;
    public static final int ly_djts_bg_img = 0x7f0f0273;
    public static final int ly_djts_gx_png = 0x7f0f0274;
    public static final int ly_dl_red_icon = 0x7f0f0275;
    public static final int ly_dt_bf_icon = 0x7f0f0276;
    public static final int ly_gb_icon = 0x7f0f0277;
    public static final int ly_gq_szzx_png = 0x7f0f0278;
    public static final int ly_gz_bgzs_png = 0x7f0f027a;
    public static final int ly_gz_bt_png = 0x7f0f027b;
    public static final int ly_gz_bt_png2 = 0x7f0f027c;
    public static final int ly_gz_dbktk_img = 0x7f0f027d;
    public static final int ly_gz_jt_png = 0x7f0f027e;
    public static final int ly_gz_jt_png02 = 0x7f0f027f;
    public static final int ly_gz_yw_icon = 0x7f0f0280;
    public static final int ly_gzkt_jb_icon = 0x7f0f0281;
    public static final int ly_home_wsq = 0x7f0f0282;
    public static final int ly_jz_red_gold_icon = 0x7f0f0284;
    public static final int ly_jzmfql_chpt_img = 0x7f0f0288;
    public static final int ly_me_jfye_icon = 0x7f0f0289;
    public static final int ly_red_qp_img = 0x7f0f028b;
    public static final int ly_rz_red_img = 0x7f0f028c;
    public static final int ly_tx_boy01_img = 0x7f0f028d;
    public static final int ly_tx_girl01_img = 0x7f0f028e;
    public static final int ly_tx_pz_icon = 0x7f0f028f;
    public static final int ly_tx_wxz_icon = 0x7f0f0290;
    public static final int ly_tx_xz_icon = 0x7f0f0291;
    public static final int ly_wwjg_icon = 0x7f0f0292;
    public static final int ly_wwjg_jt_icon = 0x7f0f0293;
    public static final int ly_xx_wxz_icon = 0x7f0f0294;
    public static final int ly_xx_xz_icon = 0x7f0f0295;
    public static final int ly_zfjt_png = 0x7f0f0296;
    public static final int ly_zxb_hg_png = 0x7f0f0298;
    /**
     * These fields repeat the tyran layout: five small variants with suffixes 11 to 51 (0x299 to
     * 0x29d) and six big ones with suffixes 1 to 51 (0x29e to 0x2a3). Any level mapping written
     * for one set carries over to the other only by field name, because the two blocks have
     * different id ranges.
     */
    public static final int mine_bg_charm_11 = 0x7f0f0299;
    public static final int mine_bg_charm_21 = 0x7f0f029a;
    public static final int mine_bg_charm_31 = 0x7f0f029b;
    public static final int mine_bg_charm_41 = 0x7f0f029c;
    public static final int mine_bg_charm_51 = 0x7f0f029d;
    public static final int mine_bg_charm_big_1 = 0x7f0f029e;
    public static final int mine_bg_charm_big_11 = 0x7f0f029f;
    public static final int mine_bg_charm_big_21 = 0x7f0f02a0;
    public static final int mine_bg_charm_big_31 = 0x7f0f02a1;
    public static final int mine_bg_charm_big_41 = 0x7f0f02a2;
    public static final int mine_bg_charm_big_51 = 0x7f0f02a3;
    public static final int mine_bg_charm_level_1 = 0x7f0f02a4;
    public static final int mine_bg_guard = 0x7f0f02a5;
    public static final int mine_bg_no_guard = 0x7f0f02a6;
    public static final int mine_bg_real_auth_new = 0x7f0f02a7;
    public static final int mine_bg_real_auth_new_true = 0x7f0f02a8;
    public static final int mine_bg_sing_in_day = 0x7f0f02a9;
    public static final int mine_bg_withdraw = 0x7f0f02aa;
    public static final int mine_first_recharge = 0x7f0f02ab;
    public static final int mine_ic_attention_normal = 0x7f0f02ac;
    public static final int mine_ic_attention_selector = 0x7f0f02ad;
    public static final int mine_ic_auth_card_back = 0x7f0f02ae;
    public static final int mine_ic_auth_card_font = 0x7f0f02af;
    public static final int mine_ic_auth_face = 0x7f0f02b0;
    public static final int mine_ic_auth_green = 0x7f0f02b1;
    public static final int mine_ic_auth_red = 0x7f0f02b2;
    public static final int mine_ic_back = 0x7f0f02b3;
    public static final int mine_ic_back_white = 0x7f0f02b4;
    public static final int mine_ic_big_boy_default = 0x7f0f02b5;
    public static final int mine_ic_big_girl_default = 0x7f0f02b6;
    public static final int mine_ic_card_back = 0x7f0f02b7;
    public static final int mine_ic_card_font = 0x7f0f02b8;
    public static final int mine_ic_card_tip = 0x7f0f02b9;
    public static final int mine_ic_charm_accost = 0x7f0f02ba;
    public static final int mine_ic_charm_gift = 0x7f0f02bb;
    public static final int mine_ic_charm_match_video = 0x7f0f02bc;
    public static final int mine_ic_charm_match_voice = 0x7f0f02bd;
    public static final int mine_ic_charm_message = 0x7f0f02be;
    public static final int mine_ic_charm_video = 0x7f0f02bf;
    public static final int mine_ic_charm_voice = 0x7f0f02c0;
    public static final int mine_ic_coin = 0x7f0f02c1;
    public static final int mine_ic_commit = 0x7f0f02c2;
    public static final int mine_ic_dress_up_choose = 0x7f0f02c3;
    public static final int mine_ic_error = 0x7f0f02c4;
    public static final int mine_ic_guard = 0x7f0f02c5;
    public static final int mine_ic_integral_num = 0x7f0f02c6;
    public static final int mine_ic_integral_use = 0x7f0f02c7;
    public static final int mine_ic_message = 0x7f0f02c8;
    public static final int mine_ic_mine_income = 0x7f0f02c9;
    public static final int mine_ic_mine_look = 0x7f0f02ca;
    public static final int mine_ic_mine_recharge = 0x7f0f02cb;
    public static final int mine_ic_mine_trend = 0x7f0f02cc;
    public static final int mine_ic_more = 0x7f0f02cd;
    public static final int mine_ic_more_white = 0x7f0f02ce;
    public static final int mine_ic_no_guard = 0x7f0f02cf;
    public static final int mine_ic_open_vip = 0x7f0f02d0;
    /**
     * There are three real-name status images: doing, fail and success (0x2d1 to 0x2d3). A
     * status-to-image mapping should list all three. Any status outside them has no image among
     * these fields and needs a default chosen by the caller.
     */
    public static final int mine_ic_real_name_doing = 0x7f0f02d1;
    public static final int mine_ic_real_name_fail = 0x7f0f02d2;
    public static final int mine_ic_real_name_success = 0x7f0f02d3;
    public static final int mine_ic_vip_lock = 0x7f0f02d4;
    public static final int mine_ic_visitor = 0x7f0f02d5;
    public static final int mine_ic_voice_stop = 0x7f0f02d6;
    public static final int mine_ic_withdraw = 0x7f0f02d7;
    public static final int mine_icon_accost = 0x7f0f02d8;
    public static final int mine_icon_chat_call = 0x7f0f02d9;
    public static final int mine_icon_vip_dress_up_top = 0x7f0f02da;
    public static final int mine_icon_vip_top = 0x7f0f02db;
    public static final int mine_icon_voice_pause = 0x7f0f02dc;
    public static final int mine_icon_voice_record = 0x7f0f02dd;
    public static final int mine_vip_open = 0x7f0f02de;
    public static final int mine_vip_recharge = 0x7f0f02df;
    public static final int myl_dl_sc_icon = 0x7f0f02e0;
    public static final int myl_yzm_protect_icon = 0x7f0f02e1;
    public static final int noble_bot_tips = 0x7f0f02e2;
    public static final int noble_ic_del = 0x7f0f02e3;
    /**
     * The four noble notice backgrounds, numbered 1 to 4, are consecutive (0x2e4 to 0x2e7). Code
     * that indexes them by a tier number should bound it to 1 to 4 and go through the named
     * fields.
     */
    public static final int noble_notice_bg_1 = 0x7f0f02e4;
    public static final int noble_notice_bg_2 = 0x7f0f02e5;
    public static final int noble_notice_bg_3 = 0x7f0f02e6;
    public static final int noble_notice_bg_4 = 0x7f0f02e7;
    /**
     * The ocr_ fields run from 0x2e8 to 0x2f4 with no skipped entry, 13 ids in all. They are
     * ordered by name only, so neighbouring ids do not imply any link between screens or steps.
     */
    public static final int ocr_black_close = 0x7f0f02e8;
    public static final int ocr_close_shark = 0x7f0f02e9;
    public static final int ocr_do_take_picture = 0x7f0f02ea;
    public static final int ocr_guide_face = 0x7f0f02eb;
    public static final int ocr_idcad_back_default = 0x7f0f02ec;
    public static final int ocr_idcard_front_default = 0x7f0f02ed;
    public static final int ocr_open_shark = 0x7f0f02ee;
    public static final int ocr_photo_close = 0x7f0f02ef;
    public static final int ocr_photo_rect = 0x7f0f02f0;
    public static final int ocr_take_photo_confirm = 0x7f0f02f1;
    public static final int ocr_take_photo_icon = 0x7f0f02f2;
    public static final int ocr_take_photo_require = 0x7f0f02f3;
    public static final int ocr_take_photo_retry = 0x7f0f02f4;
    public static final int pic_front_2x = 0x7f0f02f7;
    public static final int pic_tehui = 0x7f0f02f8;
    public static final int play_pause = 0x7f0f02f9;
    public static final int real_pop_del = 0x7f0f02fa;
    public static final int refresh_failed = 0x7f0f02fb;
    public static final int refresh_finish = 0x7f0f02fc;
    public static final int refresh_head_arrow = 0x7f0f02fd;
    /**
     * The twelve loading frames are consecutive, from 0x2fe to 0x309. Frame 12 is 0x7f0f0309,
     * entry 777. A frame animation should list the fields from 01 to 12 in an array, since the
     * two-digit suffixes sort correctly as text but the array makes the playback order explicit.
     */
    public static final int refresh_loading01 = 0x7f0f02fe;
    public static final int refresh_loading02 = 0x7f0f02ff;
    public static final int refresh_loading03 = 0x7f0f0300;
    public static final int refresh_loading04 = 0x7f0f0301;
    public static final int refresh_loading05 = 0x7f0f0302;
    public static final int refresh_loading06 = 0x7f0f0303;
    public static final int refresh_loading07 = 0x7f0f0304;
    public static final int refresh_loading08 = 0x7f0f0305;
    public static final int refresh_loading09 = 0x7f0f0306;
    public static final int refresh_loading10 = 0x7f0f0307;
    public static final int refresh_loading11 = 0x7f0f0308;
    public static final int refresh_loading12 = 0x7f0f0309;
    /**
     * The pulling and release fields, together with refresh_failed and refresh_finish above, are
     * separate images for separate refresh states. Code that shows the refresh state picks one of
     * them directly. None of them is part of the numbered loading sequence.
     */
    public static final int refresh_pulling = 0x7f0f030a;
    public static final int refresh_release = 0x7f0f030b;
    public static final int right_arrow = 0x7f0f030c;
    public static final int svga_player = 0x7f0f030d;
    public static final int toyger_title_bar_cancel = 0x7f0f030e;
    public static final int tv_not_avatar_hint_bg = 0x7f0f0312;
    public static final int vip_icon_bg = 0x7f0f0313;
    public static final int vip_sure = 0x7f0f0314;
    public static final int vip_tip_gift = 0x7f0f0315;
    /**
     * This is the highest id in the class, 0x7f0f0316, entry 790. Every constant here lies in the
     * range 0x7f0f0000 to 0x7f0f0316, so a quick range check can tell whether an int could have
     * come from this table.
     */
    public static final int white_del = 0x7f0f0316;
}
