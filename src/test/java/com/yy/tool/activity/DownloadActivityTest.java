/*
 * Tests the archive download screen against a MockWebServer on loopback. zip() builds an
 * AES-encrypted archive in memory, and open() stores the file key in "init_data" and queues one
 * response. It then routes to /app/download with the server URL and builds the started activity.
 * await() pumps the looper until a condition holds. The tests cover a full download unzipped under
 * cache/myCache, a 404, and a wrong key or truncated archive that closes the dialog but keeps the
 * activity open.
 */
package com.yy.tool.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.AppConfig;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * One entry sits in a subdirectory, so extraction must also create dir/.
     */
    static final String[] NAMES = {"a.txt", "dir/b.txt"};

    static byte[] zip(String password) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipParameters p = new ZipParameters();
        // A single ZipParameters object is reused for every entry, and only the entry name changes
        // each time.
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipOutputStream out = new ZipOutputStream(bytes, password.toCharArray())) {
            for (String name : NAMES) {
                p.setFileNameInZip(name);
                out.putNextEntry(p);
                // Each entry holds the fixed text "content of " plus its own name, which the
                // download test reads back.
                out.write(("content of " + name).getBytes());
                out.closeEntry();
            }
        }
        // Read after the try block, because closing the zip stream writes the end of the archive.
        return bytes.toByteArray();
    }

    /** Opens /app/download for an archive the server sends, with this file key set. */
    static DownloadActivity open(MockWebServer server, byte[] body, String key) {
        return open(server, new MockResponse().setBody(new Buffer().write(body)), key);
    }

    static DownloadActivity open(MockWebServer server, MockResponse response, String key) {
        // The key is committed before navigation so the activity reads it when it unpacks.
        AppConfig.getPreferences().edit().putString("init_data", "{\"fileKey\":\"" + key + "\"}").commit();
        // Each open consumes one queued response, so the loop in the last test queues a new one
        // each round.
        server.enqueue(response);
        ARouter.getInstance().build("/app/download").withString("download_url", server.url("/f.zip").toString()).navigation();
        return Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /**
     * Polls up to 1000 × 10 ms (about 10 s), then asserts the condition, so a timeout fails the
     * test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void downloadsToFullProgressUnzipsAndCloses() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            DownloadActivity a = open(server, zip("s3cret"), "s3cret");
            await(a::isFinishing);
            // The progress text must reach "100%" before the activity finishes.
            assertEquals("100%", a.progressText.getText().toString());
            File dir = new File(a.getCacheDir(), "myCache");
            for (String name : NAMES) {
                assertEquals("content of " + name, new String(Files.readAllBytes(new File(dir, name).toPath())));
            }
        }
    }

    @Test
    public void aFailedDownloadToastsAndCloses() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            DownloadActivity a = open(server, new MockResponse().setResponseCode(404), "s3cret");
            await(a::isFinishing);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aWrongKeyOrABrokenDownloadEndsInTheErrorBranch() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            byte[] good = zip("s3cret");
            // Round 0 sends a good archive with the wrong key; round 1 sends the right key with
            // only the first half of the bytes, for example 500 of 1000.
            for (int i = 0; i < 2; i++) {
                DownloadActivity a = i == 0 ? open(server, good, "wrong") : open(server, Arrays.copyOf(good, good.length / 2), "s3cret");
                // Done means the dialog was created and has since been hidden; the activity must
                // still be open in both rounds.
                await(() -> a.progressDialog != null && !a.progressDialog.isShowing());
                assertFalse(a.isFinishing());
            }
        }
    }
}
