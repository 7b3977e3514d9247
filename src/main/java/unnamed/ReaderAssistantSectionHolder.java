/*
 * Binds a ReaderAssistantSection into its data-binding row: the adapter calls bindViewData, which
 * casts the item and hands off to bindSection, which then sets the header title, loads the icon
 * resource and sets the icon's visibility from a null check on the section content.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemReaderAssistantSectionBinding;

public final class ReaderAssistantSectionHolder extends BindingViewHolder {

  public ReaderAssistantSectionHolder(ItemReaderAssistantSectionBinding binding) {
    super(binding);
  }

  @Override public void bindViewData(Vistable vistable, int position, Context context,
      MultiTypeAdapter adapter) {
    // The cast throws ClassCastException if the adapter routes any other Vistable type to this
    // holder.
    ReaderAssistantSection section = (ReaderAssistantSection) vistable;
    bindSection(section, position, context, adapter);
  }

  /**
   * Can be called directly with an already typed section, skipping the cast.
   */
  public void bindSection(ReaderAssistantSection section, int position, Context context,
      MultiTypeAdapter adapter) {
    ((ItemReaderAssistantSectionBinding) binding).textView.setText(section.getHeader().getTitle());
    ImageView imageView = ((ItemReaderAssistantSectionBinding) binding).imageView;
    Integer resId = section.getIcon().getResId();
    // A null resource id falls back to 0, because unboxing null would throw NullPointerException.
    imageView.setImageResource(resId != null ? resId.intValue() : 0);
    // The icon is hidden when the section has no content
    ((ItemReaderAssistantSectionBinding) binding).imageView.setVisibility(
        AppUtils.booleanToGoneVisibility(
            SearchEngineHelper.isNotNull(section.getContent().getValue())));
  }
}
