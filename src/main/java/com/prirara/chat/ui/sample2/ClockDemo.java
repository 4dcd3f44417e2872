/*
 * A plain Java class, not tied to Android, whose instance methods share no fields and can be
 * called in any order. Some print one of three messages by comparing clock readings, some always
 * throw a RuntimeException wrapping a checked Exception, some return the current time as a new
 * Date, and some run a ten-step empty loop. A single static method prints a fixed greeting.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class ClockDemo {
    /**
     * Simply prints to System.out.
     * @param args ignored
     */
    public static void sayHelloThirteen(String[] args) {
        // args is never read, so null or an empty array prints the same greeting.
        System.out.println("Hello");
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch block turns the checked Exception into an unchecked one with the original
            // as its cause, so callers always get a RuntimeException and the method never returns.
            throw new RuntimeException(e);
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // t is the first clock read; the < test reads again and the == test reads a third time, so
        // the else branch also covers a third read above t even when the second read equalled t.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            // Printed when the third read equals t; on a millisecond clock that means all three
            // reads fell in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Check that time is flowing. */
    public void checkTimeTwo() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Check that time is flowing. */
    public void checkTimeThree() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTickDate() {
        // A new Date per call holds the time of this call, so two calls give separate objects that
        // may differ by a millisecond or more.
        Date d=new Date();
        return d;
    }

    /** Check that time is flowing. */
    public void checkTimeFour() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Identical to failQuietly apart from the name: both throw the same wrapped exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public Date getPingDate() {
        Date d=new Date();
        return d;
    }

    public void failAbruptly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failGracefully() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Ends the same way as the other fail methods, by throwing; there is no recovery path.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeFive() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            // Only a later read returning a smaller value than t reaches this branch, for example
            // if the system clock is set back between the reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pause() {
        // Counts i from 0 to 9 with an empty body and changes no state; idle, linger, hold and
        // delay below are the same.
        for (int i=0; i<10; i++) {}
    }

    public void idle() {
        for (int i=0; i<10; i++) {}
    }

    public void linger() {
        for (int i=0; i<10; i++) {}
    }

    public void hold() {
        for (int i=0; i<10; i++) {}
    }

    public void delay() {
        for (int i=0; i<10; i++) {}
    }
}
