// Part of the stub server (StubServer): the launch config (GET launch) that the app decrypts and keeps as its
// ConfigInfo. Its JSON names the API scheme and domain the app builds its hosts from (sys.common_api_scheme +
// "://user." + sys.common_domain). It travels as the app's protocol has it (LoginPresenter2.decryptConfigData):
// seed (6 chars) + Base64(AES-CBC(json)), key = MD5(seed) as 32 lowercase hex chars, IV = the first 16 of them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LaunchConfig {
    private static final String SEED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The config JSON (ConfigInfo's fields) for a server reached at domain ("stub.test:port"). */
    public static JsonObject build(String domain) {
        JsonObject sys = new JsonObject();
        sys.addProperty("common_api_scheme", "http");
        sys.addProperty("common_domain", domain);
        sys.addProperty("user_protocol", 1);          // agreement checkbox and privacy popup on the login screen
        sys.addProperty("is_show_wechat_login", 1);
        sys.addProperty("is_verified", 1);              // verification on: the home tab's top shortcuts show, and a woman
                                                        // accosts once real-person verified (CommonUtil.hasPerformAccost)
        sys.addProperty("web_view_to_invite", "webview://http://user." + domain + "/invite/page");   // a woman's home shortcuts:
                                                        // invite (this page, HomeRoutes) and the quick accost
        sys.addProperty("location_get_source", 1);      // the privacy settings' location row asks for the location permission

        JsonObject content = new JsonObject();         // the verification screens' texts (RealAuthenticationActivity,
        JsonArray realIcons = new JsonArray();          // RealAuthPopWindow): what real-person verification gives
        for (String title : new String[]{"认证标识", "优先推荐", "主动搭讪"}) {
            JsonObject icon = new JsonObject();
            icon.addProperty("title", title);
            realIcons.add(icon);
        }
        content.add("real_icon", realIcons);
        content.addProperty("real_warn", "完成真人认证后才能主动搭讪");
        content.addProperty("picture_warm", "注意:照片请勿作假，涉黄，如被举报并核实，系统会自动禁用图片功能"); // the chat's picture notice
        sys.add("content", content);
        JsonObject familyAdd = new JsonObject();         // the family chat's plus menu: airdrop, dice, fist, couples
        for (String f : new String[]{"gift_bag", "dice", "fist", "couple"}) familyAdd.addProperty(f, 1);
        sys.add("is_open_family_add", familyAdd);

        JsonObject share = new JsonObject();
        share.add("home_tab_config", homeTabs());
        share.addProperty("is_show_search", 1);         // the home tab's search icon
        share.addProperty("is_show_vip", 1);            // the mine tab's VIP card, visitors and rewards (MineFragment)
        share.addProperty("is_show_location_set", 1);   // the privacy settings' location row (PrivacySettingActivity)
        JsonObject videoMatch = new JsonObject();       // the home tab's top shortcuts (HomeFragment.refreshTopNav)
        videoMatch.addProperty("link", "laiyu://join_video_match");
        videoMatch.addProperty("title_1", "视频速配");
        JsonObject homeTopNav = new JsonObject();
        homeTopNav.add("nav_1", videoMatch);
        share.add("home_top_nav", homeTopNav);
        share.add("my", mineMenu());

        JsonObject api = new JsonObject();
        JsonArray aboutBot = new JsonArray();           // 0: user agreement, 1: privacy policy (AgreementClickableSpan)
        aboutBot.add(link("用户协议", "webview://http://config." + domain + "/agreement/user"));
        aboutBot.add(link("隐私政策", "webview://http://config." + domain + "/agreement/privacy"));
        aboutBot.add(link("检查更新", "laiyu://update_app"));       // 2: the update check (AboutUsActivity)
        aboutBot.get(0).getAsJsonObject().addProperty("info", "<u>用户协议</u>");   // the about page's bottom links
        aboutBot.get(1).getAsJsonObject().addProperty("info", "<u>隐私政策</u>");
        api.add("about_bot", aboutBot);
        JsonObject oss = new JsonObject();              // the picture CDN: cdn_scheme + cdn.user + an IM avatar (the message
        oss.addProperty("cdn_scheme", "");              // banner, the call screen); empty, as the IM avatars are whole
        JsonObject cdn = new JsonObject();              // addresses (the chat rows' AvatarVipFrameView loads them as they are)
        cdn.addProperty("user", "");
        oss.add("cdn", cdn);
        api.add("oss", oss);
        JsonArray payment = new JsonArray();            // the pay methods the pay sheets offer (PaymentTypeDto)
        payment.add(payment("alipay", "支付宝", 1));
        payment.add(payment("wechat", "微信支付", 0));
        share.add("payment_type", payment);

        JsonObject config = new JsonObject();
        config.add("sys", sys);
        config.add("share_config", share);
        config.add("api", api);
        return config;
    }

    /** The home page's tabs (ConfigInfo.HomeTabNav: type, title); common_init hands them on too. */
    public static JsonArray homeTabs() {
        JsonArray tabs = new JsonArray();
        tabs.add(tab("recommend", "推荐"));
        tabs.add(tab("common", "壕友"));
        tabs.add(tab("near", "附近"));                    // near/list from the location the app reports
        tabs.add(tab("match", "速配"));                   // the voice and video match page (MatchFragment)
        return tabs;
    }

    /** The mine tab's menu rows (ConfigInfo.MineInfo: title, link, icon); common_init hands them on too. */
    public static JsonArray mineMenu() {
        JsonArray my = new JsonArray();
        my.add(link("我的相册", "laiyu://mine/MinePhotoActivity"));
        my.add(link("音符兑换", "laiyu://note_value"));                       // the row shows the note value
        my.add(link("美颜设置", "laiyu://facial"));
        my.add(link("相亲交友", "laiyu://blind_date_create"));
        my.add(link("隐私设置", "laiyu://mine/PrivacySettingActivity"));        // the settings screens (SettingsRoutes)
        my.add(link("认证中心", "laiyu://mine/MineAuthenticationActivity"));
        my.add(link("青少年模式", "laiyu://mine/FindTeenActivity"));
        my.add(link("我的贵族", "laiyu://mine/NobleActivity"));
        my.add(link("文字招呼语", "laiyu://mine/AccostCustomizeActivity"));
        my.add(link("图片招呼语", "laiyu://mine/AccostPicActivity"));
        my.add(link("语音招呼语", "laiyu://mine/AccostRecordToMyActivity"));
        my.add(link("账号绑定", "laiyu://mine/AccountBindActivity"));
        my.add(link("意见反馈", "laiyu://mine/ReportActivity"));              // ReportActivity's feedback (no report_type)
        my.add(link("注销账号", "laiyu://mine/CancellationActivity"));
        return my;
    }

    private static JsonObject payment(String type, String title, int active) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("title", title);
        p.addProperty("is_active", active);
        return p;
    }

    private static JsonObject link(String title, String link) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("link", link);
        return l;
    }

    private static JsonObject tab(String type, String title) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("title", title);
        return t;
    }

    /** seed + Base64(AES/CBC/PKCS5Padding(json)) with a fresh random seed. */
    public static String encrypt(String json) {
        StringBuilder seed = new StringBuilder();
        for (int i = 0; i < 6; i++) seed.append(SEED_CHARS.charAt(RANDOM.nextInt(SEED_CHARS.length())));
        try {
            String key = md5Hex(seed.toString());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.US_ASCII)));
            byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            return seed + Base64.getEncoder().encodeToString(sealed);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(String text) throws GeneralSecurityException {
        StringBuilder s = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            s.append(String.format("%02x", b & 0xff));
        }
        return s.toString();
    }
}
