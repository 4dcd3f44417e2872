/*
 * Plain event holder passed between the profile-completion steps; the sender sets whichever public
 * fields the step needs.
 */
package com.melverix.mine.entity;

/**
 * 完善资料页各步骤之间的事件：eventType 区分，clickPos 为选中的项，其余为填写的资料
 */
public class ImproveInfoEvent {

    public int eventType;
    public int clickPos;
    public boolean isPopup;
    public String icon;
    public String nickname;
    public String birthday;
}
