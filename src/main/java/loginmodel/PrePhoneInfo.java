package loginmodel;

/**
 * What a carrier answered to a one-tap login token request: the masked phone number, the token
 * and access code to send to the login server, the operator and when the token expires.
 */
public class PrePhoneInfo {
    /** Masked phone number of the SIM, e.g. 138****0000. */
    public String mPrePhone;
    public String mAccessToken;
    public String mAccessCode;
    /** 1 China Mobile, 2 China Unicom, 3 China Telecom. */
    public int operatorType;
    /** Epoch millis after which the token is no longer accepted. */
    public long mExpiredTime;
}
