// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the kit's switches.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    public boolean shouldHandleReceipt = true;
    /** Messages further apart than this (ms) get a time line between them. */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;
}
