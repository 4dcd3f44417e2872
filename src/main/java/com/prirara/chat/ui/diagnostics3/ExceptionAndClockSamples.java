/*
 * Bundles independent sample methods that print a greeting, test whether the millisecond clock
 * moved, produce Date objects, throw a checked exception wrapped as unchecked, and spin empty
 * loops. Nothing is stored in fields, so methods do not affect each other and can run in any
 * order. Identically behaving copies appear under successive numbered names.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class ExceptionAndClockSamples
{
  /**
   * The array parameter is ignored, so any argument, including null, gives the same single line of
   * output.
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

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // The second and third clock calls happen at different moments. A reading equal to start on
    // the second call can still be followed by a later third reading, which then selects the
    // forward-moving message.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }
  
  public void throwFailureOne()
  {
    try {
      // Wrapping with RuntimeException(e1) keeps e1 as the cause, and it sets the message to
      // java.lang.Exception: Failed, which is the cause's toString.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public Date getCurrentDateOne()
  {
    // The current time is captured in milliseconds when the Date is constructed; the method
    // returns that same new object.
    Date date = new Date();
    return date;
  }

  public Date getCurrentDateTwo()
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

  public void throwFailureFour()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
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
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void spinLoopOne()
  {
    // Ten iterations, ii 0 through 9, run with no body and leave no result.
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

  public void spinLoopTwo()
  {
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

  public void spinLoopThree()
  {
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

  public void spinLoopFour()
  {
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }
  
    public void spinLoopFive()
  {
    // The declaration is indented differently from its siblings, but the loop is identical to the
    // four above it.
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }
  

}
