/*
 * Declares no members, so its instances carry no state.
 */
package app.inapp;

public class UnusedHolder {
}
