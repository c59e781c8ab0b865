/*
 * Empty class; ConfiguredNode compares its instances only by reference.
 */
package presenter;

public class NodeConfig {
}
