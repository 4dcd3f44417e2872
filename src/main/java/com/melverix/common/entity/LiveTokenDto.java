/*
 * A token, room token, channel name and tid, all kept as received strings.
 */
package com.melverix.common.entity;

public class LiveTokenDto {
    public String token;
    public String room_token;
    public String channel_name;
    public String tid;
}
