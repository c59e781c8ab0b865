/*
 * Contract for an object that can clear sensitive data it holds on request.
 */
package app.security;

public interface SensitiveDataClearable {

	void clearSensitiveData();
}
