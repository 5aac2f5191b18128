package unnamed;

/**
 * Each call creates a new ValueResolver for the item, wrapped in an EntryRecord.
 */
final class ProviderWrapper extends NullResolver {
    @Override
    public final Object apply(Item item) {
        ValueResolver resolver = new ValueResolver(this, item);
        return new EntryRecord(resolver);
    }
}
