/*
 * Posts the start message on the caller's thread. A new thread then opens the archive with the
 * password, extracts it entry by entry into dir, and posts progress, completion or error messages,
 * which the Handler handles on its own looper thread.
 */
package com.base.app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

/**
 * Unzips a (password-protected) archive on a worker thread and tells the handler how it goes:
 * 10000 started, 10001 progress (PERCENT), 10002 done (filePath, fileName of the archive), 10003 error.
 */
public class ZipUtils {

    public static void unzip(final File file, final String dir, final String key, final Handler handler) {
        handler.sendEmptyMessage(10000);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // key must not be null: toCharArray would throw a NullPointerException, which
                    // the ZipException catch does not handle.
                    ZipFile zipFile = new ZipFile(file, key.toCharArray());
                    List<FileHeader> headers = zipFile.getFileHeaders();
                    for (int i = 0; i < headers.size(); i++) {
                        zipFile.extractFile(headers.get(i), dir);
                        Bundle bundle = new Bundle();
                        // Multiplying before dividing keeps integer precision: 3 entries give 33,
                        // 66 and 100. The last entry always gives 100, and an empty archive sends
                        // no progress at all.
                        bundle.putInt("PERCENT", (i + 1) * 100 / headers.size());
                        send(handler, 10001, bundle);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", file.getAbsolutePath());
                    bundle.putString("fileName", file.getName());
                    send(handler, 10002, bundle);
                } catch (ZipException e) {
                    // Entries already extracted stay in dir; the error message carries an empty
                    // bundle.
                    send(handler, 10003, new Bundle());
                }
            }
        }).start();
    }

    private static void send(Handler handler, int what, Bundle bundle) {
        Message message = handler.obtainMessage(what);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
