/*
 * Bundles self-contained demonstration methods that report on the clock, rethrow a checked
 * exception as unchecked, produce the current Date, or spin through an empty loop. There are no
 * fields, so nothing is shared between calls and order does not matter. Unlike its sibling
 * classes, it has no static methods, so every call needs an instance. Bodies repeat under
 * different names, so they must be edited one by one.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class DemoSuiteSix {

    public void checkTimeFirst() {
        // Captures the baseline; the conditions below read the clock afresh rather than comparing
        // against one stored second value.
        long current = System.currentTimeMillis();
        // Possible when the wall clock is set back. Example: current is 2000 and this read gives
        // 1990, so the time-travel message prints.
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Returns a fresh Date set to the call time, so no two callers ever get the same mutable
     * object.
     */
    public Date currentDateFirst() {
        return new Date();
    }
    
    /**
     * Always throws: the Exception thrown in the try block is caught and rethrown as a
     * RuntimeException, which keeps it as the cause and takes the cause's toString() as its own
     * message.
     */
    public void throwWrappedFirst() {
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

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public Date currentDateSecond() {
        return new Date();
    }
    
    public void spinFirst() {
        // With nothing in the body, the ten iterations (i = 0 to 9) change nothing and print
        // nothing.
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public void spinSecond() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public Date currentDateThird() {
        return new Date();
    }
    
    public void spinThird() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public Date currentDateFourth() {
        return new Date();
    }

    public void spinFourth() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public void spinFifth() {
        for(int i = 0; i < 10; i++) {
            
        }
    }

    public Date currentDateFifth() {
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

}
