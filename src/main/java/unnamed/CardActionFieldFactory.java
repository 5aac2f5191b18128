/*
 * Declares a final subclass of com.google.protobuf.nano.f for CardAction, adding no members.
 */
package unnamed;

final class CardActionFieldFactory extends com.google.protobuf.nano.f<CardAction>
{
}
