/*
 * Groups stateless helpers in a class with no fields. Some methods always fail with an unchecked
 * exception, some return a new Date, some run ten-iteration counting loops, one compares clock
 * reads and prints to standard output, and static methods print a greeting. No method calls
 * another, so they can be called in any order.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class DateHolder {

    public void throwFailure1()
    {

        try {

            // The checked Exception is thrown and caught inside the same method and then wrapped.
            // This means throwFailure1 needs no throws clause yet never returns normally. Callers
            // receive a RuntimeException whose getCause has the message Failed.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public Date getCurrentDate1()
    {

        return new Date();
    }
    public void spinIdle1()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void throwFailure2()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void spinIdle3()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public Date getCurrentDate2()
    {

        return new Date();
    }
    public void checkTimeFlow()
    {

        // Up to three clock reads happen here: start, one for the less-than test and, if that test
        // fails, another for the equality test. Exactly one message is printed per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public Date getCurrentDate3()
    {

        return new Date();
    }
    public static void sayHello5( String[] args ) {System.out.println("Hello");}
    public void spinIdle4()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public Date getCurrentDate4()
    {

        return new Date();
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
    public Date getCurrentDate5()
    {

        return new Date();
    }
    public void spinIdle7()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
}
