/*
 * Holds the result of one content check: status code, message, the action taken, task id, callback
 * and hit labels. isOk is the single pass/fail test, and it looks only at the code. The other
 * fields are plain getter/setter pairs, and toString dumps all six for logging.
 */
package com.melverix.common.http;

public class CheckResp {

    private int code;//状态码，0为合规
    private String msg;

    private int action;//触发的处置动作
    private String taskId;//任务ID
    private String callback;
    private String labels;//命中的标签

    public int getAction() {
        return action;
    }

    public String getCallback() {
        return callback;
    }

    public int getCode() {
        return code;
    }

    public String getLabels() {
        return labels;
    }

    public String getMsg() {
        return msg;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Only code is consulted, so a code of 0 counts as passing whatever action or labels carry.
     */
    public boolean isOk(){
        return code == 0;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // The printed label reads "CheckResponse", not the class name, so search logs for that
        // text.
        return "CheckResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", action=" + action +
                ", taskId='" + taskId + '\'' +
                ", callback='" + callback + '\'' +
                ", labels='" + labels + '\'' +
                '}';
    }
}
