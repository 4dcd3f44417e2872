package com.melverix.common.nertcvoiceroom.model;

import java.io.Serializable;

/**
 * 语音房信息，加入房间时传给通话控制器；代码里没有读取它的字段。
 */
public class VoiceRoomInfo implements Serializable {
}
