/*
 * Wraps one Aisearch record as a recycler list item. The constructor stores the record and click
 * listener, then copies the cover fields into public fields once. Selection state is read from and
 * written straight to the record, and the item's view type comes from the given TypeFactory.
 */
package unnamed;

import com.caldedex.data.bean.KeywordBean;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.List;

public final class SearchCoverItem extends BaseViewModel2 {
   public String coverContent;
   public int coverType;
   public boolean coverNotSquare;
   public boolean coverAdaptive;
   public int layoutType;
   public boolean filterCondition;
   public int positionType;
   public VistableOnclickListener listener;
   /**
    * Filled only by loadCover, so it must exist before that call, as the constructor ensures.
    */
   public ArrayList keywords;
   public Aisearch item;

   @Override
   public boolean isSelected() {
      return this.item.isSelected();
   }

   @Override
   public void
      setSelected(boolean
       value) {
      this.item.setSelected(value);
   }

   @Override
   public int
      getPositionType() {
      return this.positionType;
   }

   @Override
   public void
      setPositionType(int
       value) {
      this.positionType = value;
   }

   @Override
   public int type(TypeFactory typeFactory) {
      return typeFactory.type(this);
   }

   private void
      loadCover() {
      this.coverType = this.item.getCoverType();
      String content;
      // Cover type 2 passes the stored content through SearchEngineHelper.resolveImageUrl, and
      // other types keep it as is.
      if (this.item.getCoverType() == 2) {
         content = SearchEngineHelper.resolveImageUrl(this.item.getCoverContent());
      } else {
         content = this.item.getCoverContent();
      }

      this.coverContent = content;
      // Only cover type 1 counts as square, so types 0 and 2 both set this to true.
      this.coverNotSquare = this.item.getCoverType() != 1;
      this.coverAdaptive = this.item.isCoverAdaptive();
      this.filterCondition = this.item.getFilterCondition();
      List<KeywordBean> keywordList = this.item.getKeywordList();
      // A null keyword list adds nothing and leaves keywords empty.
      this.keywords.addAll(keywordList == null ? new ArrayList() : keywordList);
      this.layoutType = AppUtils2.logCover(this.item);
   }

   public final boolean isCoverAdaptive() {
      return this.coverAdaptive;
   }

   public final boolean isFilterCondition() {
      return this.filterCondition;
   }

   public final String
      getCoverContent() {
      return this.coverContent;
   }

   public final boolean isCoverNotSquare() {
      return this.coverNotSquare;
   }

   public SearchCoverItem(Aisearch item, VistableOnclickListener listener) {
      super();
      this.item = item;
      this.listener = listener;
      // Must come before loadCover, which adds into this list.
      this.keywords = new ArrayList<>();
      this.loadCover();
   }
}
