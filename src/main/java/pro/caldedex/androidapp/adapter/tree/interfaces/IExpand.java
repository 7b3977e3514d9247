/*
 * An item with an open or closed flag that callers can set and read.
 */
package pro.caldedex.androidapp.adapter.tree.interfaces;

public interface IExpand {
    void setExpand(boolean expand);

    boolean isExpand();
}
