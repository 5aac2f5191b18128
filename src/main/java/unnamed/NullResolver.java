package unnamed;

class NullResolver implements ItemMapper {
    @Override
    public Object apply(final Item item) {
        return null;
    }
}
