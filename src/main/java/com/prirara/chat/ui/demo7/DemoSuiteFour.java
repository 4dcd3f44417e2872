/*
 * Collects unrelated demonstration methods: some print to the console, some throw a wrapped
 * exception, some return the current time, and some loop without doing anything. With no fields,
 * the methods share no state and need no particular calling order. Static greeters can be called
 * on the class itself; the rest require an instance that none of them actually reads. Identical
 * bodies appear under several names, so each copy must be changed separately.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteFour {
    
    public void spinFirst() {
        // Runs ten empty iterations, i from 0 to 9, with no side effect and nothing returned.
        for(int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * The args parameter is never read, so any value, including null, gives the same single line
     * of output.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTimeFirst() {
        // Only this first reading is stored; both conditions below call currentTimeMillis again
        // instead of reusing one second sample.
        long current = System.currentTimeMillis();
        // Reachable when the system clock is adjusted backwards between reads. Example: current is
        // 1000 and this read gives 999, so the first message prints and the remaining tests are
        // skipped.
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
    
    /**
     * The try block always throws, so the catch block always runs and the method always ends with
     * a RuntimeException whose cause is the original Exception.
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

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Returns a fresh Date for every call, set to the moment of construction, so callers never
     * share one mutable instance.
     */
    public Date currentDateFirst() {
        return new Date();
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

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
   
    public Date currentDateSecond() {
        return new Date();
    }
    
    public Date currentDateThird() {
        return new Date();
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
    
    public void checkTimeSixth() {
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
