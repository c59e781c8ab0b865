/*
 * Reads the thanosHotComment AB flag once, when the class loads.
 */
package app.comment3;

import com.kwai.framework.abtest.ABTestConfig;

public class HotCommentAbTest {
    public static final boolean enabled = ABTestConfig.getBoolean("thanosHotComment");
}
