/*
 * Recycler list item that holds an observable label, set once at construction from a fixed string
 * resource, and the click listener passed in; type() lets the TypeFactory pick its view type.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;
import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class ClickableItem implements Vistable {

  public ObservableField label;
  public VistableOnclickListener listener;

  public ClickableItem(VistableOnclickListener listener) {
    (label = new ObservableField<>()).set(ResourceUtils.getString(2131953068));
    this.listener = listener;
  }

  /**
   * Double dispatch: the factory's overload for ClickableItem decides which view type this item
   * gets.
   */
  @Override public int type(TypeFactory typeFactory) {
    return typeFactory.type(this);
  }

  public VistableOnclickListener getOnClickListener() {
    return listener;
  }
}
