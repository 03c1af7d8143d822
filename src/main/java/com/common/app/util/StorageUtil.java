package com.common.app.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the app saves its pictures: a folder of its own under the shared Pictures folder.
 */
public class StorageUtil {

    /**
     * The folder, created when missing.
     */
    public static File getDefaultDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ImgTool");
        dir.mkdirs();
        return dir;
    }

    /**
     * A new PNG file in the folder, named by the current time. The file itself is not created.
     */
    public static File getSaveFile() {
        return new File(getDefaultDir(), System.currentTimeMillis() + ".png");
    }
}
