/*
 * An Android Activity that inflates one layout in onCreate and otherwise carries standalone
 * helpers with no shared fields. These are static greeting printers, clock-comparison checks that
 * print one of three messages, methods that always throw an unchecked exception, methods that loop
 * ten times with an empty body, and a getter for the current time. No helper depends on another or
 * on onCreate having run, so call order does not matter.
 */
package com.prirara.chat.ui.sample2;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class ClockActivity extends Activity {
    /**
     * Simply prints to System.out.
     *
     * @param args ignored
     */
    public static void sayHelloNineteen(String[] args) {
        // args is ignored, so any value, including null, prints the same single line; the
        // following three greeting methods match it.
        System.out.println("Hello");
    }

    public static void sayHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception never escapes as checked: it is wrapped in a RuntimeException
            // that carries it as the cause, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // The first test uses a second clock read and the else-if uses a third, so the result
        // depends on when each read lands; with t=1000, reads of 1000 then 1000 print the still
        // message, reads of 1000 then 1001 print the forward one.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            // Reached only when the second read is not below t and the third read equals t, that
            // is, both later reads fall in the same millisecond as t.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Check that time is flowing. */
    public void checkTimeTwo() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrap-and-rethrow as failFast; nothing here delays the failure.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeThree() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void hold() {
        // Runs ten empty iterations with i from 0 to 9 and touches no fields, so apart from the
        // time taken a call has no effect; spin, delay, rest and idle below do the same.
        for (int i=0; i<10; i++) {}
    }

    /** Check that time is flowing. */
    public void checkTimeFour() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Check that time is flowing. */
    public void checkTimeFive() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must come before setContentView so the base Activity is initialised
        // before the view from the layout resource is attached.
        setContentView(R.layout.zsa_com_prirara_chat_ui_ktzcdz25_activity_veoycb1);
    }

    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLastSeenDate() {
        // The class keeps no fields, so this reports the moment of the call itself, as a new Date
        // each time, rather than any stored value.
        Date d=new Date();
        return d;
    }

    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like every fail method here, it wraps and rethrows; nothing logs or swallows the
            // error.
            throw new RuntimeException(e);
        }
    }

    public void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The message and cause are identical to the other fail methods, so a caller cannot
            // tell from the exception which of them threw.
            throw new RuntimeException(e);
        }
    }

    public void spin() {
        for (int i=0; i<10; i++) {}
    }

    public void delay() {
        for (int i=0; i<10; i++) {}
    }

    public void rest() {
        for (int i=0; i<10; i++) {}
    }

    public void idle() {
        for (int i=0; i<10; i++) {}
    }

}
