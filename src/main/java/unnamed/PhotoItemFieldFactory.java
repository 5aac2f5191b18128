/*
 * Declares a final subclass of f for PhotoItem with no members.
 */
package unnamed;

final class PhotoItemFieldFactory extends com.google.protobuf.nano.f<PhotoItem>
{
}
