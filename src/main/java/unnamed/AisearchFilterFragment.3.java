/*
 * Shows an AI-search condition's cover in a popup, either as text or as an image loaded with
 * Glide, and turns a keyword click into an addKeyword call. Both methods read the shared
 * conditionBean field, so it must be set before they run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import com.bumptech.glide.Glide;

import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.data.FilterTypeBean;

public final class AisearchFilterFragment extends BasePopup implements View.OnClickListener {

    public FilterTypeBean filterType;

    public AisearchConditionBean conditionBean;

    private void updateCover() {
        // Type 1 shows only the text view and type 2 shows only the image view. Any other value
        // shows a fixed image resource.
        switch (conditionBean.getCoverType()) {
            //文本封面
            case 1:
                getIvIcon().setVisibility(View.GONE);
                getTvIcon().setVisibility(View.VISIBLE);
                // With empty content the text view keeps whatever text it already held.
                if (!TextUtils.isEmpty(conditionBean.getCoverContent()))
                    getTvIcon().setText(conditionBean.getCoverContent());
                break;
            //图片封面
            case 2:
                getIvIcon().setVisibility(View.VISIBLE);
                getTvIcon().setVisibility(View.GONE);
                if (!TextUtils.isEmpty(conditionBean.getCoverContent())) {
                    Glide.with(getContext())
                            .load(SearchEngineHelper.resolveImageUrl(conditionBean.getCoverContent()))
                            .into(getIvIcon());
                    // The else branch clears any filter left on the reused image view by an
                    // earlier adaptive cover.
                    if (conditionBean.isCoverAdaptive())
                        ImageHelper.applyColorFilter(getContext(), getIvIcon());
                    else
                        getIvIcon().clearColorFilter();
                }
                break;
            default:
                getIvIcon().setVisibility(View.VISIBLE);
                getTvIcon().setVisibility(View.GONE);
                getIvIcon().setImageResource(2131755211);
                break;
        }

    }

    public static final void onKeywordClick(AisearchFilterFragment fragment, View v, int position) {
        // The position indexes the condition's keyword list and is passed on together with the
        // keyword it selects.
        fragment.addKeyword(fragment.conditionBean.getKeywordList().get(position), position);
    }

}
