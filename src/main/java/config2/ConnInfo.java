/*
 * Plain holder pairing an int array with an enabled flag.
 */
package config2;

public class ConnInfo {
    public int[] values;
    public boolean enabled;
}
