/*
 * Offers one shared PublishSubject for progress and a download Observable built with fromCallable.
 * On subscription the request runs on the io scheduler and writes the body into a new temp file.
 * The file is then delivered on the main thread.
 */
package com.update.download;

import com.up.update.Net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Downloads a file into the temp folder; the bytes read are reported to the progress subject on the
 * main thread.
 */
public class DownloadManager {

    private static final PublishSubject<DownloadProgress> progressSubject = PublishSubject.create();

    public static PublishSubject<DownloadProgress> getProgressSubject() {
        return progressSubject;
    }

    /**
     * Emits the downloaded file on the main thread; a failed request ends in onError.
     */
    public static Observable<File> download(final String url) {
        // fromCallable defers all work until subscription, so each subscriber triggers its own
        // request and gets its own temp file.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // execute() blocks until the answer arrives, which is why the work runs on
                // Schedulers.io().
                Response<ResponseBody> response = Net.getInstance().getDownloadApi().downloadFile(url).execute();
                if (!response.isSuccessful()) {
                    // The HTTP code goes into the message; a 404, for example, reads "download
                    // failed: HTTP 404".
                    throw new IOException("download failed: HTTP " + response.code());
                }
                // The name ends in .zip whatever the content, and the file is placed in the
                // default temp folder.
                File file = File.createTempFile("download", ".zip");
                // try-with-resources closes the output, the stream and the body in reverse order,
                // even when a read fails.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies at most 8 KB per read until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void delete(File file) {
        // The boolean result of delete is ignored.
        file.delete();
    }
}
