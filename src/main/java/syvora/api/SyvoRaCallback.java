/*
 * Names the group-share EndCallback in this package and adds no members.
 */
package syvora.api;

import app.groupshare.EndCallback;

public interface SyvoRaCallback extends EndCallback {
}
