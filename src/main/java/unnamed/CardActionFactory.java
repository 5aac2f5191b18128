/*
 * Package-private final subclass of f over ExtensionMessage, with no members of its own.
 */
package unnamed;

import com.google.protobuf.nano.f;

final class CardActionFactory extends f<ExtensionMessage> {
}
