/*
 * Collects independent stateless methods: static greeting printers, methods that always throw a
 * RuntimeException around a checked one, Date factories for the current instant, checks that
 * compare successive system millisecond clock readings and print a verdict, and empty counted
 * loops. No fields exist, so calls share nothing and may come in any order or from several
 * instances. Output goes only to standard output, and clock results depend on the exact moments
 * each reading is taken.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockRunner {
    /**
     * Prints the greeting followed by a line separator; args is unused, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like sayHello: same single line, same disregard of args.
     */
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date for the present millisecond on every call; callers may mutate it without
     * affecting later results.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Throws unconditionally: the inner Exception never escapes as a checked exception but as the
     * cause of a RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * reference is one sample; the less-than and equality tests each read the clock again. With
     * reference 3000, a second read 3000 and a third 3000, "Time stood still!" prints; if the wall
     * clock is set back before the second read, e.g. to 2990, the first message prints.
     */
    public void checkClock() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow pattern; the message is "Failed" and the cause is a plain Exception.
     */
    public void throwWrappedOther() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAgain() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOnce() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows checkClock's three-sample comparison; the output can differ between calls made in
     * the same millisecond and the next one.
     */
    public void checkClockLast() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExtra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times, i from 0 to 9, with no work in the body.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
