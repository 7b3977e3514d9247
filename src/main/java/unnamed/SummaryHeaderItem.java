/*
 * An abstract list item that shows a header title. Attaching a holder first runs the base attach,
 * then writes the stored title into the holder's summary text view. Binding, attaching and
 * recycling forward to the base adapter after casting the generic holder or item to
 * SummaryHeaderHolder.
 */
package unnamed;

import pro.caldedex.androidapp.databinding.ItemSummaryHeaderBinding;

public abstract class SummaryHeaderItem extends BaseViewHolderAdapter {
  /**
   * Starts empty, so a header attached before any setTitle call shows blank text rather than null.
   */
  public String title = "";

  @Override
  public void onViewAttached(BaseViewHolder holder) {
    // The cast throws ClassCastException if this item is handed any other holder type.
    attachHolder((SummaryHeaderHolder) holder);
  }

  @Override
  public void onBindHolder(BaseViewHolder holder, Model model) {
    onBindHolderWithPayloads((SummaryHeaderHolder) holder, model);
  }

  public void attachHolder(SummaryHeaderHolder holder) {
    super.onViewAttached(holder);

    // The title is read only at attach time, so a later setTitle does not reach an already
    // attached view.
    holder.setSummary(title);
  }

  public void onBindHolderWithPayloads(SummaryHeaderHolder holder, Model model) {
    super.onBindHolder(holder, model);
  }

  public final String getTitle() {
    return title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public void recycleHolder(SummaryHeaderHolder holder) {
    super.onViewRecycled(holder);
  }

  @Override
  public void bindItem(Object item, Model model) {
    // The Object item is cast to the holder, so callers must pass a SummaryHeaderHolder here.
    onBindHolderWithPayloads((SummaryHeaderHolder) item, model);
  }

  @Override
  public void attachItem(Object item) {
    attachHolder((SummaryHeaderHolder) item);
  }

  public static final class SummaryHeaderHolder extends ViewBindingHolder {
    // Property reference used to resolve the lazily created view binding.
    public static final BoundProperty[] $$delegatedProperties = {PropertyRefs.toProperty(new ViewBindingPropertyRef(SummaryHeaderHolder.class,
        "viewBinding", "getViewBinding()Lpro/caldedex/androidapp/databinding/ItemSummaryHeaderBinding;", 0))};

    public static final int VIEW_TYPE;

    public final ViewBindingFactory viewBindingFactory = new ViewBindingFactory(ItemSummaryHeaderBinding.class);

    static {
      VIEW_TYPE = 8;
    }

    public final void setSummary(String summary) {
      getViewBinding().summaryTextView.setText(summary);
    }

    public final ItemSummaryHeaderBinding getViewBinding() {
      return (ItemSummaryHeaderBinding) viewBindingFactory.getValue(this, $$delegatedProperties[0]);
    }
  }
}
