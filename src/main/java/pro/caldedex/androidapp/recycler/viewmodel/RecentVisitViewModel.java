/*
 * Row for a recently visited entry. Both constructors store the VisitKeywordBean and listener, and
 * the second also stores a keyword. Each then copies type, name, cover thumbnail URL and cover
 * settings from the bean. setBean and setType change only the stored values, not the name or cover
 * already shown.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.VisitKeywordBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.utils.ImageUtils;

/**
 * 最近访问
 */
public class RecentVisitViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> coverContent = new ObservableField<>();

    private int type;

    private int coverType;

    private boolean coverAdaptive;

    private VisitKeywordBean bean;

    private String keyword;

    private VistableOnclickListener clickListener;

    public RecentVisitViewModel(VisitKeywordBean bean,  VistableOnclickListener clickListener) {
        this.bean = bean;
        this.clickListener = clickListener;
        // There is no null check, so bean must be non-null or initData fails.
        initData();
    }

    public RecentVisitViewModel(VisitKeywordBean bean, String keyword,  VistableOnclickListener clickListener) {
        this.bean = bean;
        // The keyword is only stored and read back through getKeyword.
        this.keyword = keyword;
        this.clickListener = clickListener;
        initData();
    }

    private void initData() {
        type = bean.getType();
        name.set(bean.getName());
        // The cover always goes through the thumbnail helper, regardless of coverType.
        coverContent.set(ImageUtils.getThumbImageUrl(bean.getCoverContent()));
        coverType = bean.getCoverType();
        coverAdaptive = bean.isCoverAdaptive();
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(VistableOnclickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VisitKeywordBean getBean() {
        return bean;
    }

    public void setBean(VisitKeywordBean bean) {
        this.bean = bean;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
