/*
 * Provides stateless helpers in a class with no fields, so calls share no state and can run in any
 * order. Each checkTimeFlow method samples System.currentTimeMillis and prints one of three
 * verdicts to standard output. Each spinIdle method runs a fixed ten-step counting loop. Each
 * getCurrentDate method hands back a fresh Date, and the static sayHello methods print a greeting.
 * The Date is the only value any method returns.
 */
package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

public class ClockChecker {

    public void checkTimeFlow1()
    {

        // The first clock read is the reference. Each branch test below takes its own new read
        // instead of reusing one value, so the less-than check and the equality check can see
        // different times.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores args entirely, including null, and prints the same single line every time.
     */
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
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
    public void spinIdle1()
    {
        // count is local, so the loop leaves nothing behind; it runs exactly ten increments and
        // stops with count at 10.
        int count = 0;
        while (count < 10) {count++;}
    }
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public static void sayHello5( String[] args ) {System.out.println("Hello");}
    public static void sayHello6( String[] args ) {System.out.println("Hello");}
    public static void sayHello7( String[] args ) {System.out.println("Hello");}
    public Date getCurrentDate1()
    {

        // Each call allocates a new Date set to the current millisecond, so a caller that mutates
        // it affects no other caller.
        return new Date();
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
    public Date getCurrentDate3()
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
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow6()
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
    public void checkTimeFlow7()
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
