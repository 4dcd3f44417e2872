/*
 * Collects greeting printers, clock-comparison probes, failure throwers, Date factories and empty
 * ten-step loops as separate methods with no shared fields. No method calls another, so each can
 * be run alone and in any order. Data leaves the class only through standard output, a returned
 * Date or a thrown RuntimeException. Several methods share identical bodies under different
 * numbered names.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class DateAndLoopSamples
{
  /**
   * This is a static printer that ignores its String array entirely, so it works the same whether
   * the array is null, empty or full, and it needs no instance.
   */
  static public void sayHelloOne(String[] args)
  {
    System.out.println( "Hello" );
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // start is read once, but the two tests each read the clock again instead of reusing one
    // value, so a tick between them matters. For example, start 5000, reads 5000 then 5001 lead to
    // the final message, not the equality message.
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
      // Throwing and catching inside one method turns a checked exception into an unchecked one.
      // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and the
      // original stays reachable through getCause.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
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

  public void checkClockFour()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public void checkClockFive()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public void checkClockSix()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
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
  
  /**
   * The Date is stamped with the current time when it is built, so two calls a millisecond apart
   * return different values.
   */
  public Date getCurrentDateOne()
  {
    Date date = new Date();
    return date;
  }

  public Date getCurrentDateTwo()
  {
    Date date = new Date();
    return date;
  }
  
  /**
   * The body matches getCurrentDateOne and getCurrentDateTwo; the numbering in this name skips
   * values.
   */
  public Date getCurrentDateSix()
  {
    Date date = new Date();
    return date;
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
  
  public void spinLoopOne()
  {
    // The counter runs from 0 to 9 and the loop body is empty, so this method has no observable
    // effect.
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
    // This repeats the same empty ten-step loop; nothing reads ii after the loop ends.
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }


}
