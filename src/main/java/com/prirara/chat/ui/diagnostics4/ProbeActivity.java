/*
 * An Android Activity that shows a layout from the app's resources when created. Only onCreate is
 * a lifecycle override; the other methods are ordinary helpers that return a new Date, print one
 * clock-order message, throw a wrapped exception, print a greeting, or loop ten times without
 * effect.
 */
package com.prirara.chat.ui.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class ProbeActivity extends Activity {

    /**
     * Static, so it runs without an activity instance; it prints "Hello" and does not read its
     * argument.
     */
    public static void sayHelloFourth(String[] fakeSlot8) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] fakeSlot6) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public Date getCurrentDate() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the outcome of successive clock reads: t1=10, t2=9 gives time travelling, t1=t2=10
     * with a third read of 10 gives stood still, and any later third read gives moving forward.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; if it is skipped, the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced through the generated R class and makes it the activity's
        // view hierarchy; savedInstanceState is passed only to the superclass and is otherwise not
        // read.
        setContentView(R.layout.zsa_com_prirara_chat_ui_ejasrp15_activity_ovjxmd3);
    }

    public void checkClockOrderAgain() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderFourth() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getServerDate() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for now; the Date holds no zone, so this matches getNow and
     * getServerDate.
     */
    public Date getLocalDate() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body and no result, leaving the activity's state untouched.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
