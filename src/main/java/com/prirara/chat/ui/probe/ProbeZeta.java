/*
 * Prints a greeting, tests successive wall-clock readings, rethrows a checked exception wrapped in
 * an unchecked one, creates Date objects and spins through empty loops. No fields exist, so every
 * method stands alone and may be called in any order.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeZeta {

   /**
    * Static; the argument array is never read, so null or empty input makes no difference.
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

   /**
    * Each test reads the clock afresh instead of reusing the second value, so the equality test
    * may see a later time than the less-than test did.
    */
   public void checkClockOne() {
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
    * Each call allocates a separate Date, so callers do not share one mutable object.
    */
   public Date currentDateOne() {
      return new Date();
   }

   /**
    * Callers always receive a RuntimeException whose cause is the checked Exception with message
    * "Failed".
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date currentDateTwo() {
      return new Date();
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
   
   public void throwWrappedThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedFour() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date currentDateThree() {
      return new Date();
   }

   public Date currentDateFour() {
      return new Date();
   }

   public Date currentDateFive() {
      return new Date();
   }

   /**
    * The ten iterations do no work and return nothing.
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

   public void spinSix() {
      for(int i = 0; i < 10; i++) {}
   }

}
