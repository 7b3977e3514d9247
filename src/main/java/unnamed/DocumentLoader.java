/*
 * Opens a PdfDocument from a file path using the given PdfiumCore, so implementations can choose
 * how the file is read.
 */
package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentLoader {
    PdfDocument load(Context ctx, PdfiumCore pdfiumCore, String filePath) throws IOException;
}
