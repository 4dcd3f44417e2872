/*
 * Bundles stateless helpers in a class with no fields, so call order does not matter. The
 * throwFailure methods raise a RuntimeException that carries a checked Exception as its cause. The
 * getCurrentDate methods return a Date captured at call time. The checkTimeFlow methods print how
 * fresh System.currentTimeMillis reads compare with a first read. The spinIdle methods count to
 * ten, and the static sayHello methods print a fixed greeting.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class MoodTimer {

    public void throwFailure1()
    {

        try {

            // Thrown only to be caught at once; the catch wraps it so the method signature stays
            // free of checked exceptions. The caller still sees the message Failed via the cause.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void spinIdle1()
    {
        // The loop bound is fixed at 10 and count starts at 0, so exactly ten increments run on
        // every call.
        int count = 0;
        while (count < 10) {count++;}
    }
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public Date getCurrentDate1()
    {

        // No cached Date is kept, so each returned object is independent and reflects the clock at
        // the moment of this call.
        return new Date();
    }
    public Date getCurrentDate2()
    {

        return new Date();
    }
    public void checkTimeFlow1()
    {

        // Three separate clock reads can occur here. The first is stored, the second feeds the
        // less-than test, and a third is taken only when that test fails, so the equality check
        // compares start against yet another read.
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
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public static void sayHello5( String[] args ) {System.out.println("Hello");}
    public void throwFailure3()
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
    public Date getCurrentDate3()
    {

        return new Date();
    }
    public void spinIdle4()
    {
        int count = 0;
        while (count < 10) {count++;}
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

        // As in the other clock checks, exactly one of the three messages prints, chosen by
        // comparing fresh reads against this baseline.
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
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
