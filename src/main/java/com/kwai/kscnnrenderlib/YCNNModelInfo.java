/*
 * Plain data holders with public mutable fields and no behavior: a model config, two input types,
 * a set of parameter classes and one result type per task. Each list, KSImage and KSRect field
 * starts as a new empty object, so a fresh result can be iterated without null checks. Only the
 * asset manager and the input buffer start null, and number fields start at zero.
 */
package com.kwai.kscnnrenderlib;

import android.content.res.AssetManager;

import com.kwai.kscnnrenderlib.YCNNComm.KSImage;
import com.kwai.kscnnrenderlib.YCNNComm.KSPtInfo;
import com.kwai.kscnnrenderlib.YCNNComm.KSRect;
import com.kwai.kscnnrenderlib.YCNNComm.KSVec2f;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Model data types of the face-detection render library: its config, inputs, parameters and outputs. */
public class YCNNModelInfo {

    /** What model the render object runs and where it reads its files from. */
    public static class YCNNModelConfig {
        /**
         * Starts null until the caller assigns one.
         */
        public AssetManager assetManager;
        /**
         * Starts as an empty string rather than null.
         */
        public String model_path = "";
    }

    /** The image fed to the CPU model. */
    public static class YCNNModelIn {
        /**
         * Null until the caller assigns a buffer; nothing here fixes its size or pixel layout.
         */
        public ByteBuffer data_0;
    }

    /** The input of the GPU (post) model. */
    public static class YCNNModelPostIn {
    }

    /**
     * This class and the parameter classes after it declare no fields, so an instance carries no
     * settings.
     */
    public static class KSLandmarksParam {
    }

    public static class KSTaskDetectParam {
    }

    public static class KSHumanMattingParam {
    }

    public static class KSHumanposeParam {
    }

    public static class KSHeadSegParam {
    }

    public static class KSInstanceSegParam {
    }

    public static class KSStyleTransferParam {
    }

    public static class KSGeneralRecogParam {
    }

    public static class KSInpaintingParam {
    }

    public static class KSFaceAttributeParam {
    }

    /** One face found: its box, confidence, head angles and landmark points. */
    public static class KSFaceInfo {
        /**
         * The box is given by a corner (left, top) plus width and height, not by two corners.
         */
        public int index;
        public float left;
        public float top;
        public float width;
        public float height;
        public float confidence;
        public float yaw;
        public float pitch;
        public float roll;
        /**
         * Starts empty and gets one entry per landmark point.
         */
        public ArrayList<KSPtInfo> pos = new ArrayList<>();
    }

    /** The result of one face detection over a bitmap. */
    public static class KSFaceDetectOut {
        public ArrayList<KSFaceInfo> faces = new ArrayList<>();
    }

    /**
     * Has the same box and confidence fields as KSFaceInfo, without the head angles or points.
     */
    public static class KSTaskDetectInfo {
        public int index;
        public float left;
        public float top;
        public float width;
        public float height;
        public float confidence;
    }

    public static class KSTaskDetectOut {
        public ArrayList<KSTaskDetectInfo> detects = new ArrayList<>();
    }

    public static class KSContourInfo {
        public int index;
        public ArrayList<KSVec2f> pos = new ArrayList<>();
    }

    public static class KSMattingOut {
        public ArrayList<KSContourInfo> contours = new ArrayList<>();
        /**
         * Both the contour list and the mask exist from construction, even when the result has no
         * contours.
         */
        public KSImage mask = new KSImage();
    }

    public static class KSPoseInfo {
        public int index;
        public int pose_type;
        /**
         * Starts as a new KSRect, so it is never null on a fresh pose.
         */
        public KSRect range = new KSRect();
        public ArrayList<KSPtInfo> pos = new ArrayList<>();
    }

    public static class KSHumanPoseOut {
        public ArrayList<KSPoseInfo> poses = new ArrayList<>();
    }

    public static class KSHeadSegOut {
        public KSImage seg = new KSImage();
    }

    public static class KSInstanceSegInfo {
        public int index;
        public KSImage img = new KSImage();
    }

    public static class KSInstanceSegOut {
        public ArrayList<KSInstanceSegInfo> segs = new ArrayList<>();
    }

    public static class KSSceneClassInfo {
        public float conf;
        public int type;
    }

    public static class KSSceneClassOut {
        /**
         * A list of lists: only the outer list exists at construction, and each inner list of
         * (conf, type) entries has to be added by whoever fills the result.
         */
        public ArrayList<ArrayList<KSSceneClassInfo>> infos = new ArrayList<>();
    }

    public static class KSGeneralRecogOut {
        /**
         * Starts as an empty string, not null, before a result is written.
         */
        public String out_json = "";
    }

    public static class KSInpaintingOut {
        public KSImage out = new KSImage();
    }
}
