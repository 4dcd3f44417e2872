/*
 * Prints fixed messages to standard output, reports how successive wall-clock readings compare,
 * rethrows a checked exception as an unchecked one, and returns new Date instances. No fields
 * exist, so the methods do not depend on one another or on the order of calls.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeBeta {

   /**
    * A static method, so no instance is needed. The args array is never read, so passing null is
    * fine.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

   /**
    * startTime is read once, and each branch test then reads the clock again. On a machine with
    * millisecond resolution, fast successive reads often match, so the "stood still" message is
    * common, while the last message needs the clock to tick between reads.
    */
   public void checkClockOne() {
      long startTime = System.currentTimeMillis();

      // This branch is reached only if the wall clock was set back between the two reads.
      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   /**
    * The throw always lands in the local catch, so every call ends with a RuntimeException whose
    * cause is the original Exception carrying "Failed".
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call gives a distinct Date object. Two calls in the same millisecond return equal but
    * not identical objects.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public Date currentDateTwo() {
      return new Date();
   }

   public Date currentDateThree() {
      return new Date();
   }

   public void throwWrappedTwo() {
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
   
   public Date currentDateFour() {
      return new Date();
   }

   public Date currentDateFive() {
      return new Date();
   }

   public Date currentDateSix() {
      return new Date();
   }

   public Date currentDateSeven() {
      return new Date();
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
   
   public Date currentDateEight() {
      return new Date();
   }

   public Date currentDateNine() {
      return new Date();
   }

   public void checkClockFive() {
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
    * The loop counts i from 0 to 9 with an empty body and has no observable effect.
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
