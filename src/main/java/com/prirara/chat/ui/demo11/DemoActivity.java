/*
 * Defines an Android Activity whose only lifecycle work is showing one layout when it is created;
 * the remaining methods stand alone and touch no activity state. They fall into static printers
 * that ignore their argument, methods that always throw an unchecked exception, empty counting
 * loops, clock-order checks that print to standard output, and factories for the current Date.
 * Because the class has no fields, these can run in any order, before or after onCreate.
 */
package com.prirara.chat.ui.demo11;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * Prints Hello and a line separator; the array is never read, so null or empty input gives the
     * same output.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The system calls this when the activity is created; bundle holds saved state after
     * re-creation and is null on a first launch, and it is passed on unread.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Must run before any other work here, since Android requires the superclass onCreate to
        // be called and throws if it is skipped.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it the activity's whole content; views from it
        // can be looked up only after this call.
        setContentView(R.layout.zsa_com_prirara_chat_ui_zpeugtb45_activity_qwvzrd3);
    }

    /**
     * Always throws: the local checked Exception is caught immediately and rethrown inside a
     * RuntimeException, whose message becomes the cause's toString and whose getCause() returns
     * the Exception with message Failed.
     */
    public void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no visible effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Compares a first clock reading t1 with later ones; each test calls the clock again, so with
     * t1 = 500, a second read of 500 and a third read of 500 it prints the stood-still message,
     * while a third read of 501 prints moving forward.
     */
    public void verifyTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeStill() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Time not moved
            System.out.println("Time stood still!");
        } else {
            // Normal
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date fixed at the call time; it does not follow the clock afterwards.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

}
