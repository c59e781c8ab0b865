/*
 * Contract for a web auth listener: handle a request given a context string, report whether auth
 * finished, and supply the auth URL.
 */
package app.auth;

public interface WebAuthListener {
  int onWebAuthRequest(String context);

  boolean onAuthFinished();

  String getWebAuthUrl();
}
