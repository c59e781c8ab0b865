package account;

/** The signed-in account as the event log carries it. */
public interface AccountInfo {
    String getUserId();

    String getGlobalId();
}
