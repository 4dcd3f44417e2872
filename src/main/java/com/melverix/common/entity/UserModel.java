/*
 * The local user in audio or video calls: the NetEase IM account, token and nickname.
 */
package com.melverix.common.entity;

/**
 * 音视频通话里的本人：云信账号、token 和昵称。
 */
public class UserModel {
    public String imAccid;
    public String imToken;
    public String nickname;
}
