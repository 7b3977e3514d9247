package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import net.glxn.qrgen.core.exception.QRGenerationException;

public class QrBuilder extends QrBuilderBase {

    public BitmapOptions options = new BitmapOptions();
    public final String text;

    public QrBuilder(String text) {
        this.text = text;
        qrOptions = new QrOptions();
    }

    public static QrBuilder of(String text) {
        return new QrBuilder(text);
    }

    /**
     * Sets the matrix size only; the bitmap size is kept separately in options.
     */
    public QrBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public QrBuilder hint(QrHintKey key, Object value) {
        hints.put(key, value);
        return this;
    }

    public QrBuilder bitmapSize(int width, int height) {
        // Replaces the whole options object, so earlier changes made to options are lost.
        options = new BitmapOptions(width, height);
        return this;
    }

    public Bitmap toBitmap() {
        try {
            // A WriterException is rethrown as QRGenerationException with the original as its
            // cause.
            return BitmapWriter.toBitmap(createMatrix(text), options);
        }
        catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }
}
