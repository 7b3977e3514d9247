/*
 * A zero-argument Kotlin lambda that reads a Member from its MemberSource only when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Member;

public final class MemberInvoker extends Lambda implements Function0 {
   public final MemberSource source;
   public MemberInvoker(MemberSource source) {
      // Arity 0 matches Function0.
      super(0);
      this.source = source;
   }

   @Override
   public final Member invoke() {
      return source.getMember();
   }
}
