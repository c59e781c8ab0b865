package com.kwai.framework.ui.daynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.velbeno.image.network.OkHttpException;

import java.io.IOException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In night mode the view asks for the night image and falls back to the original on a 404 only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "night")
public class DayNightCompatImageViewTest {
    private static final String URL = "https://cdn.example.com/icons/star.png";

    private static IOException httpFailure(int code) {
        Response response = new Response.Builder().request(new Request.Builder().url(URL).build())
                .protocol(Protocol.HTTP_1_1).code(code).message("failed").build();
        return new IOException(new OkHttpException(response));
    }

    @Test
    public void notFoundNightImageFallsBackToOriginal() {
        DayNightCompatImageView view = new DayNightCompatImageView(RuntimeEnvironment.getApplication());
        assertEquals("https://cdn.example.com/icons/star_night.png",
                view.buildImageRequest(Uri.parse(URL), 0, 0).getSourceUri().toString());

        view.new FallbackControllerListener(URL, 0, 0).onFailure("req", httpFailure(404));

        assertEquals(URL, view.fallbackUrl);
        assertEquals(URL, view.buildImageRequest(Uri.parse(URL), 0, 0).getSourceUri().toString());
    }

    @Test
    public void otherFailureKeepsNightImage() {
        DayNightCompatImageView view = new DayNightCompatImageView(RuntimeEnvironment.getApplication());
        view.new FallbackControllerListener(URL, 0, 0).onFailure("req", httpFailure(500));
        assertNull(view.fallbackUrl);
    }
}
