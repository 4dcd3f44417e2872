/*
 * Supplies independent failure, clock and idle helpers in a class with no fields, so they share no
 * state and have no required call order. Each throwFailure method unconditionally ends in a
 * RuntimeException wrapping a checked Exception with the message Failed. Each checkTimeFlow method
 * prints exactly one of three lines after comparing later System.currentTimeMillis reads with an
 * initial one. getCurrentDate returns a new Date, and the remaining methods either count to ten
 * locally or print a greeting.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class FailureSimulator {

    public void throwFailure1()
    {

        try {

            // Because the catch covers the throw directly above it, control always reaches the
            // rethrow. The method therefore has no normal return path, and callers must expect the
            // unchecked exception every time.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of any instance; the args parameter is never read, so any array or
     * null gives the same output.
     */
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public void spinIdle1()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void checkTimeFlow1()
    {

        // start is the baseline. If the second read is below it, only the first message prints;
        // otherwise a third read decides between the equal and forward messages. For example,
        // reads of 200, 200 and 201 print the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure2()
    {

        try {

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
    public void throwFailure4()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure5()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure6()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure7()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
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
    public Date getCurrentDate()
    {

        // A new Date holding the current time is built on every call, so repeated calls never
        // share one mutable instance.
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
    public void spinIdle2()
    {
        // Performs exactly ten increments of a local variable and then returns, with no output and
        // no state change.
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
}
