package prediction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The insight service's prediction of which features to download first. */
public class FtPredictionResponse {
    @SerializedName("prediction")
    public Prediction mPrediction;

    public Prediction prediction() {
        return mPrediction;
    }

    public static class Prediction {
        /** 1 when the prediction is usable. */
        @SerializedName("statusCode")
        public int statusCode;

        /** Feature names, the first to download first. */
        @SerializedName("sortedFtList")
        public List<String> sortedFtList;
    }
}
