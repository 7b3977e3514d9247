/*
 * Edit and delete callbacks for a swiped Tag item, and both are required.
 */
package com.caldedex.framework.recycler;

import com.caldedex.data.entity.Tag;

public interface VistableSwipeOnclickListener {
    void edit(Tag vistable);
    void delete(Tag vistable);
}
