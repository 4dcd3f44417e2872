/*
 * Contains demonstration methods with no shared state: clock-comparison printers, a rethrow of a
 * checked exception as unchecked, Date factories, empty loops and static greeters. Since the class
 * has no fields, calls are independent and can happen in any order. Many bodies are duplicated
 * under different names, so each copy is maintained separately.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteThree {

    /**
     * Wraps the checked Exception so the method compiles without a throws clause; callers receive
     * a RuntimeException whose getCause() returns the original.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void spinFirst() {
        // Loops ten times over an empty body, i from 0 to 9, with no result or side effect.
        for(int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Static and never reads args, so null or any array yields the same single printed line.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call returns a separate mutable Date stamped with the current time in milliseconds.
     */
    public Date currentDateFirst() {
        return new Date();
    }
    
    public void checkTimeFirst() {
        // The single stored baseline is compared against two further clock reads, one in each
        // condition, so the checks look at different instants.
        long current = System.currentTimeMillis();
        // Reachable when the system clock is moved backwards between the two reads.
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }
    
    public void spinSecond() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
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
   
    public Date currentDateSecond() {
        return new Date();
    }
    
    public void spinThird() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
   
    public Date currentDateThird() {
        return new Date();
    }
    
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }
    
    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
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
    
}
