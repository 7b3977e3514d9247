/*
 * Filters and sorts the home list using the type and time settings held in firstHome. The selected
 * type ids are gathered first. If items has entries, they are filtered in place, sorted by
 * timeType unless an article search is active, and each is marked as summary or detail. Otherwise
 * refreshing is turned on, and a non-empty selectedItems is filtered, given mark colors and sorted
 * with a second set of comparators before toggleSelection runs. toggleEditMode is called on both
 * paths.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.base.BaseViewModel
import java.util.Collections
import java.util.HashSet
import unnamed.CollectionUtils
import unnamed.HomeNavigator
import unnamed.SearchEngineUtils
import unnamed.TimeType1AesComparator
import unnamed.TimeType1AesComparator2
import unnamed.TimeType1DescComparator
import unnamed.TimeType1DescComparator2
import unnamed.TimeType2AesComparator
import unnamed.TimeType2DescComparator
import unnamed.TimeType3AesComparator
import unnamed.TimeType3AesComparator2
import unnamed.TimeType3DescComparator
import unnamed.TimeType3DescComparator2
import unnamed.TimeType4AesComparator
import unnamed.TimeType4AesComparator2
import unnamed.TimeType4DescComparator
import unnamed.TimeType4DescComparator2

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    fun applyTypeFilterAndSort() {
        val timeBean = firstHome.timeBean
        //过滤
        val typeBean = firstHome.typeBean
        // Ids go into a set, so a type chosen in several entries counts once, and null ids are
        // allowed.
        val markIds = HashSet<Int?>()
        // Index 0 is skipped here because it is checked on its own below: while entry 0 is
        // selected, no type filtering happens. With a list of size 0 or 1 the range is empty and
        // markIds stays empty.
        for (i in 1 until typeBean.getTypeBeanList().size!!){
            if (((typeBean.getTypeBeanList().get(i)) as EngineTypeBean).isSelected()){
                markIds.add(((typeBean.getTypeBeanList().get(i)) as EngineTypeBean).getTypeId())
            }
        }

        // A null or empty items list falls through to the selectedItems path in the else branch.
        if (items != null && !items!!.isEmpty()){
            // 过滤类型
            if(listType != 5) {
                // Walking from the end keeps removeAt from shifting entries not yet visited. For
                // example, with size 3, removing index 2 leaves indices 1 and 0 unchanged.
                for (i in (items!!.size - 1) downTo 0) {
                    if (!typeBean.getTypeBeanList().get(0).isSelected) {
                        // An empty markIds keeps every item, rather than removing them all.
                        if (markIds.size > 0) {
                            var type = items!![i].engine.type
                            // A null articleName keeps type 0. Only a non-null name for which
                            // isArticleNameValid returns false is counted as type 7.
                            if (items!![i].engine.type == 0) {
                                // 类型 0 的条目在文章名有效时按类型 7 处理
                                if (items!![i].engine.articleName != null
                                    && !SearchEngineUtils.isArticleNameValid(items!![i].engine.articleName)
                                ) {
                                    type = 7
                                }
                            }
                            // Items whose type (after the 0-to-7 mapping) is not among the
                            // selected ids are dropped.
                            if (!markIds.contains(type)) {
                                items!!.removeAt(i)
                            }
                        }
                    }
                }
            }
            // During an article search the filtered order is kept. A timeType outside 1 to 4 also
            // leaves the order unchanged.
            if (!timeBean.isSearchArticle()){
                when (timeBean.timeType){
                    1 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(items,TimeType1AesComparator2())
                        }else{
                            //降序
                            Collections.sort(items,TimeType1DescComparator2())
                        }
                    2 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(items,TimeType2AesComparator())
                        }else{
                            //降序
                            Collections.sort(items,TimeType2DescComparator())
                        }
                    3 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(items,TimeType3AesComparator2())
                        }else{
                            //降序
                            Collections.sort(items,TimeType3DescComparator2())
                        }
                    4 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(items,TimeType4AesComparator2())
                        }else{
                            //降序
                            Collections.sort(items,TimeType4DescComparator2())
                        }
                }
            }
            // The flag is set on every item in both branches, so a value left from an earlier call
            // never survives.
            if (firstHome.isSimpleType){
                // 列表显示的摘要还是详情
                for (engine in items!!){
                    engine.engine.setSimpleType(true)
                }
            }else{
                for (engine in items!!){
                    engine.engine.setSimpleType(false)
                }
            }
            toggleEditMode()
        }else{
            // Here the mode is toggled before refreshing is set, whereas the items path toggles
            // only after sorting.
            toggleEditMode()
            refreshing.set(true)
            if (selectedItems != null && !selectedItems!!.isEmpty()){
                // 过滤类型
                if (!typeBean.getTypeBeanList().get(0).isSelected){
                    if (markIds.size > 0) {
                        for (i in (selectedItems!!.size - 1) downTo 0){
                            var type = selectedItems!![i].engine.type
                            if (selectedItems!![i].engine.type == 0) {
                                if (selectedItems!![i].engine.articleName != null
                                    && !SearchEngineUtils.isArticleNameValid(selectedItems!![i].engine.articleName)
                                ) {
                                    type = 7
                                }
                            }
                            if (!markIds.contains(type)) {
                                selectedItems!!.removeAt(i)
                            }
                        }
                    }
                }
                // Each entry gets the first tagColor whose trimmed, bracketed form appears in
                // jsonGsonStr. For example, " red " is searched as "[red]", but the untrimmed "
                // red " is what gets stored. A null jsonGsonStr or no match builds a copy with an
                // empty mark color.
                if (!typeBean.getMarkColorList().isEmpty()){
                    CollectionUtils.process(selectedItems) { input: SearchEngineWithExtras ->
                        for (j in 0 until typeBean.getMarkColorList().size){
                            if (input.engine.jsonGsonStr != null && input.engine.jsonGsonStr.contains("[" + typeBean.getMarkColorList()
                                    .get(j).getString("tagColor").trim { it <= ' ' } + "]")
                            ){
                                return@process SearchEngineWithExtras.newBuilder(input)
                                    .setMarkColor(typeBean.getMarkColorList().get(j).getString("tagColor"))
                                    .build()
                            }
                        }
                        SearchEngineWithExtras.newBuilder(input).setMarkColor("").build()
                    }
                }
                // Only timeTypes 1, 3 and 4 sort here, so timeType 2 leaves selectedItems in
                // filtered order. Unlike the items path, this sort is not skipped during an
                // article search.
                when (timeBean.timeType){
                    1 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(selectedItems,TimeType1AesComparator())
                        }else{
                            //降序
                            Collections.sort(selectedItems,TimeType1DescComparator())
                        }
                    3 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(selectedItems,TimeType3AesComparator())
                        }else{
                            //降序
                            Collections.sort(selectedItems,TimeType3DescComparator())
                        }
                    4 ->
                        if (timeBean.isAesSort()){
                            //升序
                            Collections.sort(selectedItems,TimeType4AesComparator())
                        }else{
                            //降序
                            Collections.sort(selectedItems,TimeType4DescComparator())
                        }
                }
                // toggleSelection runs only when selectedItems had entries, after filtering,
                // coloring and sorting.
                toggleSelection()
            }else{
                refreshing.set(true)
            }
        }
    }

}
