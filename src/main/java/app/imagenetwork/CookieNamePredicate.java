/*
 * A Guava predicate that casts its input to CookieStore and tests whether that store has a cookie
 * with one fixed name; input of any other type throws ClassCastException.
 */
package app.imagenetwork;

import com.google.common.base.Predicate;

public final class CookieNamePredicate implements Predicate {
    public final String cookieName;

    public CookieNamePredicate(String str) {
        this.cookieName = str;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((CookieStore) obj).hasCookie(this.cookieName);
    }
}
