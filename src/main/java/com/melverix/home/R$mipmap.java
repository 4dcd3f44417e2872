/*
 * Maps each mipmap image name to its integer resource ID, so Java code can refer to an image
 * through a named constant instead of a raw number. Every field is a public static final int
 * initialised with a literal, which makes it a compile-time constant: javac copies the value into
 * each class that reads it, so a changed value reaches those classes only after they are
 * recompiled. The fields appear in ascending name order and their values rise with them, all
 * sharing the high half 0x7F0F. A field can be passed to any Android API that takes a drawable or
 * mipmap resource ID.
 */
package com.melverix.home;

/**
 * Holds only static constants and no methods, so it serves purely as a namespace for the IDs, and
 * being final it cannot be subclassed. Because each field is a constant variable, it can also
 * appear as a case label in a switch that chooses an image by ID.
 */
public final class R$mipmap {
    /**
     * 2131689472 is 0x7F0F0000 in hex. In the Android resource ID layout the top byte, 0x7F, is
     * the package, the next byte, 0x0F, is the resource type, and the low 16 bits are the entry
     * index, here 0. Subtracting 2131689472 from any value in this class gives its entry index;
     * for example, arrow_mine_details_rooms is 2131689473, which is entry 1.
     */
    public static final int alive_bg = 2131689472;
    public static final int arrow_mine_details_rooms = 2131689473;
    /**
     * The values do not run without gaps. bg_call_card_get is 2131689474 (entry 2), but the next
     * field is 2131689476 (entry 4), and no field here holds 2131689475. So the ID of one image
     * cannot be found by adding an offset to a neighbour's ID; each image is reached through its
     * own field.
     */
    public static final int bg_call_card_get = 2131689474;
    public static final int bg_chat_card_get = 2131689476;
    public static final int bg_home_gift_tv = 2131689478;
    public static final int bg_home_match_list = 2131689479;
    public static final int bg_home_match_radar = 2131689480;
    public static final int bg_home_radar = 2131689481;
    /**
     * After bg_home_radar at entry 9 the values jump to 12, so names that sit next to each other
     * are not always one apart. bg_local_money_level follows directly at 2131689485, entry 13.
     */
    public static final int bg_live_seek_bar_light = 2131689484;
    public static final int bg_local_money_level = 2131689485;
    /**
     * The tyran backgrounds come in two runs. The small run uses suffixes 11, 21, 31, 41 and 51 at
     * entries 14 to 18, and the big run uses 1, 11, 21, 31, 41 and 51 at entries 19 to 24. A
     * suffix does not turn into a value by arithmetic: tyran_11 is 2131689486 and tyran_21 is
     * 2131689487, one apart although the suffixes differ by 10. Code that picks a background from
     * a level therefore needs an explicit table or switch that maps level ranges to these fields.
     */
    public static final int bg_local_tyran_11 = 2131689486;
    public static final int bg_local_tyran_21 = 2131689487;
    public static final int bg_local_tyran_31 = 2131689488;
    public static final int bg_local_tyran_41 = 2131689489;
    public static final int bg_local_tyran_51 = 2131689490;
    /**
     * The big run has one more member than the small run, big_1 at 2131689491, which has no small
     * counterpart. big_1 sorts before big_11 because a name that is a prefix of another comes
     * first.
     */
    public static final int bg_local_tyran_big_1 = 2131689491;
    public static final int bg_local_tyran_big_11 = 2131689492;
    public static final int bg_local_tyran_big_21 = 2131689493;
    public static final int bg_local_tyran_big_31 = 2131689494;
    public static final int bg_local_tyran_big_41 = 2131689495;
    public static final int bg_local_tyran_big_51 = 2131689496;
    /**
     * bg_more through bg_pay_more take entries 25 to 28 in a row. The values then skip 2131689501,
     * and bg_rcm_video follows at entry 30.
     */
    public static final int bg_more = 2131689497;
    public static final int bg_msg_pop = 2131689498;
    public static final int bg_pay_choose = 2131689499;
    public static final int bg_pay_more = 2131689500;
    public static final int bg_rcm_video = 2131689502;
    public static final int bg_real_auth = 2131689503;
    public static final int bg_recharge_coin = 2131689504;
    public static final int bg_recharge_list = 2131689505;
    public static final int bg_recharge_tip = 2131689506;
    public static final int bg_red_package = 2131689507;
    public static final int bg_sing_success_pop_top = 2131689508;
    public static final int bg_team_top_avatar = 2131689509;
    /**
     * bg_week_card_get is 2131689511, entry 39, and no field holds entry 38. The card backgrounds
     * bg_call_card_get, bg_chat_card_get and bg_week_card_get therefore sit at unrelated entries
     * 2, 4 and 39, so each one has to be named directly.
     */
    public static final int bg_week_card_get = 2131689511;
    public static final int bg_wish_top = 2131689512;
    /**
     * btn_call_card_call, btn_couples_task and btn_fabusp take entries 41 to 43. The values then
     * jump to btn_match_call at 2131689518, entry 46.
     */
    public static final int btn_call_card_call = 2131689513;
    public static final int btn_couples_task = 2131689514;
    public static final int btn_fabusp = 2131689515;
    public static final int btn_match_call = 2131689518;
    /**
     * The photo, text and voice buttons come in _h and _n pairs. Each _h value is exactly one
     * below its _n partner because 'h' sorts before 'n': btn_photo_h is 2131689519 and btn_photo_n
     * is 2131689520. A view that switches between the two states has to hold both fields, since
     * one cannot be derived from the other.
     */
    public static final int btn_photo_h = 2131689519;
    public static final int btn_photo_n = 2131689520;
    public static final int btn_text_h = 2131689521;
    public static final int btn_text_n = 2131689522;
    public static final int btn_voice_h = 2131689523;
    public static final int btn_voice_n = 2131689524;
    public static final int btn_z80_hff = 2131689525;
    /**
     * The chat_ images span entries 56 to 177 and have the widest gaps in the class. For example,
     * chat_ic_call_gift is 2131689559 (entry 87) and the next field, chat_ic_gift_coin, is
     * 2131689585 (entry 113), 26 apart with no field between them.
     */
    public static final int chat_bg_confession_letter = 2131689528;
    /**
     * The couple head backgrounds for boy and girl are 2131689529 and 2131689530. They are
     * adjacent only because their names differ after the shared prefix, so code choosing one by
     * gender still selects between two separate fields.
     */
    public static final int chat_bg_group_couple_head_boy = 2131689529;
    public static final int chat_bg_group_couple_head_girl = 2131689530;
    public static final int chat_btn_float = 2131689536;
    public static final int chat_confession_letter_ok = 2131689538;
    public static final int chat_confession_remove_couples = 2131689539;
    public static final int chat_confession_remove_couples_jiechu = 2131689540;
    public static final int chat_couples_light_gift_text_top = 2131689549;
    public static final int chat_ic_airdrop_top = 2131689555;
    public static final int chat_ic_big_love = 2131689556;
    public static final int chat_ic_call_gift = 2131689559;
    public static final int chat_ic_gift_coin = 2131689585;
    public static final int chat_ic_gift_top = 2131689586;
    /**
     * chat_ic_keybord is 2131689598 and chat_ic_keybord_del is 2131689599. The unsuffixed name
     * comes first because it is a prefix of the other.
     */
    public static final int chat_ic_keybord = 2131689598;
    public static final int chat_ic_keybord_del = 2131689599;
    public static final int chat_ic_message_mask = 2131689605;
    public static final int chat_ic_middle_love = 2131689606;
    public static final int chat_ic_online_custom = 2131689607;
    /**
     * The rain images, red and star, are adjacent entries 137 and 138. Code that draws one kind or
     * the other picks the field by kind, not by offset.
     */
    public static final int chat_ic_rain_red = 2131689609;
    public static final int chat_ic_rain_star = 2131689610;
    public static final int chat_ic_recharge_bottom = 2131689612;
    public static final int chat_ic_status_free = 2131689620;
    public static final int chat_ic_video_view_bg = 2131689625;
    /**
     * The chat voice toggle images are not adjacent. chat_ic_voice_close is 2131689637 and
     * chat_ic_voice_open is 2131689639, and no field holds 2131689638. A toggle has to keep both
     * IDs rather than add or subtract 1.
     */
    public static final int chat_ic_voice_chat_open = 2131689633;
    public static final int chat_ic_voice_close = 2131689637;
    public static final int chat_ic_voice_open = 2131689639;
    public static final int chat_ic_voice_people = 2131689640;
    public static final int chat_light_gift_text_top = 2131689645;
    public static final int chat_zql_lwtc_img = 2131689649;
    /**
     * The comm_ images run without gaps from 2131689650 to 2131689655. The three stage images
     * (finish, gray and plain) sit at 2131689653, 2131689654 and 2131689655, so a step indicator
     * needs one field for each of its three states.
     */
    public static final int comm_backward_icon = 2131689650;
    public static final int comm_ocr_close = 2131689651;
    public static final int comm_ocr_loading = 2131689652;
    public static final int comm_stage_finish_icon = 2131689653;
    public static final int comm_stage_gray_icon = 2131689654;
    public static final int comm_stage_icon = 2131689655;
    /**
     * The three community_voice_right frames are consecutive. With the current values, frame n is
     * 2131689655 + n for n from 1 to 3; for example, _02 is 2131689657. A frame list built from
     * the field names keeps working even if the values move.
     */
    public static final int community_voice_right_01 = 2131689656;
    public static final int community_voice_right_02 = 2131689657;
    public static final int community_voice_right_03 = 2131689658;
    /**
     * default_mine_vip_bg_nor through home_ic_sign_point take entries 187 to 193 without a gap.
     */
    public static final int default_mine_vip_bg_nor = 2131689659;
    public static final int face_black_close = 2131689660;
    public static final int family_icon_tip = 2131689661;
    public static final int gift_double_hit = 2131689662;
    public static final int home_ic_chat = 2131689663;
    public static final int home_ic_sign_coin = 2131689664;
    public static final int home_ic_sign_point = 2131689665;
    /**
     * The ic_ images start at 2131689666 (entry 194) and end at ic_zxb, 2131689746 (entry 274).
     * Inside that range only 2131689723, between ic_pop_recharge_unselect and ic_real_tip, is not
     * a field. The normal/selector pairs (accost check, check and switch) place normal one below
     * selector because 'n' sorts before 's'.
     */
    public static final int ic_accost_check_normal = 2131689666;
    public static final int ic_accost_check_selector = 2131689667;
    public static final int ic_add = 2131689668;
    public static final int ic_again_record = 2131689669;
    public static final int ic_arrow = 2131689670;
    public static final int ic_arrow_up = 2131689671;
    public static final int ic_arrow_yellow_right = 2131689672;
    public static final int ic_authentication = 2131689673;
    /**
     * The seven avatar tip images are consecutive. Tip n is 2131689673 + n for n from 1 to 7, so
     * ic_avatar_tips4 is 2131689677. A one-based list of seven tips lines up with these values
     * only while they stay consecutive.
     */
    public static final int ic_avatar_tips1 = 2131689674;
    public static final int ic_avatar_tips2 = 2131689675;
    public static final int ic_avatar_tips3 = 2131689676;
    public static final int ic_avatar_tips4 = 2131689677;
    public static final int ic_avatar_tips5 = 2131689678;
    public static final int ic_avatar_tips6 = 2131689679;
    public static final int ic_avatar_tips7 = 2131689680;
    /**
     * The three back images (plain, radius and white) are consecutive at 2131689681 to 2131689683.
     * They are distinct from mine_ic_back and mine_ic_back_white at 2131690163 and 2131690164, so
     * swapping one back image for another means changing the field, not the number.
     */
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
    /**
     * The close images from ic_close to ic_close_red_package run from 2131689692 to 2131689697.
     * Each is a separate image, and a screen chooses among them only by field name.
     */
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
     * ic_open_red_package is 2131689713, and its numbered variants _1 to _5 follow at 2131689714
     * to 2131689718. Variant n is therefore 2131689713 + n, which puts the unnumbered image where
     * a variant 0 would be; for example, _3 is 2131689716.
     */
    public static final int ic_open_red_package = 2131689713;
    public static final int ic_open_red_package_1 = 2131689714;
    public static final int ic_open_red_package_2 = 2131689715;
    public static final int ic_open_red_package_3 = 2131689716;
    public static final int ic_open_red_package_4 = 2131689717;
    public static final int ic_open_red_package_5 = 2131689718;
    /**
     * The pop recharge select and unselect images are adjacent, at 2131689721 and 2131689722. Here
     * select comes first because "select" sorts before "unselect".
     */
    public static final int ic_pop_recharge = 2131689719;
    public static final int ic_pop_recharge_close = 2131689720;
    public static final int ic_pop_recharge_select = 2131689721;
    public static final int ic_pop_recharge_unselect = 2131689722;
    public static final int ic_real_tip = 2131689724;
    public static final int ic_record_play = 2131689725;
    public static final int ic_search = 2131689726;
    public static final int ic_search_empty = 2131689727;
    /**
     * The seven share images are consecutive at 2131689728 to 2131689734. ic_share_wx_zone_second
     * directly follows ic_share_wx_zone because it extends that name.
     */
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
    /**
     * ico_voice_close_2x and ico_voice_open_2x are 2131689747 and 2131689748. They are separate
     * from icon_voice_open at 2131690083 and from the chat_ic_voice images, so each voice toggle
     * is tied to its own pair of fields.
     */
    public static final int ico_voice_close_2x = 2131689747;
    public static final int ico_voice_open_2x = 2131689748;
    /**
     * The accost pop select and unselect images are two apart, at 2131689749 and 2131689751,
     * because icon_accost_pop_top_img sorts between them. Unlike the adjacent ic_pop_recharge
     * pair, these two are not one apart.
     */
    public static final int icon_accost_pop_select = 2131689749;
    public static final int icon_accost_pop_top_img = 2131689750;
    public static final int icon_accost_pop_unselect = 2131689751;
    /**
     * icon_add is 2131689752 and ic_add is 2131689668, two different fields. After icon_add the
     * values skip 2131689753 before icon_auth_carame.
     */
    public static final int icon_add = 2131689752;
    public static final int icon_auth_carame = 2131689754;
    /**
     * Each beauty box feature has four images in the order close_checked, close_normal,
     * open_checked and open_normal, which is simply their name order. For the angle feature these
     * are 2131689755 to 2131689758, so open_normal equals close_checked + 3. The whole block runs
     * without a gap from 2131689755 to 2131689890.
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
     * The mouth entries, 2131689847 to 2131689850, use the names mouth_bones_close_normal,
     * mouth_close_checked, mouth_open_checked and mouth_open_normal. Code that builds a field name
     * from a feature key and two state flags has to handle these four names explicitly, because
     * they do not follow the feature_close_normal pattern.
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
     * icon_beauty_face_contrast and the filter images take 2131689891 to 2131689897 without a gap.
     * icon_beauty_filter_cancel sits between bailiang_1 and fennen_1 purely because of name order,
     * so a filter list cannot use position here either.
     */
    public static final int icon_beauty_face_contrast = 2131689891;
    public static final int icon_beauty_filter_bailiang_1 = 2131689892;
    public static final int icon_beauty_filter_cancel = 2131689893;
    public static final int icon_beauty_filter_fennen_1 = 2131689894;
    public static final int icon_beauty_filter_lengsediao_1 = 2131689895;
    public static final int icon_beauty_filter_natural_1 = 2131689896;
    public static final int icon_beauty_filter_texture_gray_1 = 2131689897;
    /**
     * The body images repeat the quartet pattern for seven features: hip, little_head, shoulder,
     * slimming, stovepipe, thin_leg and waist. That gives 28 consecutive values from 2131689898 to
     * 2131689925. Within a feature the offsets are 0 to 3; for example, waist open_checked is
     * 2131689922 + 2 = 2131689924.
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
    /**
     * The call card image and its min variant are 2131689926 and 2131689927. The chat card min
     * image is 2131689930, after icon_chat at 2131689929, and no field holds 2131689928.
     */
    public static final int icon_call_card = 2131689926;
    public static final int icon_call_card_min = 2131689927;
    public static final int icon_chat = 2131689929;
    public static final int icon_chat_card_min = 2131689930;
    public static final int icon_chat_gb_vip = 2131689931;
    /**
     * icon_choose_red and icon_choose_red0 are 2131689935 and 2131689936. The suffixed name comes
     * second because the unsuffixed one is its prefix.
     */
    public static final int icon_choose_red = 2131689935;
    public static final int icon_choose_red0 = 2131689936;
    public static final int icon_close_btn = 2131689937;
    public static final int icon_cmd_free = 2131689938;
    public static final int icon_cmd_new_people = 2131689939;
    public static final int icon_comment = 2131689940;
    public static final int icon_comment_dark = 2131689941;
    public static final int icon_common_empty = 2131689942;
    public static final int icon_control_none = 2131689943;
    public static final int icon_control_recover = 2131689944;
    /**
     * The seven day images are consecutive. Day n is 2131689944 + n for n from 1 to 7, so
     * icon_day7 is 2131689951. A daily sign-in view indexed by day lines up with these values only
     * while they stay consecutive.
     */
    public static final int icon_day1 = 2131689945;
    public static final int icon_day2 = 2131689946;
    public static final int icon_day3 = 2131689947;
    public static final int icon_day4 = 2131689948;
    public static final int icon_day5 = 2131689949;
    public static final int icon_day6 = 2131689950;
    public static final int icon_day7 = 2131689951;
    /**
     * There are three separate sets of gendered default images: icon_default_boy and
     * icon_default_girl (2131689953, 2131689954), icon_rect_default_boy and icon_rect_default_girl
     * (2131690027, 2131690028), and mine_ic_big_boy_default and mine_ic_big_girl_default
     * (2131690165, 2131690166). Each placeholder choice names its set explicitly.
     */
    public static final int icon_default_avatar = 2131689952;
    public static final int icon_default_boy = 2131689953;
    public static final int icon_default_girl = 2131689954;
    public static final int icon_defauly_girl_avator = 2131689955;
    public static final int icon_everyday_money = 2131689959;
    public static final int icon_first_recharge = 2131689960;
    public static final int icon_float_match = 2131689961;
    public static final int icon_float_video = 2131689962;
    public static final int icon_float_voice = 2131689963;
    /**
     * icon_home_attention0 and icon_home_attention1 are 2131689965 and 2131689966. Here the digit
     * suffix does match value order, but code that maps a follow state to an image should still
     * reference both fields.
     */
    public static final int icon_home_attention0 = 2131689965;
    public static final int icon_home_attention1 = 2131689966;
    public static final int icon_home_gray_search = 2131689967;
    public static final int icon_i_will_up_tv = 2131689969;
    public static final int icon_invite_btn = 2131689973;
    public static final int icon_live_camera_change = 2131689976;
    public static final int icon_login_phone = 2131689977;
    /**
     * The makeup combination images are 18 consecutive values, 2131689978 to 2131689995, in name
     * order from age to warm_winter. Their position therefore reflects alphabetical order, not any
     * display order.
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
    public static final int icon_match_coin = 2131689996;
    public static final int icon_mine_add_photo = 2131689997;
    public static final int icon_mine_detail_voice = 2131689998;
    public static final int icon_more = 2131690003;
    public static final int icon_moren = 2131690005;
    public static final int icon_name_input_tip = 2131690008;
    public static final int icon_new_flag = 2131690009;
    public static final int icon_next_accost = 2131690010;
    /**
     * The packet images take 2131690015 to 2131690017. icon_packet_min1 sorts before
     * icon_pakect_min because 'c' sorts before 'k' at that position.
     */
    public static final int icon_packet_icon = 2131690015;
    public static final int icon_packet_min1 = 2131690016;
    public static final int icon_pakect_min = 2131690017;
    /**
     * The pay images run from 2131690018 to 2131690022 without a gap. The protocol check and
     * normal images that follow are 2131690023 and 2131690024; here check comes first because 'c'
     * sorts before 'n'.
     */
    public static final int icon_pay_bind_yhk_big = 2131690018;
    public static final int icon_pay_bind_zfb_big = 2131690019;
    public static final int icon_pay_card_yhc = 2131690020;
    public static final int icon_pay_point = 2131690021;
    public static final int icon_pay_zfb_min = 2131690022;
    public static final int icon_protocol_check = 2131690023;
    public static final int icon_protocol_normal = 2131690024;
    public static final int icon_quick = 2131690025;
    public static final int icon_real_people = 2131690026;
    public static final int icon_rect_default_boy = 2131690027;
    public static final int icon_rect_default_girl = 2131690028;
    public static final int icon_shouzhi = 2131690034;
    public static final int icon_show_vip = 2131690035;
    /**
     * The four sticker images are consecutive at 2131690039 to 2131690042. Before them the values
     * skip from icon_show_vip at 2131690035.
     */
    public static final int icon_sticker_cat_sparks = 2131690039;
    public static final int icon_sticker_fashi = 2131690040;
    public static final int icon_sticker_sdlr = 2131690041;
    public static final int icon_sticker_sdlu = 2131690042;
    /**
     * The trend images span 2131690057 to 2131690064. No field holds 2131690061, which lies
     * between icon_trend_more and icon_trend_publish. The like normal and selector images are
     * adjacent at 2131690058 and 2131690059.
     */
    public static final int icon_trend_jionin = 2131690057;
    public static final int icon_trend_like_normal = 2131690058;
    public static final int icon_trend_like_selector = 2131690059;
    public static final int icon_trend_more = 2131690060;
    public static final int icon_trend_publish = 2131690062;
    public static final int icon_trend_send_pic = 2131690063;
    public static final int icon_trend_send_video = 2131690064;
    /**
     * The video images run from 2131690074 to 2131690078, and no field holds 2131690077. So
     * icon_video_slide_on_line is two above icon_video_play, not one.
     */
    public static final int icon_video_mask = 2131690074;
    public static final int icon_video_open = 2131690075;
    public static final int icon_video_play = 2131690076;
    public static final int icon_video_slide_on_line = 2131690078;
    public static final int icon_vip_min = 2131690081;
    public static final int icon_visit_video_btn = 2131690082;
    public static final int icon_voice_open = 2131690083;
    public static final int icon_wish_publish = 2131690085;
    public static final int icon_withdraw_top = 2131690086;
    public static final int icon_zhaohu = 2131690089;
    /**
     * The left and right gift title images are adjacent at 2131690091 and 2131690092, so a
     * symmetric title has to reference both.
     */
    public static final int img_title_gift_left = 2131690091;
    public static final int img_title_gift_right = 2131690092;
    public static final int iv_unlock_tip = 2131690093;
    public static final int light_then_gift_center = 2131690094;
    /**
     * The ly_ images span 2131690095 to 2131690136. Within that span no field holds 2131690105,
     * 2131690115, 2131690117 to 2131690119, 2131690122 or 2131690135, so position inside this
     * block says nothing reliable about an image.
     */
    public static final int ly03_jz_bg_img = 2131690095;
    public static final int ly13_jz_redxq_icon = 2131690096;
    public static final int ly_bpqtt_img = 2131690097;
    public static final int ly_djts_01_icon = 2131690098;
    public static final int ly_djts_bg_img = 2131690099;
    public static final int ly_djts_gx_png = 2131690100;
    public static final int ly_dl_red_icon = 2131690101;
    public static final int ly_dt_bf_icon = 2131690102;
    public static final int ly_gb_icon = 2131690103;
    public static final int ly_gq_szzx_png = 2131690104;
    public static final int ly_gz_bgzs_png = 2131690106;
    public static final int ly_gz_bt_png = 2131690107;
    public static final int ly_gz_bt_png2 = 2131690108;
    public static final int ly_gz_dbktk_img = 2131690109;
    public static final int ly_gz_jt_png = 2131690110;
    public static final int ly_gz_jt_png02 = 2131690111;
    public static final int ly_gz_yw_icon = 2131690112;
    public static final int ly_gzkt_jb_icon = 2131690113;
    public static final int ly_home_wsq = 2131690114;
    public static final int ly_jz_red_gold_icon = 2131690116;
    public static final int ly_jzmfql_chpt_img = 2131690120;
    public static final int ly_me_jfye_icon = 2131690121;
    public static final int ly_red_qp_img = 2131690123;
    public static final int ly_rz_red_img = 2131690124;
    /**
     * ly_tx_boy01_img and ly_tx_girl01_img are adjacent at 2131690125 and 2131690126. The wxz/xz
     * pairs sit at 2131690128/2131690129 and 2131690132/2131690133, with wxz first because 'w'
     * sorts before 'x'.
     */
    public static final int ly_tx_boy01_img = 2131690125;
    public static final int ly_tx_girl01_img = 2131690126;
    public static final int ly_tx_pz_icon = 2131690127;
    public static final int ly_tx_wxz_icon = 2131690128;
    public static final int ly_tx_xz_icon = 2131690129;
    public static final int ly_wwjg_icon = 2131690130;
    public static final int ly_wwjg_jt_icon = 2131690131;
    public static final int ly_xx_wxz_icon = 2131690132;
    public static final int ly_xx_xz_icon = 2131690133;
    public static final int ly_zfjt_png = 2131690134;
    public static final int ly_zxb_hg_png = 2131690136;
    /**
     * The charm backgrounds mirror the tyran runs. The small suffixes 11 to 51 are at 2131690137
     * to 2131690141, and the big suffixes 1 to 51 are at 2131690142 to 2131690147. As with tyran,
     * charm_21 is only one above charm_11, so the level has to be mapped to a field explicitly.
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
    /**
     * mine_bg_charm_level_1 is 2131690148 and follows the big run because "big" sorts before
     * "level".
     */
    public static final int mine_bg_charm_level_1 = 2131690148;
    /**
     * mine_bg_guard and mine_bg_no_guard are adjacent at 2131690149 and 2131690150. The matching
     * icons, mine_ic_guard at 2131690181 and mine_ic_no_guard at 2131690191, are ten apart because
     * "no_guard" sorts under 'n'.
     */
    public static final int mine_bg_guard = 2131690149;
    public static final int mine_bg_no_guard = 2131690150;
    public static final int mine_bg_real_auth_new = 2131690151;
    public static final int mine_bg_real_auth_new_true = 2131690152;
    public static final int mine_bg_sing_in_day = 2131690153;
    public static final int mine_bg_withdraw = 2131690154;
    public static final int mine_first_recharge = 2131690155;
    /**
     * The mine_ic_ images run from 2131690156 to 2131690199 without a gap. The auth card back and
     * font images are 2131690158 and 2131690159, separate from the card back and font images at
     * 2131690167 and 2131690168.
     */
    public static final int mine_ic_attention_normal = 2131690156;
    public static final int mine_ic_attention_selector = 2131690157;
    public static final int mine_ic_auth_card_back = 2131690158;
    public static final int mine_ic_auth_card_font = 2131690159;
    public static final int mine_ic_auth_face = 2131690160;
    public static final int mine_ic_auth_green = 2131690161;
    public static final int mine_ic_auth_red = 2131690162;
    public static final int mine_ic_back = 2131690163;
    public static final int mine_ic_back_white = 2131690164;
    public static final int mine_ic_big_boy_default = 2131690165;
    public static final int mine_ic_big_girl_default = 2131690166;
    public static final int mine_ic_card_back = 2131690167;
    public static final int mine_ic_card_font = 2131690168;
    public static final int mine_ic_card_tip = 2131690169;
    public static final int mine_ic_charm_accost = 2131690170;
    public static final int mine_ic_charm_gift = 2131690171;
    public static final int mine_ic_charm_match_video = 2131690172;
    public static final int mine_ic_charm_match_voice = 2131690173;
    public static final int mine_ic_charm_message = 2131690174;
    public static final int mine_ic_charm_video = 2131690175;
    public static final int mine_ic_charm_voice = 2131690176;
    public static final int mine_ic_coin = 2131690177;
    public static final int mine_ic_commit = 2131690178;
    public static final int mine_ic_dress_up_choose = 2131690179;
    public static final int mine_ic_error = 2131690180;
    public static final int mine_ic_guard = 2131690181;
    public static final int mine_ic_integral_num = 2131690182;
    public static final int mine_ic_integral_use = 2131690183;
    public static final int mine_ic_message = 2131690184;
    public static final int mine_ic_mine_income = 2131690185;
    public static final int mine_ic_mine_look = 2131690186;
    public static final int mine_ic_mine_recharge = 2131690187;
    public static final int mine_ic_mine_trend = 2131690188;
    public static final int mine_ic_more = 2131690189;
    public static final int mine_ic_more_white = 2131690190;
    public static final int mine_ic_no_guard = 2131690191;
    public static final int mine_ic_open_vip = 2131690192;
    /**
     * The three real name states (doing, fail and success) are 2131690193, 2131690194 and
     * 2131690195. A status view maps each verification state to its own field.
     */
    public static final int mine_ic_real_name_doing = 2131690193;
    public static final int mine_ic_real_name_fail = 2131690194;
    public static final int mine_ic_real_name_success = 2131690195;
    public static final int mine_ic_vip_lock = 2131690196;
    public static final int mine_ic_visitor = 2131690197;
    public static final int mine_ic_voice_stop = 2131690198;
    public static final int mine_ic_withdraw = 2131690199;
    public static final int mine_icon_accost = 2131690200;
    public static final int mine_icon_chat_call = 2131690201;
    public static final int mine_icon_vip_dress_up_top = 2131690202;
    public static final int mine_icon_vip_top = 2131690203;
    /**
     * The voice pause and record images are adjacent at 2131690204 and 2131690205. A record button
     * that toggles between them keeps both fields.
     */
    public static final int mine_icon_voice_pause = 2131690204;
    public static final int mine_icon_voice_record = 2131690205;
    public static final int mine_vip_open = 2131690206;
    public static final int mine_vip_recharge = 2131690207;
    public static final int myl_dl_sc_icon = 2131690208;
    public static final int myl_yzm_protect_icon = 2131690209;
    /**
     * The four noble notice backgrounds are consecutive. bg_n is 2131690211 + n for n from 1 to 4,
     * so noble_notice_bg_4 is 2131690215.
     */
    public static final int noble_bot_tips = 2131690210;
    public static final int noble_ic_del = 2131690211;
    public static final int noble_notice_bg_1 = 2131690212;
    public static final int noble_notice_bg_2 = 2131690213;
    public static final int noble_notice_bg_3 = 2131690214;
    public static final int noble_notice_bg_4 = 2131690215;
    /**
     * The ocr_ images run for 13 consecutive values, 2131690216 to 2131690228. The two front-light
     * images, open_shark and close_shark, are 2131690222 and 2131690217, so they are not adjacent.
     */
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
    /**
     * After ocr_take_photo_retry at 2131690228 the values skip 2131690229 and 2131690230 before
     * pic_front_2x at 2131690231.
     */
    public static final int pic_front_2x = 2131690231;
    public static final int pic_tehui = 2131690232;
    public static final int play_pause = 2131690233;
    public static final int real_pop_del = 2131690234;
    /**
     * The refresh header images run from 2131690235 to 2131690251 without a gap. The twelve
     * loading frames are 2131690238 to 2131690249, so frame NN is 2131690237 + NN; for example,
     * refresh_loading12 is 2131690249. The failed, finish and head_arrow images come before the
     * frames by name.
     */
    public static final int refresh_failed = 2131690235;
    public static final int refresh_finish = 2131690236;
    public static final int refresh_head_arrow = 2131690237;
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
    /**
     * refresh_pulling and refresh_release are 2131690250 and 2131690251. They follow the loading
     * frames because 'p' and 'r' sort after 'l'.
     */
    public static final int refresh_pulling = 2131690250;
    public static final int refresh_release = 2131690251;
    public static final int right_arrow = 2131690252;
    /**
     * svga_player and toyger_title_bar_cancel are 2131690253 and 2131690254. The values then skip
     * to 2131690258 for tv_not_avatar_hint_bg.
     */
    public static final int svga_player = 2131690253;
    public static final int toyger_title_bar_cancel = 2131690254;
    public static final int tv_not_avatar_hint_bg = 2131690258;
    public static final int vip_icon_bg = 2131690259;
    public static final int vip_sure = 2131690260;
    public static final int vip_tip_gift = 2131690261;
    /**
     * white_del is 2131690262, which is 0x7F0F0316, entry 790 and the highest value here. The
     * class declares 610 fields, while entries 0 to 790 span 791 values, so 181 values in that
     * range are not fields of this class.
     */
    public static final int white_del = 2131690262;
}
