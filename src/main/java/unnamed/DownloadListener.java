package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Receives download state: enabling, progress visibility and result delivery.
 */
public interface DownloadListener {
    boolean hasItem(int i);

    void setEnabled(boolean z);

    void setProgressVisible(boolean z);

    void showResult(String str, Function2 binaryOperator);
}
