/*
 * Provides methods that produce only side effects, in a class with no fields: exceptions, console
 * output or a local loop. No method returns a value, and none calls another or relies on earlier
 * calls. The throwFailure methods always end in an unchecked exception that wraps a checked one.
 * The checkTimeFlow methods compare later System.currentTimeMillis reads against a stored first
 * read and print a verdict. The spinIdle and sayHello methods count to ten or print a greeting.
 */
package com.prirara.chat.ui.clockdemo2;

public class TimeMonitor {

    public void throwFailure2()
    {

        try {

            // The local throw and catch guarantee that control always reaches the wrapping
            // rethrow. The RuntimeException keeps the original Exception, with the message Failed,
            // as its cause, and no throws clause is needed.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure3()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure4()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void throwFailure5()
    {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlow1()
    {

        // Worked case: start 7000 with a second read of 6999 prints the time-travel line. A second
        // read of 7000 followed by a third read of 7000 prints the standing-still line. Any later
        // third read, such as 7001, prints the forward line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reaching this line needs both the second and third reads to equal start, which
            // happens when the calls fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow2()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow3()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow4()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow5()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow6()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow7()
    {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The greeting is printed once per call, and the args parameter has no effect on it.
     */
    public static void sayHello1( String[] args ) {System.out.println("Hello");}
    public void spinIdle1()
    {
        // With count starting at 0 and the bound at 10, the body runs ten times and the method
        // then returns without output.
        int count = 0;
        while (count < 10) {count++;}
    }
    public void throwFailure6()
    {

        try {

            // Like the other throwFailure methods here, this one has no path that returns
            // normally.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    public void spinIdle2()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public static void sayHello2( String[] args ) {System.out.println("Hello");}
    public void spinIdle3()
    {
        int count = 0;
        while (count < 10) {count++;}
    }
    public static void sayHello3( String[] args ) {System.out.println("Hello");}
    public static void sayHello4( String[] args ) {System.out.println("Hello");}
    public static void sayHello5( String[] args ) {System.out.println("Hello");}
}
