/*
 * Holds independent demo methods that keep nothing between calls. Four static greeters print
 * Hello, and four clock checks record a start time and compare fresh readings against it to choose
 * one of three messages. Four methods return a new Date, four always throw a RuntimeException
 * wrapping a checked one, and four loops count to ten.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeSeven {
    
    /**
     * Writes Hello to standard output; the args array plays no part.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void hiAgain(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTimeDirection() {
        // The start time is read once; each comparison below takes a new reading, so the printed
        // branch reflects two separate clock reads.
        long t0 = System.currentTimeMillis();
        
        // The wall clock can be adjusted backwards by the system, which is the only way this
        // branch is reached.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportClockState() {
        long start = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Each call allocates a new Date for the current moment; returned objects are mutable and
     * never shared between calls.
     */
    public Date makeStampNow() {
        return new Date();
    }
    
    public Date newDate() {
        return new Date();
    }
    
    public void timeCheck() {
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
     * The checked Exception never escapes as checked; callers receive a RuntimeException whose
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
    
    public Date stampDate() {
        return new Date();
    }
    
    /**
     * The method always throws to its caller; the catch block only rewraps the exception.
     */
    public void quietFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    /**
     * Loops until i reaches 10, taking exactly ten increments, then returns.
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
        // Here i runs from 0 to 9 with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
