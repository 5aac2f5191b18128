package com.google.android.videochat;

/**
 * Dimensions in pixels.  Check {@link #getEncodedDimensions} for bulk serialization.
 */
public class Size {
  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public Size(Size that) {
    this.width = that.width;
    this.height = that.height;
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof Size) &&
        width == ((Size) o).width &&
        height == ((Size) o).height;
  }

  @Override
  public int hashCode() {
    // Equal sizes always give equal hashes, which keeps this consistent with equals.
    return width * 32713 + height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }

  /** Scale a new Size.  Note that at small sizes, the scale may not be exact. */
  public static Size newWithScale(Size sizeToScale, float scale) {
    int w = (int) (sizeToScale.width * scale);
    int h = (int) (sizeToScale.height * scale);
    // Each side is truncated and then rounded to the nearest multiple of 4, with a remainder of 2
    // rounding up. For example, 321 becomes 320, 322 becomes 324, and 0 stays 0.
    return new Size((w + 2) & ~3, (h + 2) & ~3);
  }

  /**
   * Determine how @sizeToFit needs to be scaled to be kept in a region @bounds without
   * distortion; either the width or the height of @sizeToFit will equal the corresponding
   * width or height of @bounds, the other dimension will be scaled the same.
   */
  private static float getScale(Size sizeToFit, Size bounds) {
    // The aspect ratios of sizeToFit and bounds, respectively.
    float ar_a = (float) sizeToFit.width / (float) sizeToFit.height;
    // A zero height gives an infinite or NaN ratio.
    float ar_b = (float) bounds.width / (float) bounds.height;
    Size as;

    // if their orientations don't match, turn |bounds| so it matches |sizeToFit|
    if ((ar_a < 1 && ar_b > 1) || (ar_a > 1 && ar_b < 1)) {
      ar_b = 1/ar_b;
      as = new Size(bounds.height, bounds.width);
    } else {
      as = new Size(bounds.width, bounds.height);
    }

    float scale;
    // For example, fitting 640x480 into 320x240 gives equal ratios, so the height rule applies and
    // the scale is 0.5.
    if (ar_a > ar_b) {
      // sizeToFit is fatter, so width will be same
      scale = (float) as.width / (float) sizeToFit.width;
    } else {
      // sizeToFit is thinner (or same), so height will be same
      scale = (float) as.height / (float) sizeToFit.height;
    }

    return scale;
  }

  /** Scales sizeToFit up, if needed, so that it just fits inside bounds. */
  public static Size scaleUpToFitInside(Size sizeToFit, Size bounds) {
    float scale = getScale(sizeToFit, bounds);
    // If no scaling is needed, the same instance is returned rather than a copy.
    return scale > 1 ? newWithScale(sizeToFit, scale) : sizeToFit;
  }

  /** Scales sizeToFit down, if needed, so that it fits inside bounds. */
  public static Size scaleDownToFitInside(Size sizeToFit, Size bounds) {
    float scale = getScale(sizeToFit, bounds);
    return scale < 1 ? newWithScale(sizeToFit, scale) : sizeToFit;
  }

  public int getEncodedDimensions() {
    // Width goes into the high 16 bits and height into the low 16. For example, 640x480 gives 640
    // * 65536 + 480 = 41943520. The height must be non-negative and below 65536, or it spills into
    // the width bits.
    return width << 16 | height;
  }
}
