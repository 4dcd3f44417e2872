package com.melverix.mine;

/**
 * The nested class R.id compiles to the binary name R$id. Each int is an Android resource id in
 * the usual 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. Names run in
 * alphabetical order, and the values rise with them.
 */
public final class R$id {

    /**
     * Worked example: 2131361872 is 0x7F0A0050. That is package 0x7F, type 0x0A and entry 0x0050
     * (80). Every value here has the same top two bytes, so a 0x7F0A prefix alone does not
     * identify which view is meant.
     */
    public static final int accost_setting_empty=2131361872;

    /**
     * Fields declared static final with a constant initializer are compile-time constants. Javac
     * copies them into every class that reads them. If a value changes here, those classes still
     * hold the old number until they are recompiled.
     */
    public static final int accost_sw_ycgrzy=2131361873;

    /**
     * The jump from 2131361873 to 2131361876 skips entries that this class does not name. Ids are
     * not contiguous, so no code may compute one id from another by adding an offset.
     */
    public static final int accost_ycgrzydjzzs=2131361876;

    public static final int add=2131361907;

    public static final int add_record=2131361908;

    public static final int agree=2131361909;

    public static final int animation_view=2131361919;

    public static final int app_bar_layout=2131361926;

    public static final int ar_top_hint=2131361928;

    public static final int audio_time=2131361934;

    public static final int audit_audio_msg=2131361935;

    public static final int audit_icon_msg=2131361936;

    public static final int back=2131361951;

    public static final int banner=2131361954;

    public static final int bg_view=2131361969;

    public static final int bg_view2=2131361970;

    public static final int bot_bg=2131361974;

    public static final int bot_btn=2131361975;

    public static final int bot_cons=2131361977;

    public static final int bot_link=2131361980;

    public static final int bot_tip=2131361982;

    public static final int bot_view=2131361983;

    /**
     * Every value is positive, because the 0x7F high byte is below 0x80. So no id here can equal 0
     * (an invalid resource id) or -1 (View.NO_ID).
     */
    public static final int bt_wx_login=2131361994;

    public static final int btn=2131361995;

    public static final int btn_cancel=2131362004;

    public static final int btn_sure=2131362019;

    public static final int cameraFrameLayout=2131362035;

    public static final int cancel=2131362042;

    public static final int checkbox=2131362077;

    public static final int checkbox2=2131362078;

    public static final int circleProgressBar=2131362098;

    public static final int cl_audio=2131362100;

    public static final int cl_charm=2131362105;

    public static final int cl_content=2131362106;

    public static final int cl_gift=2131362109;

    public static final int cl_local_tyrant=2131362114;

    public static final int cl_location=2131362115;

    public static final int cl_look=2131362116;

    public static final int cl_rank=2131362121;

    public static final int cl_recharge=2131362122;

    public static final int cl_rich=2131362124;

    public static final int cl_sign_in=2131362128;

    public static final int cl_stories=2131362129;

    public static final int cl_top=2131362130;

    public static final int cl_video_call=2131362132;

    public static final int cl_video_match=2131362133;

    public static final int cl_vip=2131362134;

    public static final int cl_vip_gift=2131362135;

    public static final int cl_vip_rich=2131362136;

    public static final int cl_ycgrzydjzzs=2131362138;

    public static final int coin=2131362146;

    public static final int coin_hint=2131362147;

    public static final int coin_tip=2131362148;

    public static final int content=2131362182;

    public static final int del=2131362226;

    public static final int du_bg=2131362263;

    public static final int edit_accost=2131362284;

    public static final int editor=2131362287;

    public static final int edt_card=2131362288;

    public static final int edt_code=2131362289;

    public static final int edt_count=2131362290;

    public static final int edt_name=2131362294;

    public static final int edt_num=2131362295;

    public static final int edt_phone=2131362296;

    public static final int empty_view=2131362310;

    public static final int error_hint=2131362320;

    public static final int et_account=2131362322;

    public static final int et_card=2131362323;

    public static final int et_code=2131362324;

    public static final int et_content=2131362326;

    public static final int et_name=2131362328;

    public static final int et_number=2131362329;

