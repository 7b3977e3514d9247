package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A QR code of a text as an Android bitmap (the Android form of QRGen's QRCode, on QRGen's
 * AbstractQRCode and ZXing): size, encode hints and colours, then toBitmap().
 */
public class QrBuilder extends AbstractQRCode {

    public BitmapOptions options = new BitmapOptions();
    public final String text;

    public QrBuilder(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public static QrBuilder of(String text) {
        return new QrBuilder(text);
    }

    /**
     * Sets the matrix size only; the colours are kept separately in options.
     */
    public QrBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public QrBuilder hint(EncodeHintType key, Object value) {
        hints.put(key, value);
        return this;
    }

    /**
     * The colour of the dark modules and of the background (0: transparent). Replaces the whole
     * options object.
     */
    public QrBuilder colors(int onColor, int offColor) {
        options = new BitmapOptions(onColor, offColor);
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

    @Override
    public File file() {
        try {
            File file = createTempFile();
            writeToFile(file);
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    @Override
    public File file(String name) {
        try {
            File file = createTempFile(name);
            writeToFile(file);
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    private void writeToFile(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            writeToStream(out);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        BitmapWriter.toBitmap(createMatrix(text), options).compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
}
