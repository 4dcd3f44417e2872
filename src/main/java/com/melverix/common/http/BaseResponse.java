/*
 * The common response wrapper. code 0 means success, data holds the typed payload, and cmd_data
 * carries an attached command message.
 */
package com.melverix.common.http;

import com.netease.nim.uikit.common.ChatMsg;

/**
 * 接口统一返回：{"code":0,"message":"","data":...,"cmd_data":{...}}。code 为 0 表示成功；
 * cmd_data 是随结果下发的指令消息（如弹窗）。
 */
public class BaseResponse<T> {

    public int code;
    public String message;
    public T data;
    public ChatMsg cmd_data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Omits cmd_data, so logged output doesn't show the command message.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
