/*
 * Groups stateless diagnostic helpers: the class has no fields, so no method depends on another or
 * on call order. The static greeting methods ignore their arguments and print one line. The clock
 * checks sample System.currentTimeMillis and report which way the clock seemed to move. The throw
 * methods always end by raising an unchecked exception around a checked one, the date methods
 * return a fresh Date, and the loop methods count to ten and change nothing.
 */
package com.prirara.chat.ui.diagnostics5;

public class ClockChecker
{
    /**
     * The args array is never read, so null or an empty array is accepted; each static say method
     * here prints the same line, Hello, whatever its name.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift()
    {
        // Each test below takes a new clock reading instead of reusing one, so the less-than and
        // equality checks may see different values; at millisecond resolution back-to-back reads
        // often match, which makes the stood-still branch common.
        final long t0 = System.currentTimeMillis();

        // Runs only if the wall clock moved back between reads, as after a system time change.
        // Example: t0 = 5000 and this read returns 5000, so the test fails; the next read returns
        // 5001, so equality fails too and the else branch runs.
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and getCause yields the Failed exception, while the wrapper's
     * message becomes java.lang.Exception: Failed.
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

    /**
     * Builds a new Date on each call holding the current time, so a caller that mutates it with
     * setTime affects no other caller.
     */
    public java.util.Date currentDate()
    {
        return new java.util.Date();
    }

    public void throwWrappedOnce()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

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
    public void throwWrappedExtra()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }

    public java.util.Date currentDateAlt()
    {
        return new java.util.Date();
    }

    public void throwWrappedAgain()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public void throwWrappedLast()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public void checkClockJump()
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
     * The loop body is empty and i is local, so the call returns nothing, prints nothing and
     * leaves no state behind.
     */
    public void spinLoop()
    {
        for(int i = 0; i < 10; i++) {
        }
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
    public void checkClockSkew()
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
}
