/*
 * Shows one search engine card in an Epoxy list. engine() stores the card and bind() fills the
 * item_onboarding_engine views from it, so engine() has to be called before the model is bound or
 * the views stay empty.
 */
package unnamed

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemOnboardingEngineBinding

/**
 * A card of the onboarding start page's list (item_onboarding_engine): its cover, title and
 * address.
 */
class SearchEngineItemModel : EpoxyModel<View>() {

    private var engine: SearchEngine? = null

    /**
     * Returns this model so the call can be chained where the model is built.
     */
    fun engine(engine: SearchEngine): SearchEngineItemModel {
        this.engine = engine
        return this
    }

    override fun getDefaultLayout(): Int = R.layout.item_onboarding_engine

    override fun bind(view: View) {
        super.bind(view)
        val binding = ItemOnboardingEngineBinding.bind(view)
        binding.titleText.text = engine?.title
        // Falls back to targetURL when homeURL is null.
        binding.subtitleText.text = engine?.homeURL ?: engine?.targetURL
        Glide.with(view).load(engine?.cover).into(binding.imageView)
    }

    override fun equals(other: Any?): Boolean =
        other is SearchEngineItemModel && super.equals(other) && other.engine == engine

    override fun hashCode(): Int = 31 * super.hashCode() + (engine?.hashCode() ?: 0)
}
