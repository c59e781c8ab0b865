package com.velbeno.gifshow.magic.data.repo;

/**
 * The business a magic-face list is fetched for.
 */
public enum MagicBusinessId {
    VIDEO
}
