/*
 * A no-argument callback that opens the detail page of one similar card, using the fragment's
 * context.
 */
package unnamed

import pro.caldedex.androidapp.data.SimilarCard

class SimilarCardClickCallback(
    @JvmField val fragment: SummaryDetailFragment,
    @JvmField val card: SimilarCard
) : Function0<Any?> {
    override fun invoke(): Any? {
        this.openCard()
        return Unit
    }

    /**
     * If the card's id is null, an empty string is passed in its place.
     */
    fun openCard() {
        // Remaining parameters keep their default values.
        NavigationHelper.openCardDetail(
            fragment.requireContext(),
            card.id ?: ""
        );
    }
}
