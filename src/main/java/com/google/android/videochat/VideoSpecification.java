/*
 * Pairs a frame size with a frame rate and holds four process-wide limits: primary incoming,
 * secondary incoming, outgoing with effects and outgoing without effects. Each limit starts at a
 * fixed default and changes only through its own setter. The getters return whatever was set last,
 * including null.
 */
package com.google.android.videochat;

/**
 * A video size with its frame rate. The static limits are set once the device probe has run
 * (HangoutSupportChecker) and read by the renderers, the tray and the registration.
 */
public class VideoSpecification {
  /**
   * The defaults stay in force until a setter runs; only the secondary incoming limit starts
   * smaller, at 160x100.
   */
  private static VideoSpecification sMaxIncomingPrimary = new VideoSpecification(new Size(320, 200), 15);
  private static VideoSpecification sMaxIncomingSecondary = new VideoSpecification(new Size(160, 100), 15);
  private static VideoSpecification sMaxOutgoingNoEffects = new VideoSpecification(new Size(320, 200), 15);
  private static VideoSpecification sMaxOutgoingWithEffects = new VideoSpecification(new Size(320, 200), 15);

  private final Size mSize;
  private final int mFrameRate;

  public VideoSpecification(Size size, int frameRate) {
    mSize = size;
    mFrameRate = frameRate;
  }

  public Size getSize() {
    return mSize;
  }

  public int getFrameRate() {
    return mFrameRate;
  }

  /** Parses "WIDTHxHEIGHT@FPS" (e.g. "480x300@15"); null when the text does not have that form. */
  public static VideoSpecification getFromString(String spec) {
    // Example: " 480x300@15 " is trimmed and split on '@' into "480x300" and "15", then split on
    // 'x' into 480 and 300. A null spec, a missing '@' or 'x', or a non-numeric part throws a
    // RuntimeException, which the catch turns into null. Extra pieces are ignored, so "1x2x3@4@5"
    // gives 1x2 at 4.
    try {
      String[] sizeAndRate = spec.trim().split("@");
      String[] dims = sizeAndRate[0].split("x");
      return new VideoSpecification(new Size(Integer.parseInt(dims[0]), Integer.parseInt(dims[1])),
          Integer.parseInt(sizeAndRate[1]));
    } catch (RuntimeException e) {
      return null;
    }
  }

  public static void setMaxIncomingPrimary(VideoSpecification spec) {
    sMaxIncomingPrimary = spec;
  }

  public static void setMaxIncomingSecondary(VideoSpecification spec) {
    sMaxIncomingSecondary = spec;
  }

  public static void setMaxOutgoingNoEffects(VideoSpecification spec) {
    sMaxOutgoingNoEffects = spec;
  }

  public static void setMaxOutgoingWithEffects(VideoSpecification spec) {
    sMaxOutgoingWithEffects = spec;
  }

  public static VideoSpecification getIncomingPrimaryVideoSpec() {
    return sMaxIncomingPrimary;
  }

  public static VideoSpecification getIncomingSecondaryVideoSpec() {
    return sMaxIncomingSecondary;
  }

  public static VideoSpecification getOutgoingNoEffectsVideoSpec() {
    return sMaxOutgoingNoEffects;
  }

  public static VideoSpecification getOutgoingWithEffectsVideoSpec() {
    return sMaxOutgoingWithEffects;
  }

  @Override
  public String toString() {
    return mSize + "@" + mFrameRate;
  }
}
