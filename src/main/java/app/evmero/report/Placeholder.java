/*
 * Empty class with no members, fields or behavior.
 */
package app.evmero.report;

public class Placeholder {
}
