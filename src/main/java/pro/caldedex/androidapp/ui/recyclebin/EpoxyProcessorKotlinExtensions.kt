package pro.caldedex.androidapp.ui.recyclebin

import com.airbnb.epoxy.ModelCollector

// @formatter:off
/**
 * Generates [LoadingMore_]s with a lambda block.
 */
inline fun ModelCollector.loadingMore(modelInitializer: LoadingMoreBuilder.() -> Unit) {
    // The initializer runs on the new model before it is added, so everything it sets is in place
    // when the collector receives it.
    add(LoadingMore_().apply { modelInitializer() })
}

/**
 * Generates [RecycleBinHeader_]s with a lambda block.
 */
inline fun ModelCollector.recycleBinHeader(modelInitializer: RecycleBinHeaderBuilder.() -> Unit) {
    add(RecycleBinHeader_().apply { modelInitializer() })
}

/**
 * Generates [RecycleBinItemModel_]s with a lambda block.
 */
inline fun ModelCollector.recycleBinItem(modelInitializer: RecycleBinItemModelBuilder.() -> Unit) {
    add(RecycleBinItemModel_().apply { modelInitializer() })
}
// @formatter:on
