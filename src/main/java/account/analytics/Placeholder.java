/*
 * Declares no fields or methods and has only its implicit constructor.
 */
package account.analytics;

public class Placeholder {
}
