/*
 * Returns one fixed fully qualified view model class name, identical on every call.
 */
package unnamed;

public abstract class ViewModelNames3
{
    @SuppressWarnings("SameReturnValue") public static String getCollectFragmentViewModelName()
    {
        return "pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel";
    }
}
