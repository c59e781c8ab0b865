/*
 * Immutable pair of a slide-enabled flag and a layout id, which MenuSlideConsumer passes to
 * setSlideEnabled.
 */
package app.menu;

public class MenuConfig {

	public final boolean enabled;
	public final int layoutId;

	public MenuConfig(boolean enabled, int layoutId) {
		this.enabled = enabled;
		this.layoutId = layoutId;
	}
}
