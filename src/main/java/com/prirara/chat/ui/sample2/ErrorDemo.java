/*
 * A plain Java class whose members share no fields and can be used in any order. Five static
 * methods print one fixed greeting, four getters each return the current moment, and three checks
 * print one of three messages based on successive clock readings. Three fail methods always throw
 * a RuntimeException wrapping a checked Exception, and five methods run a ten-step loop with an
 * empty body.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class ErrorDemo {
    /**
     * Simply prints to System.out.
     * @param args ignored
     */
    public static void sayHelloThree(String[] args) {
        // args is never read, so any value, including null, gives the same single printed line;
        // the next four methods match.
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }


    public Date getBeginDate() {
        // The begin, stop, end and renew getters each build a new Date at call time, so a begin
        // value taken before a stop value is never later than it unless the system clock is moved
        // back.
        Date d=new Date();
        return d;
    }

    public Date getStopDate() {
        Date d=new Date();
        return d;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause while letting the method avoid a
            // throws clause; the call never completes normally.
            throw new RuntimeException(e);
        }
    }

    public Date getEndDate() {
        Date d=new Date();
        return d;
    }

    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // Three separate clock reads decide the branch: the second is tested against t with <, and
        // a third is tested with ==, so a tick between those two reads sends control to the final
        // else.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Check that time is flowing. */
    public void checkTimeTwo() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRenewDate() {
        Date d=new Date();
        return d;
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrap-and-rethrow as failFast and failSlow, with no retry loop around the throw.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeThree() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            // This message needs the third read to equal t, so it appears only when every read
            // lands in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() {
        // Ten empty iterations with i from 0 to 9; stall, hold, delay and rest below do the same
        // and change no state.
        for (int i=0; i<10; i++) {}
    }

    public void stall() {
        for (int i=0; i<10; i++) {}
    }

    public void hold() {
        for (int i=0; i<10; i++) {}
    }

    public void delay() {
        for (int i=0; i<10; i++) {}
    }

    public void rest() {
        for (int i=0; i<10; i++) {}
    }
}
