/*
 * Names the group-share DialogCallback in this package and adds no members.
 */
package syvora.api;

import app.groupshare.DialogCallback;

public interface SyvoRaSubCallback extends DialogCallback {
}
