/*
 * Invite-share data: send describes the invite card and its intimacy threshold, and list holds the
 * invited users with their intimacy values.
 */
package com.melverix.common.entity;

import java.util.List;

public class UserShareDto {

    /**
     * send : {"id":1,"image_url":"","content":"凭邀请码领取","invite_intimacy_title":"累计亲密值","invite_intimacy_limit":10,"invite_intimacy_message":"亲密值满10可提现"}
     * list : []
     */

    public SendDTO send;
    public List<ListDTO> list;

    public static class SendDTO {
        /**
         * id : 1
         * image_url :
         * content : 凭邀请码领取
         * invite_intimacy_title : 累计亲密值
         * invite_intimacy_limit : 10
         * invite_intimacy_message : 亲密值满10可提现
         */

        public int id;
        public String image_url;
        public String content;
        public String invite_intimacy_title;
        /**
         * Threshold that goes with invite_intimacy_message; 10 in the sample.
         */
        public int invite_intimacy_limit;
        public String invite_intimacy_message;
    }

    /**
     * One invited user; intimacy_value is a double such as 119.5, intimacy_message is ready-made
     * text, and age is kept as a string.
     */
    public static class ListDTO {
        /**
         * sex : 0
         * age : 21
         * intimacy_value : 119.5
         * intimacy_message : 亲密值119.5天可提现
         */

        public long user_id;
        public String nickname;
        public int sex;
        public String icon;
        public String age;
        public double intimacy_value;
        public String intimacy_message;
    }
}
