/*
 * Prints a fixed greeting, throws a checked exception wrapped in an unchecked one, compares
 * successive clock readings and runs counting loops that produce no result. No fields exist, so no
 * method depends on another having run first and each call stands alone.
 */
package com.prirara.chat.ui.demo9;

public class ExceptionSamples {

    /**
     * Ignores its argument entirely; the only effect is one line, Hello, on standard output.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the RuntimeException takes the caught Exception as its cause, so
     * getCause() returns it and the message becomes its toString(), java.lang.Exception: Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        // currentTimeMillis follows the system wall clock, so the first branch below can fire only
        // if that clock is set back between this reading and the next.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third reading equals the first, for example 1000 and 1000 within
            // one millisecond; the second reading has already been compared and discarded.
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

    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The local counter starts at 0 and stops at 10 after ten increments; nothing outside the
     * method sees it.
     */
    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoopTwo() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoopThree() {
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    public void spinLoopFour() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public void spinLoopFive() {
        int total = 0;
        while (total < 10) {
            total++;
        }
    }

    public void spinLoopSix() {
        int sum = 0;
        while (sum < 10) {
            sum++;
        }
    }

    public void spinLoopSeven() {
        int value = 0;
        while (value < 10) {
            value++;
        }
    }

    /**
     * Same bound as the other loops; the int stops at 10, far from overflow.
     */
    public void spinLoopEight() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

}
