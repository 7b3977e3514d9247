/*
 * Backs a card edit screen: initData parses a JSON EngineConditionBean into engine, fills the
 * observable fields the layout binds to, then resolves the card's group and tags. Groups are
 * looked up in dataManager's cached group list, and on a miss that list and the single group are
 * fetched together before showGroupPath builds the slash path by walking parents. Tags load over
 * Rx, are flattened by TreeDataUtil and matched against engine.tags to fill engine.tagTrees.
 * initData must run first, since the other methods read the lateinit engine, and navigator must
 * already be attached because it is dereferenced with !!.
 */
package pro.caldedex.androidapp.ui.home.fragment.edit

import pro.caldedex.androidapp.utils.ResourceUtils
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.GroupWithSearchEngine
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.AppDatabaseHolder
import unnamed.EventBus
import com.blankj.utilcode.util.LogUtils
import unnamed.ToastUtils
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.utils.TreeDataUtil

class CardEditViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<CardEditNavigator>(dataManager, schedulerProvider) {

    // 展示数据
    val title = ObservableField<String>()
    val urlOrTitle = ObservableField<String>()
    val description = ObservableField<String>()
    val content = ObservableField<String>()
    val cover = ObservableField<String>()
    val groupPath = ObservableField<String>()
    val coverVisible = ObservableField<Boolean>()
    val tagText = ObservableField<String>()
    val engineVisible = ObservableField<Boolean>()
    val engineInfo = ObservableField<String>()

    // 编辑数据
    lateinit var engine: EngineConditionBean
    /**
     * Flattened tag nodes from the latest load; engine.tagTrees is filtered out of this list.
     */
    private val tagItems= arrayListOf<TreeData<TagWithSearchEngine>>()
    init {
        // Stays hidden unless initData finds engine.type equal to 2.
        engineVisible.set(false)
    }

