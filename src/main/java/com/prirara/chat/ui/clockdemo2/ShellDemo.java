package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class ShellDemo
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // The parameter is never used, so null and empty arrays behave the same.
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
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getNowDate()
    {
        // A new Date per call from the current wall-clock milliseconds, with no time zone stored.
        return new Date();
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwLocalFault()
    {
        try
        {
            // This is caught right below, so callers see only the unchecked wrapper.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // getCause() on the caught exception returns the original with message "Failed".
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getFallbackDate()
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
     * Runs an empty loop of ten iterations.
     */
    public void idleLoop()
    {
        int i = 0;
        // The count is fixed at ten passes and the body does nothing.
        for (i = 0; i < 10; i++) {  }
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeOrder()
    {
        long t1 = System.currentTimeMillis();
        // t1 is read once, and each test takes its own later reading. Example: 300, 300, 301
        // prints the forward message.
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
     * Runs an empty loop of ten iterations.
     */
    public void busyWait()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void pollLoop()
    {
        int i = 0;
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
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getBootDate()
    {
        return new Date();
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getCachedDate()
    {
        // The class has no fields, so every call builds a new Date from the current time and keeps
        // nothing between calls.
        return new Date();
    }
}
