package unnamed;

/**
 * Subclass of com.google.protobuf.nano.f, typed by ScheduleInfo, with only an empty constructor.
 */
final class ScheduleInfoParser extends com.google.protobuf.nano.f<ScheduleInfo> {
  ScheduleInfoParser() {
  }
}
