/*
 * Namespace interface holding one empty nested marker interface.
 */
package proto3;

public interface ProtoEnvelope {
    interface ProtoEnvelopeMember {}
}
