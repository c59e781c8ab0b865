package homelistener;

/** Refreshes the page for the given reason. */
public interface RefreshWithTypeListener {
    void refreshWithType(com.velbeno.gifshow.refresh.RefreshType refreshType, boolean successReload);
}
