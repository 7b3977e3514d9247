package unnamed;

import java.util.List;

public class HandleFactory extends ListBackedFactory {

    public HandleFactory(List items) {
        super(items);
    }

    /**
     * Creates a new Wrapper2 over the inherited items list on every create call.
     */
    @Override
    public Descriptor create() {
        return new Wrapper2(items);
    }
}
