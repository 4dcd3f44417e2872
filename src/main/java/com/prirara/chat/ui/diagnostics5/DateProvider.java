/*
 * Offers unrelated stateless helpers grouped in one class with no fields. The say methods print
 * Hello whatever they are passed. The date methods return a new Date each time, and the throw
 * methods convert a checked Exception into a RuntimeException. The clock checks print one of three
 * messages from repeated millisecond readings, and the spin methods only count.
 */
package com.prirara.chat.ui.diagnostics5;

public class DateProvider
{
    /**
     * args is ignored, so any array, including null, gives the same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each call rather than a shared instance, so callers may mutate the result
     * freely.
     */
    public java.util.Date currentDate()
    {
        return new java.util.Date();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed; callers
     * can catch RuntimeException and inspect getCause.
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

    public java.util.Date currentDateAlt()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateLater()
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
    public void checkClockDrift()
    {
        // The two comparisons read the clock again rather than reusing one sample, so equal
        // back-to-back reads in the same millisecond lead to the stood-still message.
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
     * Loops ten times with nothing in the body; the count is fixed and no result is produced.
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
    public void spinLoopThree()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFour()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFive()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
}
