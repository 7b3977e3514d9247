/*
 * Card editor callback: delete and archive, group creation by name, and an update carrying engine
 * info with the chosen tag tree entries.
 */
package pro.caldedex.androidapp.callback;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.TagWithSearchEngine;

import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;

public interface CardEditCallBack {

    void createGroup(String group);

    void delete();

    void archive();

    void updateSearchEngineInfo(SearchEngineWithExtras engineInfo, List<TreeData<TagWithSearchEngine>> selectList);
}
