/*
 * Holds a fixed set of Config3 steps along with index, count and enabled state set through the
 * ActionView overrides, each of which returns this so calls can be chained.
 */
package unnamed;

public class StepGroup extends ActionView {

    /**
     * Index and count stay at -1 until setIndex and setCount are called.
     */
    public int index = -1;
    public int count = -1;
    public boolean enabled = false;
    public final Config3[] steps;


    public StepGroup (Config3... steps) {
        this.steps = steps;
    }

    public boolean isEnabled () { return enabled; }

    public int getIndex () { return index; }

    public int getCount () { return count; }

    public Config3[] getSteps () { return steps; }

    @Override public ActionView enable () {
        enabled = true; return (this);
    }

    @Override public ActionView setIndex (int index) {
        this.index = index; return (this);
    }

    @Override public ActionView setCount (int count) {
        this.count = count; return (this);
    }
}
