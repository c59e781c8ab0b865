/*
 * Binds the builder's item strings into rows inflated from the builder's extraState layout, and
 * routes row taps back to the builder's dialog and item listener. The builder is the shared state:
 * its items, selectedIndices, defaultItemIndex, itemClickListener, dismissOnButtonClick and dialog
 * are all read at bind or tap time.
 */
package popup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import popup.dialog.InputDialog;

/**
 * The item list of a bottom dialog: one row of the builder's item layout (extraState) per item,
 * the selected rows marked selected; a tap tells the item listener,
 * then dismisses the dialog when buttons dismiss it.
 */
public class ColorfulAdapter extends RecyclerView.Adapter<ColorfulAdapter.ItemHolder> {

    public final InputDialog.Builder builder;

    public ColorfulAdapter(InputDialog.Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(builder.extraState, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // A row whose root is not a TextView must contain a view with id android.R.id.text1.
        TextView text = holder.itemView instanceof TextView
                ? (TextView) holder.itemView : holder.itemView.findViewById(android.R.id.text1);
        text.setText(builder.items.get(position));
        // A row is selected if its index is in selectedIndices or equals defaultItemIndex; for
        // example, defaultItemIndex 2 with selectedIndices {0} marks rows 0 and 2.
        holder.itemView.setSelected(builder.selectedIndices.contains(position) || position == builder.defaultItemIndex);
        // The position is read at tap time, so a recycled or moved row reports its current index.
        holder.itemView.setOnClickListener(v -> onItemClick(v, holder.getAdapterPosition()));
    }

    public void onItemClick(View itemView, int position) {
        InputDialog dialog = builder.dialog;
        // A tap with no adapter position (-1), or one made before the builder holds a dialog, is
        // ignored.
        if (position < 0 || dialog == null) {
            return;
        }
        if (builder.itemClickListener != null) {
            builder.itemClickListener.onItemSelected(dialog, itemView, position);
        }
        if (builder.dismissOnButtonClick) {
            dialog.dismiss(4);
        }
    }

    @Override
    public int getItemCount() {
        return builder.items == null ? 0 : builder.items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
