/*
 * Provides several copies of four small behaviours: printing a greeting, building a Date for the
 * current moment, comparing clock readings taken in quick succession, and throwing a wrapped
 * exception. There are no fields, so nothing carries over between calls and no call order is
 * required. The only outputs are standard output, a returned Date, or an unchecked exception.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class DateAndTimeChecks
{
  /**
   * The four sayHello variants are identical. None of them reads args, and each prints one line to
   * standard output.
   */
  static public void sayHelloOne(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloTwo(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloThree(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloFour(String[] args)
  {
    System.out.println( "Hello" );
  }

  public void throwFailureOne()
  {
    try {
      // Callers always receive a RuntimeException from this method. Its getCause returns the
      // Exception with message Failed, so the original failure is not lost.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public Date getCurrentDateOne()
  {
    // A new Date is built on every call, so a caller that mutates the result with setTime never
    // changes the value another caller holds.
    Date date = new Date();
    return date;
  }

  public Date getCurrentDateTwo()
  {
    Date date = new Date();
    return date;
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // Three separate clock reads take place. With start 200 and later reads of 200 and 200, the
    // equality branch prints; only a backwards adjustment of the system clock makes the first test
    // true.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public Date getCurrentDateThree()
  {
    Date date = new Date();
    return date;
  }

  public void throwFailureTwo()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void throwFailureThree()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }
  
  public Date getCurrentDateFour()
  {
    Date date = new Date();
    return date;
  }

  public void checkClockTwo()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public void checkClockThree()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public Date getCurrentDateFive()
  {
    Date date = new Date();
    return date;
  }

  public void checkClockFour()
  {
    long start = System.currentTimeMillis();
    // The final else prints whenever the third reading is neither below nor equal to start.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );

  }

  public Date getCurrentDateSix()
  {
    Date date = new Date();
    return date;
  }

  public void throwFailureFour()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void throwFailureFive()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void throwFailureSix()
  {
    try {
      // This is the last of the six identical throwers; like the others, it cannot complete
      // normally.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }
}
