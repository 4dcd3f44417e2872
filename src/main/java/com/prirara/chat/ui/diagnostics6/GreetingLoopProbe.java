/*
 * Collects stateless routines that print a greeting, compare wall-clock readings, return a new
 * Date, throw a wrapped exception or run an empty ten-pass loop. No fields exist, so each method's
 * effect depends only on the clock and standard output.
 */
package com.prirara.chat.ui.diagnostics6;

import java.util.Date;

public class GreetingLoopProbe {

    /**
     * Writes Hello with a line break to System.out; strings is not read.
     */
    public static void sayHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] list) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // tick holds the first reading. Both tests call currentTimeMillis afresh, so the equality
        // test can fail even when the less-than test saw the same millisecond.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        return new Date();
    }

    public void throwWrappedOne() {
        // Always throws: the checked Exception is caught immediately and rethrown as the cause of
        // a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockDriftTwo() {
        // now is fixed here. With readings 500 and 499 the backward message prints, which happens
        // only if the system clock is set back.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenOne() {
        // Counts i from 0 to 9 with an empty body; returns nothing and changes no field.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenSix() {
        // Same empty ten-pass loop; i is local to each call.
        for (int i = 0; i < 10; i++) {
        }
    }
}
