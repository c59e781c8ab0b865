package calrario.nodestate;

/** A listener that a ViewPagerTabHost keeps for its pages (setPageListener / removePageListener). */
public interface PageListener {
}
