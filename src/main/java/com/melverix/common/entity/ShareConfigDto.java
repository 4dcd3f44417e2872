/*
 * Share configuration for the home top navigation: four fixed slots, each a Nav with a link, json,
 * two titles and an image list.
 */
package com.melverix.common.entity;

import java.util.List;

public class ShareConfigDto {
    public HomeTopNav home_top_nav;

    public static class HomeTopNav {
        public Nav nav_1;
        public Nav nav_2;
        public Nav nav_3;
        public Nav nav_4;
    }

    public static class Nav {
        public String link;
        public String json;
        public String title_1;
        public String title_2;
        public List<String> img_list;
    }

}
