package com.velbeno.utility;

/**
 * Page helper a page activity may hold (ui.base.TransparentStatusBarActivity.pageHelper); the
 * activity itself reads nothing from it.
 */
public class MapHostView {
}
