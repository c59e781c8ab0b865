package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import model.DownloadDispatcher2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UrlImageFetcherTest {

    @Test
    public void downloadsOnceIntoTheCacheFileAndDecodes() throws Exception {
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        try {
            DownloadDispatcher2 image = new DownloadDispatcher2();
            image.imageUrls = new String[] {"http://127.0.0.1:" + server.getAddress().getPort() + "/a.png"};
            image.key = "k";
            UrlImageFetcher fetcher = new UrlImageFetcher();
            Uri uri = fetcher.getCachedUri(image);
            assertNotNull(uri);
            String name = new File(uri.getPath()).getName();
            assertEquals("k".hashCode() + "-" + image.imageUrls[0].hashCode(), name);
            assertEquals(uri, fetcher.getCachedUri(image));
            assertEquals(1, hits.get());
            assertEquals(4, fetcher.decodeBitmap(image).getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noUrlGivesNothing() {
        DownloadDispatcher2 image = new DownloadDispatcher2();
        image.imageUrls = new String[0];
        assertNull(new UrlImageFetcher().decodeBitmap(image));
        assertNull(new UrlImageFetcher().getCachedUri(image));
        assertNull(new FrescoImageFetcher().parseUri(image.imageUrls));
        assertTrue(new FrescoImageFetcher().parseUri(new String[] {"http://x/y"}) != null);
    }
}
