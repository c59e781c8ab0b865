package navbar;

import java.util.HashMap;
import java.util.Map;

/** The KRN sheet's slide state as JS hears it: the behaviour's state and the sheet's top in dp. */
public class SlideStatusInfo {
    public int mStatus;
    public int mTop;

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", mStatus);
        map.put("top", mTop);
        return map;
    }
}
