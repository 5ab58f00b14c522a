package app.compat;

/**
 * Sizes itself to its first child plus padding and centers that child.
 */
public final class MeasuringLinearLayout extends GroupWidget {
  @Override
  public final void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
    int width = this.startPadding + this.endPadding;
    int height = this.topPadding + this.bottomPadding;
    if (this.childCount > 0) {
      width += this.children[0].getWidth();
      height += this.children[0].getHeight();
    }
    // The minimum sizes act as a floor. For example, padding 8 + 8 and child width 100 give 116.
    // With minWidth 150 the result would be 150.
    int maxWidth = Math.max(this.minWidth, width);
    int maxHeight = Math.max(this.minHeight, height);
    // 1073741824 is MeasureSpec.EXACTLY, Integer.MIN_VALUE is MeasureSpec.AT_MOST
    if (widthMode != 1073741824) {
      if (widthMode == Integer.MIN_VALUE) {
        // Under AT_MOST the desired size is clamped to the limit. For example, 116 with a limit of
        // 80 gives 80.
        widthSize = Math.min(maxWidth, widthSize);
      } else if (widthMode != 0) {
        // Any mode other than EXACTLY, AT_MOST or unspecified (0) measures to zero.
        widthSize = 0;
      } else {
        widthSize = maxWidth;
      }
    }
    if (heightMode != 1073741824) {
      if (heightMode == Integer.MIN_VALUE) {
        heightSize = Math.min(maxHeight, heightSize);
      } else if (heightMode != 0) {
        heightSize = 0;
      } else {
        heightSize = maxHeight;
      }
    }
    this.measuredWidth = widthSize;
    this.measuredHeight = heightSize;
    setWidth(widthSize);
    setHeight(heightSize);
    // With no children the size is still padding and minimums, but hasContent stays false.
    this.hasContent = this.childCount > 0;
  }

  @Override
  public final void applyToSolver(LayoutSolver solver, boolean flag) {
    super.applyToSolver(solver, flag);
    if (this.childCount > 0) {
      LayoutWidget child = this.children[0];
      // Old anchors are cleared first so they cannot conflict with the centering constraints
      // below.
      child.resetAnchors();
      child.horizontalBias = 0.5f;
      child.verticalBias = 0.5f;
      child.connect(2, this, 2, 0);
      child.connect(4, this, 4, 0);
      child.connect(3, this, 3, 0);
      child.connect(5, this, 5, 0);
    }
  }
}
