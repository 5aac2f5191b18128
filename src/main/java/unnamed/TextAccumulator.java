package unnamed;

final class TextAccumulator {
    final StringBuilder text = new StringBuilder();
    boolean finished;

    /**
     * Delegates to the private constructor, which sets nothing.
     */
    TextAccumulator() {
        this((byte) 0);
    }

    private TextAccumulator(byte unused) {
    }
}
