/*
 * Holds standalone demonstration methods that print fixed console messages, turn a checked
 * exception into an unchecked one, return the current time as a Date, or run an empty loop. The
 * class has no fields, so no method reads or changes shared state and calls may come in any order.
 * The static greeting methods need no instance; the others need one but never use it. Many bodies
 * are repeated under different names, so editing one copy leaves the rest unchanged.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteFive {
    
    /**
     * Static and ignores args, so any array or null is accepted; it prints the word and a line
     * separator to System.out. Because it is not named main, the JVM will not start a program
     * here.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed. Callers find "Failed" through getCause(),
     * while the wrapper's own message is the cause's toString().
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeFirst() {
        // The baseline is read once, but each test below reads the clock again, so the two
        // comparisons see two different later readings.
        long current = System.currentTimeMillis();
        // Wall-clock time can be set backwards, so this branch can run. Example: current is 1000,
        // the read here returns 1000 so this is skipped, the read in the next test returns 1001 so
        // the last message prints.
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
   
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeSecond() {
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
   
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void checkTimeThird() {
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFourth() {
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }
   
    public void checkTimeFifth() {
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new, mutable Date holding the call time in milliseconds, so a caller that
     * changes it affects no one else.
     */
    public Date currentDateFirst() {
        return new Date();
    }
    
    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }
    
    public void spinFirst() {
        // The body is empty: i goes from 0 to 9 and the method produces no output and changes no
        // state.
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }   
}
