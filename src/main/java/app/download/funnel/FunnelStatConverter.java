/*
 * Function1 that receives a PostFunnelStat.Builder and appends one ResourceDownloadStat copied
 * from the held FunnelData, returning a tag string that says whether the entry was added or
 * dropped.
 */
package app.download.funnel;

import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;
import com.kuaishou.protobuf.photo.funnel.ResourceDownloadStat;

import kotlin.jvm.functions.Function1;

public final class FunnelStatConverter implements Function1 {
    public final FunnelData data;

    @Override
    public final Object invoke(Object o) {
        String str;
        FunnelData data = this.data;
        PostFunnelStat.Builder funnelStat = (PostFunnelStat.Builder) o;
        // 已上报的条目过多时不再追加
        if (funnelStat.getResourceDownloadStatList().size() > 100) {
            // The check is strictly greater than 100, so a builder holding 100 entries still gets
            // one more (making 101), and only from 101 on is the record dropped with this tag.
            str = "postDownload_over_size";
        } else {
            ResourceDownloadStat.Builder download = ResourceDownloadStat.newBuilder();
            download = download.setSubmitTime(data.submitTime);
            download = download.setStartDownloadTime(data.startTime);
            download = download.setFinishDownloadTime(data.finishTime);
            download = download.setResourceType(data.resourceType);
            download = download.setQosRank(data.taskType);
            download = download.setBizType(data.bizType);
            // Urls are sent as List.toString, so two urls a and b become "[a, b]"; the sizes below
            // are sent as decimal strings.
            download = download.setUrls(data.urls.toString());
            download = download.setPreloadReceivedSize(String.valueOf(data.preloadSize));
            download = download.setExpectedSize(String.valueOf(data.totalSize));
            download = download.setDownloadReason(data.downloadReason);
            download = download.setReportReason(data.reportReason);
            download = download.setIdentifier(data.identifier);
            ResourceDownloadStat build = download.build();
            funnelStat.addResourceDownloadStat(build);
            str = "postDownload";
        }
        return str;
    }

    public FunnelStatConverter(FunnelData funnelData) {
        this.data = funnelData;
    }
}
