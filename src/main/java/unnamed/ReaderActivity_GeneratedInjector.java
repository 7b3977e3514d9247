package unnamed;

import pro.caldedex.androidapp.ui.reader.ReaderActivity;

/**
 * Implemented by the activity component: fills the members that ReaderActivity declares for
 * injection (its view model factory and the injector it hands ArticleFragment).
 */
public interface ReaderActivity_GeneratedInjector {

    void bindReader(ReaderActivity activity);
}
