package tabprovider;

/** Supplies the tabs of a tabs.TabHost. */
public interface TabProvider {
}
