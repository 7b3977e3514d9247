/*
 * Supplies the fully qualified class name of the article reader view model.
 */
package unnamed;

public abstract class ArticleViewModelNames {
    public static String getViewModelClassName() {
        return "pro.caldedex.androidapp.ui.reader.fragment.ArticleFragmentViewModel";
    }
}
