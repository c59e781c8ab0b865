package app.imagenetwork;

import le.t_2;

/**
 * Tests whether a cookie store holds a cookie with the configured name.
 */
public final class CookieNamePredicate implements t_2 {
    public final String cookieName;

    public CookieNamePredicate(String str) {
        this.cookieName = str;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((CookieStore) obj).hasCookie(this.cookieName);
    }
}
