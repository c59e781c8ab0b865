/*
 * A Guava function that casts its input to CookieStore and returns the cookies that store holds
 * for one fixed name; input of any other type throws ClassCastException.
 */
package app.imagenetwork;

import com.google.common.base.Function;

public final class CookieListFunction implements Function {
    public final String cookieName;

    public CookieListFunction(String str) {
        this.cookieName = str;
    }

    @Override
    public final Object apply(Object obj) {
        return ((CookieStore) obj).loadCookies(this.cookieName);
    }
}
