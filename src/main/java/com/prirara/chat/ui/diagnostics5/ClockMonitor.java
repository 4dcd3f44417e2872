/*
 * Holds independent diagnostic helpers with no shared state, so callers may invoke them in any
 * order. The static say methods each print Hello and ignore their arguments. The instance methods
 * fall into four kinds: several return a freshly built Date, several always throw a
 * RuntimeException wrapping a checked Exception, several compare successive
 * System.currentTimeMillis readings and print the outcome, and one runs an empty counting loop.
 */
package com.prirara.chat.ui.diagnostics5;

public class ClockMonitor
{
    /**
     * Prints exactly one line, Hello, and never reads args, so null input causes no error.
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
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A new Date is created on every call with the current millisecond time; two calls in the same
     * millisecond give equal but distinct objects.
     */
    public java.util.Date currentDateMain()
    {
        return new java.util.Date();
    }

    /**
     * The try block always throws, so the catch always runs and converts the checked Exception
     * into an unchecked RuntimeException that keeps it as the cause; no path returns normally.
     */
    public void throwWrapped()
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

    public void throwWrappedRetry()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }

    public java.util.Date currentDateLater()
    {
        return new java.util.Date();
    }

    public void checkClockDrift()
    {
        // t0 is the baseline; the if and else-if each call the clock again, so up to three
        // separate readings are taken.
        final long t0 = System.currentTimeMillis();

        // Example: t0 = 200, this read gives 200, the equality read gives 201, so neither test
        // holds and forward movement is printed; only a backwards clock step makes this first test
        // true.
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
    public void throwWrappedLast()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }

    public java.util.Date currentDateLast()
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
    public void throwWrappedTwice()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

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
     * Ten iterations with an empty body and a local counter, so the method has no observable
     * effect.
     */
    public void spinLoop()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
}
