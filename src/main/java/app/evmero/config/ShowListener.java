package app.evmero.config;

/** Told of each page show event the log SDK reports: the page, the show action and its params. */
public interface ShowListener {
    void onShowEvent(String page, int action, String params);
}
