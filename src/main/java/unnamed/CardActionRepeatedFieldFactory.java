/*
 * Adds no members of its own; it only binds f's type argument to CardAction.
 */
package unnamed;

final class CardActionRepeatedFieldFactory extends com.google.protobuf.nano.f<CardAction>
{
}
