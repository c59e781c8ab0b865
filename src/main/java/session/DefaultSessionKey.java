/*
 * SessionKey subtype with no state, handed out by DefaultSessionKeyProvider.
 */
package session;

public final class DefaultSessionKey extends SessionKey {
}
