/*
 * A two-argument Kotlin lambda; invoke casts both arguments and passes them to merge, which builds
 * a new NamedPair.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

// 合并两个 NamedPair：每个字段优先取第一个参数的值，为 null 时取第二个参数的值
public final class PairMerger extends Lambda
        implements Function2 {
    public static final PairMerger INSTANCE = new PairMerger();

    /**
     * Passing 2 to Lambda sets this function's arity to match Function2.
     */
    public PairMerger( ) { super( 2 ); }

    @Override
    public Object invoke ( Object names,
                           Object fs ) {
        // Arguments that are not NamedPair make the casts throw ClassCastException.
        return merge( ( NamedPair ) names,
                ( NamedPair ) fs );
    }

    public final NamedPair merge( NamedPair names,
                                  NamedPair fs ) {
        String a; FunctionBase b;
        // fs is read whenever names or one of its fields is null, so it must then be non-null;
        // e.g. names=(null, f1), fs=("x", f2) gives ("x", f1).
        return new NamedPair(
                names == null || ( a =
                        names.getName() ) == null
                        ? fs.getName() : a,
                names == null || ( b =
                        names.getFunction() ) == null
                        ? fs.getFunction() : b );
    }
}
