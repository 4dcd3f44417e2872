/*
 * Offers duplicated sample methods grouped as greeting printers, Date factories, clock-order
 * probes, wrapped-exception throwers and empty counted loops. The class declares no fields, so
 * each method works only with its own locals and can be called in any order. Results leave only
 * through printed lines, returned Date objects or a thrown RuntimeException.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class GreetingAndClockSamples
{
  static public void sayHelloOne(String[] args)
  {
    // Five identical static greeting methods each print Hello followed by a line separator and
    // never read args.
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

  static public void sayHelloFive(String[] args)
  {
    System.out.println( "Hello" );
  }

  public Date getCurrentDateOne()
  {
    // A fresh Date reflects the clock at construction; holding it does not keep it current.
    Date date = new Date();
    return date;
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // Because each test fetches a new reading, a clock tick between the tests can skip the
    // equality branch. For example, start 70, then 71 on the equality test, prints the last
    // message.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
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

  public Date getCurrentDateTwo()
  {
    Date date = new Date();
    return date;
  }

  public void throwFailureOne()
  {
    try {
      // Catching and rethrowing here converts the checked exception into an unchecked one, so
      // callers need no try block or throws clause, yet still receive the failure.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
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
  
  public void throwFailureFour()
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

  public void spinLoopOne() {
    // The counter goes 0 to 9 with nothing inside the braces.
    for ( int ii = 0; ii < 10; ii++ ) {

    }
  }

  public void spinLoopTwo() {
    for ( int ii = 0; ii < 10; ii++ ) {
      
    }
  }

  public void spinLoopThree() {
    // This is the third copy of the same empty loop, written in the same brace style as the other
    // two.
    for ( int ii = 0; ii < 10; ii++ ) {
      
    }
  }
}