    public static final int et_phone=2131362330;

    public static final int et_transfer_name=2131362332;

    public static final int et_transfer_num=2131362333;

    public static final int expired_time=2131362338;

    public static final int face_outline=2131362340;

    public static final int free_coin=2131362397;

    public static final int gif_action=2131362403;

    public static final int hint=2131362435;

    public static final int icon=2131362452;

    public static final int id_record_info=2131362458;

    public static final int img=2131362482;

    public static final int imgBack=2131362485;

    public static final int imgClose=2131362488;

    public static final int imgCover=2131362489;

    public static final int imgDel=2131362490;

    public static final int imgFirstIcon=2131362493;

    public static final int imgHead=2131362495;

    public static final int imgInvite=2131362497;

    public static final int imgPayType=2131362506;

    public static final int imgQuick=2131362508;

    public static final int img_btn_back=2131362524;

    public static final int img_icon=2131362537;

    public static final int include=2131362557;

    public static final int item_about=2131362578;

    public static final int item_accost_ring=2131362579;

    public static final int item_account_binding=2131362580;

    public static final int item_address=2131362581;

    public static final int item_birthday=2131362582;

    public static final int item_black_list=2131362584;

    public static final int item_cache=2131362585;

    public static final int item_cancellation=2131362586;

    public static final int item_charge_setting=2131362587;

    public static final int item_chatsignnum=2131362588;

    public static final int item_constellation=2131362589;

    public static final int item_debug=2131362590;

    public static final int item_face_setting=2131362592;

    public static final int item_find_teen=2131362593;

    public static final int item_height=2131362594;

    public static final int item_hide_list=2131362595;

    public static final int item_hobby=2131362596;

    public static final int item_home_address=2131362597;

    public static final int item_income=2131362599;

    public static final int item_job=2131362600;

    public static final int item_label=2131362601;

    public static final int item_match_setting=2131362602;

    public static final int item_message_price=2131362603;

    public static final int item_notification=2131362604;

    public static final int item_phone=2131362605;

    public static final int item_privacy_setting=2131362606;

    public static final int item_ring=2131362607;

    public static final int item_sale_video_price=2131362609;

    public static final int item_sex=2131362610;

    public static final int item_vibrate=2131362614;

    public static final int item_video_price=2131362615;

    public static final int item_video_setting=2131362616;

    public static final int item_voice_price=2131362617;

    public static final int item_voice_setting=2131362618;

    public static final int item_wechat=2131362619;

    public static final int item_weight=2131362620;

    public static final int iv=2131362621;

    public static final int ivAvatar=2131362625;

    public static final int iv_accost=2131362631;

    public static final int iv_add=2131362634;

    public static final int iv_audio=2131362640;

    public static final int iv_auth=2131362642;

    public static final int iv_avatar=2131362643;

    public static final int iv_avatar_error=2131362644;

    public static final int iv_back=2131362646;

    public static final int iv_back_card=2131362647;

    public static final int iv_bg=2131362651;

    public static final int iv_boy=2131362653;

    public static final int iv_call_vip=2131362656;

    public static final int iv_card2=2131362659;

    public static final int iv_card3=2131362660;

    public static final int iv_card4=2131362661;

    public static final int iv_card5=2131362662;

    public static final int iv_card6=2131362663;

    public static final int iv_card7=2131362664;

    public static final int iv_change_icon=2131362665;

    public static final int iv_charm=2131362666;

    public static final int iv_close=2131362670;

    public static final int iv_coin1=2131362674;

    public static final int iv_coin7=2131362675;

    public static final int iv_del=2131362683;

    public static final int iv_del_card=2131362684;

    public static final int iv_del_name=2131362685;

    public static final int iv_editor=2131362691;

    public static final int iv_font_card=2131362700;

    public static final int iv_frame=2131362701;

    public static final int iv_gift=2131362705;

    public static final int iv_girl=2131362707;

    public static final int iv_guize=2131362709;

    public static final int iv_icon=2131362714;

    public static final int iv_image=2131362715;

    public static final int iv_look=2131362730;

