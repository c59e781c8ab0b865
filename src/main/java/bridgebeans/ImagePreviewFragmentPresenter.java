package bridgebeans;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The face verification plugin's result as the platform bridge hands it to the page.
 */
public class ImagePreviewFragmentPresenter {
    @SerializedName("result")
    public Map<String, String> mResult;

    public ImagePreviewFragmentPresenter() {
    }

    public ImagePreviewFragmentPresenter(HashMap<String, String> result) {
        this.mResult = result;
    }
}
