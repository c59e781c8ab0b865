/*
 * Binds an avatar from CDN urls into an image view, or hides the view. The view is shown only when
 * there are urls and the verifier accepts the registered EventData. Each PatchProxy call is
 * checked first, and when it returns true the default work is stopped or skipped.
 */
package avatar;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiBindableImageView;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContext;
import com.velbeno.image.callercontext.ImageSource;

import androidx.annotation.NonNull;

import com.google.common.base.Predicate;

import service.ServiceLocator;

import events.EventData;

import utility.CdnUrlUtils;

public class CdnImageBinder {

    /**
     * Only a type of exactly 1 counts as single; every other value, including 0 and negatives,
     * returns false.
     */
    public static boolean isSingleType(int type) {
        return type == 1;
    }

    public static void bindAvatar(@NonNull KwaiImageView imageView, CDNUrl[] cdnUrls, Predicate<EventData> verifier) {
        if (PatchProxy.applyVoidThreeRefs(imageView, cdnUrls, verifier, (Object) null, CdnImageBinder.class, "1")) {
            return;
        }
        boolean shouldShowAvatar = !CdnUrlUtils.isEmpty(cdnUrls);
        // The verifier runs only when urls exist and ServiceLocator finds an EventData; if the
        // service is missing, the view is hidden without calling the verifier.
        if (shouldShowAvatar) {
            EventData dataEvent = ServiceLocator.get(EventData.class);
            shouldShowAvatar = dataEvent != null && verifier.apply(dataEvent);
        }
        if (shouldShowAvatar) {
            imageView.setVisibility(View.VISIBLE);

            CallerContext.Builder builder = CallerContext.newBuilder();
            builder.setBiz(":ks-components:misc");
            builder.setSource(ImageSource.FEED_AVATAR);
            CallerContext callerContext = builder.build();
            // Robust patch hooks for the KwaiBindableImageView bind overloads
            if (!PatchProxy.applyVoidTwoRefs(cdnUrls, callerContext, imageView, KwaiBindableImageView.class, "29")
                    && !PatchProxy.applyVoidThreeRefs(cdnUrls, callerContext, null, imageView, KwaiBindableImageView.class, "31")
                    && (!PatchProxy.isSupport(KwaiBindableImageView.class) || !PatchProxy.applyVoid(new Object[]{cdnUrls,
                    callerContext, null, 0, 0}, imageView, KwaiBindableImageView.class, "33"))) {
                // The direct bind, with zero width and height arguments, runs only when none of
                // the three proxy checks returned true; the third check is skipped when isSupport
                // is false.
                imageView.bindImageRequests(imageView.buildImageRequests(cdnUrls), 0, 0, null, callerContext, null);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

}
