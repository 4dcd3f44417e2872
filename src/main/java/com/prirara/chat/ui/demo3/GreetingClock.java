/*
 * Bundles stand-alone demo calls with no fields or shared state. Three static greeters print a
 * fixed line, and three methods report which way the wall clock moved between reads. Five
 * accessors each return a new Date for the current instant, five methods always throw an unchecked
 * exception, and four run an empty counting loop.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

    public class GreetingClock {

        /**
         * Static, so it needs no instance; args is not read, and each call prints one Hello line.
         */
        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }

        public static void greetUser(String[] args) {
            System.out.println("Hello");
        }

        public static void greetGuest(String[] args) {
            System.out.println("Hello");
        }

        public void checkTimeOrder() {
            long ts = System.currentTimeMillis();

            // Reached only by a backward clock change between the two reads.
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

        /**
         * Calls made in different milliseconds give different getTime() values, e.g. 1000 then
         * 1001, while calls in the same millisecond give equal but separate objects.
         */
        public Date currentDate() {
            return new Date();
        }

        public Date systemDate() {
            return new Date();
        }

        /**
         * Returns java.util.Date, which holds an instant in epoch milliseconds including the time
         * of day.
         */
        public Date localDate() {
            return new Date();
        }

        public Date nowDate() {
            return new Date();
        }

        public Date clockDate() {
            return new Date();
        }

        /**
         * The wrap turns the checked Exception into an unchecked one, so the method needs no
         * throws clause, yet it still exits by throwing every time.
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

        public void failWithCause() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void failWithLabel() {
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
         * Loops from 0 to 9 and does nothing in the body.
         */
        public void waitCycles() {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
