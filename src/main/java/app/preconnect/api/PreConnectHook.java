/*
 * Marker interface that adds no members to MagicDataSource.
 */
package app.preconnect.api;

import app.misc2.MagicDataSource;

public interface PreConnectHook extends MagicDataSource {}
