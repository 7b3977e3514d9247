/*
 * Wraps a VisitKeywordBean as a recycler list item. Both constructors copy the bean's fields once,
 * into plain and observable fields, and the item reports its view type by passing itself to the
 * TypeFactory. bindData runs only from the constructors, so later changes to the bean are not
 * reflected.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.VisitKeywordBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class KeywordItem implements Vistable{
    public int type;
    public String keyword;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> coverContent = new ObservableField<>();
    public int coverType;
    public boolean coverAdaptive;
    public VisitKeywordBean bean;

    public VistableOnclickListener listener;

    /**
     * keyword stays null here, so getKeyword returns null for items built this way.
     */
    public KeywordItem(VisitKeywordBean bean, VistableOnclickListener listener){
        this.bean = bean;
        this.listener = listener;
        bindData();
    }

    public KeywordItem(VisitKeywordBean bean,String keyword, VistableOnclickListener listener){
        this.bean = bean;
        this.keyword = keyword;
        this.listener = listener;
        bindData();
    }

    /**
     * bean must be non-null, or the first getter call throws NullPointerException.
     */
    private void bindData(){
        type  = bean.getType();
        name.set(bean.getName());
        // Stores the URL resolved by SearchEngineHelper, not the bean's raw cover content.
        coverContent.set(SearchEngineHelper.resolveImageUrl(bean.getCoverContent()));
        coverType = bean.getCoverType();
        coverAdaptive = bean.isCoverAdaptive();
    }

    @Override
    public int type(TypeFactory typeFactory) {

        // Double dispatch: the factory picks the layout from this item's runtime class.
        return typeFactory.type(this);
    }

    public int getType() {
        return type;
    }


    public String getKeyword() {
        return keyword;
    }

    public VistableOnclickListener getListener() {
        return listener;
    }

    public VisitKeywordBean getBean() {
        return bean;
    }
}
