package page;

import stage.StageGroup;

/**
 * A page of the page monitor's config: its name, the share of its events that are reported, and
 * what is configured on it (dialogs and referred pages, stages, content check ids).
 */
public class PageItem {
    private final String pageName;
    private final float samplingRate;
    private PageDetail pageDetail;
    private StageGroup stageGroup;
    private CalculateInfo calculateInfo;

    public PageItem(String pageName, float samplingRate) {
        this.pageName = pageName;
        this.samplingRate = samplingRate;
    }

    public String getPageName() {
        return pageName;
    }

    public float getSamplingRate() {
        return samplingRate;
    }

    public float samplingRate() {
        return samplingRate;
    }

    public PageDetail pageDetail() {
        return pageDetail;
    }

    public void setPageDetail(PageDetail pageDetail) {
        this.pageDetail = pageDetail;
    }

    public StageGroup getStageGroup() {
        return stageGroup;
    }

    public void setStageGroup(StageGroup stageGroup) {
        this.stageGroup = stageGroup;
    }

    public CalculateInfo getCalculateInfo() {
        return calculateInfo;
    }

    public void setCalculateInfo(CalculateInfo calculateInfo) {
        this.calculateInfo = calculateInfo;
    }
}
