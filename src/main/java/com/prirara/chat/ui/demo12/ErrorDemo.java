/*
 * Mixes instance methods that have no fields or shared state, so each call stands alone. One group
 * throws a RuntimeException that wraps a checked Exception, one returns the current time as a new
 * Date, one prints a message chosen by comparing clock readings, and one runs an empty ten-step
 * loop.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class ErrorDemo {

    public void throwWrappedFirst() {

        try {
            // This throw never leaves the method as a checked exception, because the catch just
            // below handles every Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, with an unchecked exception whose cause is the Failed
            // exception, so callers need no throws clause.
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFirst() {
        // Returns a separate mutable Date for each call, set to the millisecond at which it was
        // built.
        return new Date();
    }

    public void checkClockFirst() {

        // Up to three clock reads happen in one call, with startTime first and then one per
        // comparison. The equality test therefore looks at a later reading than the less-than test
        // did.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockSecond() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void checkClockThird() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateThird() {
        return new Date();
    }

    public void throwWrappedSecond() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedThird() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFourth() {
        return new Date();
    }

    public Date getCurrentDateFifth() {
        return new Date();
    }

    public void throwWrappedFourth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateSixth() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Counts i from 0 up to but not including 10; nothing happens in the body and no value is
        // returned.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSecond() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopThird() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFourth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFifth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSixth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSeventh() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
