package calrario.items;

/** One tab of a ViewPagerTabHost's tab strip, built per ContainerId by the host's loadTabs factory. */
public interface TabItem {
}
