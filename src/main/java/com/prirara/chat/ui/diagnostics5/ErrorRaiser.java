/*
 * Collects stateless helpers with no fields, so every method works alone and no call order
 * matters. The static say methods print Hello and ignore their input. Most instance methods either
 * compare fresh System.currentTimeMillis readings and print whether the clock went back, held
 * still or moved on, or throw an unchecked RuntimeException wrapping a checked Exception. A single
 * method returns a new Date.
 */
package com.prirara.chat.ui.diagnostics5;

public class ErrorRaiser
{
    /**
     * Prints Hello despite the method name; args is never touched, so null is accepted.
     */
    public static void sayHola(String[] args) {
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
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    public void checkClockDrift()
    {
        // The baseline reading; each branch test below calls the clock again, so the less-than and
        // equality checks compare t0 with two distinct later samples.
        final long t0 = System.currentTimeMillis();

        // True only when the clock has been set back between the two reads. Example: t0 = 900 and
        // this read gives 899, so time travelling is printed and no further read happens.
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }
    public void checkClockLater()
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
     * Allocates a fresh Date with the current time on each call; nothing is cached between calls.
     */
    public java.util.Date currentDate()
    {
        return new java.util.Date();
    }

    /**
     * The throw inside try is caught right away and rethrown as a RuntimeException with the
     * original as cause; the method cannot complete normally and its wrapper message reads
     * java.lang.Exception: Failed.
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
    public void throwWrappedTwice()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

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
    /**
     * Same wrapping as throwWrapped; callers see only the unchecked exception unless they unwrap
     * getCause.
     */
    public void throwWrappedAgain()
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
    public void checkClockLatest()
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
     * Every call ends in the same wrapped exception, so a caller must catch RuntimeException to
     * continue.
     */
    public void throwWrappedLast()
    {
        try {

            throw new Exception( "Failed" );

        } catch( Exception e ) {

            throw new RuntimeException( e );

        }
    }
}
