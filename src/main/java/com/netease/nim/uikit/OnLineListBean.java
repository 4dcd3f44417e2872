package com.netease.nim.uikit;

import java.io.Serializable;

/**
 * 派对房间的在线用户列表
 */
public class OnLineListBean implements Serializable {
}
