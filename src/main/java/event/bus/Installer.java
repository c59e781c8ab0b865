/*
 * Single-method contract for setup work, implemented by EventBusInstaller.
 */
package event.bus;

public interface Installer {
	void install();
}
