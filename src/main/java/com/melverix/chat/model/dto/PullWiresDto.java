/*
 * Being Serializable, it can be put into an Intent or Bundle as an extra; it holds only the other
 * user's id, nickname and icon.
 */
package com.melverix.chat.model.dto;

import java.io.Serializable;

/**
 * 缘分牵线消息的对方。
 */
public class PullWiresDto implements Serializable {
    public long to_user_id;
    public String to_user_nickname;
    public String to_user_icon;
}
