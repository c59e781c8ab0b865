/*
 * Holds an unchanging snapshot of a RequestBuilder2's values, which QqShareApi reads field by
 * field to build the SDK's parameters; only code in this package, such as RequestBuilder2.build,
 * can create one.
 */
package qqsdk;

import java.util.ArrayList;
import java.util.List;

import ib1.ShareRequest;

/** A share to QQ or Qzone through the QQ SDK: what RequestBuilder2 collected. */
public final class QqShareRequest extends ShareRequest {
    public final String title;
    public final String subTitle;
    public final String shareUrl;
    public final String imageUrl;
    public final List<String> imageUrls;
    public final String localImagePath;
    public final String miniProgramAppId;
    public final String miniProgramPath;
    public final String miniProgramType;

    QqShareRequest(RequestBuilder2 builder) {
        super(builder.activity, builder.mode, builder.shareType);
        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.shareUrl = builder.shareUrl;
        this.imageUrl = builder.imageUrl;
        // Copies the image list so later changes to the builder's list do not reach this request;
        // a null list stays null.
        this.imageUrls = builder.imageUrls != null ? new ArrayList<>(builder.imageUrls) : null;
        this.localImagePath = builder.localImagePath;
        this.miniProgramAppId = builder.miniProgramAppId;
        this.miniProgramPath = builder.miniProgramPath;
        this.miniProgramType = builder.miniProgramType;
        setListener(builder.listener);
    }
}
