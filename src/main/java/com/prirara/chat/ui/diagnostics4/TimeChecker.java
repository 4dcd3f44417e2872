/*
 * Offers several getters that each return a new Date for the current moment, clock-order checks
 * that print one of three lines, wrapped-exception throwers and static greetings. No fields are
 * declared, so each result depends only on the system clock at the moment of that call.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class TimeChecker {
    /**
     * Writes "Hello" to standard output without reading its argument; the three static methods
     * that follow do the same.
     */
    public static void sayHelloThird(String[] fakeSlot3) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] fakeSlot3) { System.out.println("Hello"); }
    public static void sayHello(String[] fakeSlot3) { System.out.println("Hello"); }

    public static void sayHelloFourth(String[] fakeSlot3) {System.out.println("Hello");}

    /**
     * Returns a newly constructed Date; getDateCopy, getDateInstance, getDateValue and
     * getTodayDate below do the same, and none returns a shared instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Compares two quick clock reads and then, if they do not go backward, a third read against
     * the first; for example, 4000 then 4001 leads to the forward line unless the clock is set
     * back before the third read.
     */
    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderAgain() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getServerDate() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        // Exits only by throwing: the RuntimeException wraps the "Failed" Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is copied here; it builds a new Date from the current time.
     */
    public Date getDateCopy() {
        return new Date();
    }

    public Date getDateInstance() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public void checkClockOrderFourth() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-branch clock comparison as checkClockOrder; which line prints depends on timing.
     */
    public void checkClockOrderFifth() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date for the current instant, including the time of day, not truncated to the
     * start of the day.
     */
    public Date getTodayDate() {
        return new Date();
    }
}
