package app.tabdelegate;

/** The delegate of a leaf tab; a config change of the leaf (ContainerTab.updateTabs) needs nothing from it. */
public class ContainerDelegate extends TabDelegate {
}
