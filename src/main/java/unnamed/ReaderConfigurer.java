/*
 * Declares a callback that applies setup to a given ReaderActivity.
 */
package unnamed;

import pro.caldedex.androidapp.ui.reader.ReaderActivity;

public interface ReaderConfigurer {
    void configure(ReaderActivity readerActivity);
}
