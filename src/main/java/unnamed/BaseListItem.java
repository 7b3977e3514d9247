/*
 * Abstract base with no members of its own, so subclasses must supply whatever Vistable requires.
 */
package unnamed;

import com.caldedex.framework.recycler.Vistable;

public abstract class BaseListItem implements Vistable {

}
