package cache;

/** Cache of a component slot, kept with the slot's observer until the registry is destroyed. */
public class ComponentCache {
}
