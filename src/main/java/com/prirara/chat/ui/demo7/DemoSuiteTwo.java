/*
 * Holds unrelated demonstration methods that print clock comparisons or greetings, wrap a checked
 * exception, return the current Date, or loop emptily. No fields exist, so calls share nothing and
 * need no set order. Greeters are static; the rest run on an instance they never use.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteTwo {
        
    /**
     * The baseline is read once and each condition takes its own new reading. Example: reads of
     * 1000 then 1000 then 1000 print "Time stood still!", while 1000 then 1000 then 1001 print the
     * moving-forward line.
     */
    public void checkTimeFirst() {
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
     * Creates a new Date on every call, so changing one returned object does not affect any other.
     */
    public Date currentDateFirst() {
        return new Date();
    }
    
    public Date currentDateSecond() {
        return new Date();
    }
   
    /**
     * The thrown Exception is always caught right away and wrapped, so the method always ends with
     * a RuntimeException that carries it as the cause.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void spinFirst() {
        // An empty body over i = 0 to 9, so the method has no observable effect.
        for(int i = 0; i < 10; i++) {
            
        }
    }
    
    public void spinSecond() {
        for(int i = 0; i < 10; i++) {
            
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
    
    public void spinThird() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Static with an unused args parameter; each call prints one line to System.out.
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
    
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }
    
    public Date currentDateThird() {
        return new Date();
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
    
    public Date currentDateFourth() {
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
    
    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
}
