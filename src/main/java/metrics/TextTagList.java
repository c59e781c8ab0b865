/*
 * Holds a mutable, per-instance list of three view class names used as a tag allow list.
 */
package metrics;

import java.util.ArrayList;
import java.util.Arrays;

public class TextTagList {
    // tag 白名单
    public ArrayList<String> tagWhitelist = new ArrayList<>(Arrays.asList(
        "RCTText",
        "RCTImageView",
        "RCTRawText"
    ));
}
