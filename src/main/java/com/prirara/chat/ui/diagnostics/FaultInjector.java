/*
 * Produces failures and timestamps on demand. Several methods throw, on every call, a
 * RuntimeException whose cause is a checked Exception. Others return fresh Date objects, compare
 * repeated System.currentTimeMillis readings, or run empty loops. No fields exist, so methods
 * share no state and can run in any order.
 */
package com.prirara.chat.ui.diagnostics;

import java.util.Date;

public class FaultInjector {
    /**
     * Prints a fixed line; the body never reads args, so passing null is accepted.
     */
    public static void sayHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloY(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloZ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller that catches the RuntimeException and calls getCause gets the Exception with the
     * message "Failed". Nothing else is thrown, and the method never returns normally.
     */
    public void throwWrappedFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call, to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: with a stored 10000, a first re-read of 10000 is not smaller and a second re-read
     * of 10000 equals it, so the standstill message prints. A second re-read of 10001 would print
     * the forward message instead.
     */
    public void checkClockOrderY() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderZ() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockOrderAa() {
        long moment = System.currentTimeMillis();

        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderAb() {
        long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The logic is identical to the other checks; only the local name differs.
     */
    public void checkClockOrderAc() {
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
     * Like the other Date getters, this returns a fresh object on each call.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public void checkClockOrderAd() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrappers, this throws on every call, so any code that calls it must expect an
     * unchecked exception.
     */
    public void throwWrappedFailureR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes ten iterations, with i from 0 to 9, and has no body and no result.
     */
    public void spinDelayW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayX() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
