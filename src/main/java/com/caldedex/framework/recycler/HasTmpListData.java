/*
 * Exposes a list of Vistable items through getTmpListData.
 */
package com.caldedex.framework.recycler;

import java.util.List;

public interface HasTmpListData {
    List<Vistable> getTmpListData();
}
