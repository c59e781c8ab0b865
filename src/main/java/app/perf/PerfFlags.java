/*
 * Holds a single process-wide volatile enabled flag, so writes are visible across threads.
 */
package app.perf;

public final class PerfFlags {
	public static final PerfFlags instance;
	public static volatile boolean enabled;

	static {
		PerfFlags holder = new PerfFlags();
		instance = holder;
	}
}
