package iconcolor;

import android.util.Pair;

import java.util.Map;

/** A table from icon drawable id to the pair of tint resource ids it is drawn with. */
public interface IconColorSource {
    void populate(Map<Integer, Pair<Integer, Integer>> map);
}
