/*
 * Holds unrelated demo methods with no state kept between calls. Two static greeters print Hello,
 * and seven methods build a checked Exception and rethrow it wrapped. Five clock comparisons print
 * one of three lines, three Date factories return the current moment, and three loops count to
 * ten. Any method may be called alone and in any order.
 */
package com.prirara.chat.ui.demo8;

import java.util.Date;

public class ProbeFive {
    
    /**
     * Prints Hello once to standard output; the args array is ignored.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException; the original checked Exception stays reachable as its cause.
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
    
    public void raiseFailure() {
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
    
    public void checkTimeDirection() {
        // System.currentTimeMillis follows the wall clock, which the system may set back, so the
        // first branch can be taken.
        long start = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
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
    
    /**
     * Returns a new Date each time at millisecond resolution, so two quick calls can hold equal
     * times yet be distinct objects.
     */
    public Date makeDate() {
        return new Date();
    }
    
    public Date newDate() {
        return new Date();
    }
    
    public void compareTicks() {
        long timeA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    
    public Date currentDate() {
        return new Date();
    }
    
    public void compareClockTicks() {
        long tA = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < tA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * A caller can catch RuntimeException here and read the message Failed through getCause().
     */
    public void errorOut() {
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
    
    /**
     * i goes from 0 to 10 in ten steps, then the method returns; no field or output changes.
     */
    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    /**
     * i takes the values 0 through 9 in an empty body, so only the time taken by the loop is
     * observable.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
