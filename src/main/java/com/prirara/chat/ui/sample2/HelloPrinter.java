/*
 * Offers greeting printers, clock-order reports and methods that raise wrapped exceptions, with
 * two empty counting loops at the end. It has no fields, so methods can be called in any order and
 * on any instance with the same effect. Each static method writes the line Hello, and each clock
 * method picks one of three messages by comparing millisecond readings. Each failing method throws
 * an unchecked exception around a checked one.
 */
package com.prirara.chat.ui.sample2;

public class HelloPrinter {
    /**
     * The names array is not used; output is always the single line Hello, even for null or an
     * empty array.
     */
    public static void printCheers(String[] names) {
        System.out.println("Hello");
    }

    public static void printHi(String[] people) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] names) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] people) {
        System.out.println("Hello");
    }

    public static void printHey(String[] names) {
        System.out.println("Hello");
    }

    public void checkOrderOfClock() {
        // Stores the baseline reading; later comparisons call currentTimeMillis afresh, so each
        // branch test sees the clock at a different instant.
        long current = System.currentTimeMillis();
        // A smaller later value can come only from the wall clock being moved back, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Millisecond readings taken close together often match, so this case is common: a
            // baseline of 2000 followed by later readings of 2000 and 2000 prints this line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call: the try block always raises, and the catch rethrows the exception
     * wrapped in a RuntimeException with the original as cause.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTicks() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTicks() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reviewTime() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs z from 0 to 9 with no body and returns without side effects.
     */
    public void spinLoop() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Another empty ten-step loop, this one with counter a; nothing is read or written.
     */
    public void holdLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }
}
