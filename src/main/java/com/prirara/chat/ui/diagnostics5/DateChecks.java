/*
 * Provides greeting printers, clock-direction checks, current-time getters, methods that always
 * throw a wrapped exception, and ten-step empty loops. No fields exist, so the methods neither
 * depend on one another nor on the order in which they are called.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class DateChecks {
    /**
     * args is ignored; any value, including null, leads to one printed "Hello".
     */
    public static void greetUpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPhi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetChi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time at the moment of the call.
     */
    public Date getDateSix() {
        return new Date();
    }

    /**
     * Three separate System.currentTimeMillis readings can be taken: the baseline, one for the
     * less-than test and one for the equality test. Tracing a baseline of 7000: a second read of
     * 7000 fails the first test, and a third read of 7000 prints "Time stood still!". If the third
     * read is 7001 instead, the forward message prints.
     */
    public void clockCheckOne() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockCheckTwo() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSeven() {
        return new Date();
    }

    /**
     * Wraps the checked Exception as the cause of a RuntimeException, so this method always throws
     * and never returns a value.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clockCheckThree() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateEight() {
        return new Date();
    }

    public void clockCheckFour() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNine() {
        return new Date();
    }

    public Date getDateTen() {
        return new Date();
    }

    public void clockCheckFive() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedClash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch fires only when the baseline and both later reads fall in the same
     * millisecond. A clock adjusted backwards is the only route into the first branch.
     */
    public void clockCheckSix() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 with nothing in the body, then returns without any side effect.
     */
    public void runLoopOne() {
        for(int i=0; i<10; i++) {}
    }

    public void runLoopTwo() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * The bound of 10 is fixed, so run time does not depend on any input or state.
     */
    public void runLoopThree() {
        for(int i=0; i<10; i++) {}
    }
}
