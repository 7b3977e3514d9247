/*
 * Callback through which an implementer receives a PDFViewerActivity instance.
 */
package unnamed;

import pro.caldedex.androidapp.ui.pdf.PDFViewerActivity;

public interface PdfViewerListener {
    void onPdfViewer(PDFViewerActivity activity);
}
