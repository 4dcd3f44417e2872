/*
 * Repeats the package's demonstration groups: checked exceptions rethrown as RuntimeException,
 * wall-clock comparisons, current-time Dates, Hello printers and ten-pass empty loops. There are
 * no fields, so every method is self-contained and callable in any order.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class MixedSamples {

    public void wrapFailure() {
        try {
            // Throwing the checked Exception inside try forces the catch to run on every call.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException keeps the original as its cause and takes "java.lang.Exception:
            // Failed" as its message.
            throw new RuntimeException(ex);
        }
    }

    public void failWithRuntime() {
        try {
            // Never returns normally; callers must expect the unchecked exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Same wrapping as wrapFailure: the cause's message is Failed.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockTime() {
        long start = System.currentTimeMillis();
        // Up to three clock reads happen; each test uses its own new value.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when start and the later reads share a millisecond, e.g. all 9000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // The first message needs a backward clock move between reads, since the values are
            // wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        // Returns a new Date for the moment of the call.
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        // Each call prints exactly one message chosen by how the clock moved.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // i counts 0 to 9 through ten passes; the empty body leaves no state behind.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayGreetings(String[] args) {
        // Prints Hello; no other say method here prints anything different.
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call yields an independent mutable Date.
        return new Date();
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        // e.g. start 4000, second read 4000, third read 4001 prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public void runEmptyLoop() {
        // Ten empty passes, like spinTenTimes.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void emptyLoopTen() {
        // Runs the same ten iterations with nothing in the body.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void idleLoop() {
        // Another ten-pass empty loop; it does not sleep or wait.
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
