package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class TimeProbe
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // args is ignored, so the output never depends on what is passed.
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
    public static void printHey(String[] args)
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
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getNowDate()
    {
        // A new Date per call holding epoch milliseconds. Mutating it affects only the caller's
        // copy.
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwWrappedFailure()
    {
        try
        {
            // The catch below always takes this exception, so no checked exception leaves the
            // method.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // The cause keeps the inner trace, and the wrapper's message is "java.lang.Exception:
            // Failed".
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockDrift()
    {
        long t1 = System.currentTimeMillis();
        // Three separate clock reads feed two tests, so the printed result is based on two
        // different comparisons with t1.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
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
    public Date getCurrentDate()
    {
        return new Date();
    }

    /**
     * Returns the current date and time.
     *
     * @return system date value
     */
    public Date getSystemDate()
    {
        return new Date();
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getUtcDate()
    {
        return new Date();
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
     * Runs an empty loop of ten iterations.
     */
    public void spinLoop()
    {
        int i = 0;
        // i is declared outside the loop and finishes at 10, and nothing uses that value.
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getLocalDate()
    {
        return new Date();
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
    public void checkClockLeap()
    {
        long t1 = System.currentTimeMillis();
        // This reads currentTimeMillis, which follows wall-clock adjustments. The backwards
        // message shows up only when the system time moves back between reads.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getMonotonicDate()
    {
        // This reads the wall clock like the other getters, so a later call can return an earlier
        // instant if the system time is set back.
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseNested()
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
    public void checkClockWarp()
    {
        long t1 = System.currentTimeMillis();
        // Readings within the same millisecond compare equal, so "Time stood still!" needs no
        // clock fault to appear.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
}
