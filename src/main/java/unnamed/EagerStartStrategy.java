/*
 * Start strategy whose start returns the flow FlowCollector2.share builds from StartCommand.START;
 * its text form reads SharingStarted.Eagerly.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Lazy;

public final class EagerStartStrategy implements PopupFactory {

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }

    @Override
    public Flow start(Lazy createRange) {

        return FlowCollector2.share(
                StartCommand.START
        );

    }

}
