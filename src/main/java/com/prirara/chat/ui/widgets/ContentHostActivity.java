/*
 * Android activity whose only framework hook, onCreate, shows a fixed layout resource. The other
 * methods are instance helpers that touch no activity state: they print to standard output, throw
 * wrapped exceptions, compare clock readings, return new Date objects or run empty loops. Only
 * onCreate depends on the activity lifecycle; the rest can be called at any time, even before the
 * activity is created.
 */
package com.prirara.chat.ui.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class ContentHostActivity extends Activity {
    public void checkClockForward() {
        long start = System.currentTimeMillis();
        // The comparison reads the clock afresh instead of reusing a saved value, so a wall-clock
        // adjustment between the reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // This branch is reached when the third read, made inside the else-if test, is later
            // than start, whatever the second read returned.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The result holds the milliseconds since the epoch at the moment of the call, and each call
     * returns a separate instance.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception is passed as the cause, so stack traces show the "Failed"
            // exception beneath the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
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

    public Date nowDate() {
        return new Date();
    }

    /**
     * The framework calls this when the activity is created; savedInstanceState is null on a first
     * launch and holds the saved state after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; Android throws SuperNotCalledException if an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this generated R constant and makes it the activity's whole
        // view hierarchy, replacing any earlier content view.
        setContentView(R.layout.zsa_com_prirara_chat_ui_naprzs18_activity_vrkatf5);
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

    public Date issuedDate() {
        return new Date();
    }

    public Date timestampDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFirstLoop() {
        // The counter lives only inside the loop, so the method leaves no trace beyond the time
        // spent.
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
}
