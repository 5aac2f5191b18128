package unnamed;

/**
 * Implemented by DefaultContentCallback; no member of it is used.
 */
interface ContentCallback {
}
