package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date and exception methods.
 */
public class ErrorWrapper
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // args is never read, so null or empty input prints the same line.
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
    public static void printYo(String[] args)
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
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printBanner(String[] args)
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
            // The handler below catches this at once, so the method never throws a checked
            // exception.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // Wrapping keeps the original as getCause(). The message becomes "java.lang.Exception:
            // Failed".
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
        // Each call creates a separate mutable Date from the current wall-clock time.
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseChained()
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
     * Returns the current date and time.
     *
     * @return current timestamp
     */
    public Date getTimestamp()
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
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getCurrentDate()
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeOrder()
    {
        long t1 = System.currentTimeMillis();
        // Each branch test reads the clock again, so the equality check compares t1 with a third
        // reading, not the second. Example: readings 200, 200, 201 print the forward message.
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
        // A Date carries no time zone, so this returns the same kind of instant as getLocalDate
        // and getNowDate.
        return new Date();
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockDrift()
    {
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back between reads, which is the only way the first branch can
        // run.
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
    public Date getLocalDate()
    {
        return new Date();
    }
}
