/*
 * An empty final subclass of Base; it inherits everything unchanged.
 */
package unnamed;

final class BaseImpl extends Base {}
