/*
 * Wraps an already decoded Bitmap as a resource: encode accepts every bitmap by returning true,
 * and decode hands the source back inside a BitmapResource.
 */
package unnamed;

import android.graphics.Bitmap;

public final class  BitmapResourceEncoder implements ResourceEncoder<Bitmap> {

    public boolean encode(Bitmap data, DecodeContext options) {
        return true;
    }

    /**
     * Width, height and options are ignored, so no scaling happens and the wrapper holds the very
     * Bitmap instance passed in.
     */
    public ObjectPool<Bitmap> decode(Bitmap source, int requestedWidth, int requestedHeight,
            DecodeContext options) {
        return new BitmapResource(source);
    }

    public static final class BitmapResource implements ObjectPool<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override  public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return Bitmaps.getByteSize(bitmap);
        }

        @Override public void recycle() {}
    }
}
