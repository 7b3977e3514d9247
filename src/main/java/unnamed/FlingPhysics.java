package unnamed;

public abstract class FlingPhysics {
   /**
    * ln(0.78) / ln(0.9) ≈ 2.358.
    */
   public static final float DECELERATION_RATE = (float)(Math.log(0.78D) / Math.log(0.9D));

   // earth gravity in inches per second squared, scaled to a 160 dpi baseline
   public static final float computePhysicalCoefficient(float friction, float density) {
      // For example, friction 0.015 and density 2.0 give 2 × 386.0878 × 160 × 0.015 ≈ 1853.2.
      return density * 386.0878F * 160.0F * friction;
   }

   public static final float getDecelerationRate() {
      return DECELERATION_RATE;
   }

   public static final float physicalCoefficient(float friction, float density) {
      return computePhysicalCoefficient(friction, density);
   }
}
