/*
 * Each method is self-contained. Static greetings print a line, Date getters build a fresh
 * current-time object, and clock checks compare later millisecond readings with an earlier one.
 * Wrapper methods throw an unchecked exception carrying a checked cause, and loop methods spin ten
 * times. No field or call links them, so there is no required order or shared state.
 */
package com.prirara.chat.ui.diagnostics;

import java.util.Date;

public class ExceptionThrower {
    /**
     * Ignores args and writes "Hello" to System.out.
     */
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * If the clock is set back between the first and second reads, the backwards message appears.
     * Otherwise one more read chooses between the standstill and forward messages, so a single
     * call may read the clock three times.
     */
    public void checkClockOrderQ() {
        long m = System.currentTimeMillis();

        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderR() {
        long elapsed = System.currentTimeMillis();

        if (System.currentTimeMillis() < elapsed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapping lets the method declare no checked exceptions. The RuntimeException carries the
     * original as its cause with the message "Failed", and its own message is the cause's
     * toString.
     */
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderS() {
        long after = System.currentTimeMillis();

        if (System.currentTimeMillis() < after) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == after) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, which callers may modify without affecting any other call.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockOrderT() {
        long section = System.currentTimeMillis();

        if (System.currentTimeMillis() < section) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == section) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * The loop counter lives only inside the loop, so the method has no observable effect beyond
     * the time it takes.
     */
    public void spinDelayK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayO() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
