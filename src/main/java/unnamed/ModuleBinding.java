/*
 * A binding whose base record starts from ModuleDefaults.defaults() at construction.
 */
package unnamed;

public final class ModuleBinding extends BaseRecord implements Bindable
{
    public ModuleBinding(Resolver resolver)
    {
        super(ModuleDefaults.defaults());
    }
}
