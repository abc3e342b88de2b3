/*
 * Singleton comparator that orders Comparable values in natural ascending order and pairs with
 * DescendingComparator, each returning the other's INSTANCE from reversed. The thenComparing
 * family works by handing this comparator to the j$ Comparator default helpers. Arguments typed
 * with java.util.function are first converted to their j$ counterparts.
 */
package util.comparators;

import app.compose.text.ComposeUtils;

import j$.util.Comparator$_CC;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class AscendingComparator implements Comparator, j$.util.Comparator {
   /**
    * Shared stateless instance; reversed on the descending comparator returns it, so flipping
    * twice yields the same object.
    */
   public static final AscendingComparator INSTANCE = new AscendingComparator();

   /**
    * Both arguments go through checkParameterNotNull and must be Comparable, or the cast throws
    * ClassCastException; compare(2, 5) returns a negative value, so 2 sorts before 5.
    */
   @Override
   public int compare(Object first, Object second) {
      Comparable a = (Comparable) first;
      Comparable b = (Comparable) second;
      ComposeUtils.checkParameterNotNull("a", a);
      ComposeUtils.checkParameterNotNull("b", b);
      return a.compareTo(b);
   }

   /**
    * Returns the descending singleton instead of wrapping this comparator, so no new object is
    * built per call.
    */
   @Override
   public Comparator reversed() {
      return DescendingComparator.INSTANCE;
   }

   /**
    * The java.util.function overloads wrap their key extractor with VivifiedWrapper.convert so the
    * j$ helper can use it; the j$ overloads further down pass theirs straight through.
    */
   @Override
   public Comparator thenComparing(Function function) {
      return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function));
   }

   @Override
   public Comparator thenComparingDouble(ToDoubleFunction function) {
      return Comparator$_CC.$default$thenComparingDouble(this, ToDoubleFunction$VivifiedWrapper.convert(function));
   }

   @Override
   public Comparator thenComparingInt(ToIntFunction function) {
      return Comparator$_CC.$default$thenComparingInt(this, ToIntFunction$VivifiedWrapper.convert(function));
   }

   @Override
   public Comparator thenComparingLong(ToLongFunction function) {
      return Comparator$_CC.$default$thenComparingLong(this, ToLongFunction$VivifiedWrapper.convert(function));
   }

   @Override
   public Comparator thenComparing(Function function, Comparator comparator) {
      return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function), comparator);
   }

   @Override
   public Comparator thenComparingDouble(j$.util.function.ToDoubleFunction function) {
      return Comparator$_CC.$default$thenComparingDouble(this, function);
   }

   @Override
   public Comparator thenComparingInt(j$.util.function.ToIntFunction function) {
      return Comparator$_CC.$default$thenComparingInt(this, function);
   }

   @Override
   public Comparator thenComparingLong(j$.util.function.ToLongFunction function) {
      return Comparator$_CC.$default$thenComparingLong(this, function);
   }

   /**
    * The given comparator is consulted only for pairs that compare returns 0 for.
    */
   @Override
   public Comparator thenComparing(Comparator comparator) {
      return Comparator$_CC.$default$thenComparing(this, comparator);
   }

   @Override
   public Comparator thenComparing(j$.util.function.Function function) {
      return Comparator$_CC.$default$thenComparing(this, function);
   }

   @Override
   public Comparator thenComparing(j$.util.function.Function function, Comparator comparator) {
      return Comparator$_CC.$default$thenComparing(this, function, comparator);
   }
}
