/*
 * Decorator that fits the dialog layout to the buttons and content actually shown. First it
 * applies the same divider and button-bar rules as ButtonDecorator, but without running any other
 * decorator. Then it matches the body's visibility to the content's. When the title is GONE, it
 * also copies the title's top margin onto the body.
 */
package popup.decor;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * The decorator which will set the visibility of the dividers between the buttons in
 * the dialog and align the body with the content.
 */
public class ButtonDividerDecorator implements Decorator {

  public ButtonDividerDecorator() {
  }

  @Override
  public void apply(@NonNull Object dlg) {
    InputDialog dialog = (InputDialog) dlg;
    View decor = dialog.getPopupView();
    if (decor == null) {
      return;
    }

    View positiveView = decor.findViewById(R.id.positive);
    View negativeView = decor.findViewById(R.id.negative);
    ViewGroup buttonsLayout = (ViewGroup) decor.findViewById(R.id.button);
    // All three views are needed to judge the bar. If any is missing, only this divider step is
    // skipped, and the body step below still runs.
    if (positiveView != null && negativeView != null && buttonsLayout != null) {
      View verticalDivider = buttonsLayout.findViewById(R.id.vertical_divider);
      if (verticalDivider != null) {
        // The vertical divider needs both buttons VISIBLE. The horizontal divider and the bar hide
        // only when both buttons are GONE, so one INVISIBLE button still keeps them shown.
        if (positiveView.getVisibility() == View.VISIBLE
                && negativeView.getVisibility() == View.VISIBLE) {
          verticalDivider.setVisibility(View.VISIBLE);
        } else {
          verticalDivider.setVisibility(View.GONE);
        }
      }

      View horizontalDivider = buttonsLayout.findViewById(R.id.horizontal_divider);
      if (horizontalDivider != null) {
        if (positiveView.getVisibility() == View.GONE
                && negativeView.getVisibility() == View.GONE) {
          horizontalDivider.setVisibility(View.GONE);
        } else {
          horizontalDivider.setVisibility(View.VISIBLE);
        }
      }

      if (positiveView.getVisibility() == View.GONE
              && negativeView.getVisibility() == View.GONE) {
        // The bar is only hidden here and never set back to VISIBLE.
        buttonsLayout.setVisibility(View.GONE);
      }
    }

    View titleShell = decor.findViewById(R.id.title);
    View alignmentView = decor.findViewById(R.id.body);
    View content = decor.findViewById(R.id.content);

    // Both the body and the content are required. Without either one, the body keeps its current
    // visibility and margin.
    if (alignmentView != null && content != null) {
      // keep the body's visibility in line with the content's.
      alignmentView.setVisibility(content.getVisibility());

      // fix margin top while hiding title
      if (titleShell != null
              && titleShell.getVisibility() == View.GONE
              && alignmentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        // The body takes the top margin of the hidden title, so it starts where the title would
        // have. For example, a 24 px title margin becomes the body's top margin. Only the body's
        // params are type-checked, so the title's params must also be MarginLayoutParams or this
        // cast throws.
        ViewGroup.MarginLayoutParams titleParams =
                (ViewGroup.MarginLayoutParams) titleShell.getLayoutParams();
        ViewGroup.MarginLayoutParams bodyParams =
                (ViewGroup.MarginLayoutParams) alignmentView.getLayoutParams();
        bodyParams.topMargin = titleParams.topMargin;
        // Setting the edited params back on the view makes it request a new layout with the new
        // margin.
        alignmentView.setLayoutParams(bodyParams);
      }
    }
  }
}
