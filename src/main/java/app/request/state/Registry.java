/*
 * Keeps one Registry in a static field that is not final, so the shared instance can be
 * reassigned.
 */
package app.request.state;

public class Registry {

  public static class Holder {

    public static Registry instance = new Registry();
  }
}
