/*
 * Provides independent demonstration routines: console messages about the clock, an exception
 * rethrown as unchecked, the current date, and a loop with an empty body. No fields exist, so no
 * routine leaves state for another and any call order gives the same behaviour. Only the greeting
 * methods are static. Several bodies are copied verbatim under different names, so a change to one
 * affects none of the others.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteOne {
    
    /**
     * Catching the checked Exception and wrapping it lets the method skip a throws clause; the
     * original, with message "Failed", stays reachable through getCause().
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void checkTimeFirst() {
        // Stores one sample of the clock; each following comparison takes its own new sample.
        long current = System.currentTimeMillis();
        // Runs only if the clock moved backwards between reads, which can happen when the system
        // time is reset.
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }        
    }
    
    /**
     * A new Date is made per call, holding the current time to the millisecond; since Date is
     * mutable, the copies are kept separate.
     */
    public Date currentDateFirst() {
        return new Date();
    }
    
    public void spinFirst() {
        // The empty body means the loop only counts i from 0 to 9 and has no visible effect.
        for(int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Static, so no instance is needed; args is ignored, and each call prints one line.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedSecond() {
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
    
    public Date currentDateSecond() {
        return new Date();
    }
    
    public void spinSecond() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedThird() {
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
    
    public Date currentDateThird() {
        return new Date();
    }
    
    public void spinThird() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFourth() {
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
    
    public void spinFourth() {
        for(int i = 0; i < 10; i++) {
            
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
