/*
 * Binds the SearchEngine in the engine field onto an onboarding list row. Both bind entry points
 * cast their argument to EngineViewHolder and route through bindHolder, which runs the base
 * binding and then fills the title, subtitle and cover image. A null engine yields empty texts and
 * a hidden image.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.caldedex.data.entity.SearchEngine;

import pro.caldedex.androidapp.databinding.ItemOnboardingEngineBinding;

public abstract class OnboardingEngineHolder extends BaseViewHolderAdapter {
    public SearchEngine engine;

    @Override
    public void bind(BaseViewHolder holder) {
        // A holder that is not an EngineViewHolder throws ClassCastException here.
        bindHolder((EngineViewHolder) holder);
    }

    public void bindHolder(EngineViewHolder holder) {
        // super.bind calls BaseViewHolderAdapter's bind, not the override above, so this does not
        // recurse.
        super.bind(holder);
        holder.bindEngine(getEngine());
    }

    public final SearchEngine getEngine() {
        return engine;
    }

    public final void setEngine(SearchEngine engine) {
        this.engine = engine;
    }

    @Override
    public void bindObject(Object o) {
        bindHolder((EngineViewHolder) o);
    }

    public static final class EngineViewHolder extends ViewBindingHolder {

        /**
         * The single property reference, read as index 0 in getBinding, is what bindingFactory
         * resolves the binding against.
         */
        public static final ReflectProperty[] PROPERTIES = {ReflectionFactory.property(new PropertyReferenceImpl(EngineViewHolder.class,
                "binding", "getBinding()Lpro/caldedex/androidapp/databinding/ItemOnboardingEngineBinding;", 0))};

        public static final int viewType = 8;

        public final ViewBindingFactory bindingFactory = new ViewBindingFactory(ItemOnboardingEngineBinding.class);

        public final ItemOnboardingEngineBinding getBinding() {
            return (ItemOnboardingEngineBinding) bindingFactory.getValue(this, PROPERTIES[0]);
        }

        public final void bindEngine(SearchEngine engine) {
            ItemOnboardingEngineBinding binding = getBinding();
            binding.titleText.setText(engine != null ? engine.getTitle() : null);
            binding.subtitleText.setText(engine != null ? Formatters.countFlags(engine) : null);
            String cover = engine != null ? engine.getCover() : null;
            // The image is gone when the cover is null or empty, yet Glide still loads the
            // normalized value.
            binding.imageView.setVisibility(
                    ViewVisibility.booleanToGoneVisibility(!(cover == null || TextChecks.isEmpty(cover)))
            );
            ((ImageRequest) Glide.with(binding.getRoot().getContext())
                    .load(Formatters.normalizeText(engine != null ? engine.getCover() : null)))
                    .transform(new ImageOptions(), new RoundedCornersTransform(UiMetrics.radius(6)))
                    .into(binding.imageView);
        }
    }
}