    // Ids declared in the other parts of this class.
    static {
        // The fields set in this block are not compile-time constants, because their values come
        // from a static initializer and not from a constant in the declaration. Reads of them are
        // resolved at run time. The first such read initializes R$id and runs this block. Reading
        // one of the constant fields above does not trigger that initialization.
        iv_is_real = 2131362717;
        iv_is_self = 2131362718;
        iv_lisheng = 2131362727;
        iv_photo = 2131362749;
        iv_photo_error = 2131362750;
        iv_pic = 2131362751;
        iv_publish = 2131362757;
        // iv_qiandao1 through iv_qiandao7 happen to hold consecutive values, 2131362760 to
        // 2131362766. Only the alphabetical ordering produces that. Code should still name each
        // field rather than add the day index to iv_qiandao1.
        iv_qiandao1 = 2131362760;
        iv_qiandao2 = 2131362761;
        iv_qiandao3 = 2131362762;
        iv_qiandao4 = 2131362763;
        iv_qiandao5 = 2131362764;
        iv_qiandao6 = 2131362765;
        iv_qiandao7 = 2131362766;
        iv_real_people = 2131362770;
        iv_recharge_tip = 2131362772;
        iv_record_again = 2131362773;
        iv_record_icon = 2131362774;
        iv_record_ing = 2131362775;
        iv_record_play = 2131362776;
        iv_record_play_pause = 2131362777;
        iv_record_upload = 2131362778;
        iv_red_qp = 2131362783;
        iv_rotate = 2131362788;
        iv_sel_boy = 2131362792;
        iv_sel_girl = 2131362793;
        iv_sex = 2131362795;
        iv_shop = 2131362797;
        iv_status = 2131362801;
        iv_take_back = 2131362805;
        iv_take_font = 2131362806;
        iv_tran = 2131362813;
        iv_trend = 2131362814;
        iv_true_avatar = 2131362815;
        iv_url = 2131362817;
        iv_vip_per = 2131362823;
        iv_voice = 2131362824;
        iv_voice_middle = 2131362827;
        layoutAdd = 2131362838;
        layoutGroup = 2131362846;
        layoutLine = 2131362849;
        layoutXf = 2131362858;
        left_data = 2131362870;
        level_icon = 2131362876;
        line = 2131362880;
        ll1 = 2131362890;
        ll2 = 2131362891;
        llContainer = 2131362895;
        llGroup = 2131362897;
        llHobby = 2131362898;
        llLabel = 2131362899;
        llPicture = 2131362904;
        llProcess = 2131362905;
        ll_accost = 2131362907;
        ll_agree = 2131362908;
        ll_attention = 2131362909;
        ll_audio = 2131362910;
        ll_bottom = 2131362917;
        ll_boy = 2131362918;
        // ll_card1 and ll_card7 are adjacent values (2131362922, 2131362923), even though their
        // numeric suffixes differ by six. The suffix carries no arithmetic meaning.
        ll_card1 = 2131362922;
        ll_card7 = 2131362923;
        ll_coin1 = 2131362927;
        ll_coin7 = 2131362928;
        // ll_day1 to ll_day7 are again consecutive, 2131362933 to 2131362939. Adding a name that
        // sorts between them would shift every later value when ids are assigned again.
        ll_day1 = 2131362933;
        ll_day2 = 2131362934;
        ll_day3 = 2131362935;
        ll_day4 = 2131362936;
        ll_day5 = 2131362937;
        ll_day6 = 2131362938;
        ll_day7 = 2131362939;
        ll_fans = 2131362945;
        ll_free = 2131362946;
        ll_friend = 2131362947;
        ll_girl = 2131362952;
        ll_hint = 2131362954;
        ll_mark_name_container = 2131362966;
        ll_operate = 2131362977;
        ll_other = 2131362979;
        ll_point = 2131362982;
        ll_privilege = 2131362986;
        ll_random = 2131362991;
        ll_record_view = 2131362992;
        ll_recy = 2131362993;
        ll_root = 2131362995;
        ll_tip = 2131363009;
        ll_top_title = 2131363011;
        ll_voice = 2131363013;
        ll_week_sign = 2131363016;
        ll_wx_login = 2131363017;
        llvip_tip = 2131363021;
        lottie_bg = 2131363048;
        max_coin = 2131363058;
        msg = 2131363147;
        name = 2131363175;
        ngct = 2131363188;
        noble_bot_tips = 2131363194;
        noscroll = 2131363199;
        note_rules = 2131363200;
        note_value = 2131363201;
        ns_info = 2131363207;
        pay_recy = 2131363270;
        pet_pwd = 2131363279;
        phone_code = 2131363281;
        pic_frame = 2131363284;
        price_recy = 2131363344;
        privilege_recy = 2131363346;
        progress_bar = 2131363350;
        pv_count_time = 2131363358;
        rcRecyclerView = 2131363383;
        real_bg = 2131363385;
        real_recy = 2131363388;
        record_time = 2131363394;
        recy = 2131363399;
        recy_pay = 2131363403;
        recy_price = 2131363404;
        // recyclerView (2131363406) and recycleview (2131363411) are distinct ids. A lookup with
        // one never finds a view tagged with the other.
        recyclerView = 2131363406;
        recycleview = 2131363411;
        rela_tips = 2131363425;
        right_arrow = 2131363440;
        right_icon = 2131363442;
        right_txt = 2131363444;
        rl_avatar = 2131363455;
        rl_birthday = 2131363456;
        rl_boy = 2131363458;
        rl_charge_setting = 2131363460;
        rl_complete = 2131363462;
        rl_content = 2131363463;
        rl_girl = 2131363467;
        rl_guard = 2131363468;
        rl_icon = 2131363470;
        rl_is_real = 2131363475;
        rl_is_self = 2131363476;
        rl_mine_info = 2131363481;
        rl_name = 2131363482;
        rl_root = 2131363488;
        rl_sign = 2131363491;
        rl_title = 2131363496;
        rl_trend_income = 2131363498;
        rl_vp = 2131363501;
        rl_wx = 2131363502;
        rl_zfb = 2131363503;
        root = 2131363508;
        root_view = 2131363515;
        rvHobby = 2131363528;
        rvLabel = 2131363529;
        rv_about = 2131363531;
        rv_accost_setting = 2131363533;
        rv_charm_level = 2131363537;
        rv_content = 2131363539;
        rv_feed = 2131363543;
        rv_gift = 2131363545;
        rv_label = 2131363549;
        rv_level_name = 2131363550;
        rv_mine_bot = 2131363556;
        rv_pay_way = 2131363561;
        rv_photo = 2131363562;
        rv_sign = 2131363570;
        rv_user_info = 2131363574;
        rv_visitor = 2131363575;
        smart_refresh = 2131363661;
        smartrefreshlayout = 2131363662;
        space = 2131363670;
        // surfaceView (2131363719) and surface_view (2131363723) are likewise separate ids despite
        // the similar names.
        surfaceView = 2131363719;
        surface_view = 2131363723;
        svg_image = 2131363725;
        sw_gift = 2131363733;
        sw_location = 2131363734;
        sw_rank = 2131363735;
        sw_rich = 2131363736;
        sw_stories = 2131363738;
        sw_video_call = 2131363739;
        sw_video_match = 2131363740;
        sw_ycgrzy = 2131363741;
        tabLayout = 2131363748;
        // tabLayout (2131363748) and tab_layout (2131363750) are different ids. The same holds for
        // toolbar_title versus tob_title, and for view_pager, viewpager and vp.
        tab_layout = 2131363750;
        table_day = 2131363751;
        table_reward = 2131363752;
        taskProgress = 2131363767;
        tips = 2131363841;
        title = 2131363842;
        tob_back = 2131363848;
        tob_more = 2131363849;
        tob_title = 2131363850;
        toolbar = 2131363854;
        toolbar_back_all = 2131363855;
        toolbar_title = 2131363863;
        toolbar_tv_menu = 2131363864;
        top_hint = 2131363870;
        top_title = 2131363876;
        top_view = 2131363877;
        tvAccount = 2131363899;
        tvAdd = 2131363900;
        tvAverage = 2131363907;
        tvDefault = 2131363915;
        tvDelete = 2131363917;
        tvEdit = 2131363920;
        tvIDCard = 2131363923;
        tvLine = 2131363925;
        tvName = 2131363932;
        tvNext = 2131363933;
        tvPackHead = 2131363935;
        tvPackInfo = 2131363936;
        tvPackLabel = 2131363937;
        tvPackPicture = 2131363938;
        tvPackSign = 2131363939;
        tvPayName = 2131363941;
        tvPhone = 2131363942;
        tvPicture = 2131363944;
        tvProgress = 2131363946;
        tvSave = 2131363949;
        tvSure = 2131363952;
        tvTimeDown = 2131363956;
        tv_about = 2131363972;
        tv_accost = 2131363974;
        tv_add1 = 2131363977;
        tv_add7 = 2131363978;
        tv_agree = 2131363981;
        tv_agreement = 2131363982;
        tv_attention = 2131364001;
        tv_audio_audit = 2131364003;
        tv_audio_normal = 2131364005;
        tv_audit = 2131364007;
        tv_authentication = 2131364008;
        tv_back_home = 2131364011;
        tv_balance = 2131364013;
        tv_birthday = 2131364017;
        tv_black = 2131364020;
        tv_boy = 2131364023;
        tv_call_title = 2131364031;
        tv_call_video = 2131364033;
        tv_cancel = 2131364036;
        tv_cancel_black = 2131364038;
        tv_cancellation = 2131364039;
        tv_card = 2131364041;
        tv_card1 = 2131364042;
        tv_card2 = 2131364043;
        tv_card3 = 2131364044;
        tv_card4 = 2131364045;
        tv_card5 = 2131364046;
        tv_card6 = 2131364047;
        tv_card7 = 2131364048;
        tv_change1 = 2131364050;
        tv_change2 = 2131364051;
        tv_charm_level = 2131364052;
        tv_charm_title = 2131364053;
        tv_charm_value = 2131364054;
        // Numbered families such as tv_code1 to tv_code4 and tv_pay1 to tv_pay4 are separate
        // fields with separate values. Looping over them means listing each field, not stepping a
        // number.
        tv_chat_message = 2131364057;
        tv_code1 = 2131364065;
        tv_code2 = 2131364066;
        tv_code3 = 2131364067;
        tv_code4 = 2131364068;
        tv_coin = 2131364069;
        tv_coin1 = 2131364070;
        tv_coin7 = 2131364071;
        tv_coin_num = 2131364072;
        tv_commit = 2131364074;
        tv_complete = 2131364075;
        tv_confirm = 2131364077;
        tv_contact = 2131364078;
        tv_content = 2131364080;
        tv_content1 = 2131364081;
        tv_content3 = 2131364083;
        tv_cost = 2131364087;
        tv_current_num = 2131364094;
        tv_day_desc = 2131364097;
        tv_delete = 2131364100;
        tv_des = 2131364103;
        tv_desc = 2131364104;
        tv_duration = 2131364108;
        tv_edit = 2131364109;
        tv_edit_info = 2131364110;
        tv_empty = 2131364111;
        tv_end_level = 2131364113;
        tv_error_tip = 2131364114;
        tv_exchange = 2131364116;
        tv_exchange_num = 2131364117;
        tv_exit = 2131364118;
        tv_fans = 2131364121;
        tv_first_recharge = 2131364125;
        tv_friend = 2131364129;
        tv_get_code = 2131364136;
        tv_gift = 2131364138;
        tv_gift_name = 2131364140;
        tv_gift_num = 2131364141;
        tv_gift_vip_setting = 2131364144;
        tv_girl = 2131364145;
        tv_hint = 2131364148;
        tv_icon_audit = 2131364156;
        tv_income = 2131364159;
        tv_intefral_shop = 2131364163;
        tv_integral = 2131364164;
        tv_integral_num = 2131364165;
        tv_integral_question = 2131364166;
        tv_is_active = 2131364174;
        tv_is_real = 2131364175;
        tv_is_self = 2131364176;
        tv_is_sign = 2131364177;
        tv_label = 2131364179;
        tv_level = 2131364184;
        tv_lisheng = 2131364188;
        tv_local_tyrant_level = 2131364192;
        tv_local_tyrant_title = 2131364193;
        tv_local_tyrant_value = 2131364194;
        tv_location = 2131364195;
        tv_login = 2131364197;
        tv_login_help = 2131364198;
        tv_look_num = 2131364201;
        tv_mark_name = 2131364206;
        tv_match_title = 2131364208;
        tv_message = 2131364210;
        tv_name = 2131364223;
        tv_name_audit = 2131364224;
        tv_next = 2131364229;
        tv_num_call = 2131364241;
        tv_num_chat = 2131364242;
        tv_number = 2131364243;
        tv_online_state = 2131364251;
        tv_other_phone = 2131364255;
        tv_pay = 2131364257;
        tv_pay1 = 2131364258;
        tv_pay2 = 2131364259;
        tv_pay3 = 2131364260;
        tv_pay4 = 2131364261;
        tv_pay_title = 2131364262;
        tv_real_status = 2131364290;
        tv_real_tip = 2131364291;
        tv_reason = 2131364292;
        tv_record_msg = 2131364296;
        tv_report = 2131364300;
        tv_reset = 2131364301;
        tv_rich = 2131364303;
        tv_rich_vip_setting = 2131364305;
        tv_right = 2131364306;
        tv_rmb = 2131364308;
        tv_save = 2131364315;
        tv_self_status = 2131364318;
        tv_self_tip = 2131364319;
        tv_send = 2131364320;
        tv_sign = 2131364330;
        tv_sign_audit = 2131364331;
        tv_sign_desc = 2131364333;
        tv_sign_title = 2131364334;
        tv_status = 2131364336;
        tv_step_1 = 2131364337;
        tv_stories = 2131364341;
        tv_sure = 2131364344;
        tv_t = 2131364347;
        // The entry index jumps here from tv_t (2131364347) to tv_time (2131364867), a gap of 520.
        // Names that sort between the two have ids this class does not declare.
        tv_time = 2131364867;
        tv_tip = 2131364868;
        tv_tip1 = 2131364869;
        tv_title = 2131364872;
        tv_title_name = 2131364874;
        tv_top_tips = 2131364879;
        tv_total = 2131364880;
        tv_trend = 2131364881;
        tv_type = 2131364882;
        tv_type_tip = 2131364884;
        tv_under_review = 2131364885;
        tv_update_account = 2131364889;
        tv_upload = 2131364892;
        tv_upload_avatar = 2131364893;
        tv_user = 2131364896;
        tv_user_code = 2131364897;
        tv_user_id = 2131364899;
        tv_value = 2131364904;
        tv_version = 2131364905;
        tv_vis_name = 2131364912;
        tv_voice_time = 2131364915;
        tv_withdraw = 2131364919;
        tv_withdraw_num = 2131364920;
        tv_withdraw_record = 2131364921;
        tv_withdraw_tip = 2131364922;
        under_review = 2131364962;
        upload = 2131364969;
        v1 = 2131364978;
        v2 = 2131364979;
        v3 = 2131364980;
        v4 = 2131364981;
        view = 2131365002;
        view1 = 2131365003;
        view_bg = 2131365019;
        view_pager = 2131365035;
        view_progress_bar = 2131365038;
        view_progress_text = 2131365039;
        view_tip_background = 2131365042;
        viewpager = 2131365054;
        vip_agree = 2131365056;
        vip_agree_2 = 2131365057;
        vip_cl1 = 2131365058;
        vip_icon = 2131365059;
        vip_nor = 2131365060;
        vip_nor_hint = 2131365061;
        vip_title = 2131365062;
        vp = 2131365068;
        vp_bg = 2131365069;
        vp_loop = 2131365070;
        vs_step_2 = 2131365071;
        vs_step_3 = 2131365072;
        vs_step_4 = 2131365073;
        waveLineView = 2131365076;
        // xf is the largest value, 2131365101 = 0x7F0A0CED, which is entry 3309. That leaves the
        // 16-bit entry field far from its 0xFFFF limit. The whole range in this class lies between
        // 0x7F0A0050 and 0x7F0A0CED.
        xf = 2131365101;
    }

}
