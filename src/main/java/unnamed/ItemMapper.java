package unnamed;

/**
 * Interface which defines the ability to construct an arbitrary object from an item
 *
 */
interface ItemMapper {

	/**
	 * The result type is unconstrained; any object may be returned for an item.
	 */
	public Object apply(Item item);
}
