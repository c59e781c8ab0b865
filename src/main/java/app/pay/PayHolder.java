/*
 * Holds a single shared PayHolder instance and nothing else.
 */
package app.pay;

public final class PayHolder {

    public static final PayHolder INSTANCE =new PayHolder();
}
