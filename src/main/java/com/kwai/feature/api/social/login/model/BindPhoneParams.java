/*
 * Collects the bind-phone options through a Builder that wraps one BindPhoneParams instance. The
 * four setters write straight into that instance and return the builder for chaining. The platform
 * and token values sit in public builder fields and are copied in only when build runs.
 */
package com.kwai.feature.api.social.login.model;

/** Options of the bind-phone flow: business type, first page and bar styles, and the third-party platform token being bound. */
public class BindPhoneParams {
    public enum FirstStepPageStyle {
        PHONE_ONEKEY_BIND_PAGE_FIRST,
        ORIGIN_BIND_PAGE_FIRST
    }

    public enum ActionBarType {
        TYPE_BACK
    }

    public int mBizType;
    public FirstStepPageStyle mFirstStepPageStyle;
    public ActionBarType mActionBarType;
    public ActionBarType mTitleBarType;
    public String mPlatformId;
    public String mPlatformUserId;
    public String mAuthToken;
    public String mIdentityToken;

    public static class Builder {
        public String mPlatformId;
        public String mPlatformUserId;
        public String mAuthToken;
        public String mIdentityToken;
        /**
         * Made with the builder, so every build call returns this same object. A build after
         * further changes alters the params already handed out.
         */
        private final BindPhoneParams params = new BindPhoneParams();

        public Builder setBizType(int bizType) {
            params.mBizType = bizType;
            return this;
        }

        public Builder setFirstStepPageStyle(FirstStepPageStyle style) {
            params.mFirstStepPageStyle = style;
            return this;
        }

        public Builder setActionBarType(ActionBarType type) {
            params.mActionBarType = type;
            return this;
        }

        public Builder setTitleBarType(ActionBarType type) {
            params.mTitleBarType = type;
            return this;
        }

        /**
         * Copies the four public fields last, so their values at build time win. Unset ones arrive
         * as null; unset enums stay null and mBizType stays 0.
         */
        public BindPhoneParams build() {
            params.mPlatformId = mPlatformId;
            params.mPlatformUserId = mPlatformUserId;
            params.mAuthToken = mAuthToken;
            params.mIdentityToken = mIdentityToken;
            return params;
        }
    }
}
