/*
 * A plain holder of public fields filled through its Builder, which writes each setter's value
 * straight into one VerifyParams created with the builder; build hands back that very instance.
 */
package loginparams;

/** Options of a login verification: the phone (fixed or editable), token, user, and how the code is sent. */
public class VerifyParams {
    /**
     * Fields the builder never sets keep Java defaults: null for the strings, false for the flags
     * and 0 for mVerifyType and mScene.
     */
    public String mPhoneNumber;
    public boolean mPhoneFixed;
    public String mVerifyToken;
    public String mUserId;
    public boolean mAutoSendCode;
    public int mVerifyType;
    public boolean mNeedResult;
    public int mScene;

    public static class Builder {
        /**
         * Created once per builder, so build() returns the same object every time and setters
         * called after build() still change what was returned.
         */
        private final VerifyParams params = new VerifyParams();

        public Builder setPhoneNumber(String phoneNumber) {
            params.mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setPhoneFixed(boolean phoneFixed) {
            params.mPhoneFixed = phoneFixed;
            return this;
        }

        public Builder setVerifyToken(String verifyToken) {
            params.mVerifyToken = verifyToken;
            return this;
        }

        public Builder setUserId(String userId) {
            params.mUserId = userId;
            return this;
        }

        public Builder setAutoSendCode(boolean autoSendCode) {
            params.mAutoSendCode = autoSendCode;
            return this;
        }

        public Builder setVerifyType(int verifyType) {
            params.mVerifyType = verifyType;
            return this;
        }

        public Builder setNeedResult(boolean needResult) {
            params.mNeedResult = needResult;
            return this;
        }

        public Builder setScene(int scene) {
            params.mScene = scene;
            return this;
        }

        public VerifyParams build() {
            return params;
        }
    }
}
