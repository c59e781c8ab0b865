/*
 * Stores and retrieves components, using each one's class as its key.
 */
package app.component;

public interface ComponentStore {

    <T extends Component> void putComponent(Class<T> clazz, T component);

    <T extends Component> T getComponent(Class<T> clazz);
}
