/*
 * Looks up cookies by name: whether any exist, and the list of them.
 */
package app.imagenetwork;

import java.util.List;

import okhttp3.Cookie;

public interface CookieStore {
  boolean hasCookie(String name);
  List<Cookie> loadCookies(String name);
}
