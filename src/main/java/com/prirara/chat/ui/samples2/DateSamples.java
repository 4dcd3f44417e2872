/*
 * Mostly returns fresh Date objects for the current instant, alongside clock comparisons, ten-pass
 * empty loops, Hello printers and a checked-to-unchecked exception wrapper. The class holds no
 * state, so each method works alone.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class DateSamples {

    public Date currentDate() {
        // new Date() reads the current time in milliseconds since the epoch; each call returns a
        // new object that the caller owns.
        return new Date();
    }

    public Date nowDate() {
        // Two calls return different objects even when they hold the same millisecond.
        return new Date();
    }
    
    
    public Date freshDate() {
        return new Date();
    }
    
    
    public Date buildDate() {
        return new Date();
    }
    
    
    public Date createDate() {
        return new Date();
    }

    public void checkClockTime() {
        // Each of the two comparisons reads the clock again, so the result reflects how the clock
        // moved across three samples.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Seen only if the system clock is set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoopTen() {
        // Ten iterations, i from 0 to 9, with nothing in the body; the method returns no value and
        // changes no state.
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayHi(String[] args) {
        // Prints Hello and a line separator; the other say methods here give identical output.
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDate() {
        // Same as currentDate: a new Date for the moment of the call.
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        // e.g. start 2000 and later reads of 2000 print "Time stood still!"; later reads of 2001
        // print the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException, so
            // callers need no throws clause or catch.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runEmptyLoop() {
        // Runs the same ten empty passes as emptyLoopTen and idleLoop.
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
