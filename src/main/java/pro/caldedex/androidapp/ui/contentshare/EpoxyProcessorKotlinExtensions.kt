/*
 * Adds a content-share item model to an Epoxy collector, configured by the given initializer.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.contentShareItem(modelInitializer: ContentShareItemModelBuilder.() -> Unit) = add(ContentShareItemModel_().also(modelInitializer))
