/*
 * A ConstraintLayout virtual layout that works in two passes. Its measure pass computes its size
 * from padding, minimum sizes and widget 0 alone, and its addToSolver pass pins that widget's four
 * sides to itself. measure must run first, since it sets the size within which the solver then
 * places the child.
 */
package app.compat;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

/**
 * Sizes itself to its first child plus padding and centers that child.
 */
public final class MeasuringLinearLayout extends VirtualLayout {
  @Override
  public final void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
    int width = getPaddingLeft() + getPaddingRight();
    int height = getPaddingTop() + getPaddingBottom();
    // Widgets beyond index 0 add nothing to the size.
    if (this.mWidgetsCount > 0) {
      width += this.mWidgets[0].getWidth();
      height += this.mWidgets[0].getHeight();
    }
    // Minimums win over content: padding 8+8 and a 40-wide child give 56, raised to 100 when
    // mMinWidth is 100.
    int maxWidth = Math.max(this.mMinWidth, width);
    int maxHeight = Math.max(this.mMinHeight, height);
    if (widthMode != BasicMeasure.EXACTLY) {
      if (widthMode == BasicMeasure.AT_MOST) {
        // AT_MOST caps the wanted size: wanted 100 under a limit of 80 gives 80, while EXACTLY
        // keeps the given size untouched.
        widthSize = Math.min(maxWidth, widthSize);
      } else if (widthMode != 0) {
        widthSize = 0;
      } else {
        widthSize = maxWidth;
      }
    }
    if (heightMode != BasicMeasure.EXACTLY) {
      if (heightMode == BasicMeasure.AT_MOST) {
        heightSize = Math.min(maxHeight, heightSize);
      } else if (heightMode != 0) {
        heightSize = 0;
      } else {
        heightSize = maxHeight;
      }
    }
    setMeasure(widthSize, heightSize);
    setWidth(widthSize);
    setHeight(heightSize);
    // With no children the size is still padding and minimums, but no solver callback is asked for.
    needsCallbackFromSolver(this.mWidgetsCount > 0);
  }

  @Override
  public final void addToSolver(LinearSystem solver, boolean flag) {
    super.addToSolver(solver, flag);
    if (this.mWidgetsCount > 0) {
      ConstraintWidget child = this.mWidgets[0];
      // Clearing the child's earlier constraints first leaves only these four zero-margin links,
      // which with 0.5 bias center it.
      child.resetAllConstraints();
      child.setHorizontalBiasPercent(0.5f);
      child.setVerticalBiasPercent(0.5f);
      child.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT, 0);
      child.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT, 0);
      child.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP, 0);
      child.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM, 0);
    }
  }
}
