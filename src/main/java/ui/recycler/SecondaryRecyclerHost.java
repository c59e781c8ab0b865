/*
 * RecyclerHost subtype with no added members, so it differs only by type.
 */
package ui.recycler;

public interface SecondaryRecyclerHost extends RecyclerHost {
}
