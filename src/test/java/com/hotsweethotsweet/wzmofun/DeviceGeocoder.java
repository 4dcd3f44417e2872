/*
 * Robolectric shadow for Geocoder backed by one static list that every Geocoder instance shares,
 * so places a test adds answer all the Geocoders the app creates. getFromLocation ranks every
 * place by distance to the queried point, and reset empties the list between tests so no place
 * carries into the next one.
 */
package com.hotsweethotsweet.wzmofun;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder (robolectric.properties names it): Robolectric's own answers only what a test hands the
 * one Geocoder it holds, while the app makes a new one each time. Knows the places the device was given, and names
 * a position by the nearest of them.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    public static final List<Address> places = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> nearest = new ArrayList<>(places);
        // Sorts a copy, so places keeps its order; distance is plain Euclidean in degrees: from
        // (0,0), a place at (1,0) scores 1 and ranks before one at (0,2), which scores 2.
        nearest.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
        // With three places and maxResults 5 all three come back; maxResults 0 gives an empty
        // list.
        return nearest.subList(0, Math.min(maxResults, nearest.size()));
    }

    @Resetter
    public static void reset() {
        places.clear();
    }
}
