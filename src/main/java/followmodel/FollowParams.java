/*
 * Carries one follow request. Its values are taken once from a Builder, which requires the user
 * and the referer. thirdPartyName and followFlag have setters, while sourceId, url, reasonText and
 * reportInfo are assigned on the builder directly. FollowRequests reads user, referer and sourceId
 * from it.
 */
package followmodel;

import com.kwai.framework.model.user.User;

/** What one follow or unfollow request carries: the user, the page referer and the report data. */
public class FollowParams {
    /**
     * The reference is final but the User is not: FollowMapper changes this user's follow status
     * in place.
     */
    public final User user;
    public final String referer;
    public final String sourceId;
    public final String url;
    public final String reasonText;
    public final ReportInfo reportInfo;
    public final String thirdPartyName;
    /**
     * false unless setFollowFlag(true) is called on the builder.
     */
    public final boolean followFlag;

    /**
     * Package-private, so code outside followmodel builds params only through Builder.build.
     */
    FollowParams(Builder builder) {
        this.user = builder.user;
        this.referer = builder.referer;
        this.sourceId = builder.sourceId;
        this.url = builder.url;
        this.reasonText = builder.reasonText;
        this.reportInfo = builder.reportInfo;
        this.thirdPartyName = builder.thirdPartyName;
        // Each field is read from the builder at this point, so changing the builder after build
        // does not affect these params.
        this.followFlag = builder.followFlag;
    }

    public static class Builder {
        public final User user;
        public final String referer;
        /**
         * Left null unless assigned; it is sent with the relation request as given.
         */
        public String sourceId;
        public String url;
        public String reasonText;
        public ReportInfo reportInfo;
        public String thirdPartyName;
        public boolean followFlag;

        public Builder(User user, String referer) {
            this.user = user;
            this.referer = referer;
        }

        public Builder setThirdPartyName(String thirdPartyName) {
            this.thirdPartyName = thirdPartyName;
            return this;
        }

        public Builder setFollowFlag(boolean followFlag) {
            this.followFlag = followFlag;
            return this;
        }

        public FollowParams build() {
            return new FollowParams(this);
        }
    }
}
