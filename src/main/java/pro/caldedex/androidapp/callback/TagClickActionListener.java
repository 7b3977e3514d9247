/*
 * Actions of the tag selection flow; complete receives the tag tree lists from before and after,
 * and updateCover receives a cover id.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.bean.TagWithSearchEngine;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface TagClickActionListener {

    void addTag();

    void complete(List<TreeData<TagWithSearchEngine>> oldTagList, List<TreeData<TagWithSearchEngine>> newTagList);

    void confirmChoice();

    void back();

    void updateCover(String coverId);

    void finish();
}
