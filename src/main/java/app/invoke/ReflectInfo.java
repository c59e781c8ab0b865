/*
 * Read-only view of a member's reflection data: its names, signature, modifiers and owner class.
 */
package app.invoke;

/**
 * Member反射信息包装
 */
public interface ReflectInfo {

    String toString();

    String getSignature();

    int getModifiers();

    String getName();

    String getSimpleName();

    Class getOwnerClass();

    String getFullName();
}
