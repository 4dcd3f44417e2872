/*
 * Android activity that sets a fixed layout in onCreate and otherwise carries instance helpers
 * that do not touch its views or state. These helpers fall into three kinds: clock checks that
 * print which way time moved between calls to currentTimeMillis, methods that throw a
 * RuntimeException around a checked exception, and empty loops. The static printers can be called
 * without any instance.
 */
package com.prirara.chat.ui.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

public class LayoutHostActivity extends Activity {
    /**
     * Static, so it needs no activity instance; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any caller on the main thread that does not catch the RuntimeException will end the process
     * with an uncaught exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockForward() {
        // This is the only saved reading; the tests below call currentTimeMillis again, so one
        // call can see up to three clock values.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Printed only if the system clock moved backwards, for example after a manual or
            // network time change, since currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Example: start 5000 and both later reads 5002 gives this message, as does a first
            // re-read of 5000 followed by a second of 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStill() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before anything else in this method, or the framework raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Setting the content view replaces the window's views with this layout resource.
        setContentView(R.layout.zsa_com_prirara_chat_ui_naprzs18_activity_uqrsdd3);
    }

    public void checkClockSkew() {
        long startSkewRiskMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startSkewRiskMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startSkewRiskMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long startDriftTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startDriftTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startDriftTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFirstLoop() {
        // The loop runs ten times with no effect and returns nothing.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSecondLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinThirdLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFourthLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFifthLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSixthLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
