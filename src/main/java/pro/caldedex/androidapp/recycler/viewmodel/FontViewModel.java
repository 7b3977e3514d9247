/*
 * Row for one font choice, holding the FontBean and a click listener. For a non-null bean it
 * copies the font name into an observable and the URL into a private field. selected is never
 * initialised here, so bindings see null until it is set.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.webview.FontBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class FontViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>();

    private String url;

    private String localPath;

    private FontBean bean;

    public VistableOnclickListener clickListener;

    public FontViewModel(FontBean bean, VistableOnclickListener clickListener) {
        this.bean = bean;
        this.clickListener = clickListener;
        // A null bean still produces a row, with name left unset.
        if (bean == null) {
            return;
        }
        initData();
    }

    private void initData() {
        name.set(bean.getName());
        url = bean.getUrl();
    }

    /**
     * The TypeFactory overload for this class decides the view type.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
