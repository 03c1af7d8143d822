package com.update.download;

/**
 * How far a download has got: bytes received of the total.
 */
public class DownloadProgress {
    private final long total;
    private final long downloaded;

    public DownloadProgress(long total, long downloaded) {
        this.total = total;
        this.downloaded = downloaded;
    }

    public long getTotal() {
        return total;
    }

    public long getDownloaded() {
        return downloaded;
    }
}
