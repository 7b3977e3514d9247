/*
 * Wraps a CustomUrlAction as a recycler entry, filling observable fields for data binding from the
 * action's name and cover settings once, in the constructor, and asking the TypeFactory for its
 * view type.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class CoverItem implements Vistable {

    public VistableOnclickListener listener;
    public CustomUrlAction item;
    public ObservableField name=new ObservableField();
    public ObservableField coverContent=new ObservableField();
    public ObservableField coverAdaptive=new ObservableField();
    public String url;
    public boolean adaptive;

    @Override
    public int type(TypeFactory typeFactory) {
        // Lets the factory pick the view type from this object's class.
        return typeFactory.type(this);
    }

    public CoverItem(CustomUrlAction item, VistableOnclickListener listener) {
        this.item = item;
        this.listener = listener;

        // With a null item, url stays null, adaptive stays false and the observable fields are
        // never set.
        if (item == null) return;
        name.set(item.getName());

        // Cover type 2 resolves its content through SearchEngineHelper and type 1 uses it as the
        // URL directly; any other type leaves url null but still sets coverContent true.
        if (item.getCoverType()==2){
            url = SearchEngineHelper.resolveImageUrl(item.getCoverContent());
            coverContent.set(true);
        } else if (item.getCoverType()==1){
            url = item.getCoverContent();
            coverContent.set(false);
        } else {
            coverContent.set(true);
        }
        // coverAdaptive starts false even when the item is adaptive; the item's flag is kept only
        // in adaptive.
        coverAdaptive.set(false);
        adaptive = (item.isCoverAdaptive());
    }

    public final ObservableField getNameField() {
        return name;
    }

    public final ObservableField getCoverContentField() {
        return coverContent;
    }

    public final ObservableField getCoverAdaptiveField() {
        return coverAdaptive;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isAdaptive() {
        return adaptive;
    }

    public final VistableOnclickListener getListener() {
        return listener;
    }

    public final CustomUrlAction getItem() {
        return item;
    }
}
