/*
 * Holds demo methods that share no fields and import no types. Six static greeters print Hello,
 * and five clock checks compare fresh readings of System.currentTimeMillis against a stored start
 * and print one of three messages. Seven methods always throw a RuntimeException wrapping a
 * checked Exception with message Failed, and two loops count a local to ten.
 */
package com.prirara.chat.ui.demo8;

public class ProbeThree {
    
    /**
     * Each greeter prints one Hello line and never reads args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void hailHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTimeDirection() {
        // t0 is the baseline, and the tests below each fetch a new reading instead of reusing one.
        long t0 = System.currentTimeMillis();
        
        // Since currentTimeMillis tracks the adjustable wall clock, a backward system clock change
        // makes this test true.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The method always throws; the catch exists only to convert the checked Exception into an
     * unchecked one.
     */
    public void raiseQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps the original as the cause, so stack traces show
            // both exceptions.
            throw new RuntimeException(e);
        }
    }
    
    public void verifyClockOrder() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportClockState() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same three-way clock check as the methods above, with one stored reading and two fresh ones.
     */
    public void compareClock() {
        long t0 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void faultOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Callers get no normal return from this method; every call ends in a RuntimeException.
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void spinTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    
    /**
     * The local i reaches 10 after ten increments, then the method returns.
     */
    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
