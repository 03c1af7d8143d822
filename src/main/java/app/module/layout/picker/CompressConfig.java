/*
 * Decides from an image's header and byte length whether the picker refuses it, where true means
 * refused. A bounds-only decode gives the pixel size without loading any pixels. Any failure to
 * open or read the file also returns true.
 */
package app.module.layout.picker;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

/**
 * A picker size filter: refuses images narrower than minWidth or lower than minHeight pixels,
 * or larger than maxSize bytes.
 */
public class CompressConfig extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public CompressConfig(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public boolean filter(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            // Example with 300, 300 and 1048576: a 200 by 400 image of 50000 bytes gives true,
            // since 200 < 300. A file that cannot be decoded leaves outWidth at -1, which is also
            // below the minimum.
            return options.outWidth < minWidth || options.outHeight < minHeight || fd.getLength() > maxSize;
        } catch (Exception e) {
            return true;
        }
    }
}
