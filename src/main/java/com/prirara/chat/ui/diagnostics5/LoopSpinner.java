/*
 * Holds independent helpers with no fields: each method acts on its own, so call order is
 * irrelevant. The static say methods print Hello regardless of arguments. The instance methods
 * return new Date objects, throw a RuntimeException wrapping a checked Exception, compare repeated
 * clock readings and print the result, or run empty ten-step loops.
 */
package com.prirara.chat.ui.diagnostics5;

public class LoopSpinner
{
    /**
     * Never reads args, so it prints the same Hello line for any input, including null.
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
    /**
     * Always ends by throwing RuntimeException with the Failed Exception as its cause; no return
     * path exists.
     */
    public void throwWrapped()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
    public java.util.Date currentDate()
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
    public void spinLoopOnce()
    {
        // The counter is local and the body empty, so the loop runs ten times with no effect.
        for(int i = 0; i < 10; i++) {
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
    public void throwWrappedOnce()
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

    public java.util.Date currentDateLast()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateFinal()
    {
        return new java.util.Date();
    }

    public java.util.Date currentDateExtra()
    {
        return new java.util.Date();
    }

    public void spinLoopThrice()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFour()
    {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void checkClockJump()
    {
        // Baseline for two later readings; the equality test uses its own read, so a backward step
        // followed by recovery can still print either other message.
        final long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    public void spinLoopTwice()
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
