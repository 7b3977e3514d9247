/*
 * Turns a SearchEngineWithExtras into observable fields that a recycler row can bind to. Both
 * constructors copy the engine's values through bindEngine, which fills text, cover, tags and
 * marks, then calls refreshSelection to derive the style and selection flags from listStyle,
 * littleIcon and selected. setSelected re-runs refreshSelection so the active flags follow
 * selection changes. updateQuery picks the list or compact cover from listStyle, so listStyle must
 * be set before it runs, as bindEngine does. Rows are matched by userSearchEngineId, while their
 * contents are always reported as changed.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.Mark;
import com.caldedex.framework.recycler.SelectVistable;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * As a SelectVistable, the item reports its view type through TypeFactory, takes part in list
 * diffing and carries a selection flag.
 */
public class SearchEngineItem implements SelectVistable {

    public boolean selected;
    public long updateTimeStamp;
    public long createTimeStamp;
    public int type;
    public String updateTime;
    public String createTime;
    public String groupId;
    public String articleUrl;
    public String content;
    public String targetUrl;
    public String userSearchEngineId;
    /**
     * The fields are raw ObservableFields; bindEngine stores Strings in some and Booleans or an
     * Integer in others, so readers must cast to the type stored.
     */
    public ObservableField title = new ObservableField<>();
    /**
     * Holds Boolean.TRUE only when the engine description is non-null and not blank.
     */
    public ObservableField hasDescription = new ObservableField<>();
    public ObservableField description = new ObservableField<>();
    public ObservableField articleName = new ObservableField<>();
    public ObservableField listCoverVisible = new ObservableField<>();
    public ObservableField listCover = new ObservableField<>();
    public ObservableBoolean compactCoverVisible = new ObservableBoolean(false);
    public ObservableField compactCover = new ObservableField<>();
    public ObservableField littleIcon = new ObservableField<>();
    public ObservableField archiving = new ObservableField<>();
    public ObservableField starTarget = new ObservableField<>();
    public ObservableField status = new ObservableField<>();
    /**
     * Holds a Boolean that tells whether any tags exist, not a number.
     */
    public ObservableField tagCount = new ObservableField<>();
    public List tags = new ArrayList<>();
    public List marks = new ArrayList<>();
    public ObservableField hasMarks = new ObservableField<>();
    /**
     * Holds an Integer: the number of marks whose isAIMark() is false.
     */
    public ObservableField markCount = new ObservableField<>();
    /**
     * Style codes read by refreshSelection and updateQuery: 0 compact, 1 list, 2 grid. The default
     * of 1 agrees with listStyleSelected starting true.
     */
    public ObservableInt listStyle = new ObservableInt(1);
    public ObservableField gridStyleSelected = new ObservableField<>();
    public ObservableBoolean listStyleSelected = new ObservableBoolean(true);
    public ObservableBoolean compactStyleSelected = new ObservableBoolean(false);
    public ObservableField selectedGrid = new ObservableField<>();
    public ObservableField selectedList = new ObservableField<>();
    public ObservableBoolean selectedCompact = new ObservableBoolean(false);
    public ObservableField gridActive = new ObservableField<>();
    public ObservableField listActive = new ObservableField<>();
    public ObservableBoolean compactActive = new ObservableBoolean(false);
    public SearchEngineWithExtras searchEngine;
    public VistableOnclickListener clickListener;

    /**
     * With a null engine nothing is bound, and every observable keeps its initial value.
     */
    public SearchEngineItem(SearchEngineWithExtras searchEngine, String title, VistableOnclickListener clickListener) {
        this.searchEngine = searchEngine;
        this.clickListener = clickListener;
        if (searchEngine != null) {
            bindEngine();
        }
    }

    public SearchEngineItem(SearchEngineWithExtras searchEngine, VistableOnclickListener clickListener) {
        this.searchEngine = searchEngine;
        this.clickListener = clickListener;
        if (searchEngine != null) {
            bindEngine();
        }
    }

    public final ObservableField getTitle() {
        return title;
    }

