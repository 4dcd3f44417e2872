/*
 * Plain data holder for a link string, an image string and an int index.
 */
package com.melverix.home.entity;

public class InsetItem {
    public String link;
    public String image;
    public int index;
}
