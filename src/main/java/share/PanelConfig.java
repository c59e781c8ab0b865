package share;

/** Configuration of the share panel (its layout and items). */
public interface PanelConfig {
}
