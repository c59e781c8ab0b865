/*
 * Filled through its Builder: each setter stores its argument in one SessionConfig the builder
 * owns and returns the builder for chaining, and build() returns that same object rather than a
 * copy.
 */
package loginsession;

/** Options of a trusted-device verification: the phone and user to verify, the token, and what the screen allows. */
public class SessionConfig {
    /**
     * Fields left unset stay at defaults: the strings null, mEnableVerify, mEnableCancel and
     * mEnableBack false, mVerifyType and mSourceType 0.
     */
    public String mPhone;
    public boolean mEnableVerify;
    public String mVerifyTrustDeviceToken;
    public String mUserId;
    public boolean mEnableCancel;
    public int mVerifyType;
    public boolean mEnableBack;
    public int mSourceType;

    public static class Builder {
        /**
         * The single instance behind every call; building twice yields one shared object, and a
         * setter called after build() changes the config already handed out.
         */
        private final SessionConfig config = new SessionConfig();

        public Builder setPhone(String phone) {
            config.mPhone = phone;
            return this;
        }

        public Builder setEnableVerify(boolean enableVerify) {
            config.mEnableVerify = enableVerify;
            return this;
        }

        public Builder setVerifyTrustDeviceToken(String token) {
            config.mVerifyTrustDeviceToken = token;
            return this;
        }

        public Builder setUserId(String userId) {
            config.mUserId = userId;
            return this;
        }

        public Builder setEnableCancel(boolean enableCancel) {
            config.mEnableCancel = enableCancel;
            return this;
        }

        public Builder setVerifyType(int verifyType) {
            config.mVerifyType = verifyType;
            return this;
        }

        public Builder setEnableBack(boolean enableBack) {
            config.mEnableBack = enableBack;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            config.mSourceType = sourceType;
            return this;
        }

        public SessionConfig build() {
            return config;
        }
    }
}
