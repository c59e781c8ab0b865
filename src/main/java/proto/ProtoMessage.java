/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package proto;

public interface ProtoMessage {
}
