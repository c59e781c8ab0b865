package com.kwai.sharelib.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.tools.image.processor.GlideImageLoader;

import model.DownloadDispatcher2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosterRoundCornerTest {

    @Test
    public void everyCornerStartsAtTheCardRadiusAndTheChildIsDrawn() {
        Context context = RuntimeEnvironment.getApplication();
        PosterRoundCorner poster = new PosterRoundCorner(context);
        float radius = context.getResources().getDisplayMetrics().density * 8;
        assertEquals(radius, poster.topLeftRadius, 0f);
        assertEquals(radius, poster.topRightRadius, 0f);
        assertEquals(radius, poster.bottomLeftRadius, 0f);
        assertEquals(radius, poster.bottomRightRadius, 0f);

        View child = new View(context);
        child.setBackgroundColor(Color.RED);
        poster.addView(child);
        poster.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        poster.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        assertEquals(100, child.getWidth());
    }

    @Test
    public void aCancelledForwardShowsTheDefaultToastUnlessOneIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(0x7f10465f), new ForwardCancelException("cancel system share").getToast());
        assertEquals("cancel system share", new ForwardCancelException("cancel system share", null, null, 6, null).getMessage());
        assertEquals("no app", new ForwardCancelException("m", null, "no app").getToast());
    }

    @Test
    public void anImageWithoutUrlsLoadsNothing() {
        DownloadDispatcher2 image = new DownloadDispatcher2();
        image.imageUrls = new String[0];
        assertNull(new GlideImageLoader().loadBitmap(image));
        assertNull(new GlideImageLoader().loadUri(image));
    }
}
