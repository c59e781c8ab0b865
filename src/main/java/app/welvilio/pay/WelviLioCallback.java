package app.welvilio.pay;

/** Called when a fans-group page reports that its action (e.g. a red pack) is done. */
public interface WelviLioCallback {
    void onCallback();
}
