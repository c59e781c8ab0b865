package analyseresult;

import java.util.List;
import java.util.Map;

/**
 * Feature value holding the media-analysis result: lists of strings keyed by result name.
 */
public class ResultProvider {
    public final Map<String, List<String>> result;

    public ResultProvider(Map<String, List<String>> result) {
        this.result = result;
    }
}
