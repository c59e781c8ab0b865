package textcolor;

import android.graphics.Color;
import android.widget.TextView;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours a title bar button's text as the page asks, parsing each colour string once; a text
 * view keeps its own colour when the page gives none or a malformed one.
 */
public final class TextColorCache {
    private final Map<String, Integer> colors = new HashMap<>();

    public void applyTextColor(JsPageButtonParams params, TextView textView) {
        textView.setText(params.mText);
        String color = params.mTextColor;
        if (color == null || color.isEmpty()) {
            return;
        }
        Integer parsed = colors.get(color);
        if (parsed == null) {
            try {
                parsed = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return;
            }
            colors.put(color, parsed);
        }
        textView.setTextColor(parsed);
    }
}
