package app.login.debug;

import java.io.Serializable;

/**
 * Debug login account, serialised using the field names given in the annotations.
 */
public class DebugAccount implements Serializable {
    public static final long serialVersionUID = 6634489377946507248L;
    @xe.c_2("env")
    public String mEnv;
    @xe.c_2("name")
    public String mName;
    @xe.c_2("quickLoginToken")
    public String mQuickLoginToken;
    @xe.c_2("uid")
    public String mUid;

    public DebugAccount(String env, String uid, String name, String token) {
        this.mEnv = env;
        this.mUid = uid;
        this.mName = name;
        this.mQuickLoginToken = token;
    }
}
