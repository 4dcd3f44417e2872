/*
 * Prints fixed text, turns a checked exception into an unchecked one, compares wall-clock
 * readings, hands out new Date objects and runs empty counting loops. There are no fields, so no
 * method shares state with another and they can be called in any order.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeAlpha {

   /**
    * The output does not depend on args, and a null array is accepted because it is never
    * dereferenced.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   /**
    * This method never returns normally. The checked Exception is caught at once and rethrown as
    * the cause of a RuntimeException, so callers need no throws clause and can still reach the
    * "Failed" message through getCause().
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each comparison makes its own clock reading. For example, with startTime 1000, a second read
    * of 1000 skips the first branch, and a third read of 1001 falls through to the last message.
    */
   public void checkClockOne() {
      long startTime = System.currentTimeMillis();

      // currentTimeMillis follows the wall clock, so a backward adjustment of system time can make
      // this true.
      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   /**
    * Each call builds a separate mutable Date set to the current time in milliseconds, so a caller
    * may change it without affecting later results.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public void throwWrappedTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockTwo() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   public Date currentDateTwo() {
      return new Date();
   }

   public void throwWrappedFour() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedFive() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockThree() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   /**
    * The body is empty, so the ten iterations change no state and yield nothing.
    */
   public void spinOne() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinTwo() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinThree() {
      for(int i = 0; i < 10; i++) {}
   }

}
