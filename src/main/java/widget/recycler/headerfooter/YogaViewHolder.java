/*
 * ViewHolder for a YogaLayout header or footer. It keeps the Yoga node's width and height values
 * taken when the holder was created.
 */
package widget.recycler.headerfooter;

import com.facebook.yoga.YogaValue;
import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * YogaLayout的ViewHolder。
 */
public class YogaViewHolder extends RecyclerView.ViewHolder {

  public YogaValue width;
  public YogaValue height;

  public YogaViewHolder(@NonNull View itemView, YogaValue width, YogaValue height) {
    super(itemView);
    this.width = width;
    this.height = height;
  }
}
