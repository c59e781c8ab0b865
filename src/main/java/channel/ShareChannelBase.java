package channel;

import app.share7.SharePlatform;

import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A share channel that sends the content to another app (the forward): its platform, icon, label
 * and how it shares.
 */
public abstract class ShareChannelBase {
    public final SharePlatform forwardPlatform;
    public final int iconResId;
    public final int textResId;
    public final String label;
    public final String description;
    public final boolean primary;

    /**
     * Bits of defaultsMask take the defaults: 2 the platform's icon, 4 its name, 8 no label, 16 no
     * description, 32 not primary.
     */
    public ShareChannelBase(SharePlatform forward, int iconResId, int textResId, String label, String description,
            boolean primary, int defaultsMask, DefaultConstructorMarker marker) {
        this.forwardPlatform = forward;
        this.iconResId = (defaultsMask & 2) != 0 ? forward.getPlatformIconResId() : iconResId;
        this.textResId = (defaultsMask & 4) != 0 ? forward.getPlatformNameResId() : textResId;
        this.label = (defaultsMask & 8) != 0 ? "" : label;
        this.description = (defaultsMask & 16) != 0 ? "" : description;
        this.primary = (defaultsMask & 32) == 0 && primary;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public String getLabel() {
        return label;
    }

    public abstract int getBizType();

    /** The share type of the channel (its platform's by default). */
    public int getShareType() {
        return getForward().getShareType();
    }

    /** The platform the channel shares to (the one it was made with by default). */
    public SharePlatform getForward() {
        return forwardPlatform;
    }

    /** The package of the app the channel shares to (its platform's by default). */
    public String getPackageName() {
        return getForward().getPackageName();
    }

    /** Makes the model ready before it is shared (nothing to do by default). */
    public Observable prepareModel(OperationModel model) {
        return Observable.just(model);
    }

    /** Shares the operator's content on this channel; emits the model once done. */
    public abstract Observable<OperationModel> share(KwaiOperator operator);
}
