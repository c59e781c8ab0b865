/*
 * Interfaces describing a reflective call. An Invocation exposes its receiver, target and
 * arguments, plus a Descriptor that carries the id, kind, signature, full name, accessor and owner
 * ReflectInfo of the member. ResolvedDescriptor adds no members of its own.
 */
package app.invoke;

import accessor.Accessor2;

/**
 * 反射调用包装
 */
public interface Invocation {

    String toString();

    Object getReceiver();

    String getKind();

    String getSignature();

    String getFullName();

    Accessor2 getAccessor();

    Object getTarget();

    ReflectInfo getOwnerInfo();

    Object[] getArgs();

    Descriptor getDescriptor();


    interface Descriptor {
        int getId();

        String getKind();

        String getSignature();

        String getFullName();

        Accessor2 getAccessor();

        ReflectInfo getOwnerInfo();

        String toString();
    }

    interface ResolvedDescriptor extends Descriptor {

    }
}
