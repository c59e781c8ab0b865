package tabprovider;

/** Supplies the tabs of a tab host (tabs.TabHost.getTabProvider()); no caller reads members of it yet. */
public interface TabProvider {
}
