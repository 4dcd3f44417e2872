/*
 * One volume reading paired with an int user id.
 */
package com.melverix.common.entity;

public class VoicePlayRegionsBean {
    public int volume;//音量
    public int uid;//用户id
}
