package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class LoopTimer
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // The parameter is unused, so any array, including null, gives the same output.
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
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void throwWrappedFault()
    {
        try
        {
            // Because the catch right below matches this type, the throw never escapes as a
            // checked exception.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // The message of the wrapper is taken from cause.toString(), so it reads
            // "java.lang.Exception: Failed".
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
        // A new Date per call, holding the current instant in milliseconds with no zone attached.
        return new Date();
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeOrder()
    {
        long t1 = System.currentTimeMillis();
        // The second and third clock reads happen only as each test is evaluated, so the forward
        // branch can be reached even when the second read equalled t1.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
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
     * Returns the current date and time.
     *
     * @return current timestamp
     */
    public Date getTimestamp()
    {
        return new Date();
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void spinLoop()
    {
        int i = 0;
        // The loop has a fixed count of ten and an empty body. No state outside the method
        // changes.
        for (i = 0; i < 10; i++) {  }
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

    /**
     * Runs an empty loop of ten iterations.
     */
    public void pauseLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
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
        // Within one millisecond the readings match, so this often prints "Time stood still!" on a
        // fast machine.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void countLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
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
    public void sleepLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseWrapped()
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
    public void yieldLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }
}
