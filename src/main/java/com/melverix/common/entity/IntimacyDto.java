/*
 * The intimacy level with one user, plus the list of all levels and their descriptions.
 */
package com.melverix.common.entity;

import java.util.List;

/**
 * 与某用户的亲密度：当前等级和各等级的说明。
 */
public class IntimacyDto {
    /**
     * This is a boxed Integer, so it can be null; unboxing it into an int when it is null throws
     * NullPointerException.
     */
    public Integer level;
    public String intimacy_number;
    public String message_title;
    public String desc;
    public List<IntimacyConfigDTO> intimacy_config;

    public static class IntimacyConfigDTO {
        public int level;
        public String title;
        public String tips;
        public int status;
    }
}
