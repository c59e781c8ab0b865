/*
 * Empty namespace interface whose only member is an empty nested interface.
 */
package proto3;

public interface ProtoFamily {
    interface ProtoFamilyMember {}
}
