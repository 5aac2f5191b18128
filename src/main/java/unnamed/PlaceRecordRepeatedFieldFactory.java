/*
 * Adds no members; it only fixes f's type argument to PlaceRecord.
 */
package unnamed;

final class PlaceRecordRepeatedFieldFactory extends com.google.protobuf.nano.f<PlaceRecord>
{
}
