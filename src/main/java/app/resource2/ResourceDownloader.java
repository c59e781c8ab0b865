/*
 * Downloads one CDN file synchronously inside an Observable subscription, trying candidate URLs in
 * order until one succeeds. The candidates are a host-group rewrite of the URL, the URL itself,
 * and host swaps taken from the CDN config's prefix list. For each candidate it starts a download
 * with DownloadCallback and blocks on a latch. The first completed file is emitted; if every
 * attempt fails, the last recorded error is emitted. The holder's downloadTaskId holds the running
 * task and is reset to 0 after each attempt.
 */
package app.resource2;

import io.reactivex.ObservableEmitter;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kwai.framework.network.cdn.CdnHostGroupType;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.util.cdnresource.CdnResourceDownloader;
import com.velbeno.gifshow.util.resource.ResourceConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cdn.CdnHostManager;
import cdnconfig.ResponseData;
import utils.DeviceUtils;
import utility.UriUtilKt;

public final class ResourceDownloader implements io.reactivex.ObservableOnSubscribe {

    public final CdnResourceDownloader resourceHolder;
    public final String url;
    public final File cacheFile;

    public ResourceDownloader(CdnResourceDownloader resourceHolder, String url, File cacheFile) {
        this.resourceHolder = resourceHolder;
        this.url = url;
        this.cacheFile = cacheFile;
    }

    @Override
    public final void subscribe(ObservableEmitter e) throws InterruptedException {
        File[] files = new File[1];
        Throwable[] errors = new Throwable[1];
        CdnResourceDownloader resourceHolder = this.resourceHolder;
        String url = this.url;
        File  cacheFile = this.cacheFile;
        //下载失败就换备选url，再次下载
        ArrayList list = new ArrayList<>();

        Uri uri = UriUtilKt.parse(url);
        // Rewritten through CdnHostManager only when the URL parses with both a scheme and a path;
        // otherwise the raw URL is used, so the list can hold it twice.
        String url1 = uri.getScheme() != null && uri.getPath() != null ? CdnHostManager.getInstance().buildUrl(CdnHostGroupType.FEED.getTypeName(), uri.getScheme(), uri.getPath(), Collections.emptyMap()) : url;

        list.add(url1);
        list.add(url);
        ResponseData config = ResourceConfigManager.cdnConfig;
        // Falls back to parsing the JSON from getCdnConfigJson when no config is loaded; malformed
        // JSON leaves config null and skips the host swaps.
        if (config == null) {
            try {
                config = new Gson().fromJson(CdnResourceDownloader.getCdnConfigJson(), ResponseData.class);
            } catch (JsonSyntaxException ignored) {
            }
        }
        if (config != null) {
            List<String> urlPrefixes = config.mUrlPrefixes;
            String host = DeviceUtils.getHost(url);
            for (String str : urlPrefixes) {
                String prefixHost = DeviceUtils.getHost(str);
                // Each prefix whose host differs adds a copy of the URL with host A replaced by
                // prefix host B; String.replace swaps every occurrence of A, not only the host
                // part.
                if (!prefixHost.equals(host)) {
                    list.add(url.replace(host, prefixHost));
                }
            }
        }

        for (String url2 : (ArrayList<String>) list) {
            DownloadTask.DownloadRequest downloadRequest = new DownloadTask.DownloadRequest(url2);
            downloadRequest.setBizInfo(":ks-components:like-resource", "feed_like_source", null);
            // Every attempt writes to the same ".temp" file next to cacheFile, so a later attempt
            // reuses the path an earlier one used.
            downloadRequest.setDestinationDir(cacheFile.getParent());
            downloadRequest.setDestinationFileName(cacheFile.getName() + ".temp");
            downloadRequest.setNeedCDNReport(true);
            // A fresh latch per attempt; await blocks this thread until the callback fires, so
            // attempts never overlap, and an interrupt ends the subscription with
            // InterruptedException.
            CountDownLatch latch = new CountDownLatch(1);
            downloadRequest.setDownloadTaskType(DownloadTask.DownloadTaskType.IMMEDIATE);
            downloadRequest.setAllowedNetworkTypes(3);
            resourceHolder.downloadTaskId = DownloadManager.getInstance().start(downloadRequest, new DownloadCallback(resourceHolder, files, latch, errors));
            latch.await();
            resourceHolder.downloadTaskId = 0;
            // files[0] stays null until some attempt completes, which ends the loop; errors[0] is
            // overwritten by each failure.
            if (files[0] != null) {
                break;
            }
        }

        if(files[0] != null) {
            e.onNext(files[0]);
        }
        else {
            // Reached only when every candidate failed, so errors[0] is the last failure recorded.
            e.onError(errors[0]);
        }
    }
}
