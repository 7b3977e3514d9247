package unnamed;

import pro.caldedex.androidapp.ui.preview.PreviewActivity;

/**
 * Implemented by the activity component: fills the members that PreviewActivity declares for injection.
 */
public interface PreviewActivity_GeneratedInjector {

    void injectPreviewActivity(PreviewActivity activity);
}
