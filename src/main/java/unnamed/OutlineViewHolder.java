/*
 * Binds one article outline entry in a recycler list. It shows the entry's text, colors it with
 * the theme color when visible or the heavy content color otherwise, indents it by depth, and
 * forwards clicks to the item's own listener. The adapter calls bindViewData, which only delegates
 * to bindOutline.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ArticleOutline;
import pro.caldedex.androidapp.databinding.ItemArticleOutlineBinding;

/**
 * View holder for an article outline entry.
 */
public final class OutlineViewHolder extends BindingViewHolder<ArticleItem, ItemArticleOutlineBinding> {

    public OutlineViewHolder(ItemArticleOutlineBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewData(ArticleItem vistable, int position, Context context, MultiTypeAdapter adapter) {
        bindOutline(vistable, position, context, adapter);
    }

    public void bindOutline(ArticleItem article, int position, Context context, MultiTypeAdapter adapter) {
        ArticleOutline outline = article.getArticle();
        binding.outlineText.setText(outline.getText());
        TextView textView = binding.outlineText;
        int color;
        if (outline.isVisible()) {
            color = R.color.theme;
        } else {
            color = R.color.content_heavy;
        }
        textView.setTextColor(ViewUtils.INSTANCE.getColor(color, context));
        // Left padding is 16dp plus 24dp for each level past the first, capped at two levels.
        // Depth 1 or less gives 16dp, depth 2 gives 40dp, and depth 5 gives 64dp.
        binding.outlineContainer.setPadding( /* left */DimenUtils.dpToPx(16) + (DimenUtils.dpToPx(24) * Math.min(Math.max(0, outline.getDepth() - 1), 2)), 0, DimenUtils.dpToPx(16), 0);
        // The listener is set again on each bind, so a recycled view reports the item and position
        // of its latest bind.
        binding.outlineContainer.setOnClickListener(view -> onOutlineClick(article, position, view));
    }

    public static final void onOutlineClick(ArticleItem article, int position, View view) {
        article.getOnclickListener().clickVistable(article, position);
    }
}
