/*
 * Interface for any source that returns a single String value when asked.
 */
package app.provider;

public interface StringProvider {

  String getValue();
}
