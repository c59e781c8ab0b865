/*
 * When called, builds the JSON string of a scrolled report from the dot's type and level plus the
 * count and real-show flag given to the constructor. The dot's fields are read at call time, not
 * when the callback is built.
 */
package dotsupport;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import dotmodel.DotInfo;

/** Builds the report of newly shown menu dots (scrolled). */
public final class EndCallback implements Callable<String> {
    private final DotInfo dotInfo;
    private final int newShownCount;
    private final boolean realShow;

    public EndCallback(DotInfo dotInfo, int newShownCount, boolean realShow) {
        this.dotInfo = dotInfo;
        this.newShownCount = newShownCount;
        this.realShow = realShow;
    }

    @Override
    public String call() throws Exception {
        return new JSONObject()
                .put("action", "scrolled")
                .put("type", dotInfo.mType)
                .put("level", dotInfo.mLevel)
                .put("count", newShownCount)
                .put("realShow", realShow)
                .toString();
    }
}
