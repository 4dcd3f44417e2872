/*
 * Request body with a list of integer ids; the constructor stores the caller's list itself rather
 * than a copy.
 */
package com.melverix.mine.entity.req;

import java.util.List;

public class DelAccostSettingBean {
    public DelAccostSettingBean(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> ids;
}
