/*
 * Collects independent demo routines with no fields. Six static greeters print a fixed line, and
 * four methods compare a later clock read with an earlier one. Three accessors return a new Date
 * for the current instant, five methods always throw a wrapped exception, and two run an empty
 * ten-step loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class GreetingProbe {

        /**
         * Prints Hello on its own line; args may be null or empty because it is never touched.
         */
        public static void greetFriend(String[] args) {
            System.out.println("Hello");
        }

        public static void greetVisitor(String[] args) {
            System.out.println("Hello");
        }

        public static void greetWorld(String[] args) {
            System.out.println("Hello");
        }

        public static void greetGuest(String[] args) {
            System.out.println("Hello");
        }

        public static void greetUser(String[] args) {
            System.out.println("Hello");
        }

        public static void greetAll(String[] args) {
            System.out.println("Hello");
        }

        public void checkTimeDirection() {
            // One baseline read, then at least one and at most two further reads in the conditions
            // below.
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

        public Date currentDate() {
            return new Date();
        }

        /**
         * Returns the current instant as a new mutable Date; no earlier snapshot is kept, so each
         * call reflects the time of that call.
         */
        public Date snapshotDate() {
            return new Date();
        }

        public Date clockDate() {
            return new Date();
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
         * The thrown RuntimeException carries the original Exception as its cause, and its message
         * is the cause's toString(), not just Failed.
         */
        public void failWithCode() {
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
         * Ten empty iterations with no side effect.
         */
        public void spinCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }

        public void idleCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
