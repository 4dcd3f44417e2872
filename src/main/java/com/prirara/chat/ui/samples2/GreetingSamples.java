/*
 * Mixes Hello printers with clock comparisons, a ten-pass empty loop, current-time Date factories,
 * and methods that always throw a RuntimeException wrapping a checked Exception. With no fields,
 * no method affects another's result.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class GreetingSamples {

    public void throwWrappedFailure() {
        try {
            // Exception is checked, so it must be caught before an unchecked RuntimeException can
            // carry it out.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHowdy(String[] args) {
        // Every say method here writes the same Hello line to standard output and returns.
        System.out.println("Hello");
    }

    public void checkClockTime() {
        long start = System.currentTimeMillis();
        // Later clock reads are compared with start; a backward move of the system clock sends
        // control to the first message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Usual outcome once at least one millisecond has passed, e.g. start 7000, reads 7001
            // and 7001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // Ten iterations with an empty body, leaving no trace beyond elapsed time.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseRuntimeFailure() {
        try {
            // Throws on every call; the cause's message is Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Produces a new Date each call, holding the current time.
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockTime() {
        // Prints one of three messages depending on how the later clock reads compare with start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        // Returns a separate Date object per call.
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDate() {
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void failWithRuntime() {
        try {
            // Caller sees a RuntimeException with message "java.lang.Exception: Failed" and the
            // original as getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGoodbye(String[] args) {
        // Prints Hello, not a farewell, despite the method's name.
        System.out.println("Hello");
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        // Equal readings within one millisecond lead to the middle message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
