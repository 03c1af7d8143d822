/*
 * OkHttp response body wrapper that passes the content type and length through from the wrapped
 * body. It wraps the body's source once, on first use, so that each successful read adds to a
 * running byte count. Each such read then posts a DownloadProgress carrying the total length and
 * the bytes so far.
 */
package lib.update.core;

import android.os.Handler;
import android.os.Looper;

import com.update.download.DownloadManager;
import com.update.download.DownloadProgress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and reports the bytes read so far to DownloadManager's progress subject, on
 * the main thread so that subscribers may touch views.
 */
public class ProgressResponseBody extends ResponseBody {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResponseBody body;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and cached, so the count spans every read of this body
        // and repeated calls return the same stream.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long downloaded;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // -1 marks end of stream and adds nothing; when the length is unknown, OkHttp
                    // reports contentLength as -1 in each progress item.
                    if (read != -1) {
                        downloaded += read;
                        // A fresh object per read is captured by the posted Runnable, so each post
                        // carries its own read's values.
                        final DownloadProgress progress = new DownloadProgress(contentLength(), downloaded);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                DownloadManager.getProgressSubject().onNext(progress);
                            }
                        });
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
