/*
 * Declares an empty final class with no fields or methods.
 */
package account.analytics;

public final class LoginLogConstants {}
