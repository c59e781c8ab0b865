/*
 * Gives a page name and an optional host name value equality, so tags can be compared or used as
 * map keys. equals and hashCode both use both fields and accept null in either.
 */
package app.evmero.config;

/**
 * Identifies a page for event logging: the page name and the screen (activity) showing it.
 */
public final class PageTag {
    public final String pageName;
    public final String hostName;

    public PageTag(String pageName, String hostName) {
        this.pageName = pageName;
        this.hostName = hostName;
    }

    /**
     * Leaves the host null, and such a tag equals only another tag whose host is also null.
     */
    public PageTag(String pageName) {
        this(pageName, null);
    }

    public String getPageName() {
        return pageName;
    }

    public String getHostName() {
        return hostName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PageTag)) {
            return false;
        }
        PageTag other = (PageTag) o;
        return java.util.Objects.equals(pageName, other.pageName) && java.util.Objects.equals(hostName, other.hostName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageName, hostName);
    }

    @Override
    public String toString() {
        // Example: page "feed" with no host prints "feed", and with host "Main" prints
        // "Main/feed".
        return hostName == null ? String.valueOf(pageName) : hostName + "/" + pageName;
    }
}
