/*
 * Combines empty counting loops, clock-order printers, wrapped-exception throwers and current-date
 * getters, with no fields shared between them. Each clock check prints exactly one of three lines,
 * each thrower ends by throwing a RuntimeException, each getter returns a newly built Date, and
 * each loop finishes without effect.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class MiscProbe {
    /**
     * Ignores the array passed in and prints "Hello"; sayHelloAgain and sayHello below do the
     * same.
     */
    public static void sayHelloThird(String[] fakeSlot9) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] fakeSlot4) { System.out.println("Hello"); }
    public static void sayHello(String[] fakeSlot3) { System.out.println("Hello"); }

    /**
     * The first test catches a backward wall-clock step between two reads; the fallback reads the
     * clock a third time rather than reusing t2, so the output reflects up to three separate
     * reads, e.g. 2000, 2000, 2000 gives the still message.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        // The caught Exception becomes the cause of the thrown RuntimeException, whose own message
        // is the cause's toString(), "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderAgain() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loop variable i takes 0 through 9 and the body is empty, so the method returns after ten
     * iterations having changed nothing.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderFourth() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * These four getters are interchangeable: each returns a new Date holding the epoch
     * milliseconds at the time of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * The value comes from this device's clock through new Date(); no other source is consulted.
     */
    public Date getServerDate() {
        return new Date();
    }
}
