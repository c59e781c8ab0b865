package app.palette;

/**
 * One entry of a colour scheme's palette (a border, icon or gradient colour). The schemes only hold
 * entries and hand them on.
 */
public final class PaletteEntry {
}
