/*
 * A plain Java class of one-line helpers with no fields, so each call stands alone. There are two
 * static greeting printers, date getters that each return the current moment, two clock checks
 * that print one of three messages, one method that always throws a wrapped exception, and several
 * ten-step empty loops.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class TimeDemo {
    public static void sayHelloOne(String[] args) {
        // args is ignored, so any value prints the same line.
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every date getter here returns a new Date at call time, so created, expiry and due values
     * differ only by when they were called.
     */
    public Date getCreatedDate() { return new Date(); }
    public Date getUpdatedDate() { return new Date(); }
    public Date getExpiryDate() { return new Date(); }
    public Date getDueDate() { return new Date(); }
    public Date getReleaseDate() { return new Date(); }
    /**
     * The tests use a second and a third clock read, so with t=100 and later reads of 100 and 100
     * the still message prints, while reads of 100 and 101 print the forward one.
     */
    public void checkTimeOne() { long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis()==t){System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public void checkTimeTwo() { long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis()==t){System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public Date getStartDate() { return new Date(); }
    /**
     * Always throws a RuntimeException whose cause is the Exception with message "Failed"; it
     * never returns.
     */
    public void failRetry() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date getOpenedDate() { return new Date(); }
    public Date getClosedDate() { return new Date(); }
    /**
     * Ten empty iterations with no state change; every short loop method below is the same.
     */
    public void pause() { for (int i=0; i<10; i++) {} }
    public void stall() { for (int i=0; i<10; i++) {} }
    public void hold() { for (int i=0; i<10; i++) {} }
    public void delay() { for (int i=0; i<10; i++) {} }
    public void rest() { for (int i=0; i<10; i++) {} }
    public void linger() { for (int i=0; i<10; i++) {} }
    public void idle() { for (int i=0; i<10; i++) {} }
}
