package unnamed;

/**
 * Base type of BaseImpl; no member of it is used.
 */
abstract class Base {
}
