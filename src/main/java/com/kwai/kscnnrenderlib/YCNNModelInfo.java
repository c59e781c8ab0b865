package com.kwai.kscnnrenderlib;

/** Model data types of the face-detection render library. */
public class YCNNModelInfo {

    /** The result of one face detection over a bitmap. */
    public static class KSFaceDetectOut {
    }
}
