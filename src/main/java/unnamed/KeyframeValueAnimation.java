/*
 * Interpolates two-component keyframe values between a keyframe's start and end values for a given
 * progress. A non-null requestPipeline is asked first and can supply the result. Otherwise x and y
 * are blended into one instance owned by the animation. Callers get that same object each time,
 * and the next call overwrites it.
 */
package unnamed;

import java.util.List;

public class KeyframeValueAnimation extends BaseKeyframeAnimation<KeyframeValue, KeyframeValue> {
   public final KeyframeValue defaultValue = new KeyframeValue();

   public KeyframeValueAnimation(List<Keyframe<KeyframeValue>> keyframes) {
      super(keyframes);
   }

   @Override
   public KeyframeValue getValue(Keyframe<KeyframeValue> keyframe, float keyframeProgress) {
      KeyframeValue start = keyframe.startValue;
      // Both endpoints are required, so a keyframe missing either value is rejected before any
      // interpolation.
      if (start == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      } else if (keyframe.endValue == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      } else {
         KeyframeValue startValue = keyframe.startValue;
         KeyframeValue endValue = keyframe.endValue;
         if (this.requestPipeline != null) {
            KeyframeValue value = this.requestPipeline.interpolate(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getInterpolatedCurrentKeyframe(), getLinearCurrentKeyframe());
            // A null from the pipeline means it gives no value, so the built-in component blend is
            // used.
            if (value != null) {
               return value;
            }
         }
         // Interpolate each component into the shared instance, which is reused on every call.
         defaultValue.set(MathUtils.lerp(startValue.getX(), endValue.getX(), keyframeProgress),
               MathUtils.lerp(startValue.getY(), endValue.getY(), keyframeProgress));
         return defaultValue;

      }
   }

}
