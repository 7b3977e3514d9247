package unnamed;

public final class EagerStartStrategy implements PopupFactory {

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }

    @Override
    public ct2 start(LazyValue createRange) {

        return FlowCollector2.share(
                StartCommand.START
        );

    }

}
