package emotionsearch;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import app.metrics2.EventReporter;
import app.misc2.JsonBuilder;

/**
 * Logging of the GIF search sheet: exposures and clicks of result GIFs.
 */
public final class PluginLoaderContext {

    private PluginLoaderContext() {
    }

    /** Reports a result GIF at index as shown (exposure) or as clicked, with the keyword. */
    public static void reportGifExposure(int index, String keyword, String emotionId, boolean exposure) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "GIF_SEARCH_RESULT";
        elementPackage.params = JsonBuilder.create()
                .putString("keyword", keyword)
                .putString("emotion_id", emotionId)
                .putNumber("index", index)
                .toJsonString();
        if (exposure) {
            EventReporter.reportShow(3, elementPackage, null);
        } else {
            EventReporter.reportClick(1, elementPackage, null);
        }
    }
}
