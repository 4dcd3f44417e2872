/*
 * A standalone Java class with five static greeting printers and instance helpers that keep no
 * state between calls. Its date getters each return the current moment, its clock checks print one
 * of three messages depending on successive readings, its fail methods always throw a wrapped
 * exception, and its short loops run ten empty iterations. Nothing here calls anything else in the
 * class.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class DateDemo {
    /**
     * Simply prints to System.out.
     * @param args ignored
     */
    public static void sayHelloFourteen(String[] args) {
        // args is ignored; every greeting method in this class prints the same text whatever is
        // passed.
        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }


    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one value, so with t=500, a
        // second read of 500 and a third of 501, the forward message prints even though the second
        // read matched t.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getShipDate() {
        // Returns a new Date for the current moment, so repeated calls never share an object.
        Date d=new Date();
        return d;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause of the thrown RuntimeException, so
            // getCause().getMessage() yields "Failed".
            throw new RuntimeException(e);
        }
    }

    public Date getPaidDate() {
        Date d=new Date();
        return d;
    }

    public Date getInvoiceDate() {
        Date d=new Date();
        return d;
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

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same outcome as failFast: every call ends in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Date getRefundDate() {
        Date d=new Date();
        // Like the other date getters here, this builds the value fresh on each call; there is no
        // stored refund time to read.
        return d;
    }

    public Date getIssueDate() {
        Date d=new Date();
        return d;
    }

    public Date getOrderDate() {
        Date d=new Date();
        return d;
    }

    /** Check that time is flowing. */
    public void checkTimeThree() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stall() {
        // Loops ten times, i from 0 to 9, with nothing in the body; pause, spin and rest below
        // behave the same.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
