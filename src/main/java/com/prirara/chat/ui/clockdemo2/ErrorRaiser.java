/*
 * Collects self-contained helpers in a class with no fields or shared state. The throwFailure
 * methods each raise a RuntimeException wrapping a checked Exception. The getCurrentDate methods
 * build a new Date per call, and one method compares clock reads and prints the result. The
 * remaining methods either loop ten times without effect or statically print a greeting.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class ErrorRaiser {

    public void spinIdle1()
    {
        int count = 0;
        // The local count goes from 0 to 10 in ten steps; the method returns nothing and touches
        // no field.
        while (count < 10) {count++;}
    }
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public Date getCurrentDate1()
    {

        return new Date();
    }
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public void spinIdle3()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public void throwFailure1()
    {

        try {

            // The inner Exception never escapes as itself. The catch clause always converts it, so
            // callers need not handle a checked type but still find it as the cause, with the
            // message Failed.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate2()
    {

        return new Date();
    }
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public Date getCurrentDate3()
    {

        return new Date();
    }
    public void spinIdle4()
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
    public void throwFailure3()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public static void sayHello5( String[] args ) {System.out.println("Hello");}
    public void checkTimeFlow()
    {

        // The equality test below performs a separate read, so whether the middle message prints
        // depends on both the second and third reads matching start to the millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public static void sayHello6( String[] args ) {System.out.println("Hello");}
    public static void sayHello7( String[] args ) {System.out.println("Hello");}
    public void spinIdle5()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
}
