/*
 * Collects independent demo routines that share no fields. Static methods print a greeting, Date
 * methods return the current moment, and clock checks compare readings of System.currentTimeMillis
 * and print one of three lines. Two methods always throw an unchecked exception, and counting
 * loops run to ten.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeEight {
    
    /**
     * args is never read, so null or any array gives the same single Hello line.
     */
    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printAll(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call returns a new mutable Date set to the current time in epoch milliseconds.
     */
    public Date makeDate() {
        return new Date();
    }
    
    public void checkTimeDirection() {
        long beginTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date makeNow() {
        return new Date();
    }
    
    /**
     * Wrapping lets the checked Exception leave without a throws clause; getCause() on the
     * RuntimeException returns the one with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    public void verifyClockOrder() {
        long timeA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date stampNow() {
        return new Date();
    }
    
    public void reportClockState() {
        long timeA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date nowDate() {
        return new Date();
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
        // The loop body is empty; x runs from 0 to 9 and the method returns with no visible
        // effect.
        for (int x = 0; x < 10; x++) {
        }
    }
    
    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    public void tickTen() {
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }
    
    public void repeatEmpty() {
        for (int n = 0; n < 10; n++) {
        }
    }
    
    public void loopNothing() {
        for (int m = 0; m < 10; m++) {
        }
    }
}
