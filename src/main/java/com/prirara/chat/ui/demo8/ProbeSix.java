/*
 * Contains unrelated demo methods with no fields. Five static greeters print Hello, and two
 * methods wrap a checked Exception in a RuntimeException and throw it. Six methods return a new
 * Date for now, four compare successive clock readings and print one of three lines, and three
 * loops count a local to ten. The methods do not call each other.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeSix {
    
    /**
     * The argument array is ignored; the output is a single Hello line.
     */
    public static void sayHello(String[] args) {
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
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The method still throws on every call, as the catch rethrows a RuntimeException carrying the
     * original as its cause.
     */
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date built at the moment of the call.
     */
    public Date makeDate() {
        return new Date();
    }
    
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * i rises from 0 to 10 in ten steps; no other state is touched.
     */
    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    public Date newDate() {
        return new Date();
    }
    
    public void reportTicks() {
        // The clock is read once here and then twice more in the tests below, so up to three
        // different values may take part.
        long tA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < tA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate() {
        return new Date();
    }
    
    public void checkOrderNow() {
        long timeB = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date snapshotDate() {
        return new Date();
    }
    
    /**
     * Every call creates a separate Date object, so changes made by one caller do not affect
     * another.
     */
    public Date freshDate() {
        return new Date();
    }
    
    public void reportClockState() {
        long tA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < tA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date nowDate() {
        return new Date();
    }
    
    public void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void spinTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    /**
     * This version uses a while loop, unlike the empty for loop elsewhere, and also ends with i at
     * 10.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
