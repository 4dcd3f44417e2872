/*
 * Shared static settings that other code reads and writes directly: host fragments, an id marker,
 * three lists of integer type codes, a base URL and a frame name.
 */
package app.common.config;

import com.melverix.common.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 项目名称：app.common.config
 * 类描述：全局的app配置数据
 */
public class AppConfig {

    // 应用标签
    public static final String appLabel = AppUtils.getAPPLabel();

    /**
     * Each fragment starts with "://" and ends with a dot, so a scheme goes before it and a domain
     * after it when a URL is built.
     */
    public static String userHost = "://user.";
    public static String exchHost = "://exch.";
    public static String partyHost = "://party.";
    public static String blogHost = "://blog.";
    public static String familyHost = "://family.";
    public static String chatroomHost = "://chatroom.";
    public static String paymentHost = "://payment.";
    public static String imHost = "://im.";
    public static String configHost = "://config.";
    public static String uploadHost = "://upload.";
    public static int noneId = -1;

    /**
     * Arrays.asList gives fixed-size lists: calling add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> adminTypes =
            Arrays.asList(0,1,2,6,7,18,19,20,21);
    public static final List<Integer> noticeTypes =
            Arrays.asList(0,3,4,8,9,10,11,16,17);

    public static final List<Integer> vipTypes =
            Arrays.asList(0,22,23,24,25,200,201,202,203,204,4001);

    public static String baseUrl = "";

    public static String vipFrameName = "vip_user_pictrue_frame";

}
