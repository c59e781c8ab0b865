package render;

import app.warmup.WarmupResourceManager;
import config.ConfigReader;

/**
 * The warmup resource manager under its service id (-1427269270, beside the other warmup services): the local
 * path of each key's warmed-up file, such as a font.
 */
public class RenderStore extends WarmupResourceManager implements ConfigReader {

    @Override
    public String getPath(String key) {
        return getResourcePath(key);
    }
}
