/*
 * Plain request holder for a location: province, city, fromTpe and coordinates.
 */
package com.melverix.main.entity;

public class SetAddressReq {
    public String province;
    public String city;
    public String fromTpe;
    public double latitude;
    public double longitude;
}
