/*
 * Declares no methods, so implementing it imposes no contract.
 */
package pro.caldedex.androidapp.ui.pdf;

public interface PDFViewerNavigator {


}
