/*
 * Provides stateless helpers with no fields, so calls can come in any order and from any thread.
 * Four getters return a new Date for the current moment. Six methods compare successive
 * System.currentTimeMillis readings and print which way the clock seemed to move. Seven always end
 * by throwing an unchecked exception that wraps a checked one, and three run an empty ten-pass
 * loop. None takes arguments, and none touches anything but the clock and standard output.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class AlarmTasks {

    /**
     * Each call builds a fresh Date holding the millisecond at which it ran, so two calls can
     * return different values, and a caller may change its copy without affecting any other.
     */
    public Date fetchDateNow() {
        return new Date();
    }

    /**
     * Gives the same kind of result as fetchDateNow; nothing here fixes or stores the time between
     * calls.
     */
    public Date fetchDateTime() {
        return new Date();
    }

    public Date fetchDateValue() {
        return new Date();
    }

    public Date fetchDateStamp() {
        return new Date();
    }

    /**
     * t1 is read once, and each comparison below makes a new read of its own. currentTimeMillis
     * follows the wall clock, which can step backward when system time is reset; that is the only
     * way the first message can print.
     */
    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeHold() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeLapse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeTrend() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause. The outer message becomes the
     * cause's toString, java.lang.Exception: Failed, and the stack trace shows both.
     */
    public void throwAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void wrapAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void signalAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Never returns normally, like the other throwing methods here; anything placed after the call
     * in a caller runs only if the exception is caught.
     */
    public void alarmOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state, so callers
     * see no effect apart from the time it takes.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void delayTimes() {
        for (int i = 0; i < 10; i++) { }
    }

    public void delayPause() {
        for (int i = 0; i < 10; i++) { }
    }
}
