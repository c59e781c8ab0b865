package loginparams;

import java.io.Serializable;

/** What a login page is opened with: whether its option is enabled and whether phone input is preselected. */
public class LoginParams implements Serializable {
    public boolean mEnabled;
    public boolean mCurrentPhoneInput;

    public static class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public LoginParams build() {
            LoginParams params = new LoginParams();
            params.mEnabled = enabled;
            return params;
        }
    }
}
