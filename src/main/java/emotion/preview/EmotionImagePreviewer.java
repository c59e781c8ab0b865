/*
 * Opens a preview screen for an image clicked in an editor, taken either from a local media item
 * or from an emotion. onEmotionImageClick prefers the media item. Otherwise it reads size, id and
 * addresses from the emotion info, using two helpers that each pick the first non-empty CDN url
 * from a list. It wraps the result in a single StickerInfo whose rectangles come from the clicked
 * view. It then passes that one-item list through PreviewParams to ImageDetailActivity, forwarding
 * the request code and listener so the result goes back to the caller.
 */
package emotion.preview;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.image.ImageDetailActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Iterator;

import media.Media;

import overlay.model.StickerInfo;

import preview.PreviewParams;

import activityresult.ActivityResultListener;

import utils.CollectionUtils;
import util.StringUtils;

public class EmotionImagePreviewer implements BaseEditorFragment.OnEmotionImageClickListener {
    @Override
    public void onEmotionImageClick(Activity activity, Media media, EmotionInfo emotionInfo, KwaiImageView view, int count, int requestCode, @NonNull ActivityResultListener listener) {
        // When PatchProxy is supported and applyVoid returns true for these arguments, the method
        // returns without running its own body.
        if (PatchProxy.isSupport(EmotionImagePreviewer.class) && PatchProxy.applyVoid(new Object[] {
                activity, media, emotionInfo, view, Integer.valueOf(count), Integer.valueOf(requestCode),
                listener
        }, this, EmotionImagePreviewer.class, "1")) {
            return;
        }
        ArrayList<StickerInfo> stickerInfos = new ArrayList<>();
        boolean isDynamic = false;
        float width;
        float height;
        String emotionId = "";
        String imageBigUrl;
        String imageSmallUrl;
        String imageLocalPath = "";
        // Media takes precedence over emotionInfo: its path serves as big url, small url and local
        // path alike, while the id stays empty and isDynamic stays false.
        if (media != null) {
            width = media.mWidth;
            height = media.mHeight;
            imageBigUrl = media.path;
            imageSmallUrl = imageBigUrl;
            imageLocalPath = imageSmallUrl;
        } else if (emotionInfo != null) {
            width = emotionInfo.mWidth;
            height = emotionInfo.mHeight;
            imageBigUrl = getEmotionImageBigUrl(emotionInfo);
            imageSmallUrl = getEmotionImageSmallUrl(emotionInfo);
            emotionId = emotionInfo.mId;
            isDynamic = true;
        } else {
            // With neither a media item nor an emotion there is nothing to show.
            return;
        }
        // The preview is skipped only when all three sources are empty: for media that means an
        // empty path, for an emotion that neither helper found a usable url.
        if (StringUtils.isEmpty(imageLocalPath)
                && StringUtils.isEmpty(imageBigUrl)
                && StringUtils.isEmpty(imageSmallUrl)) {
            return;
        }
        // startRect and previewRect are filled separately, so shifting previewRect below leaves
        // startRect at the view's unshifted on-screen bounds.
        Rect startRect = new Rect();
        view.getGlobalVisibleRect(startRect);
        // The preview rect is the view's visible rect shifted down by count.
        Rect previewRect = new Rect();
        view.getGlobalVisibleRect(previewRect);
        previewRect.top += count;
        previewRect.bottom += count;
        // The ratio is width / height, or 1 when height is 0 so the float division cannot yield an
        // infinite or NaN value; for example 300 by 200 gives 1.5.
        stickerInfos.add(StickerInfo.create(emotionId, imageBigUrl, imageSmallUrl,
                imageLocalPath, startRect, previewRect,
                (height != 0) ? (width / height) : 1,
                width, height, isDynamic));

        // The caller must pass a GifshowActivity; any other Activity makes this cast throw
        // ClassCastException.
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        PreviewParams.Builder builder = PreviewParams.Builder.create();
        builder.setStartPosition(0);
        builder.setViewPosition(1);

        PreviewParams params = builder.setStickers(stickerInfos).build();
        ImageDetailActivity.launch(gifshowActivity, requestCode, params, listener);
    }

    /**
     * Walks mEmotionImageBigUrl in order and returns the first mUrl that is non-empty, so a list
     * holding an entry with "" and then one with "a" yields "a". It returns null for an empty list
     * or when every entry is empty, and a PatchProxy result other than PatchProxyResult.class
     * replaces the whole lookup.
     */
    private String getEmotionImageBigUrl(EmotionInfo emotionInfo) {
        Object result = PatchProxy.applyOneRefs(emotionInfo, this, EmotionImagePreviewer.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (!CollectionUtils.isEmpty(emotionInfo.mEmotionImageBigUrl)) {
            Iterator<CDNUrl> it = emotionInfo.mEmotionImageBigUrl.iterator();
            while (it.hasNext()) {
                CDNUrl url = it.next();
                if (!StringUtils.isEmpty(url.mUrl)) {
                    return url.mUrl;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Same lookup over mEmotionImageSmallUrl, done on its own, so the small url can come from a
     * different list position than the big one.
     */
    private String getEmotionImageSmallUrl(EmotionInfo emotionInfo) {
        Object result = PatchProxy.applyOneRefs(emotionInfo, this, EmotionImagePreviewer.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (!CollectionUtils.isEmpty(emotionInfo.mEmotionImageSmallUrl)) {
            Iterator<CDNUrl> it = emotionInfo.mEmotionImageSmallUrl.iterator();
            while (it.hasNext()) {
                CDNUrl url = it.next();
                if (!StringUtils.isEmpty(url.mUrl)) {
                    return url.mUrl;
                }
            }
            return null;
        }
        return null;
    }
}
