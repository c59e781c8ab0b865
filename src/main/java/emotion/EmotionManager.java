package emotion;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The emotions known to the app: for each emoji code, the codes that stand for the same emotion
 * in each language, and the language the user reads.
 */
public class EmotionManager {
    private static final EmotionManager INSTANCE = new EmotionManager();

    public final Map<String, List<EmotionInfo.EmotionCode>> emotionCodes = new HashMap<>();

    public static EmotionManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
