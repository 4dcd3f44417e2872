/*
 * Contains stateless sample tasks that print a greeting, throw a wrapped exception, create Date
 * values for now, report how successive clock readings compare, and run empty ten-step loops. With
 * no fields, each method stands alone and may be invoked in any order; the checkClock variants
 * share one body, as do the other same-named groups.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class SampleTasksB {
    public static void sayHelloA(String[] args) {
        // Writes Hello followed by a line separator to standard output; the args array is not
        // consulted, so null is acceptable.
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureB() {
        try {
            // Caught immediately; the RuntimeException thrown in its place has this Exception as
            // cause and java.lang.Exception: Failed as its message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateA() {
        // Each invocation allocates a separate Date set to the current millisecond.
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public void checkClockB() {
        // Baseline timestamp; the two checks after it each take their own reading.
        long start = System.currentTimeMillis();
        // Smaller only if the wall clock moves backwards between reads, for instance after a
        // system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the third read still equals start, e.g. start, second and third all
            // 3000.
            System.out.println("Time stood still!");
        } else {
            // Taken when the second read is not below start and the third read differs from it;
            // with a non-decreasing clock that means the third read is larger.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateC() {
        Date now = new Date();
        return now;
    }

    public void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockB2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopB() {
        // Ten empty iterations, i 0 through 9; nothing is computed or kept.
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void throwWrappedFailureA() {
        try {
            // Converted to an unchecked exception by the catch below, so the method has no throws
            // clause yet never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateD() {
        Date now = new Date();
        return now;
    }

    public void spinLoopA() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }
}