    @Override
    public boolean areContentsTheSame(Vistable other) {
        // Always false, so the diff treats every matched item as changed and rebinds it.
        return false;
    }

    @Override
    public boolean areItemsTheSame(Vistable other) {
        // Two items match when both are SearchEngineItem with equal ids; Objects.equals also lets
        // two null ids match.
        return other instanceof SearchEngineItem
                && Objects.equals(((SearchEngineItem) other).userSearchEngineId, userSearchEngineId);
    }

    public final String getUserSearchEngineId() {
        return userSearchEngineId;
    }

    /**
     * Needs a non-null searchEngine, since engine is dereferenced at once. Tags and marks are
     * appended to the current lists rather than replacing them.
     */
    public void bindEngine() {
        userSearchEngineId = searchEngine.engine.getUserSearchEngineID();
        title.set(searchEngine.engine.getTitle());

        String engineDescription = searchEngine.engine.getDescription();
        // A description of "   " is blank, so hasDescription becomes false even though description
        // below still holds the spaces.
        hasDescription.set(!(engineDescription == null || StringsKt.isBlank(engineDescription)));
        description.set(searchEngine.engine.getDescription());
        targetUrl = searchEngine.engine.getTargetURL();
        content = searchEngine.engine.getContent();
        articleName.set(searchEngine.engine.getArticleName());
        // listStyle must be set before updateQuery, which reads it to decide which cover slot gets
        // the image.
        listStyle.set(searchEngine.engine.getListStyle());

        updateQuery(searchEngine.engine.getCover());
        articleUrl = searchEngine.engine.getArticleURL();
        littleIcon.set(searchEngine.engine.getLittleIcon());
        archiving.set(searchEngine.engine.isArchiving());
        starTarget.set(searchEngine.engine.isStarTarget());
        groupId = searchEngine.engine.getGroupId();
        type = searchEngine.engine.getType();

        createTime = searchEngine.engine.getCreateTime();
        updateTime = searchEngine.engine.getUpdateTime();
        createTimeStamp = searchEngine.engine.getCreateTimeStamp();
        updateTimeStamp = searchEngine.engine.getUpdateTimeStamp();

        status.set(searchEngine.engine.getStatus());

        Collection tagList = searchEngine.tagList;
        // A null or empty tag list leaves tags as it was.
        if (tagList != null && !tagList.isEmpty()) {
            tags.addAll(searchEngine.tagList);
        }

        Collection markList = searchEngine.markList;
        if (markList != null && !markList.isEmpty()) {
            marks.addAll(searchEngine.markList);
        }

        // AI marks are left out of the mark count
        List userMarks = new ArrayList<>();
        // Each element is cast to Mark, so a non-Mark element would throw ClassCastException.
        // Example: three marks, one of them an AI mark, gives markCount 2 and hasMarks true.
        for (Object mark : marks) {
            if (!((Mark) mark).isAIMark()) {
                userMarks.add(mark);
            }
        }
        int count = userMarks.size();
        markCount.set(count);
        hasMarks.set(count > 0);

        // tags is non-null after a normal bind; it can only be null if setTags(null) was called
        // earlier. Either way the outcome is TRUE only for a non-empty list.
        if (tags != null) {
            if (!tags.isEmpty()) {
                tagCount.set(Boolean.TRUE);
            } else {
                tagCount.set(Boolean.FALSE);
            }
        } else {
            tagCount.set(Boolean.FALSE);
        }
        // Runs last because it reads listStyle and littleIcon, both set above.
        refreshSelection();
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Swaps the list reference only; tagCount is not recomputed here.
     */
    public final void setTags(List list) {
        this.tags = list;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Re-deriving keeps gridActive, listActive and compactActive in step with the new
        // selection.
        refreshSelection();
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public final List getTags() {
        return tags;
    }

    public final ObservableField getArchiving() {
        return archiving;
    }

    public final ObservableField getGridStyleSelected() {
        return gridStyleSelected;
    }

    public final ObservableField getTagCount() {
        return tagCount;
    }

    public final ObservableField getGridActive() {
        return gridActive;
    }

    public final ObservableField getSelectedGrid() {
        return selectedGrid;
    }

    public final ObservableField getHasMarks() {
        return hasMarks;
    }

    public final ObservableField getArticleName() {
        return articleName;
    }

    public final ObservableBoolean getCompactActive() {
        return compactActive;
    }

    public final ObservableBoolean getCompactCoverVisible() {
        return compactCoverVisible;
    }

    public final ObservableBoolean getSelectedCompact() {
        return selectedCompact;
    }

    public final ObservableField getListActive() {
        return listActive;
    }

    public final ObservableField getSelectedList() {
        return selectedList;
    }

    public final ObservableField getContent() {
        // Returns the description observable, not the content string.
        return description;
    }

    public final List getMarks() {
        return marks;
    }

    public final ObservableField getMarkCount() {
        return markCount;
    }

    public final ObservableInt getListStyle() {
        return listStyle;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final ObservableBoolean getCompactStyleSelected() {
        return compactStyleSelected;
    }

    public final ObservableField getCompactCover() {
        return compactCover;
    }

    public final ObservableBoolean getListStyleSelected() {
        return listStyleSelected;
    }

    public final ObservableField getHasDescription() {
        return hasDescription;
    }

    public final ObservableField getListCoverVisible() {
        return listCoverVisible;
    }

    public final VistableOnclickListener getClickListener() {
        return clickListener;
    }

    public final int getType() {
        return type;
    }

    public final SearchEngineWithExtras getSearchEngine() {
        return searchEngine;
    }

    public final ObservableField getListCover() {
        return listCover;
    }

    public final ObservableField getLittleIcon() {
        return littleIcon;
    }

    public final void refreshSelection() {
        // Example: style 1, littleIcon TRUE, not selected gives listStyleSelected and selectedList
        // true, listActive false, and every grid and compact flag false.
        int style = listStyle.get();
        // Objects.equals with Boolean.TRUE makes a null or non-Boolean littleIcon count as false.
        boolean showLittleIcon = Objects.equals(littleIcon.get(), Boolean.TRUE);
        gridStyleSelected.set(style == 2);
        listStyleSelected.set(style == 1);
        compactStyleSelected.set(style == 0);
        // The selected* flags combine style with littleIcon and ignore the selected field; only
        // the *Active flags depend on selection.
        selectedGrid.set(style == 2 && showLittleIcon);
        selectedList.set(style == 1 && showLittleIcon);
        selectedCompact.set(style == 0 && showLittleIcon);
        gridActive.set(selected && style == 2);
        listActive.set(selected && style == 1);
        compactActive.set(selected && style == 0);
    }

    // The cover is shown only in list style (1) and compact style (0)
    public final void updateQuery(String cover) {
        // A null or blank cover clears both slots through the code after this block.
        if (cover != null && !StringsKt.isBlank(cover)) {
            int style = listStyle.get();
            // Example: style 2 (grid) with a real cover still hides both slots and empties both
            // strings.
            if (style != 0) {
                if (style != 1) {
                    listCoverVisible.set(Boolean.FALSE);
                    listCover.set("");
                    compactCoverVisible.set(false);
                    compactCover.set("");
                } else {
                    listCoverVisible.set(Boolean.TRUE);
                    // The cover goes through SearchEngineHelper.normalizeText before it is stored,
                    // and the compact slot is cleared so only one cover shows.
                    listCover.set(SearchEngineHelper.normalizeText(cover));
                    compactCoverVisible.set(false);
                    compactCover.set("");
                }
            } else {
                listCoverVisible.set(Boolean.FALSE);
                listCover.set("");
                compactCoverVisible.set(true);
                compactCover.set(SearchEngineHelper.normalizeText(cover));
            }
            // Returning here skips the clearing below, which is only for a missing cover.
            return;
        }
        listCoverVisible.set(Boolean.FALSE);
        listCover.set("");
        compactCoverVisible.set(false);
        compactCover.set("");
    }

}
