/*
 * Declares a final subclass of f bound to PlaceRecord, with no members.
 */
package unnamed;

final class PlaceRecordFieldFactory extends com.google.protobuf.nano.f<PlaceRecord>
{
}
