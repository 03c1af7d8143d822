package com.common.app.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media scanner about saved files so gallery apps list them.
 */
public class MediaScanUtil {

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
