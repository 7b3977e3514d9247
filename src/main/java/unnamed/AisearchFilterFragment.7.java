/*
 * Copies a user's search settings from an AisearchConditionBean onto the Aisearch entity that the
 * popup returns from getAisearchBean. The one method writes thirteen fields in a fixed order, from
 * name to articleState. Both objects are read again before each field, so each write goes to
 * whatever getAisearchBean returns at that moment.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.view.View;
import com.caldedex.data.entity.Aisearch;

import pro.caldedex.androidapp.data.AisearchConditionBean;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {
	/**
	 * Must be assigned before applyConditionsToAisearch runs; the method reads it before every
	 * copied field and passes it to Preconditions.checkNotNull each time.
	 */
	public AisearchConditionBean conditionBean;

	/**
	 * 将条件实例中的配置应用到原Aisearch实例中
	 */
	public final void applyConditionsToAisearch() {
		// If getAisearchBean returns null, checkNotNull throws NullPointerException before
		// anything is written, so the entity is left unchanged.
		Aisearch aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		AisearchConditionBean conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		// name is the only value assigned straight to a field; the other twelve go through
		// setters. If a later check throws, the fields already copied stay changed. For example, a
		// null on the fifth pair of reads leaves name, cover content, cover type and cover
		// adaptivity updated, and keywords onward untouched.
		aisearchBean.name = conditionBean.getName();
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setCoverContent(conditionBean.getCoverContent());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setCoverType(conditionBean.getCoverType());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setCoverAdaptive(conditionBean.isCoverAdaptive());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setKeywords(conditionBean.getKeywords());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setFilterCondition(conditionBean.getFilterCondition());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setShowStarTarget(conditionBean.getShowStarTarget());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setFilters(conditionBean.getFilters());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setShowUnread(conditionBean.getShowUnread());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setCreateTimeIntervalType(conditionBean.getCreateTimeIntervalType());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setShowMark(conditionBean.getShowMark());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		aisearchBean.setKeywordList(conditionBean.getKeywordList());
		aisearchBean = this.getAisearchBean();
		Preconditions.checkNotNull(aisearchBean);
		conditionBean = this.conditionBean;
		Preconditions.checkNotNull(conditionBean);
		// articleState is the last write. Once this line returns without an exception, all
		// thirteen condition values have been handed to the entity.
		aisearchBean.setArticleState(conditionBean.getArticleState());
	}

}
