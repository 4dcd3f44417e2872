/*
 * Defines an Android Activity whose creation hook loads its screen layout. It also carries static
 * greeting printers, methods that always throw a wrapped exception, clock comparisons and
 * current-time getters, none of which onCreate calls. The class declares no fields, so these
 * methods share no state with the lifecycle code.
 */
package com.prirara.chat.ui.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class ContentActivity extends Activity {
    /**
     * The args array is not read, so null is accepted and the output is always one "Hello" line.
     */
    public static void printWelcomeOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught within the method and then rethrown as the cause
     * of a RuntimeException. Callers therefore see an unchecked failure and never get a normal
     * return.
     */
    public void raiseWrappedFaultOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date from the current clock on each call.
     */
    public Date getPageDateOne() {
        return new Date();
    }

    public void raiseWrappedFaultTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getPageDateTwo() {
        return new Date();
    }

    public Date getPageDateThree() {
        return new Date();
    }

    public void raiseWrappedFaultThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is the baseline and each branch test reads the clock again. With a
     * baseline of 2000, a later read of 2000 prints "Time stood still!", and any read above it
     * prints the forward message. A read below it, which only a clock set backwards can give,
     * prints the first message.
     */
    public void checkClockOne() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFaultFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFour() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run first so the framework's own Activity setup completes; Android
     * throws if an override skips it. setContentView then inflates the layout resource and makes
     * it the window content, so view lookups only work after this call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zsa_com_prirara_chat_ui_lofhdd3_activity_dbwigj9);
    }

    /**
     * Returns a freshly created Date for the instant of the call.
     */
    public Date getPageDateFour() {
        return new Date();
    }

    public Date getPageDateFive() {
        return new Date();
    }

    public void raiseWrappedFaultFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as the other raise methods: always throws, with the original Exception as the
     * cause.
     */
    public void raiseWrappedFaultSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFive() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, so callers may change the returned object without affecting
     * later results.
     */
    public Date getPageDateSix() {
        return new Date();
    }
}
