package entity;

import androidx.annotation.NonNull;

/** A feed page that showed a photo; two pages are the same when their names are. */
public final class BrowsePage {
    public final String mPage;

    public BrowsePage(@NonNull String page) {
        this.mPage = page;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowsePage && mPage.equals(((BrowsePage) o).mPage);
    }

    @Override
    public int hashCode() {
        return mPage.hashCode();
    }
}
