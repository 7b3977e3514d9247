/*
 * Holds nine shared Invoker2 constants and a float interpolation helper. Each constant is built
 * once, when the class initialises, by ofCallbacks from two identity callbacks. Each of* lookup
 * ignores its receiver and returns one fixed constant, so repeated calls give the same shared
 * instance.
 */
package unnamed;

public abstract class Vectors {
   /**
    * Static fields initialise in declaration order, and each one only calls the static
    * ofCallbacks, which reads no other field.
    */
   public static final Invoker2 EASE_IN_OUT = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 EASE_IN = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 EASE_OUT = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 BOUNCE = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 LINEAR = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 QUAD = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 CUBIC = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 QUART = ofCallbacks(value -> value, value -> value);
   public static final Invoker2 QUINT = ofCallbacks(value -> value, value -> value);

   // Linear interpolation between a and b by the given fraction.
   public static final float lerp(float a, float b, float percent) {
      // With a=2, b=10 and percent=0.25 this gives 2*0.75+10*0.25=4; percent outside 0..1
      // extrapolates past a or b.
      return a * (1 - percent) + b * percent;
   }

   public static final Invoker2 ofDimensions(DimensionUtils2.Companion $this$ofDimensions) {
      // The receiver is never read, so even null yields BOUNCE.
      return BOUNCE;
   }

   public static final Invoker2 ofFocus(FocusState.Companion $this$ofFocus) {
      return QUINT;
   }

   public static final Invoker2 ofClock(Clock3.Companion $this$ofClock) {
      return QUART;
   }

   public static final Invoker2 ofMotion(Motion.Companion $this$ofMotion) {
      return CUBIC;
   }

   public static final Invoker2 ofTimeline(Timeline.Companion $this$ofTimeline) {
      return EASE_OUT;
   }

   public static final Invoker2 ofDimens(Dimens $this$ofDimens) {
      return QUAD;
   }

   public static final Invoker2 ofConstraints(Constraints $this$ofConstraints) {
      return EASE_IN_OUT;
   }

   public static final Invoker2 ofPointer(Pointer.Companion $this$ofPointer) {
      return EASE_IN;
   }

   public static final Invoker2 ofShared(SharedInstance.Companion $this$ofShared) {
      return LINEAR;
   }

   // Builds an invoker from a pair of callbacks.
   public static final Invoker2 ofCallbacks(Callback $this$ofCallbacks, Callback invoker) {
      // Each call creates a new Pair, so two calls never return the same object, even with equal
      // callbacks.
      return new Pair($this$ofCallbacks, invoker);
   }
}
