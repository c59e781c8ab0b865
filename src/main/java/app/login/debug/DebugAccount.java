/*
 * Serializable debug login account holding environment, user id, display name and quick-login
 * token.
 */
package app.login.debug;

import java.io.Serializable;

public class DebugAccount implements Serializable {
    public static final long serialVersionUID = 6634489377946507248L;
    /**
     * JSON uses the keys env, name, quickLoginToken and uid, not the field names.
     */
    @com.google.gson.annotations.SerializedName("env")
    public String mEnv;
    @com.google.gson.annotations.SerializedName("name")
    public String mName;
    @com.google.gson.annotations.SerializedName("quickLoginToken")
    public String mQuickLoginToken;
    @com.google.gson.annotations.SerializedName("uid")
    public String mUid;

    public DebugAccount(String env, String uid, String name, String token) {
        this.mEnv = env;
        this.mUid = uid;
        this.mName = name;
        this.mQuickLoginToken = token;
    }
}
