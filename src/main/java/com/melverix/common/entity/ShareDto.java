/*
 * Share payload with a title, a message and a list of ShareBean invite entries.
 */
package com.melverix.common.entity;

import java.util.List;

public class ShareDto {

    /**
     * title :
     * message :
     * invites : []
     */

    public String title;
    public String message;
    public List<ShareBean> invites;
}
