package provider;

/** A component that takes its data straight from its source instead of a ComponentData. */
public interface DirectDataComponent {
}
