/*
 * Supplies stateless helpers with no fields, so each method stands alone and no call order
 * matters. The static say methods print Hello and ignore arguments. Many instance methods return a
 * new Date for the current time. Others print a clock verdict from repeated
 * System.currentTimeMillis reads, throw a RuntimeException around a checked Exception, or run an
 * empty fixed loop.
 */
package com.prirara.chat.ui.diagnostics5;

public class TimeReporter
{
    /**
     * args is unused; the output is always a single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date per call, so mutating one result never alters another.
     */
    public java.util.Date currentDate()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateAlt()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateLater()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateLast()
    {
        return new java.util.Date();
    }

    public void checkClockDrift()
    {
        // Each later test reads the clock again; readings in the same millisecond as t0 give the
        // stood-still message, later ones the forward message.
        final long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    public void checkClockTick()
    {
        final long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    public java.util.Date currentDateFinal()
    {
        return new java.util.Date();
    }

    public void checkClockFlow()
    {
        final long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    /**
     * Runs ten empty iterations and returns, with nothing stored or printed.
     */
    public void spinLoop()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public java.util.Date currentDateExtra()
    {
        return new java.util.Date();
    }

    /**
     * Rethrows the caught Failed Exception wrapped in a RuntimeException, so every call ends in an
     * unchecked exception.
     */
    public void throwWrapped()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public java.util.Date currentDateLatest()
    {
        return new java.util.Date();
    }

    public void spinLoopOnce()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwice()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopThrice()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
}
