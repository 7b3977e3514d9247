/*
 * Single-method contract that supplies a Kotlin reflection classifier descriptor on request.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface ClassifierResolver {
    ClassifierDescriptor resolveClass();
}
