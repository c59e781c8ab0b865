package magicresult;

import com.velbeno.gifshow.model.MagicEmoji;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The magic faces a magic query found, by magic id, in the order they came.
 */
public class ProcessorResult {
    public final Map<String, MagicEmoji.MagicFace> magics = new LinkedHashMap<>();

    public boolean isEmpty() {
        return magics.isEmpty();
    }
}
