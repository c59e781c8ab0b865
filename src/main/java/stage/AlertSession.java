package stage;

import java.util.List;

/**
 * The stages of a page or dialog that its own code (React Native, custom pages) measured and sent
 * to the page monitor as JSON; timestamps are in ms, 0 when the stage was not reached.
 */
public class AlertSession {
    public String uniqueId;
    /** 0, 1 and 4: matched by calculate-info page id; 3: matched by stage id. */
    public int customType;
    /** 0 success, 1 fail, 2 cancel. */
    public int resultCode;
    public String reason;
    public String source;
    public String pageName;
    public float samplingRate;
    public boolean isDynamicPage;
    public long onInitTs;
    public long onCreateTs;
    public long onViewCreatedTs;
    public long firstFrameTs;
    public long requestEndTs;
    public long finishDrawTs;
    public List<ThreadStage> threadStages;
}
