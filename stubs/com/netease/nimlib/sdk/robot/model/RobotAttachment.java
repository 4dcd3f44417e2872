// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the robot part of a robot message.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;
    private boolean fromRobot;

    public RobotAttachment(String robotAccount, String type, String content, String target, String params) {
        this.robotAccount = robotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    /** Marks the attachment of a robot's answer (the robot is its sender). */
    public void setFromRobot(boolean fromRobot) {
        this.fromRobot = fromRobot;
    }

    /** The robot that sent this message; null when a user sent it to the robot. */
    public String getFromRobotAccount() {
        return fromRobot ? robotAccount : null;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotAccid", robotAccount).put("type", type).put("content", content)
                    .put("target", target).put("params", params).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
