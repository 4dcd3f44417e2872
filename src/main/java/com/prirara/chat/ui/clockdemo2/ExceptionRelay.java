package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class ExceptionRelay
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // args is ignored, so null, empty and filled arrays all give the same output.
        System.out.println("Hello");
    }

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHowdy(String[] args)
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockRate()
    {
        long t1 = System.currentTimeMillis();
        // Readings have millisecond resolution, so two calls in the same millisecond compare
        // equal. For that reason "Time stood still!" is a normal outcome.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getNowDate()
    {
        // The Date holds only an instant in epoch milliseconds and no time zone. Each call returns
        // a separate object.
        return new Date();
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
     * @return timestamp instance
     */
    public Date getStampDate()
    {
        // This reads the clock the same way as getNowDate, so two calls in one millisecond give
        // equal but distinct Date objects.
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseFailure()
    {
        try
        {
            // This is always caught by the handler below, so the method can only end by throwing
            // the RuntimeException.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // Callers that need the original must call getCause() on what they catch, because only
            // the wrapper reaches them.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockMonotonic()
    {
        long t1 = System.currentTimeMillis();
        // This reads currentTimeMillis, not System.nanoTime. A clock adjustment can therefore
        // reach the backwards branch.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockStill()
    {
        long t1 = System.currentTimeMillis();
        // The equality branch uses a fresh reading rather than the one the first test compared, so
        // exactly one of the three messages prints, based on two different reads.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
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
    public void checkClockSkew()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeFlow()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeDirection()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwChainedFailure()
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
        // The loop always runs exactly ten empty passes. It takes no input, so no argument can
        // change the count.
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void idleLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void busyWait()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }
}
