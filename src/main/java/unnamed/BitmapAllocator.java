/*
 * BitmapProvider with no pooling: each obtain or allocate creates a fresh Bitmap, release recycles
 * it at once, and clear and trimMemory have nothing retained to drop.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapAllocator implements BitmapProvider
{
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config)
    {
        return allocate(width, height, config);
    }

    @Override
    public Bitmap allocate(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap)
    {
        bitmap.recycle();
    }

    @Override
    public void clear()
    {

    }

    @Override
    public void trimMemory(int level)
    {

    }
}
