/*
 * Provides independent greeting, date and exception methods, plus empty counted loops, with no
 * state shared between calls. The exception methods always throw an unchecked wrapper around a
 * checked Exception. The date methods each return a newly built Date.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class FailureDemo {

    /**
     * Ignores params, so any array or null prints the same Hello line.
     */
    public static void sayHelloFirst(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSecond(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloThird(String[] params) {

        System.out.println("Hello");

    }

    public Date getCurrentDateFirst() {
        // Allocates a new Date at the current millisecond on every call.
        return new Date();
    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void throwWrappedFirst() {

        try {
            // The catch below converts this checked Exception into a RuntimeException that keeps
            // it as the cause, so no call returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedSecond() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateThird() {
        return new Date();
    }

    public void throwWrappedThird() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFourth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFourth() {
        return new Date();
    }

    public Date getCurrentDateFifth() {
        return new Date();
    }

    public Date getCurrentDateSixth() {
        return new Date();
    }

    public Date getCurrentDateSeventh() {
        return new Date();
    }

    public void throwWrappedFifth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateEighth() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Ten passes with an empty body; i is local and does not outlive the loop.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSecond() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopThird() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFourth() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
