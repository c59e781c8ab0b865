package calrario.observe;

/** An observable value of a tab host, such as its selected tab (ViewPagerTabHost.getSelectionState()). */
public interface TabObservable<T> {
}
