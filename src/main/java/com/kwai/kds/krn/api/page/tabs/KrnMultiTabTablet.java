/*
 * Adds nothing to KrnMultiTabActivity, so it behaves exactly like that class.
 */
package com.kwai.kds.krn.api.page.tabs;

public class KrnMultiTabTablet extends KrnMultiTabActivity {
}
