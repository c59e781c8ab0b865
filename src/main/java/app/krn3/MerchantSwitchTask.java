/*
 * Runnable singleton that preloads the "merchant" bundle, passing true as the preload option.
 */
package app.krn3;

public final class MerchantSwitchTask implements Runnable {
    public static final MerchantSwitchTask instance = new MerchantSwitchTask();

    @Override // java.lang.Runnable
    public final void run() {
        krnbundle.BundlePreloader.preload("merchant", true);
    }
}
