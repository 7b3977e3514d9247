/*
 * A list item that holds observable text and a click listener, and asks a TypeFactory for its view
 * type.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class ClickableTextItem implements Vistable {

	public ObservableField<String> text;
    public VistableOnclickListener listener;

    public ClickableTextItem(String text, VistableOnclickListener listener) {
        // Wrapping the string in an ObservableField lets bound views see later set calls.
        this.text=new ObservableField<String>();
        this.text.set(text);
        this.listener=listener;
    }

	@Override
	public int type(TypeFactory typeFactory) {
		// Hands this item to the factory, which picks its view type.
		return typeFactory.type(this);
	}
	public ObservableField<String> getText() {
		return text;
	}
	public VistableOnclickListener getListener() {
		return listener;
	}

}
