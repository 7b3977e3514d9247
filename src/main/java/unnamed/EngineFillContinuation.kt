/*
 * Fills a blank title or description from web info fetched for the target URL, then looks up a
 * stored search engine with that URL. If one is found, its tag list is copied onto the engine and,
 * when non-empty, the view model's items are replaced by the flattened tag tree filtered to those
 * tags. Returns the stored engine or null.
 */
package unnamed

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.EngineConditionBean

suspend fun EngineFillContinuation(
    engineBean: EngineConditionBean,
    viewModel: CollectHomeViewModel
): SearchEngine? {
    // 空白的标题与摘要置空，缺失时用网页信息补全
    engineBean.title = engineBean.title?.takeIf { it.isNotBlank() }
    engineBean.description = engineBean.description?.takeIf { it.isNotBlank() }

    if (engineBean.title.isNullOrBlank() || engineBean.description.isNullOrBlank()) {
        val webInfo = CaldedexResponseFetcher.getInstance()
            .fetchWebInfo(engineBean.targetURL ?: "")
        // Keeps an existing title, else the page title, else a fixed string plus the extracted
        // URL.
        engineBean.title = engineBean.title ?: webInfo.title ?: getAppString(R.string.unnamed_collect) +
            AppUtils2.extractUrl(engineBean.targetURL ?: "")
        engineBean.description = engineBean.description ?: webInfo.description
    }

    // 已存在则复用标签并写回列表
    val extras = AppDatabaseHolder.getDatabase().searchEngineDao().findByTargetUrl(engineBean.targetURL)
        .firstOrNull()
    if (extras != null) {
        if (extras.tagList.isNotEmpty()) {
            val allTagList = AppDatabaseHolder.getDatabase().tagDao().allTagList
            val tree = TreeUtils.build(allTagList, "")
            val treeList = TreeUtils.flatten(tree)
            // Clearing first leaves only the matching tags in the list.
            viewModel.items.clear()
            viewModel.items.addAll(treeList.filter { it.tagWithSearchEngine.tag in extras.tagList })
        }
        extras.engine.tags = extras.tagList
    }
    return extras?.engine
}
