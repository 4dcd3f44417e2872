/*
 * Bundles fixed greeting printers, Date factories, methods that fail with wrapped exceptions,
 * clock comparisons and empty loops. The class has no fields, so no method relies on prior calls
 * or shared state. Each failing method raises a checked Exception and rethrows it inside a
 * RuntimeException, so none returns normally.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class WaitLooper {
    /**
     * Prints Hello once; the parameter is never read, so passing null causes no exception.
     */
    public static void printTitle(String[] people) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] who) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the call time; separate calls give separate objects that may differ
     * by a few milliseconds.
     */
    public Date getOriginDate() {
        return new Date();
    }

    public Date getAnchorDate() {
        return new Date();
    }

    public Date getPivotDate() {
        return new Date();
    }

    /**
     * The catch always runs because the try always throws; the RuntimeException it throws keeps
     * the original Exception, with message Failed, as its cause.
     */
    public void throwOrigin() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseOrigin() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapOrigin() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkOriginClock() {
        long current = System.currentTimeMillis();
        // Taken only when the wall clock was set back between the baseline and this reading, since
        // currentTimeMillis can move backwards.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAnchor() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAnchor() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTargetDate() {
        return new Date();
    }

    public Date getSourceDate() {
        return new Date();
    }

    public void reportOriginClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwPivot() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public void spinOrigin() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void holdAnchor() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Iterates p from 0 to 9 over an empty body and returns; no field or argument is touched.
     */
    public void idleOrigin() {
        for (int p = 0; p < 10; p++) {
        }
    }
}
