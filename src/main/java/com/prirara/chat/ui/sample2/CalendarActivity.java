/*
 * An Android Activity that inflates one layout resource when it is created. It also holds helpers
 * that share no state and are never called from onCreate or from each other, so they can run in
 * any order. Static methods print a fixed greeting, getters each return the current moment, two
 * checks compare clock readings and print one of three messages, and the fail methods always end
 * by throwing an unchecked exception.
 */
package com.prirara.chat.ui.sample2;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class CalendarActivity extends Activity {
    /**
     * Simply prints to System.out.
     *
     * @param args ignored
     */
    public static void sayHelloTwentyThree(String[] args) {
        // The args array is never read, so null, empty or filled input all print the same line;
        // the four sibling methods below behave identically.
        System.out.println("Hello");
    }

    public static void sayHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentySix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown wrapped. Callers therefore see
            // a RuntimeException whose getCause() is the Exception with message "Failed", and no
            // path returns normally.
            throw new RuntimeException(e);
        }
    }

    public Date getDraftDate() {
        // Each call builds a new Date, so a caller may mutate the result without affecting any
        // later call; every other date getter in this class works the same way.
        Date d=new Date();
        return d;
    }

    public Date getSubmitDate() {
        Date d=new Date();
        return d;
    }

    public Date getReviewDate() {
        Date d=new Date();
        return d;
    }

    public Date getApproveDate() {
        Date d=new Date();
        return d;
    }

    public void failSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like failFast: the wrapped exception propagates to the caller, with
            // nothing logged or suppressed here.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so up to three readings decide the branch.
        // With t=1000 and a second read of 1000, the < test fails; if the third read is 1001, the
        // == test also fails and the forward message prints.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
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

    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getHoldDate() {
        Date d=new Date();
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the Activity base class finishes its own setup before the
        // content view is inflated from the layout resource.
        setContentView(R.layout.zsa_com_prirara_chat_ui_ktzcdz25_activity_vgjnsh7);
    }

    public Date getCancelDate() {
        Date d=new Date();
        return d;
    }

    public Date getDeliveryDate() {
        Date d=new Date();
        return d;
    }

    public Date getReturnDate() {
        Date d=new Date();
        return d;
    }

    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call, not only the first, because no field records earlier calls.
            throw new RuntimeException(e);
        }
    }

    public Date getRestockDate() {
        Date d=new Date();
        return d;
    }

}
