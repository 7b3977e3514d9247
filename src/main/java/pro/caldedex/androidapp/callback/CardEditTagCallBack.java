/*
 * Single-method callback that receives the tag tree lists from before and after an edit, so they
 * can be compared.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.bean.TagWithSearchEngine;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface CardEditTagCallBack {
    void updateTag(List<TreeData<TagWithSearchEngine>> oldTagList, List<TreeData<TagWithSearchEngine>> newTagList);
}
