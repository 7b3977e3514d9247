/*
 * A Dagger module that contributes no bindings of its own.
 */
package pro.caldedex.androidapp.ui.webview;

@dagger.Module
public class WebviewModule {
}
