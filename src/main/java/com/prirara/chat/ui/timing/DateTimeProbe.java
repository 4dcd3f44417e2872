/*
 * Supplies current-time Date objects and a set of stateless helpers: greeting printers,
 * clock-direction reports, empty ten-step loops and methods that always end by throwing. Each
 * clock report compares fresh System.currentTimeMillis readings with a baseline taken at its start
 * and prints exactly one of three lines. With no fields, instances can be shared and called in any
 * order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class DateTimeProbe {
    public Date todayDate() {
        // A new Date is built per call from the current system time, so the returned value is a
        // snapshot that does not advance later.
        return new Date();
    }

    public Date currentClock() {
        return new Date();
    }

    public Date currentWhen() {
        return new Date();
    }

    /**
     * Prints a single Hello line; the offsets array is not read, so null or empty input behaves
     * the same.
     */
    public static void printHello(String[] offsets) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] offsets) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] offsets) {
        System.out.println("Hello");
    }

    public static void printHi(String[] offsets) {
        System.out.println("Hello");
    }

    public static void printHey(String[] offsets) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // Baseline for the checks below; each test re-reads the clock, so up to three readings are
        // taken in total.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Printed only when the system clock was moved back between the baseline and the first
            // re-read.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Printed when the second re-read still shows the baseline millisecond, for example
            // before 2000 and both re-reads at 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockMood() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runTenIterations() {
        // Steps index from 0 through 9 with an empty body and returns without side effects.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void repeatTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void throwRuntime() {
        try {
            // Control passes straight to the catch block, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the Exception as its cause, letting callers reach the
            // Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLooped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEscalated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrapping as the other throw methods; only the method name in the stack trace
            // tells them apart.
            throw new RuntimeException(e);
        }
    }
}
