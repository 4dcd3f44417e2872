/*
 * Bundles stateless helpers without fields, so methods neither share data nor need a call order.
 * The static say methods all print Hello. The date methods return a fresh current Date, and the
 * throw methods always raise a RuntimeException that wraps a checked Exception. The clock checks
 * print a verdict from repeated millisecond readings, and the spin loops do nothing observable.
 */
package com.prirara.chat.ui.diagnostics5;

public class GreetingAndDate
{
    /**
     * Ignores args and prints one Hello line; an empty or null array makes no difference.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call makes a new Date at the current millisecond, so results from separate calls are
     * independent objects.
     */
    public java.util.Date currentDate()
    {
        return new java.util.Date();
    }

    /**
     * The catch always runs because the try always throws; the checked Exception ends up as the
     * cause of the thrown RuntimeException.
     */
    public void throwWrapped()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public void throwWrappedRetry()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public void throwWrappedOnce()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public void checkClockDrift()
    {
        // Comparisons read the clock afresh; if the second and third reads straddle a millisecond
        // boundary, neither test holds and the forward message prints.
        final long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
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
    public java.util.Date currentDateFinal()
    {
        return new java.util.Date();
    }

    /**
     * Fixed ten-step loop with no body and no result; calling it changes nothing.
     */
    public void spinLoop()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwice()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
}
