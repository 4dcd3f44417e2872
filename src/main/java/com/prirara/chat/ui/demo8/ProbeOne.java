/*
 * Gathers unconnected demo routines with no shared fields. Seven static greeters print Hello, and
 * five methods convert a checked Exception into a RuntimeException and throw it. Two clock checks
 * print whether time went back, held still or moved on, two methods return the current Date, and
 * four loops count to ten.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeOne {
    
    /**
     * Prints exactly one Hello line whatever args holds, null included.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    
    public static void bowHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Throwing inside try and catching at once means the catch always runs; the rethrow keeps the
     * original as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockSteady() {
        // The baseline reading comes first; both branch tests re-read the clock rather than reuse
        // one later value.
        long timeOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void verifyClockOrder() {
        long timeOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date makeDate() {
        return new Date();
    }
    
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * This method throws a RuntimeException like the others; nothing here suppresses the failure.
     */
    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date holding the moment of the call.
     */
    public Date createTimestamp() {
        return new Date();
    }
    
    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void spinTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }
    
    /**
     * Runs ten increments of a local counter and returns with nothing else changed.
     */
    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
