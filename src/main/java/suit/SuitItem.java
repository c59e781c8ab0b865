package suit;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

/** A comment "suit" entry from the comment config: its link, with texts by language. */
public class SuitItem {

    @SerializedName("link")
    public LinkInfo mLinkInfo;

    /** A link shown with a suit: its text by language tag ("zh", "en", ...) and its URL. */
    public static class LinkInfo {
        @SerializedName("linkText")
        public Map<String, String> mLinkText;

        @SerializedName("linkUrl")
        public String mLinkUrl;
    }

    /** The text in the device language, else the Chinese text, else any; null for no texts. */
    public static String getSuitMultiLanguageText(Map<String, String> texts) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        String text = texts.get(Locale.getDefault().getLanguage());
        if (text == null) {
            text = texts.get("zh");
        }
        return text != null ? text : texts.values().iterator().next();
    }
}
