/*
 * Plain data holder pairing a float income with an int cost.
 */
package com.melverix.home.entity;

public class CallAfterBean {
    public float income;
    public int cost;
}
