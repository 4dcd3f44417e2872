/*
 * An Android Activity that inflates one layout when onCreate runs and otherwise offers independent
 * helpers with no shared fields. Static methods print a fixed greeting, date getters each return
 * the current moment, fail methods always throw a RuntimeException wrapping a checked Exception,
 * and four methods loop ten times with an empty body. No helper depends on another, so call order
 * is free.
 */
package com.prirara.chat.ui.sample2;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class FailureActivity extends Activity {
    /**
     * Simply prints to System.out.
     *
     * @param args ignored
     */
    public static void sayHelloEight(String[] args) {
        // args is ignored, so null or any array prints the same line; the next four methods are
        // the same.
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public Date getSessionDate() {
        // Each date getter in this class returns a new Date for the moment of the call, so
        // session, login, logout and the others are not tied to any recorded event.
        Date d = new Date();
        return d;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose cause is the Exception with message
            // "Failed"; every fail method in this class behaves this way.
            throw new RuntimeException(e);
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLoginDate() {
        Date d = new Date();
        return d;
    }

    public void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLogoutDate() {
        Date d = new Date();
        return d;
    }

    public Date getArchiveDate() {
        Date d = new Date();
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has to run before setContentView so the base Activity is set up before
        // the layout resource is inflated and attached.
        setContentView(R.layout.zsa_com_prirara_chat_ui_ktzcdz25_activity_uyhrxa0);
    }

    public Date getAccessDate() {
        Date d = new Date();
        return d;
    }

    public Date getPurgeDate() {
        Date d = new Date();
        return d;
    }

    public void stall() {
        // Iterates i from 0 to 9 with an empty body and leaves no state behind; hold, spin and
        // rest below match it.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
