/*
 * A single parameterless action, run through execute().
 */
package app.upgrade.dialog;

public interface UpgradeAction {
   void execute();
}
