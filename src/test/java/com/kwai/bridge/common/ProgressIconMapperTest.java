package com.kwai.bridge.common;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import bridgebeans.IconParams;
import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressIconMapperTest {
    @Test
    public void shortcutWithoutIconGetsBundledBitmapIcon() {
        IconParams params = new IconParams();
        Object icon = ((Observable<?>) new ProgressIconMapper(new CommonBridgeImpl(), params).apply(null)).blockingFirst();
        assertTrue(icon instanceof BitmapDrawable);
    }
}
