/*
 * Bundles stand-alone demo methods that keep no state. Five static greeters each print Hello, and
 * four methods always end in a wrapped exception. Six methods return a new Date for the current
 * moment, two compare successive clock readings and print the outcome, and three loops count to
 * ten.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeFour {
    
    /**
     * The parameter is unused, so the printed output never depends on the arguments passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void hiPrint(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Control always reaches the catch, so callers must expect a RuntimeException on every call;
     * its cause carries the message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The Date captures the clock at construction, so its value is fixed once returned.
     */
    public Date makeStamp() {
        return new Date();
    }
    
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkTimeDirection() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date newDate() {
        return new Date();
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    public Date snapshotDate() {
        return new Date();
    }
    
    public Date freshDate() {
        return new Date();
    }
    
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date nowDate() {
        return new Date();
    }
    
    public void verifyClockOrder() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The counter stays local and stops at 10, so repeated calls leave nothing behind.
     */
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
}
