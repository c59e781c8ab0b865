package com.kwai.kve;

/** The native analyzer's result for one file. */
public class MediaAnalyzeResult {
    public float mIntegratedScore;

    public MediaAnalyzeResult(float integratedScore) {
        mIntegratedScore = integratedScore;
    }

    public float getIntegratedScore() {
        return mIntegratedScore;
    }
}
