/*
 * Holds profile fields as public members; Serializable so the whole object can be passed as one
 * value.
 */
package com.melverix.mine.entity.req;

import java.io.Serializable;

public class CompleteReq implements Serializable {

    public String icon;
    public String nickname;
    public String user_code;
    public String birthday;
    public int sex;
    public int birthday_boy;
    public int birthday_girl;
}
