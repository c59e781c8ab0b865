/*
 * Starts a local JDK HTTP server on a free port. It records each request's path and Cache-Control
 * header, answers paths under /img/ with a fixed body and answers everything else with 404. Two
 * images loaded through the app's Fresco pipeline must come back byte for byte. The missing one
 * must fail with an OkHttpException whose message starts with HTTP 404. The recorded headers must
 * show that all three requests reached the server and each asked for no-store.
 */
package com.velbeno.image.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's image pipeline (set up by LLApplication) fetches an image URL over OkHttp, uncached; a missing image fails its load. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpImageFetcherTest {

    /**
     * Fetches the encoded bytes, not a decoded bitmap, so the exact body can be compared;
     * waitForFinalResult blocks and throws the source's failure, and that is how a missing image
     * becomes an exception here.
     */
    private static byte[] load(String url) throws Throwable {
        DataSource<CloseableReference<PooledByteBuffer>> source =
                Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
        try {
            CloseableReference<PooledByteBuffer> image = DataSources.waitForFinalResult(source);
            try (InputStream in = new PooledByteBufferInputStream(image.get())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads one byte at a time until read returns -1 at the end of the stream.
                for (int b; (b = in.read()) != -1; ) {
                    out.write(b);
                }
                return out.toByteArray();
            } finally {
                // The image reference is closed first, and the data source is closed after it in
                // the outer finally.
                CloseableReference.closeSafely(image);
            }
        } finally {
            source.close();
        }
    }

    @Test
    public void theAppsPipelineFetchesImagesOverHttpAndFailsOnAMissingOne() throws Throwable {
        byte[] body = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        List<String> cacheControls = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which getAddress reports later; a backlog of
        // 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            cacheControls.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Cache-Control"));
            boolean found = exchange.getRequestURI().getPath().startsWith("/img/");
            // A 404 is sent with length -1, meaning no body; a 200 declares the exact body length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertArrayEquals(body, load(base + "/img/a.png"));
            assertArrayEquals(body, load(base + "/img/b.png"));
            try {
                load(base + "/missing.png");
                fail("a missing image loaded");
            } catch (OkHttpException missing) {
                assertTrue(missing.getMessage(), missing.getMessage().startsWith("HTTP 404"));
            }
            // The list must hold three entries in order: one request per load, each sent with
            // no-store, and none served from a cache.
            assertEquals(List.of("/img/a.png no-store", "/img/b.png no-store", "/missing.png no-store"), cacheControls);
        } finally {
            server.stop(0);
        }
    }
}
