package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class ClockGreeter
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // args is never read, so a null or empty array prints the same single line.
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwWrappedFailure()
    {
        try
        {
            // The catch below matches this Exception, so the checked exception never leaves the
            // method and callers need no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // The original becomes the cause, and the RuntimeException message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getNowDate()
    {
        // Each call builds a new mutable Date from the current wall-clock milliseconds, so
        // changing one returned value never affects a later one.
        return new Date();
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeOrder()
    {
        // currentTimeMillis is the wall clock, so a system time change between readings can leave
        // a later reading below t1.
        long t1 = System.currentTimeMillis();
        // Each condition takes its own reading, so the equality test compares a third reading with
        // t1. With t1 1000, a second reading of 1000 and a third of 1001, the forward message
        // prints.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockDrift()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return current timestamp
     */
    public Date getTimestamp()
    {
        return new Date();
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockJitter()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getRawDate()
    {
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void triggerError()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockStill()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getDefaultDate()
    {
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwRuntimeFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwNestedError()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void spinLoop()
    {
        int i = 0;
        // i is declared before the loop and ends at 10, but nothing reads it afterwards and the
        // body has no effect.
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void idleWait()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }
}
