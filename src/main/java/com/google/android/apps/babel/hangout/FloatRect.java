/*
 * Mutable rectangle with float edges, all starting at zero, offering readable text output and
 * edge-by-edge equality.
 */
package com.google.android.apps.babel.hangout;

public final class FloatRect {
    public float bottom = 0.0F;
    public float right = 0.0F;
    public float top = 0.0F;
    public float left = 0.0F;

    @Override
    public final String toString() {
      // For example, left 1, top 2, right 3 and bottom 4 prints as FloatRect(1.0, 2.0 - 3.0, 4.0).
      return new StringBuilder(32).append("FloatRect(").append(this.left)
          .append(", ").append(this.top).append(" - ").append(this.right)
          .append(", ").append(this.bottom).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
      FloatRect otherRect = (FloatRect)object;
      // Edges are compared with float ==, so a NaN edge never matches and 0.0 equals -0.0.
      return (otherRect != null) && (this.left == otherRect.left)
          && (this.top == otherRect.top) && (this.right == otherRect.right)
          && (this.bottom == otherRect.bottom);
    }
}
