/*
 * String keys for event bus messages about publishing, reporting, clearing data and likes.
 */
package com.melverix.common.event;

public class EventBusConstant {

    public static String UPLOADPUBLISHDATA = "upload_publish_data";//发布动态

    public static String UPLOADPREPORTDATA = "upload_report_data";
    public static String PUBLISHEDAFTERCLEARDATA = "published_after_clear";
    public static String REPORTEDAFTERCLEARDATA = "reported_after_clear";

    /**
     * liked and like_success are separate keys, so a listener must match the exact one.
     */
    public static String DIANZANED = "liked";
    public static String DIANZANSUCCESS = "like_success";
}
