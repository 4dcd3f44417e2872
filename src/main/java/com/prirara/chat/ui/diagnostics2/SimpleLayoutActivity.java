/*
 * Defines an Android Activity that shows a layout resource when created, alongside stateless
 * helpers that compare clock readings, print fixed text, return the current Date, throw a wrapped
 * exception, or run empty loops. The framework drives onCreate; the helpers run only when some
 * code calls them on the activity. The helpers use no fields, so they neither read nor change the
 * activity's state.
 */
package com.prirara.chat.ui.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {
    public void throwActivityFailure() {

        try {
            // Thrown and caught in the same block, then rethrown unchecked; if called on the main
            // thread and not caught, the RuntimeException propagates like any other uncaught
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockStatus() {
        // t1 is the baseline; the if and else-if each read the clock again, so the chosen branch
        // rests on two separate later readings.
        long t1 = System.currentTimeMillis();
        // True only if the system clock was set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void sayHello(String[] args) {
        // The argument is ignored; output goes to standard output, not to the activity's views.
        System.out.println("Hello");
    }

    public void throwWrappedError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDate() {
        // A fresh Date for the moment of the call; each getter in this class returns the current
        // time, whatever its name.
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinIdle() {
        // Ten passes, i from 0 to 9, with no body; calling this from the activity affects nothing
        // on screen.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwCaughtFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void raiseException() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void verifyClockAdvance() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void greetActivity(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android requires Activity subclasses to call through to super.onCreate,
        // passing the saved state so the framework can restore what it manages.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's content view; views from it can
        // be looked up only after this call.
        setContentView(R.layout.zsa_com_prirara_chat_ui_bhvfnbb27_activity_yyvxcf5);
    }
}
