package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.InitModule;

/** Start-up module of magic emoji resources; the resource download request is patched under its name. */
public class MagicEmojiInitModule extends InitModule {
}
