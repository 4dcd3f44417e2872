/*
 * Contains stand-alone demo routines with no fields. Two static greeters print a fixed line, and
 * two methods report the direction of the wall clock between reads. Three accessors return a new
 * Date, six methods always throw a wrapped exception, and seven run an empty ten-step loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class GreetingTracer {

        /**
         * Prints Hello; args is never read.
         */
        public static void greetClient(String[] args) {
            System.out.println("Hello");
        }

        public static void greetTeam(String[] args) {
            System.out.println("Hello");
        }

        public void checkTimeDirection() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public void traceTimeDirection() {
            // Baseline read; the conditions below read the clock again, so the printed branch
            // reflects later reads.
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
         * A new Date for the moment of the call; two calls return distinct objects even when their
         * times match.
         */
        public Date timestamp() {
            return new Date();
        }

        public Date nowDate() {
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
         * The stack trace of the thrown RuntimeException includes a caused-by section for the
         * inner Exception with message Failed.
         */
        public void failWithTrace() {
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

        public void failFast() {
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

        public void failQuietly() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Same as nowDate: a fresh instance stamped with the current time.
         */
        public Date freshDate() {
            return new Date();
        }

        public void spinCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void idleCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void pauseCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void stallCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void burnCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        /**
         * Counts ten steps with an empty body, so nothing is printed or returned.
         */
        public void tickCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
