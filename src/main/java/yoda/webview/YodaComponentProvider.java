/*
 * Gives access to the web controller, button host, view binder, web view handler and task holder.
 */
package yoda.webview;

public interface YodaComponentProvider {

    YodaWebController getWebViewHolder();

    ButtonHost getToolbarHolder();

    ViewBinder getButtonHolder();

    YodaWebViewHandler getTitleHolder();

    TaskHolder getTaskHolder();
}
