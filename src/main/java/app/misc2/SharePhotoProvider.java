/*
 * Builds the share action for a photo. Resource strings give the default title, description and
 * source name, and the owner's avatar becomes the icon. Optional share data inside the
 * configuration can override the text and supply the link and images. Cover thumbnails fill the
 * image list only as a fallback.
 */
package app.misc2;

import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import app.feed.FeedUtils;
import share.ShareConfiguration;
import shareaction.ShareAction;
import shareaction.ShareActions;
import sharecontent.ShareContent;
import shareim.ShareDataProvider;
import sharemodel.ShareInfo;
import sharing.ShareExtras;

import java.util.ArrayList;
import java.util.Arrays;

public final class SharePhotoProvider implements ShareDataProvider {
    public final QPhoto photo;

    public SharePhotoProvider(QPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final ShareAction buildShareData(ShareConfiguration configuration) {
        QPhoto qPhoto = this.photo;
        ShareInfo.ShareData shareData = null;
        // Share data is used only when both the params and their any-data wrapper exist; otherwise
        // every default stays.
        if (configuration.getShareParams() != null && configuration.getShareParams().mShareAnyData != null) {
            shareData = configuration.getShareParams().mShareAnyData.mShareObject;
        }
        ShareContent content = new ShareContent();
        content.mTitle = ResourceUtils.getString(R.string.share_photo_default_title);
        content.mDesc = ResourceUtils.getString(R.string.share_photo_default_desc);
        content.mSourceName = ResourceUtils.getString(R.string.share_photo_default_title);
        User user = qPhoto.getUser();
        if (user != null) {
            // The first head URL is preferred, and mHeadUrl is used when the array is null or
            // empty; without a user the icon stays unset.
            if ((qPhoto.getUser().mHeadUrls != null) && qPhoto.getUser().mHeadUrls.length > 0) {
                content.mIconUrl = qPhoto.getUser().mHeadUrls[0].mUrl;
            } else {
                content.mIconUrl = qPhoto.getUser().mHeadUrl;
            }
        }
        ArrayList arrayList = new ArrayList();
        // The content shares this list, so entries added through either reference appear in the
        // shared images.
        content.mImageUrls = arrayList;
        if (shareData != null) {
            String title = shareData.mTitle;
            if (title != null) {
                // Each text override applies only when non-null, so a missing title keeps the
                // resource default.
                content.mTitle = title;
            }
            String subTitle = shareData.mSubTitle;
            if (subTitle != null) {
                content.mDesc = subTitle;
            }
            // The link is copied even when null and is set only here, so without share data it
            // stays unset.
            content.mUrl = shareData.mShareUrl;
            String bottomText = shareData.mBottomText;
            if (bottomText != null) {
                content.mSourceName = bottomText;
            }
            // Any cover URLs added here make the list non-empty, which skips the thumbnail
            // fallback below.
            arrayList.addAll(Arrays.asList(shareData.mCoverUrls));
        }
        CoverMeta coverMeta = FeedUtils.getCoverMeta(qPhoto.mEntity);
        // Fall back to the photo's cover thumbnails when no images were supplied
        if (content.mImageUrls.size() == 0 && coverMeta != null) {
            for (CDNUrl url : coverMeta.mCoverThumbnailUrls) {
                content.mImageUrls.add(url.mUrl);
            }
        }
        // Extras come from the same configuration that supplied the share data.
        return ShareActions.ofShare(content, ShareExtras.from(configuration));
    }
}
