/*
 * Epoxy DSL helpers: each creates a generated model, configures it with the builder lambda, and
 * adds it to the collector.
 */
package pro.caldedex.androidapp.ui.welcome

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.regionHeader(modelInitializer: RegionHeaderModelBuilder.() -> Unit) {
    add(RegionHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.regionItem(modelInitializer: RegionItemModelBuilder.() -> Unit) {
    add(RegionItemModel_().apply(modelInitializer))
}
