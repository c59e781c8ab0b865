package com.kwai.kve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisionEngineTest {

    @Test
    public void theEngineLoadsItsLibrariesOnceAndSetsUpItsLog() {
        List<String> loaded = new ArrayList<>();
        VisionEngine.setHandler(new VisionEngine.Handler() {
            @Override
            public void setContext(Context context) {
            }

            @Override
            public void loadLibrary(String name) {
                loaded.add(name);
            }
        });
        VisionEngine.sIsJniLoaded = false;

        assertNotNull(VisionEngine.createSmartGalleryTaskBuilder());
        assertNotNull(VisionEngine.createSmartCoverTaskBuilder());
        assertEquals(List.of("tensorflow-lite", "visionengine"), loaded);
        assertTrue(LogUtil.initialized());
        assertTrue(VisionEngine.setAlgorithmModelDir("/models", 0, 1, "highlight"));
        assertEquals(false, VisionEngine.setAlgorithmModelDir("", 0, 1, "highlight"));
    }

    @Test
    public void aGalleryTaskWithMissingPartsKeepsTheMatchingError() {
        Decoder decoder = new Decoder() {
        };
        MediaAsset asset = () -> "a.mp4";
        SmartGalleryTask noDecoder = new SmartGalleryTaskBuilder().setFiles(List.of(asset)).build();
        assertEquals(ErrorInfo.ErrorCode.INVALID_DECODER, noDecoder.mResult.getErrorInfo().getCode());
        SmartGalleryTask noProvider = new SmartGalleryTaskBuilder().setDecoder(decoder).setFiles(List.of(asset)).build();
        assertEquals(ErrorInfo.ErrorCode.INVALID_THUMBNAIL_PROVIDER, noProvider.mResult.getErrorInfo().getCode());
        SmartGalleryTask noFiles = new SmartGalleryTaskBuilder().setDecoder(decoder)
                .setThumbnailProvider(name -> null).setFiles(Collections.emptyList()).build();
        assertEquals(ErrorInfo.ErrorCode.INVALID_MEDIAASSET, noFiles.mResult.getErrorInfo().getCode());
        assertNull(noFiles.mResult.getBestAsset());
        assertEquals(false, noFiles.isRunning());
    }

    @Test
    public void progressIsTheShareOfFinishedFiles() throws Exception {
        SmartGalleryTask task = new SmartGalleryTaskBuilder().build();
        List<String> notes = new ArrayList<>();
        List<Float> fractions = new ArrayList<>();
        task.mTotalProgressCallback = (fraction, info) -> {
            fractions.add(fraction);
            notes.add(info);
        };
        task.runTotalProgressCallback(1, 4);
        task.runTotalProgressCallback(0, 0);
        assertEquals(List.of(0.25f, 1f), fractions);
        assertEquals("Complete file (1/4).", notes.get(0));
        assertEquals("{\"score\":0.5}", new ThumbnailAnalyzeResult(0.5f).toJson(null).toString());
    }
}
