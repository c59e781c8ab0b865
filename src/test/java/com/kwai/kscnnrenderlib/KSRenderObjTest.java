package com.kwai.kscnnrenderlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.kscnnrenderlib.YCNNComm.KSImage;
import com.kwai.kscnnrenderlib.YCNNComm.KSPtInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSFaceDetectOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSFaceInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHeadSegOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHumanPoseOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInstanceSegInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInstanceSegOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSLandmarksParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSPoseInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelConfig;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelIn;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The render object's own rules around its native engine: config, parameters and copied outputs. */
@RunWith(RobolectricTestRunner.class)
public class KSRenderObjTest {

    @Test
    public void createRenderRunsModelAndSetsModelPath() {
        YCNNModelConfig config = new YCNNModelConfig();
        KSRenderObj render = KSRenderObj.createRender(config);
        assertSame(config, render.mModelConfig);
        assertTrue(render.createCPUModel());
        YCNNModelIn in = new YCNNModelIn();
        in.data_0 = ByteBuffer.allocate(4);
        assertEquals(0, render.runModelBuffer(in));
        assertSame(in, render.mModelIn);
        render.YCNNGetConfig2Model("models/face");
        assertEquals("models/face", config.model_path);
        assertEquals("none\n", render.getInfo());
    }

    @Test
    public void everyParamSetterCountsOnce() {
        KSRenderObj render = new KSRenderObj();
        KSLandmarksParam param = new KSLandmarksParam();
        render.setLandmarksParam(param);
        render.setTaskDetectParam(new YCNNModelInfo.KSTaskDetectParam());
        assertEquals(2, render.mModelParamIndex);
        assertSame(param, render.getLandmarksParam());
    }

    @Test
    public void landmarksAreDeepCopies() {
        KSRenderObj render = new KSRenderObj();
        KSFaceInfo face = new KSFaceInfo();
        face.index = 3;
        face.yaw = 0.5f;
        KSPtInfo pt = new KSPtInfo();
        pt.xPos = 1f;
        pt.zPos = 2f;
        pt.valid = true;
        face.pos.add(pt);
        render.mFaceDetectOut.faces.add(face);

        KSFaceDetectOut out = new KSFaceDetectOut();
        out.faces.add(new KSFaceInfo());
        assertEquals(0, render.getLandmarks(out));
        assertEquals(1, out.faces.size());
        KSFaceInfo copy = out.faces.get(0);
        assertNotSame(face, copy);
        assertEquals(3, copy.index);
        assertEquals(0.5f, copy.yaw, 0f);
        assertNotSame(pt, copy.pos.get(0));
        assertEquals(2f, copy.pos.get(0).zPos, 0f);
        assertTrue(copy.pos.get(0).valid);
    }

    @Test
    public void poseCopyLeavesDepthOut() {
        KSRenderObj render = new KSRenderObj();
        KSPoseInfo pose = new KSPoseInfo();
        pose.pose_type = 2;
        pose.range.width = 40;
        KSPtInfo pt = new KSPtInfo();
        pt.yPos = 7f;
        pt.zPos = 9f;
        pose.pos.add(pt);
        render.mHumanposeOut.poses.add(pose);

        KSHumanPoseOut out = new KSHumanPoseOut();
        render.getHumanposeOut(out);
        KSPoseInfo copy = out.poses.get(0);
        assertEquals(2, copy.pose_type);
        assertEquals(40, copy.range.width);
        assertEquals(7f, copy.pos.get(0).yPos, 0f);
        assertEquals(0f, copy.pos.get(0).zPos, 0f);
    }

    @Test
    public void headSegWithNoWidthKeepsCallersBuffer() {
        KSRenderObj render = new KSRenderObj();
        render.mHeadSegOut.seg.height = 5;
        KSHeadSegOut out = new KSHeadSegOut();
        ByteBuffer old = ByteBuffer.allocate(2);
        out.seg.buffer = old;
        render.getHeadSegOut(out);
        assertEquals(5, out.seg.height);
        assertSame(old, out.seg.buffer);
    }

    @Test
    public void instanceSegImagesGetTheirOwnBytes() {
        KSRenderObj render = new KSRenderObj();
        KSInstanceSegInfo seg = new KSInstanceSegInfo();
        seg.index = 1;
        seg.img.width = 2;
        seg.img.height = 1;
        seg.img.channel = 1;
        seg.img.buffer = ByteBuffer.wrap(new byte[] {10, 20});
        render.mInstanceSegOut.segs.add(seg);

        KSInstanceSegOut out = new KSInstanceSegOut();
        render.getInstanceSegOut(out);
        KSImage img = out.segs.get(0).img;
        assertEquals(2, img.width);
        assertNotSame(seg.img.buffer, img.buffer);
        seg.img.buffer.put(0, (byte) 99);
        assertEquals(10, img.buffer.get(0));
    }

    @Test
    public void cloneOfMissingOrEmptyBufferIsNull() {
        assertNull(KSRenderObj.cloneByteBuffer(null));
        assertNull(KSRenderObj.cloneByteBuffer(ByteBuffer.allocate(0)));
    }

    @Test
    public void addedImageCoversItselfAtItsOrigin() {
        KSRenderObj render = new KSRenderObj();
        LinkedList<KSImage> list = new LinkedList<>();
        ByteBuffer buf = ByteBuffer.allocate(8);
        render.addKSImage(list, buf, 100, 50, 4, 10, 20);
        KSImage img = list.getFirst();
        assertEquals(10, img.range.left);
        assertEquals(20, img.range.top);
        assertEquals(100, img.range.width);
        assertEquals(50, img.range.height);
        assertSame(buf, img.buffer);
        assertFalse(list.isEmpty());
    }
}
