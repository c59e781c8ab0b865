package dotsupport;

/** Owner of the hot-patch ids of the menu dot report steps ("1" scrolled, "2" reset). */
public final class DownloadDispatcher2 {
    private DownloadDispatcher2() {
    }
}
