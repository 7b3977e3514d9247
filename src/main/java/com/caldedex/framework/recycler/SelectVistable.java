/*
 * A Vistable item that also carries a readable, settable selected flag.
 */
package com.caldedex.framework.recycler;

public interface SelectVistable extends Vistable {
    boolean isSelected();
    void setSelected(boolean selected);
}
