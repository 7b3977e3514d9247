/*
 * Dagger module with no bindings; it adds nothing to the graph.
 */
package pro.caldedex.androidapp.ui.home.mark;

@dagger.Module
public class HomeMarkFragmentModule {
}
