/*
 * Presents a Mark, optionally with its SearchEngine, as a selectable row. Construction unpacks the
 * MarkWithSearchEngine, and when a mark exists initData picks an image layout or a
 * text-with-background layout from the mark's type. Selection lives in a private observable
 * reached only through the SelectVistable methods. updateMark swaps in an edited Mark and redoes
 * the layout choice. The three-argument constructor also sets belongTo and, when an engine is
 * present, the engine title.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.SelectVistable;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class MarkViewModel implements SelectVistable {

    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<String> noteText = new ObservableField<>();

    public ObservableField<Boolean> showNote = new ObservableField<>();

    public ObservableField<Boolean> showBg = new ObservableField<>();

    public ObservableField<Boolean> showImg = new ObservableField<>();

    public ObservableField<String> cover = new ObservableField<>();

    public ObservableField<String> resUrl = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> belongTo = new ObservableField<>();

    public Mark mark;

    public MarkWithSearchEngine bean;

    public String engineID;

    public String markID;

    public SearchEngine engine;

    private String startParentTagName;

    private int startTextOffset;

    private String endParentTagName;

    private int endTextOffset;

    private String createTime;

    private long createTimeStamp;

    private String updateTime;

    private long updateTimeStamp;

    private String status;

    private int index;

    private int startParentIndex;

    private int endParentIndex;

    private ObservableField<Boolean> selectStatus = new ObservableField<>();

    public VistableOnclickListener clickListener;

    public MarkViewModel(MarkWithSearchEngine bean, VistableOnclickListener clickListener) {
        this.bean = bean;
        // bean itself must be non-null, and only a null mark inside it stops initialisation.
        mark = bean.mark;
        engine = bean.engine;
        this.clickListener = clickListener;
        if (mark == null) {
            return;
        }
        initData();
    }

    public MarkViewModel(MarkWithSearchEngine bean, String belongToName, VistableOnclickListener clickListener) {
        this.bean = bean;
        mark = bean.mark;
        engine = bean.engine;
        belongTo.set(belongToName);
        this.clickListener = clickListener;
        if (mark == null) {
            return;
        }
        initData();
        // With no engine, title stays unset while belongTo and the mark data are still filled.
        if (engine == null) {
            return;
        }
        initEngineData();
    }

    private void initEngineData() {
        title.set(engine.getTitle());
    }

    private void initData() {
        engineID = mark.getEngineID();
        markID = mark.getMarkID();
        text.set(mark.getText());
        // These are the text-layout defaults, where text holds the mark text and the note shows
        // only when non-empty. Types 1 and 3 override them below.
        showBg.set(true);
        if (!TextUtils.isEmpty(mark.getNoteText())){
            noteText.set(mark.getNoteText());
            showNote.set(true);
        }else {
            showNote.set(false);
        }
        selectStatus.set(false);

        // For image-like marks the note replaces the main text, and background and separate note
        // are hidden. For example, a type 1 mark with note "sky" shows text "sky" and takes cover
        // from getUrl. An empty note gives empty text.
        if (mark.getType() == 1) {// 图片
            showImg.set(true);
            showBg.set(false);
            showNote.set(false);
            if (!TextUtils.isEmpty(mark.getNoteText())){
                text.set(mark.getNoteText());
            }else {
                text.set("");
            }
            cover.set(mark.getUrl());
        }else if (mark.getType() == 3) {// 带封面的资源
            showImg.set(true);
            showBg.set(false);
            showNote.set(false);
            if (!TextUtils.isEmpty(mark.getNoteText())){
                text.set(mark.getNoteText());
            }else {
                text.set("");
            }
            resUrl.set(mark.getUrl());
            cover.set(mark.getCover());
        }else {
            showImg.set(false);
            showBg.set(true);
        }
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    @Override
    public void setSelected(boolean selectedBook) {
        selectStatus.set(selectedBook);
    }

    /**
     * Boolean.TRUE.equals treats an unset selectStatus as unselected instead of failing on
     * unboxing.
     */
    @Override
    public boolean isSelected() {
        return Boolean.TRUE.equals(selectStatus.get());
    }

    /**
     * Reapplies the type-dependent layout from the new mark. text is rewritten only for types 1
     * and 3, and engineID, markID, engine and selection keep their earlier values.
     */
    public void updateMark(Mark mark) {
        this.mark = mark;
        if (this.mark.getType() == 1) {// 图片
            showImg.set(true);
            showBg.set(false);
            showNote.set(false);
            if (!TextUtils.isEmpty(this.mark.getNoteText())){
                text.set(this.mark.getNoteText());
            }else {
                text.set("");
            }
            cover.set(this.mark.getUrl());
        }else if (this.mark.getType() == 3) {// 带封面的资源
            showImg.set(true);
            showBg.set(false);
            showNote.set(false);
            if (!TextUtils.isEmpty(this.mark.getNoteText())){
                text.set(this.mark.getNoteText());
            }else {
                text.set("");
            }
            resUrl.set(this.mark.getUrl());
            cover.set(this.mark.getCover());
        }else {
            showImg.set(false);
            showBg.set(true);
            // An empty note hides the note area, and noteText is changed only when the new note is
            // non-empty.
            if (TextUtils.isEmpty(this.mark.getNoteText())) {
                showNote.set(false);
            }else {
                showNote.set(true);
                noteText.set(this.mark.getNoteText());
            }
        }
    }
}
