/*
 * Wraps an article outline and its click listener as one recycler entry; both are fixed at
 * construction and exposed through getters and public fields.
 */
package unnamed;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.data.ArticleOutline;

public final class ArticleItem implements Vistable {
    public final ArticleOutline article;
    public final VistableOnclickListener onclickListener;

    public ArticleItem(ArticleOutline article, VistableOnclickListener onclickListener) {
        this.article = article;
        this.onclickListener = onclickListener;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this lets the factory choose the view type for this class.
        return typeFactory.type(this);
    }

    public final VistableOnclickListener getOnclickListener() {
        return this.onclickListener;
    }

    public final ArticleOutline getArticle() {
        return this.article;
    }
}
