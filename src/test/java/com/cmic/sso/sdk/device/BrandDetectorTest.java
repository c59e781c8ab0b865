package com.cmic.sso.sdk.device;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BrandDetectorTest {
    private final String brand = Build.BRAND;

    @After
    public void restoreBrand() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
    }

    @Test
    public void brandCodeFollowsThePhoneBrandIgnoringCase() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
        assertEquals(0, BrandDetector.currentBrandCode());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        assertEquals(1, BrandDetector.currentBrandCode());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "");
        assertEquals(-1, BrandDetector.currentBrandCode());
    }
}
