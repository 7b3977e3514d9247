package unnamed;

import kotlin.Lazy;

public final class EagerStartStrategy implements PopupFactory {

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }

    @Override
    public ct2 start(Lazy createRange) {

        return FlowCollector2.share(
                StartCommand.START
        );

    }

}
