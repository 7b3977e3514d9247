/*
 * Task whose delay query runs its callback, then reports minus one.
 */
package unnamed;

public final class NamedTask extends BaseTask {
    public final String name;
    public final boolean flag;
    public final Callback action;

    public NamedTask(String name, boolean flag, Callback action) {
        super(name, flag);
        this.name = name;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public long getDelay() {
        // The callback runs on every getDelay call, before -1 is returned.
        this.action.invoke();
        return -1L;
    }
}
