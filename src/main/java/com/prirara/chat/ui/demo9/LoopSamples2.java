/*
 * Bundles stateless sample routines, mostly empty counted loops, along with greeting printers, a
 * wrapped-exception thrower, Date factories and a clock check. No fields exist, so methods are
 * independent and may run in any order.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class LoopSamples2 {
    public static void sayHelloA(String[] args) {
        // Prints Hello and a newline; the args parameter is never read.
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureA() {
        try {
            // Always caught below and rethrown as a RuntimeException carrying this Exception as
            // its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateA() {
        // A new Date per call holds the current time in milliseconds.
        Date now = new Date();
        return now;
    }

    public void checkClockA() {
        // Starting value; the branches below read the clock again each time, e.g. start 10, second
        // 10, third 11 prints the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateC() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateD() {
        Date now = new Date();
        return now;
    }

    public void spinLoopA() {
        // Counts i from 0 up to 9 with no body, so the only cost is the iterations themselves and
        // nothing is returned or stored.
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopB() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopC() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopD() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopE() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopF() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopG() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopH() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopI() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopJ() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }
}
