package kcard;

/** The answer of a kcard key refresh: the new key. */
public class KcardRefreshResponse {

    public String key;
}
