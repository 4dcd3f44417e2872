/*
 * Groups unrelated demo routines with no fields, so none needs another to have run first. Three
 * static greeters print a fixed line, and four methods report which way the wall clock moved
 * between reads. nowDate returns a new Date, seven methods always end in an unchecked exception,
 * and five run an empty ten-step loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class GreetingChecker {

        /**
         * The parameter is ignored; whatever args holds, the output is Hello followed by the
         * platform line separator.
         */
        public static void greetFriend(String[] args) {
            System.out.println("Hello");
        }

        public static void greetWorld(String[] args) {
            System.out.println("Hello");
        }

        public static void greetTeam(String[] args) {
            System.out.println("Hello");
        }

        public void checkTimeOrder() {
            // Baseline for the comparisons below; each later System.currentTimeMillis call is a
            // separate read and can differ from the one checked before it.
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public void reportTimeDirection() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public void logTimeOrder() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public void printTimeState() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        /**
         * Builds a new Date set to the current time at the moment of the call; each call returns
         * its own mutable object, so changing one leaves later results untouched.
         */
        public Date nowDate() {
            return new Date();
        }

        /**
         * Throws and catches a checked Exception in one step, then rethrows it as the cause of a
         * RuntimeException, so this method never returns normally.
         */
        public void failFast() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithCause() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithWrapper() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithMessage() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithRetry() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithChain() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Propagates a RuntimeException to the caller, because the catch block rethrows instead of
         * swallowing the error.
         */
        public void failQuietly() {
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

        public void tickCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void idleCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        /**
         * Ten iterations with an empty body; the loop prints nothing and returns nothing.
         */
        public void pauseCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
