/*
 * Holds static printers, clock comparisons, exception wrappers, Date factories and empty loops,
 * all independent of one another. With no fields and no shared state, any method can be called
 * alone and in any sequence without changing what the others do.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeDelta {

   /**
    * Writes "Hello" followed by the platform line separator. The args parameter plays no part, so
    * null is accepted.
    */
   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The checked Exception thrown here is caught by the matching catch right away and wrapped, so
    * callers only ever see a RuntimeException with the original as its cause.
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The clock is sampled up to three times: once for startTime, once for the less-than test, and
    * again for the equality test if the first test fails. For example, with readings 500, 500 and
    * 500, the middle message prints, while readings 500, 500 and 501 print the last one.
    */
   public void checkClockOne() {
      long startTime = System.currentTimeMillis();

      // A true result here needs the system clock to move backwards, for example after a manual
      // time change.
      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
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
   
   public void checkClockFour() {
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
    * The returned Date is mutable and new on every call, so changing it cannot affect another
    * caller's copy.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public Date currentDateTwo() {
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

   /**
    * Ten empty iterations: i is local and the method returns nothing.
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

   public void spinFour() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinFive() {
      for(int i = 0; i < 10; i++) {}
   }

}
