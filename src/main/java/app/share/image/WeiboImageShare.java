/*
 * Shares a picture through the Weibo app path. buildRequest saves the share bitmap to a file and
 * sets the file's absolute path on the request builder, unless a hot patch supplies the builder
 * first.
 */
package app.share.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import helper.ShareHelper;

import share.ShareConfiguration;
import sharemodel.ShareInfo;
import logging.ShareLogger;

import weibo.share.WeiboShareRequestBuilder;

import java.io.File;
import java.io.IOException;

/**
 * 微博分享：API投放  -- 图片形式
 */
public final class WeiboImageShare extends BaseWeiboShare{
    public WeiboImageShare(ShareInfo.ShareData shareData, ShareConfiguration conf) {
        super(shareData, conf);
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "WeiboImageService be created!", 1, null);
    }

    @Override
    public String getShareMethod() {
        // PICTURE and APP are the target and mode strings that WeiboShareFactory matches to create
        // this class.
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }

    @Override
    public int getShareType() {
        return 3;
    }

    @Override
    public WeiboShareRequestBuilder buildRequest(ShareInfo.ShareData shareData,
                                                 WeiboShareRequestBuilder requestBuilder) throws IOException {
        // A result other than PatchProxyResult.class means a hot patch built the request, and it
        // is returned without any file being saved.
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WeiboImageShare.class, "1");
        if (result != PatchProxyResult.class) {
            return (WeiboShareRequestBuilder) result;
        }

        File tempFile = ShareHelper.Impl.saveBitmapFile$default(this, getShareBitmap(shareData), 0 , null, 3, null);
        // If no file was saved, imagePath keeps whatever value the builder already had, and the
        // builder is still returned.
        String filePath = tempFile == null ? null : tempFile.getAbsolutePath();
        if (filePath != null) {requestBuilder.imagePath = filePath;}
        return requestBuilder;
    }
}
