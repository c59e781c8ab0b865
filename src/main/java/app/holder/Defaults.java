/*
 * Final class that exposes one shared instance through its DEFAULT constant.
 */
package app.holder;

public final class Defaults {

    public static final Defaults DEFAULT = new Defaults();

}
