/*
 * Holds independent helpers in a class with no fields, so no call depends on an earlier one. The
 * getCurrentDate methods return newly built Date objects. The throwFailure methods convert a
 * checked exception into an unchecked one and never complete normally. The spinIdle methods count
 * to ten with no lasting effect. The checkTimeFlow methods print a verdict on how successive
 * System.currentTimeMillis reads compare.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class DateSampler2 {

    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    /**
     * Returns a distinct Date per call, stamped when it is constructed, so two calls landing in
     * different milliseconds yield objects that are not equal.
     */
    public Date getCurrentDate3()
    {

        return new Date();
    }
    public void throwFailure2()
    {

        try {

            // Throwing and catching locally, then rethrowing wrapped in RuntimeException, lets the
            // method fail without declaring a checked exception. The original Exception survives
            // as the cause, with its message Failed.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure3()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate1()
    {

        return new Date();
    }
    public void spinIdle1()
    {
        // Runs ten iterations with a local counter; nothing is returned or stored, so calling it
        // any number of times changes no state.
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle3()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle4()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle5()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle6()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle7()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void checkTimeFlow1()
    {

        // Worked case: start 5000, second read 5001 fails the less-than test, and the third read
        // at 5001 fails equality, so the forward message prints. With a second read of 5000 and a
        // third of 5000, the standing-still message prints instead.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow2()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCurrentDate2()
    {

        return new Date();
    }
    public void checkTimeFlow3()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow4()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow5()
    {

        long start = System.currentTimeMillis();
        // The less-than branch here can fire only if the system wall clock moved backwards between
        // the first and second reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
