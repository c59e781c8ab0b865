/*
 * Holds the timing and description of one resource download as plain fields. They are filled
 * through a builder whose chained setters write straight into the instance it later returns.
 */
package com.kuaishou.protobuf.photo.funnel;

/** One resource download of a post session, as reported in the post funnel stat. */
public final class ResourceDownloadStat {
    /**
     * The submit, start and finish times are longs that stay 0 until set, in whatever unit the
     * caller passes.
     */
    public long submitTime;
    public long startDownloadTime;
    public long finishDownloadTime;
    public String resourceType = "";
    public String qosRank = "";
    public String bizType = "";
    public String urls = "";
    /**
     * Sizes are kept as strings, so no numeric check or conversion happens here.
     */
    public String preloadReceivedSize = "";
    public String expectedSize = "";
    public String downloadReason = "";
    public String reportReason = "";
    public String identifier = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * One instance per builder. Every setter returns this so calls chain, e.g.
         * newBuilder().setSubmitTime(t).setIdentifier(id).build().
         */
        private final ResourceDownloadStat stat = new ResourceDownloadStat();

        public Builder setSubmitTime(long value) { stat.submitTime = value; return this; }
        public Builder setStartDownloadTime(long value) { stat.startDownloadTime = value; return this; }
        public Builder setFinishDownloadTime(long value) { stat.finishDownloadTime = value; return this; }
        /**
         * String setters store the value as given, null included, replacing the "" default.
         */
        public Builder setResourceType(String value) { stat.resourceType = value; return this; }
        public Builder setQosRank(String value) { stat.qosRank = value; return this; }
        public Builder setBizType(String value) { stat.bizType = value; return this; }
        public Builder setUrls(String value) { stat.urls = value; return this; }
        public Builder setPreloadReceivedSize(String value) { stat.preloadReceivedSize = value; return this; }
        public Builder setExpectedSize(String value) { stat.expectedSize = value; return this; }
        public Builder setDownloadReason(String value) { stat.downloadReason = value; return this; }
        public Builder setReportReason(String value) { stat.reportReason = value; return this; }
        public Builder setIdentifier(String value) { stat.identifier = value; return this; }

        /**
         * Returns the same instance each time, so setter calls after build change the stat already
         * returned.
         */
        public ResourceDownloadStat build() {
            return stat;
        }
    }
}
