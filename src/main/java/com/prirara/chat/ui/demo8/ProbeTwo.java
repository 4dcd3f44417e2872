/*
 * Collects independent demo methods with no shared state. Five static greeters print Hello, seven
 * methods return a new Date for the current moment, two always throw a wrapped exception, one
 * clock check prints which way time moved, and five loops count to ten.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeTwo {
    
    /**
     * args is unused, so the output is one Hello line for any input.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call returns a new Date set from the clock at construction.
     */
    public Date makeDate() {
        return new Date();
    }
    
    public Date nowStamp() {
        return new Date();
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    /**
     * The catch always runs, so the method ends every call by throwing a RuntimeException whose
     * cause has message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date freshStamp() {
        return new Date();
    }
    
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        
        // Both tests re-read the clock; the start value is the only reading kept.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date snapDate() {
        return new Date();
    }
    
    public Date nowDate() {
        return new Date();
    }
    
    public Date createTimestamp() {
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
    
    /**
     * Here x runs from 0 to 9 in an empty body, leaving no trace.
     */
    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }
    
    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    /**
     * Ten increments bring i to 10, and the method then returns.
     */
    public void tickTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
