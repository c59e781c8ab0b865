package com.velbeno.plugin.activity.login.pad;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

/** The WeChat authorization page on tablets (declared with its own window settings in the manifest). */
public class WeChatSSOActivityTablet extends WeChatSSOActivity {
}
