/*
 * Holds standalone demonstrations: ten-pass empty loops, clock-direction checks, checked
 * exceptions rethrown unchecked, Hello printers and new current-time Dates. Methods use no fields,
 * so they share no state and need no call order.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class LoopSamples {

    public void idleLoop() {
        // Runs i from 0 to 9 with an empty body; there is no result and no side effect other than
        // time spent.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayWelcome(String[] args) {
        // Writes Hello and a line separator to standard output.
        System.out.println("Hello");
    }

    public void wrapFailure() {
        try {
            // The try block always throws, so control always reaches the catch.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping in RuntimeException lets the failure leave a method that declares no
            // checked exceptions.
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        // Compares a fresh reading with start; true only when the system clock was set back in
        // between.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is later than start, e.g. start 3000, reads 3000 then
            // 3001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseRuntimeFailure() {
        try {
            // Each call ends with an unchecked exception whose cause has message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHowdy(String[] args) {
        // Same Hello output as the other say methods in this class.
        System.out.println("Hello");
    }

    public void compareClockTime() {
        long start = System.currentTimeMillis();
        // The else-if takes yet another reading, so the two tests do not see the same value.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // Ten empty iterations; the counter i is local and discarded.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runEmptyLoop() {
        // Same ten-pass loop as idleLoop and spinTenTimes.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Returns a new mutable Date for the current millisecond.
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date makeDate() {
        // Each call allocates its own Date, so results never alias.
        return new Date();
    }
}
