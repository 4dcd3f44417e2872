/*
 * A generic event posted on RxBus. The type field selects the event, and each constructor sets
 * only the fields it takes. Any field left unset keeps its default: 0 for numbers and null for
 * references.
 */
package com.melverix.common.event;

/**
 * RxBus 上的通用事件：type 区分事件，code 为附带的文字（多为消息的 json 内容），
 * familyId 为附带的整数（家族 id、开关、秒数），userId 为相关用户，data 为附带的对象。
 */
public class CommonEvent<T> {

    public int type;
    public String code;
    public int familyId;
    public long userId;
    public T data;
    public String url;

    public CommonEvent(int type) {
        this.type = type;
    }

    public CommonEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * With an int second argument this constructor is chosen, so the value lands in familyId. For
     * example, new CommonEvent(3, 5) sets familyId 5.
     */
    public CommonEvent(int type, int familyId) {
        this.type = type;
        this.familyId = familyId;
    }

    /**
     * This constructor is picked only for a long argument, as in new CommonEvent(3, 5L); an int
     * literal goes to the familyId form instead.
     */
    public CommonEvent(int type, long userId) {
        this.type = type;
        this.userId = userId;
    }

    public CommonEvent(int type, long userId, T data) {
        this.type = type;
        this.userId = userId;
        this.data = data;
    }

    /**
     * The only constructor that sets url.
     */
    public CommonEvent(int type, int familyId, T data, String url) {
        this.type = type;
        this.familyId = familyId;
        this.data = data;
        this.url = url;
    }
}
