package unnamed;

/**
 * Binds the nano f base to ListingRecord and declares no members itself.
 */
final class ListingFactory extends com.google.protobuf.nano.f<ListingRecord> {
}
