package stage;

import java.util.List;

/** The configured stages of a page. */
public class StageGroup {
    private List<StageItem> stages;

    public StageGroup(List<StageItem> stages) {
        this.stages = stages;
    }

    public List<StageItem> getStages() {
        return stages;
    }
}