    /**
     * Fetches all tags on the io scheduler and handles them on the ui scheduler, so filterTagTrees
     * may set bound fields; a failure is only logged, leaving tagTrees as parsed from the JSON.
     */
    private fun loadTags() {
        compositeDisposable.add(
            dataManager.allTag
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        filterTagTrees(it)
                    },
                    ::onTagsError,
                )
        )
    }

    private fun filterTagTrees(list: List<TagWithSearchEngine>) {
        // The tree is built from the empty parent key, and the list is cleared before refilling so
        // a second load does not double the nodes matched below.
        val items=TreeDataUtil.buildTreeDataByRecursive(list, "")
        tagItems.apply {
            clear()
            addAll(TreeDataUtil.toLeaf(items))
        }
        // keep only the tree nodes whose tag is among the selected tags
        engine.tagTrees = ArrayList(tagItems.filter {
            // A node is kept when its tag appears in engine.tags, by id, or by full name for a tag
            // made in the tag picker, which the card holds with no id until it is loaded again.
            // Tags with no node are dropped from the display.
            engine.tags.any { t -> t?.tagID == it.data.tag.tagID || (t?.tagID.isNullOrEmpty() && t?.name == it.fullName) }
        })
        // Runs after tagTrees is replaced, since the text is joined from tagTrees.
        updateTagText()
    }


    private fun onTagsError(throwable: Throwable) {
        LogUtils.e(throwable.message)
    }

    /**
     * After a new group is stored, adds it to the list getAllGroupData returns, selects it through
     * loadGroup and posts SearchEngineUpdateEvent on the EventBus.
     */
    private fun addGroup(folder:GroupBean) {
        val newGroup=GroupWithSearchEngine(folder)
        val groups=dataManager.getAllGroupData()
        groups.add(newGroup)
        loadGroup(folder.groupId)
        EventBus.post(SearchEngineUpdateEvent())
    }
    private fun onSaveError(throwable: Throwable) {
        LogUtils.e(throwable.message)
    }
    /**
     * A null group is ignored, so groupPath keeps its previous text.
     */
    private fun onGroupLoaded(result: GroupBean?) {
        if (result != null) {
            showGroupPath(result)
        }
    }

    private fun onGroupError(throwable: Throwable) {
        LogUtils.e(throwable.message)
    }

    fun initData(param: String) {
        // The cast throws if the parsed object is null, which stops the rest of initData.
        engine = JsonTools.json2BeanObject(param, EngineConditionBean::class.java) as EngineConditionBean
        if (TextUtils.isEmpty(engine.groupId)) {
            engine.groupId= dataManager.inboxId
        }
        // A null or blank URL falls back to the title, so that field is not left empty for a card
        // without a link.
        val url=engine.targetURL
        if (null == url || url.isBlank()) {
            urlOrTitle.set(engine.title)
        } else {
            urlOrTitle.set(engine.targetURL)
        }
        if(engine.type==2){
            engineVisible.set(true)
        }
        title.set(engine.title)
        description.set(engine.description)
        content.set(engine.content)
        val cover=engine.cover
        if(cover.isNullOrBlank()){
            coverVisible.set(false)
        }else{
            coverVisible.set(true)
            this.cover.set(engine.cover)
        }
        // The lookup runs on Dispatchers.IO and the field is set back on viewModelScope's
        // dispatcher; each time keeps only the text before its first "T", or the whole string when
        // there is none.
        viewModelScope.launch {
            val searchEngine=withContext(Dispatchers.IO){
                AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(engine.userSearchEngineID)
            }

            if(null!=searchEngine){

                engineInfo.set(App.instance.getString(R.string.engine_info,
                    searchEngine.createTime.substringBefore("T"),
                    searchEngine.updateTime.substringBefore("T")))
            }
        }
        navigator!!
            .updateStar(engine.isStarTarget)
        // groupId was already set to inboxId when empty, so "" is used only if that value is null
        // too.
        loadGroup(engine.groupId?:"")
        loadTags()
    }


    /**
     * Stores the group returned by the server, and on success adds and selects it through
     * addGroup; failures are only logged.
     */
    fun saveGroup(response: GroupBean) {
        compositeDisposable.add(
            dataManager.insertGroup(response)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        addGroup(response)
                    },
                    ::onSaveError
                )
        )
    }
    fun move(groupId:String){
        loadGroup(groupId)
    }

    /**
     * Toggles the flag in engine and tells the navigator so the star matches it.
     */
    fun starEngine(){
        engine.isStarTarget = !engine.isStarTarget
        navigator!!
            .updateStar(engine.isStarTarget)
    }

    /**
     * Same visibility rule as initData: a null or blank cover hides the cover and leaves the old
     * cover text unchanged.
     */
    fun updateCover(cover:String?) {
        engine.cover=cover
        val coverValue=engine.cover
        if(coverValue.isNullOrBlank()){
            coverVisible.set(false)
        }else{
            coverVisible.set(true)
            this.cover.set(engine.cover)
        }
    }

    /**
     * Throws if curGroup is null or a parent id is not in the cache. Only the starting group's
     * blank name is replaced by the default; parent names are used as they are. Example: C with
     * parent B, whose parent A has none, gives "A/B/C". It also stores the name in
     * engine.groupName and sends the group's cover to the navigator.
     */
    fun showGroupPath(curGroup: GroupBean?) {
        val view=navigator!!
        view.updateCover(curGroup!!.coverContent, curGroup.coverType, curGroup.isCoverAdaptive)

        var tmpNode: GroupBean = curGroup
        var groupName=tmpNode.groupName
        if(groupName.isNullOrBlank()){
            groupName=ResourceUtils.getString(R.string.default_group_name)
        }
        engine.groupName = groupName
        var groupPath = groupName
        // walk up the parent chain to build "parent/child" path
        while (!tmpNode.parentGroupId.isNullOrBlank()) {
            tmpNode = findGroup(tmpNode.parentGroupId)!!.group
            groupPath = "${tmpNode.groupName}/$groupPath"
        }
        this.groupPath.set(groupPath)
    }

    /**
     * engine.groupId is set before the lookup, so the card takes the new group even if the fetch
     * below fails.
     */
    fun loadGroup(groupId: String) {
        engine.groupId=groupId
        val find = findGroup(groupId)

        // On a cache miss (a card reached before the Collect tab or the move page loaded the folders)
        // the cache is filled with the folders, so the path finds the group's parents, and the group
        // is fetched from the repository. A null result leaves groupPath unchanged.
        if (null == find) {
            // zipWith emits only when both sources have emitted; an error in either goes to
            // onGroupError.
            compositeDisposable.add(
                dataManager.getAllGroup(false).zipWith(dataManager.getGroupById(groupId), ::Pair)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // The cache is replaced before onGroupLoaded, because showGroupPath
                            // resolves each parent through findGroup.
                            dataManager.setAllGroupData(it.first)
                            onGroupLoaded(it.second)
                        },
                        ::onGroupError
                    )
            )
        } else {
            showGroupPath(find.group)
        }
    }

    /**
     * Linear scan of the cached list that returns the first group whose id matches, or null.
     */
    fun findGroup(groupId:String):GroupWithSearchEngine?{
        val groups=dataManager.getAllGroupData()
        for (g in groups) {
            if (g.group.groupId.equals(groupId)) {
                return g
            }
        }
        return null
    }

    /**
     * Posts the name to the server; a success code with a GroupBean in data is saved through
     * saveGroup, other codes show Status.getExpMsg as a toast, and a null response or data does
     * nothing.
     */
    fun createGroup(groupName:String){

        val map= hashMapOf<String,String>()
        map["groupName"]=groupName

        compositeDisposable.add(
            dataManager.postGroupNew(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        val res=it?:return@subscribe
                        val code=res.code
                        if(Status.success==code){
                            val group=res.data as GroupBean? ?:return@subscribe
                            saveGroup(group)
                        }else{
                            ToastUtils.show(Status.getExpMsg(code))
                        }
                    },
                    {
                        LogUtils.e(it.message)
                    }
                )
        )
    }

    /**
     * Emptiness is judged on engine.tags, not tagTrees; names are joined with ", ", so tags "a"
     * and "b" show as "a, b".
     */
    fun updateTagText() {
        if (engine.tags.isNullOrEmpty()) {
            tagText.set("")
            return
        }

        tagText.set(engine.tagTrees.joinToString(", ") { it.data.name })
    }

    fun updateTags(selectTags:List<TreeData<TagWithSearchEngine>>,deleteTags:List<TreeData<TagWithSearchEngine>>){
        engine.tagTrees.clear()
        engine.tagTrees.addAll(selectTags)

        // engine.tags is rebuilt from the chosen nodes, so it matches tagTrees afterwards.
        engine.tags=engine.tagTrees.map { it.data.tag }.toMutableList()
        updateTagText()
    }
}
