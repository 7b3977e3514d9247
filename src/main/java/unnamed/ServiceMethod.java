/*
 * Validates a reflected method's return type, then delegates building the invokable wrapper to
 * Invokers.build.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod {
    public abstract Object invoke(Object[] args);

    public static ServiceMethod create(Context6 context, Method method) {
        // Parameters are resolved before any return-type check, so parameter errors surface first.
        ParameterList parameters = ParameterList.forMethod(context, method);
        Type genericReturnType = method.getGenericReturnType();
        // For example, List<T> or List<?> is rejected, while List<String> passes.
        if(Checks.hasTypeVariableOrWildcard(genericReturnType)) {
            throw Checks.invalidMethod(method, "Method return type must not include a type variable or wildcard: %s", genericReturnType);
        }

        // Void.TYPE is primitive void; a method declared to return the boxed Void class does not
        // match here.
        if(genericReturnType == Void.TYPE) {
            throw Checks.invalidMethod(method, "Service methods cannot return void.");
        }

        return Invokers.build(context, method, parameters);
    }
}
