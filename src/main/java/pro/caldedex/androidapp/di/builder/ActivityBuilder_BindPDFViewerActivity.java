/*
 * Registers PDFViewerActivity with dagger.android using a subcomponent with no modules, found
 * through a map entry keyed by its class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;

@Module(
    subcomponents = ActivityBuilder_BindPDFViewerActivity.PDFViewerActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPDFViewerActivity {
  private ActivityBuilder_BindPDFViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PDFViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PDFViewerActivitySubcomponent.Factory builder);

  /**
   * This subcomponent contributes nothing, so every injected field of PDFViewerActivity must be
   * satisfied by the parent component.
   */
  @Subcomponent
  public interface PDFViewerActivitySubcomponent extends AndroidInjector<PDFViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PDFViewerActivity> {}
  }
}
