/*
 * Immutable holder pairing a Kotlin type parameter with a candidate subtype and supertype. It
 * answers whether the subtype relation holds by using Kotlin's default type checker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class SubtypeChecker {
   public final TypeParameterDescriptor typeParameter;
   public final KotlinType subType;
   public final KotlinType superType;

   /**
    * Recomputed on every call. Only subType and superType take part in the check; typeParameter is
    * ignored.
    */
   public final boolean isSubtype() {
      return KotlinTypeChecker.DEFAULT.isSubtypeOf(this.subType, this.superType);
   }

   public final TypeParameterDescriptor getTypeParameter() {
      return this.typeParameter;
   }

   public final KotlinType getSubType() {
      return this.subType;
   }

   public final KotlinType getSuperType() {
      return this.superType;
   }

   public SubtypeChecker(TypeParameterDescriptor typeParameter, KotlinType subType, KotlinType superType) {
      super();
      this.typeParameter = typeParameter;
      this.subType = subType;
      this.superType = superType;
   }
}
