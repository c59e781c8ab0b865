/*
 * Empty marker interface with no methods; implementing it just tags a type.
 */
package marker;

public interface ReportableMarker {
}
