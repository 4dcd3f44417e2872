/*
 * Holds independent demo routines with no fields. Nine static greeters print a fixed line, and one
 * method reports which way the wall clock moved between reads. Four accessors each return a new
 * Date, two methods always throw an unchecked exception, and four run an empty ten-step loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class GreetingTimer {

        /**
         * Args is ignored; one Hello line goes to standard output.
         */
        public static void greetAll(String[] args) {
            System.out.println("Hello");
        }

        public static void greetGuest(String[] args) {
            System.out.println("Hello");
        }

        public static void greetUser(String[] args) {
            System.out.println("Hello");
        }

        public static void greetTeam(String[] args) {
            System.out.println("Hello");
        }

        public static void greetVisitor(String[] args) {
            System.out.println("Hello");
        }

        public static void greetFriend(String[] args) {
            System.out.println("Hello");
        }

        public static void greetWorld(String[] args) {
            System.out.println("Hello");
        }

        public static void greetClient(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }

        public void traceTimeOrder() {
            // Each currentTimeMillis call below reads the wall clock again instead of reusing this
            // baseline.
            long ts = System.currentTimeMillis();

            // With ts = 5000, a read of 4990 after a clock adjustment lands here.
            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public Date currentDate() {
            return new Date();
        }

        public Date systemDate() {
            return new Date();
        }

        public Date recentDate() {
            return new Date();
        }

        /**
         * Captures the time at construction, so keep the returned object if a fixed instant is
         * needed.
         */
        public Date freshDate() {
            return new Date();
        }

        public void failWithWrapper() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Never returns normally; the caught Exception becomes the cause of the RuntimeException
         * thrown to the caller.
         */
        public void failFast() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void spinCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void idleCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void tickCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        /**
         * Empty body, so the call ends after ten counter checks.
         */
        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
