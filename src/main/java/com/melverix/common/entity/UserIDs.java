/*
 * Wraps a list of user id strings given at construction.
 */
package com.melverix.common.entity;

import java.util.List;

public class UserIDs {


    public UserIDs(List<String> uids) {
        this.uids=uids;
    }

    public List<String> uids;
}
