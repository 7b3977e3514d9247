/*
 * Reports whether a member is static, its parameters and its Descriptor.
 */
package unnamed;

import java.util.List;

public interface MemberInfo {
    boolean isStatic();

    List getParameters();

    Descriptor getDescriptor();
}
