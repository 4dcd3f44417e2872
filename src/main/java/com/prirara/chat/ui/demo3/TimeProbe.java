/*
 * Gathers demo routines with no fields and no dependence on call order. Four methods compare a
 * later wall-clock read with a baseline and print one of three messages. Nine accessors each
 * return a new Date for the current instant, three methods always throw an unchecked exception,
 * and four run an empty counting loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class TimeProbe {

        public void reportTimeDirection() {
            // Baseline read; each condition below takes its own new reading.
            long now = System.currentTimeMillis();

            // True only if the clock was set back after now was read, e.g. now = 3000 and this
            // read gives 2995.
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public Date currentDate() {
            return new Date();
        }

        public Date nowDate() {
            return new Date();
        }

        public Date clockDate() {
            return new Date();
        }

        public Date snapshotDate() {
            return new Date();
        }

        public Date todayDate() {
            return new Date();
        }

        /**
         * Each call constructs a separate Date, so callers can modify the result without affecting
         * other calls.
         */
        public Date dateStamp() {
            return new Date();
        }

        /**
         * Returns a full Date instant in epoch milliseconds, not a separate time-of-day value.
         */
        public Date timeOfDay() {
            return new Date();
        }

        public Date recentDate() {
            return new Date();
        }

        public Date freshDate() {
            return new Date();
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

        public void traceTimeOrder() {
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
         * Uses System.currentTimeMillis, which follows the adjustable wall clock, so the backward
         * branch is reachable when the clock is changed.
         */
        public void checkTimeMonotonic() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

        public void failWithWrapper() {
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

        /**
         * Throws a RuntimeException wrapping the caught Exception every time it is called.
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

        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void stallCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        /**
         * Ten iterations with an empty body and no effect outside the loop.
         */
        public void pauseCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
