package tracemodel;

/** One record of a trace: where and when it was made and the ids of the content it is about. */
public class TraceItem {
    public int createPageDepth;
    public long createTimestamp;
    public String createPage2;
    public int generateFrom;
    public int traceType;
    public int category;
    public int lifeCycle;
    public String photoId;
    public String authorId;
    public String liveId;
    public String commentId;
    public String queryId;
    public String plcGoodsId;
    public String plcName;
    public String plcPoiId;
    public String headLiveId;
    public String queryListId;
    public String actId;
    public String stgRecallSource;

    /** Sets the level the record was generated from. */
    public void getGenerateFrom(int generateFrom) {
        this.generateFrom = generateFrom;
    }

    /** Sets the source type of the trace. */
    public void getTraceType(int traceType) {
        this.traceType = traceType;
    }

    /** Sets the status category. */
    public void getCategory(int category) {
        this.category = category;
    }

    /** Sets the life-cycle (error) code. */
    public void getLifeCycle(int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }
}
