/*
 * Single shared no-argument Kotlin lambda that, when invoked, creates a scope from the id of
 * Scopes.DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ScopeHolderInstance extends Lambda implements Function0 {
  public static final ScopeHolderInstance instance;

  // Wraps the raw id into its object form.
  @Override
  public Object invoke() {
    return Scopes.createScope(getId());
  }

  public final long getId() {
    return Scopes.DEFAULT.getId();
  }

  public ScopeHolderInstance() {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }

  static {
    // Runs once at class load, creating the one shared instance.
    ScopeHolderInstance holder = new ScopeHolderInstance();
    instance = holder;
  }
}
