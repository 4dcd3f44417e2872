/*
 * Contains independent demo methods that compare successive clock readings, throw a wrapped
 * exception, return the current time as a Date, or run an empty loop. The class keeps no fields,
 * so no method depends on another having run first, and instances are interchangeable.
 */
package com.prirara.chat.ui.demo10;

import java.util.Date;

public class DemoBatchSix {
    /**
     * Stores one clock reading in start, then takes a new reading for each comparison. The first
     * branch needs a later reading below start, as after the wall clock is set back.
     */
    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so callers see only an unchecked exception.
     */
    public void wrapFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current wall-clock time; nothing is cached between calls.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the equality test makes its own clock call, start 700 followed by readings 701 then
     * 701 skips both earlier branches and prints the forward message.
     */
    public void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void compareClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With an empty body, the loop only moves x from 0 to 10; the method has no result and no side
     * effect.
     */
    public void spinLoopFirst() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopSecond() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopThird() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopFourth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    /**
     * Same wrapping as the other wrapFailure methods: the RuntimeException thrown here carries the
     * Exception with message Failed as its cause.
     */
    public void wrapFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times; if all three give the same millisecond, the stood-still
     * line is printed.
     */
    public void compareClockFifth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockSixth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFifth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    /**
     * Example: start 42, second reading 42 and third reading 42 print the stood-still line, since
     * neither reading is below start.
     */
    public void compareClockSeventh() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
