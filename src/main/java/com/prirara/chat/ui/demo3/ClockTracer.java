/*
 * Holds stand-alone demo routines with no fields, so any method can be called in any order without
 * affecting another. Two static greeters print a fixed line. Eight instance methods compare a
 * later clock reading with an earlier one and print one of three messages. Six methods always end
 * by throwing an unchecked exception, and four run a ten-step loop that does nothing else.
 */
package com.prirara.chat.ui.demo3;

    public class ClockTracer {

        /**
         * The args array is never read, so null or empty input changes nothing; each call writes
         * Hello and a line separator to standard output.
         */
        public static void greetAll(String[] args) {
            System.out.println("Hello");
        }

        public static void greetUser(String[] args) {
            System.out.println("Hello");
        }

        /**
         * The output depends only on how the system clock moves between reads, not on any input or
         * field.
         */
        public void checkTimeOrder() {
            // Baseline in milliseconds since the epoch; System.currentTimeMillis follows the wall
            // clock, so a clock adjustment can move it backwards.
            long ts = System.currentTimeMillis();

            // True only when the clock was set back between reads, e.g. ts = 1000 and this read
            // returns 995, which prints the first message.
            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                // The usual result once at least one millisecond has passed since ts was taken.
                System.out.println("Ok, time still moving forward");
            }
        }

        public void traceTime() {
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

        public void markTime() {
            long ts = System.currentTimeMillis();

            if (System.currentTimeMillis() < ts) {
                System.out.println("Time travelling, woo hoo!");
            }else if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }else {
                System.out.println("Ok, time still moving forward");
            }
        }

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

        public void checkClockSkew() {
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
         * Always throws. The checked Exception is caught at once and rethrown wrapped, so callers
         * get a RuntimeException whose getCause() is the Exception with message Failed, and they
         * need no throws clause.
         */
        public void failFast() {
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

        public void failWithOrigin() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithSuppressed() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Makes a single attempt with no loop around it; the first failure goes straight to the
         * caller.
         */
        public void failWithRetry() {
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

        /**
         * Counts i from 0 to 9 with an empty body, then returns with no output and no change to
         * any state.
         */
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

        /**
         * The counter is local, so nothing of the loop remains once the call returns.
         */
        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
