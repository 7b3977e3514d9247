/*
 * A bindable record whose base is built from Settings6.getDefault().
 */
package unnamed;

public final class DefaultPollState extends BaseRecord implements Bindable
{
    public DefaultPollState(final Context4 context)
    {
        super(Settings6.getDefault());
    }
}
