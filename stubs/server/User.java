// Part of the stub server (StubServer): one account of the app's back end, kept in memory. Its fields are named as
// the JSON the app reads (UserInfo, LoginDto, CompleteReq).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class User {
    public final long user_id;
    public final String phone;
    public final String created_at;
    /** The session token, sent back by the app in the "token" header; also the IM account's token. */
    public String token;
    /** 0 until the profile is completed; then 1 (man) or 2 (woman), fixed from then on. */
    public int sex;
    public String nickname;
    public String icon;
    /** yyyy-MM-dd */
    public String birthday;
    /** The invite code given at sign-up. */
    public String user_code;
    public int is_vip;
    public int is_complete;
    public String city;
    /** The profile's signature line. */
    public String sign;
    /** The album: picture addresses, the first one the avatar at sign-up of the seed users. */
    public final List<String> pictures = new ArrayList<>();
    /** The profile's body data, as the profile editor sets them ("170cm", "55kg", "1万-2万", "广东 深圳"). */
    public String job;
    public String height;
    public String weight;
    public String income;
    public String hometown;
    /** The chosen labels and hobbies: JSON string arrays, as UserInfo.label_list / hobby_list hold them. */
    public String label_list;
    public String hobby_list;
    /** The charge settings set through info/charge (is_sale_video, video_coin, ...); VideoRoutes.charge gives the defaults. */
    public final Map<String, Integer> charge = new HashMap<>();
    /** The verifications passed (1): real person (is_real) and real name (is_self). */
    public int is_real;
    public int is_self;
    /** When the VIP bought runs out (epoch millis; WalletRoutes.vip); 0 for none bought. */
    public long vip_expire;

    User(long userId, String phone, String createdAt) {
        this.user_id = userId;
        this.phone = phone;
        this.created_at = createdAt;
    }
}
