package com.kwai.kscnnrenderlib;

import android.util.Pair;

import com.kwai.kscnnrenderlib.YCNNComm.KSImage;
import com.kwai.kscnnrenderlib.YCNNComm.KSVec2f;
import com.kwai.kscnnrenderlib.YCNNComm.KSVec3i;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Stand-in for the JNI bridge of the CNN render library (its native engine, a renderer with model
 * files, is not here). No model runs: creating and releasing do nothing, rendering produces no
 * outputs (the render object's outputs stay as they are) and the queries answer empty results.
 */
public class KSJNILib {

    public void createModel(KSRenderObj obj) {
    }

    public void createModelPost(KSRenderObj obj) {
    }

    public void releaseModel(KSRenderObj obj) {
    }

    public void releaseModelPost(KSRenderObj obj) {
    }

    public void releaseObj(KSRenderObj obj) {
    }

    public void renderModel(KSRenderObj obj, ByteBuffer data) {
    }

    public void updateModelOut(KSRenderObj obj) {
    }

    public int renderModelPost(KSRenderObj obj) {
        return 0;
    }

    public void getImageConnectedRange(KSRenderObj obj, KSImage img, LinkedList<KSImage> out, int threshold,
            int offsetX, int offsetY, int option) {
    }

    public void getImageValidRange(KSRenderObj obj, KSImage img, int typeRequirement, int currUser, int[] outRect) {
    }

    public void getContour(KSRenderObj obj, KSImage img, ArrayList<ArrayList<KSVec2f>> contours, float ratioX,
            float ratioY, float ratioWidth, float ratioHeight) {
    }

    public void getContour(KSRenderObj obj, KSImage img, ArrayList<ArrayList<KSVec2f>> contours) {
    }

    public void getImageColor(KSRenderObj obj, KSImage img, ArrayList<KSVec3i> colors,
            ArrayList<Pair<KSVec3i, KSVec3i>> srcRangeMap, ArrayList<Pair<KSVec3i, KSVec3i>> recommRangeMap,
            KSImage out) {
    }

    public void YCNNGetConfig2Model(String modelPath, YCNNModelConfig config) {
    }

    public void devFun(KSRenderObj obj, int type) {
    }

    public void setUploadStatsCallBack(KSRenderObj obj, String sessionId) {
    }
}
