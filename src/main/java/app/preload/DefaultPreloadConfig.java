/*
 * BundleCallback subclass that adds nothing and keeps all of its inherited behavior.
 */
package app.preload;

import app.bundle3.BundleCallback;

public final class DefaultPreloadConfig extends BundleCallback {}
