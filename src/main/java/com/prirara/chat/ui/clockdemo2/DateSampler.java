package com.prirara.chat.ui.clockdemo2;

import java.util.Date;

/**
 * Greeting entry points plus simple clock, date, exception and loop methods.
 */
public class DateSampler
{

    /**
     * Prints "Hello".
     *
     * @param args unused arguments
     */
    public static void printHello(String[] args)
    {
        // args is never dereferenced, so passing null does not throw.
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkTimeOrder()
    {
        long t1 = System.currentTimeMillis();
        // t1 is read once. The later readings come from separate calls, and either may land in a
        // newer millisecond than the one before it.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockJump()
    {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Throws an exception and rethrows it wrapped in a runtime exception.
     */
    public void raiseFailure()
    {
        try
        {
            // The matching catch handles this immediately, so the checked type never has to be
            // declared.
            throw new Exception("Failed");
        }
        catch (Exception exception)
        {
            // The cause keeps the stack trace of the inner throw. The outer trace points at this
            // line.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockMonotonic()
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
        // With a bound of 10 and a start of 0, the body runs for i = 0 through 9 and the loop
        // exits at i = 10.
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getNowDate()
    {
        // Every call returns a new object, so callers may mutate it freely.
        return new Date();
    }

    /**
     * Returns the current date and time.
     *
     * @return current date-time value
     */
    public Date getSampleDate()
    {
        return new Date();
    }

    /**
     * Returns the current date and time.
     *
     * @return timestamp instance
     */
    public Date getTimestamp()
    {
        return new Date();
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
     * Reads the system clock twice and prints whether time went backwards, stood still or moved forward.
     */
    public void checkClockTicks()
    {
        long t1 = System.currentTimeMillis();
        // Equal readings mean both calls fell in the same millisecond tick, not that the clock
        // stopped. Example: t1 5000, third reading 5000.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns the current date and time.
     *
     * @return system date value
     */
    public Date getSystemDate()
    {
        // The value is epoch milliseconds from the wall clock, the same source as getNowDate.
        return new Date();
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
    public Date getSessionDate()
    {
        return new Date();
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void waitLoop()
    {
        int i = 0;
        for (i = 0; i < 10; i++) {  }
    }

    /**
     * Runs an empty loop of ten iterations.
     */
    public void tickLoop()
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
}
