/*
 * Wraps an Aisearch entity as a list row. The constructor stores the entity, list position and
 * click listener. When the entity is non-null, it copies the name, id, cover, filter condition and
 * keywords into the fields and observables that layouts bind to. setPosition can change the
 * position after construction.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.caldedex.data.bean.KeywordBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.utils.ImageUtils;

public class AisearchViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isImage = new ObservableField<>();

    public ObservableField<Boolean> showAllArticle = new ObservableField<>();

    private int coverType;

    public boolean coverAdaptive;

    public String coverContent;

    public String idStr;

    public int filterCondition;

    private String status;

    private String updateTime;

    private String userId;

    private int index;

    private String keyword;

    public ObservableField<Boolean> selected = new ObservableField<>();

    private String filterType;

    private String keywords;

    public ObservableArrayList<KeywordBean> keywordList = new ObservableArrayList<>();

    public Aisearch bean;

    private int position;

    private boolean showStarTarget;

    public VistableOnclickListener clickListener;

    public AisearchViewModel(Aisearch bean, int position, VistableOnclickListener clickListener) {
        this.bean = bean;
        this.position = position;
        this.clickListener = clickListener;
        // A null entity leaves only position and listener set, and every observable stays null for
        // bound views.
        if (bean == null) {
            return;
        }
        initData();
    }

    private void initData() {
        name.set(bean.getName());
        idStr = bean.getIdStr();
        coverType = bean.getCoverType();
        // Cover type 2 passes the content through ImageUtils to get a thumbnail URL, and type 1
        // keeps it as is with isImage false. Any other type sets isImage true but leaves
        // coverContent null.
        if (bean.getCoverType() == 2) {
            coverContent = ImageUtils.getThumbImageUrl(bean.getCoverContent());
            isImage.set(true);
        } else if (bean.getCoverType() == 1) {
            coverContent = bean.getCoverContent();
            isImage.set(false);
        } else {
            isImage.set(true);
        }
        coverAdaptive = bean.isCoverAdaptive();
        filterCondition = bean.getFilterCondition();
        List<KeywordBean> words = bean.getKeywordList();
        // keywordList starts empty, so a null or empty keyword list leaves it empty instead of
        // reaching addAll.
        if (words != null && words.size() > 0) {
            keywordList.addAll(bean.getKeywordList());
        }
        // Every new row starts unselected.
        selected.set(false);
        // showAllArticle is derived by DataUtils from the whole entity, not from a single field.
        showAllArticle.set(DataUtils.generateAisearchAllArticle(bean));
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Passing this picks the TypeFactory overload for this class, which supplies the row's view
     * type.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
