package com.velbeno.image.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Pair;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.image.cdn.CdnResizeMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import imagefetcher.ImageFetchState;
import krtimage.KrtImageRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image fetcher sends the request's own headers uncached over OkHttp and hands the body and the CDN cache result to the pipeline. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpImageFetcherTest {

    @Test
    public void fetchesWithTheRequestHeadersAndReadsTheCdnCache() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpImageFetcher.Builder builder = new OkHttpImageFetcher.Builder();
        builder.clientBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("X-Ks-Cache", "TCP_HIT").header("Content-Length", "3")
                    .body(ResponseBody.create(MediaType.get("image/jpeg"), new byte[] {1, 2, 3})).build();
        });
        OkHttpImageFetcher fetcher = builder.build();

        ImageRequest request = new KrtImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse("https://cdn.example.com/a.jpg")),
                null, Collections.singletonList(new Pair<>("X-Biz", "feed")), CdnResizeMode.NONE, false, false);
        SettableProducerContext context = new SettableProducerContext(request, "1", null, null,
                ImageRequest.RequestLevel.FULL_FETCH, false, false, Priority.HIGH, ImagePipelineFactory.getInstance().getImagePipeline().getConfig());
        ImageFetchState state = (ImageFetchState) fetcher.createFetchState(new BaseConsumer() {
            @Override
            protected void onNewResultImpl(Object newResult, int status) {
            }

            @Override
            protected void onFailureImpl(Throwable t) {
            }

            @Override
            protected void onCancellationImpl() {
            }
        }, context);

        CountDownLatch done = new CountDownLatch(1);
        byte[][] received = new byte[1][];
        fetcher.fetch(state, new NetworkFetcher.Callback() {
            @Override
            public void onResponse(InputStream response, int responseLength) throws java.io.IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int b;
                while ((b = response.read()) != -1) {
                    out.write(b);
                }
                received[0] = out.toByteArray();
                done.countDown();
            }

            @Override
            public void onFailure(Throwable throwable) {
                done.countDown();
            }

            @Override
            public void onCancellation() {
                done.countDown();
            }
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {1, 2, 3}, received[0]);
        assertEquals("https://cdn.example.com/a.jpg", sent.get(0).url().toString());
        assertEquals("feed", sent.get(0).header("X-Biz"));
        assertTrue(sent.get(0).cacheControl().noStore());
        assertEquals("hit", state.statistics.mCdnCache);
        assertEquals(3L, state.statistics.mRequestInfo.mContentLength);
    }
}
