/*
 * Exposes one eagerly created instance of this memberless class as INSTANCE.
 */
package misc;

public final class SharedHolder {
	public static final SharedHolder INSTANCE=new SharedHolder();
}
