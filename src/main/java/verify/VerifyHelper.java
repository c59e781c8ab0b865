package verify;

import loginparams.VerifyParams;
import ur2.LoginSession;

/** Verification state of the login flow under way. */
public final class VerifyHelper {
    private VerifyHelper() {
    }

    /** Drops the verification a previous flow asked for, so a new login starts unverified. */
    public static void reset() {
        LoginSession.remove(VerifyParams.class);
    }
}
