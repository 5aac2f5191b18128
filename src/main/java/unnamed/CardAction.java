/*
 * Parses and serializes one protobuf nano message made of optional strings, int32 and bool
 * scalars, singular Identity and ProfileSettings submessages, and four repeated Identity lists.
 * mergeFrom reads tags in a loop and sends each to its field, keeping any unrecognized tag in
 * unknownFieldData, until it reads tag 0 or an unknown field cannot be stored. writeTo emits the
 * known fields in ascending field number and then the kept unknown fields. getSerializedSize
 * applies the same presence tests as writeTo to total the encoded length and stores it in
 * cachedSize, which getCachedSize reuses. A scalar counts as present when its value differs from
 * the default or parsing set its has-flag.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CardAction extends MessageNano {
  private static CardAction[] EMPTY_ARRAY = new CardAction[0];

  /**
   * Registers this message as an extension under field number 40265033, with its instances built
   * by the given factory.
   */
  public static final Extension<CardAction> messageExtension = Extension.create(40265033, new CardActionFieldFactory());

  /**
   * Uses the same field number 40265033 as messageExtension and differs only in the factory passed
   * to Extension.create.
   */
  private static Extension<CardAction> messageExtensionLite = Extension.create(40265033, new CardActionRepeatedFieldFactory());

  public String url = "";
  /**
   * Each has-flag is set only by mergeFrom when the field arrives on the wire. writeTo and
   * getSerializedSize then emit the field even if its value equals the default, so a parsed empty
   * url is written back rather than dropped.
   */
  private boolean hasUrl = false;

  private String subtitle = "";
  private boolean hasSubtitle = false;

  private String name = "";
  private boolean hasName = false;

  private String description = "";
  private boolean hasDescription = false;

  private String caption = "";
  private boolean hasCaption = false;

  /**
   * Submessage fields carry no has-flag: null means absent, and any non-null instance is written,
   * even one with no fields set.
   */
  private ProfileSettings icon = null;

  private String tooltip = "";
  private boolean hasTooltip = false;

  /**
   * Repeated fields start as the shared Identity.EMPTY array. mergeFrom only ever replaces them
   * with a freshly allocated, longer array, so they are never null here and the shared empty array
   * is never written into.
   */
  private Identity[] leadingElements = Identity.EMPTY;

  private Identity trailingElement = null;

  private String text = "";
  private boolean hasText = false;

  private Identity[] trailingElements = Identity.EMPTY;

  private String footer = "";
  private boolean hasFooter = false;

  private Identity badge = null;

  private String badgeLabel = "";
  private boolean hasBadgeLabel = false;

  private String accessibilityLabel = "";
  private boolean hasAccessibilityLabel = false;

  private int priority = 0;
  private boolean hasPriority = false;

  private int sortOrder = 0;
  private boolean hasSortOrder = false;

  private String analyticsId = "";
  private boolean hasAnalyticsId = false;

  private Identity[] extraElements = Identity.EMPTY;

  private boolean enabled = false;
  private boolean hasEnabled = false;

  private String deepLink = "";
  private boolean hasDeepLink = false;

  private String actionUrl = "";
  private boolean hasActionUrl = false;

  private String fallbackUrl = "";
  private boolean hasFallbackUrl = false;

  private String trackingLabel = "";
  private boolean hasTrackingLabel = false;

  private Identity overlay = null;

  private Identity[] overlayElements = Identity.EMPTY;

  private int buttonStyle = 0;
  private boolean hasButtonStyle = false;

  private Identity extra = null;

  private String experimentId = "";
  private boolean hasExperimentId = false;

  private String variant = "";
  private boolean hasVariant = false;

  private Identity theme = null;

  private String themeName = "";
  private boolean hasThemeName = false;

  private String iconName = "";
  private boolean hasIconName = false;

  private String locale = "";
  private boolean hasLocale = false;

  private String region = "";
  private boolean hasRegion = false;
  /**
   * Stays null until mergeFrom meets the first tag that matches no case. It then holds the raw
   * fields in the order they were read.
   */
  private List<UnknownFieldData> unknownFieldData;
  /**
   * A negative value means no size has been computed yet. getSerializedSize overwrites it on every
   * call.
   */
  private int cachedSize = -1;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Fields merge into the current state: scalars and strings are overwritten, repeated lists are
    // appended to, and singular submessages are replaced by a new instance instead of merged. A
    // field that occurs twice on the wire therefore keeps its last value.
    while (true) {
      // Each tag is (field number << 3) | wire type. For example 10 = (1 << 3) | 2, a
      // length-delimited field 1, and 168 = (21 << 3) | 0, a varint field 21.
      int tag = input.readTag();
      switch (tag) {
        // Tags that match no case, including a known field number sent with an unexpected wire
        // type, are kept so that writeTo can emit them again. A false result from
        // storeUnknownField ends the parse and returns the fields read so far.
        default:
          if (unknownFieldData == null) {
            unknownFieldData = new ArrayList<UnknownFieldData>();
          }
          if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
            return this;
          }
          break;
        // readTag yields 0 at the end of the input, which ends the merge normally.
        case 0:
          return this;
        case 10:
          this.url = input.readString();
          this.hasUrl = true;
          break;
        case 18:
          this.subtitle = input.readString();
          this.hasSubtitle = true;
          break;
        case 26:
          this.name = input.readString();
          this.hasName = true;
          break;
        case 34:
          this.description = input.readString();
          this.hasDescription = true;
          break;
        case 42:
          this.caption = input.readString();
          this.hasCaption = true;
          break;
        case 50:
          // A fresh ProfileSettings replaces any earlier icon, so a second field 6 on the wire
          // discards the first one instead of merging into it.
          this.icon = new ProfileSettings();
          input.readMessage(this.icon);
          break;
        case 58:
          this.tooltip = input.readString();
          this.hasTooltip = true;
          break;
        case 66: {
          // Grow the array by the run of consecutive entries with this tag, then read them all.
          int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int length = this.leadingElements.length;
          Identity[] newArray = new Identity[length + repeatedFieldArrayLength];
          System.arraycopy(this.leadingElements, 0, newArray, 0, length);
          // Old entries are copied to the front, so each call to mergeFrom appends to the list
          // instead of replacing it.
          this.leadingElements = newArray;
          // The loop stops one short of the end. Each element read inside it is followed by
          // input.readTag(), while the last element is read after the loop with no call after it.
          for (repeatedFieldArrayLength = length;
              repeatedFieldArrayLength < this.leadingElements.length - 1;
              ++repeatedFieldArrayLength) {
            this.leadingElements[repeatedFieldArrayLength] = new Identity();
            input.readMessage(this.leadingElements[repeatedFieldArrayLength]);
            // The tag returned here belongs to the next entry in the run. Its value is already
            // known to be 66, so it is read only to advance the input and is then discarded.
            input.readTag();
          }
          this.leadingElements[repeatedFieldArrayLength] = new Identity();
          input.readMessage(this.leadingElements[repeatedFieldArrayLength]);
          break;
        }
        case 74:
          this.trailingElement = new Identity();
          input.readMessage(this.trailingElement);
          break;
        case 82:
          this.text = input.readString();
          this.hasText = true;
          break;
        // Same append pattern as field 8, applied to field 11. For example, with 2 entries already
        // present and a run of 3 tags, the array grows to 5, the loop fills indices 2 and 3, and
        // index 4 is read after the loop.
        case 90: {
          int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
          int length = this.trailingElements.length;
          Identity[] newArray = new Identity[length + repeatedFieldArrayLength];
          System.arraycopy(this.trailingElements, 0, newArray, 0, length);
          this.trailingElements = newArray;
          for (repeatedFieldArrayLength = length;
              repeatedFieldArrayLength < this.trailingElements.length - 1;
              ++repeatedFieldArrayLength) {
            this.trailingElements[repeatedFieldArrayLength] = new Identity();
            input.readMessage(this.trailingElements[repeatedFieldArrayLength]);
            input.readTag();
          }
          this.trailingElements[repeatedFieldArrayLength] = new Identity();
          input.readMessage(this.trailingElements[repeatedFieldArrayLength]);
          break;
        }
        case 98:
          this.footer = input.readString();
          this.hasFooter = true;
          break;
        case 146:
          this.badge = new Identity();
          input.readMessage(this.badge);
          break;
        case 154:
          this.badgeLabel = input.readString();
          this.hasBadgeLabel = true;
          break;
        case 162:
          this.accessibilityLabel = input.readString();
          this.hasAccessibilityLabel = true;
          break;
        // 168 = (21 << 3) | 0: field 21 sent as a varint, read as a signed 32-bit value.
        case 168:
          this.priority = input.readInt32();
          this.hasPriority = true;
          break;
        case 176:
          this.sortOrder = input.readInt32();
          this.hasSortOrder = true;
          break;
        case 186:
          this.analyticsId = input.readString();
          this.hasAnalyticsId = true;
          break;
        // 338 = (42 << 3) | 2, the length-delimited field 42. The append steps are the same as for
        // field 8.
        case 338: {
          int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 338);
          int length = this.extraElements.length;
          Identity[] newArray = new Identity[length + repeatedFieldArrayLength];
          System.arraycopy(this.extraElements, 0, newArray, 0, length);
          this.extraElements = newArray;
          for (repeatedFieldArrayLength = length;
              repeatedFieldArrayLength < this.extraElements.length - 1;
              ++repeatedFieldArrayLength) {
            this.extraElements[repeatedFieldArrayLength] = new Identity();
            input.readMessage(this.extraElements[repeatedFieldArrayLength]);
            input.readTag();
          }
          this.extraElements[repeatedFieldArrayLength] = new Identity();
          input.readMessage(this.extraElements[repeatedFieldArrayLength]);
          break;
        }
        // 520 = (65 << 3) | 0: field 65 is a varint decoded as a bool.
        case 520:
          this.enabled = input.readBool();
          this.hasEnabled = true;
          break;
        case 530:
          this.deepLink = input.readString();
          this.hasDeepLink = true;
          break;
        case 538:
          this.actionUrl = input.readString();
          this.hasActionUrl = true;
          break;
        case 546:
          this.fallbackUrl = input.readString();
          this.hasFallbackUrl = true;
          break;
        case 602:
          this.trackingLabel = input.readString();
          this.hasTrackingLabel = true;
          break;
        case 658:
          this.overlay = new Identity();
          input.readMessage(this.overlay);
          break;
        // 666 = (83 << 3) | 2. Same run-and-append reading as the other repeated lists.
        case 666: {
          int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 666);
          int length = this.overlayElements.length;
          Identity[] newArray = new Identity[length + repeatedFieldArrayLength];
          System.arraycopy(this.overlayElements, 0, newArray, 0, length);
          this.overlayElements = newArray;
          for (repeatedFieldArrayLength = length;
              repeatedFieldArrayLength < this.overlayElements.length - 1;
              ++repeatedFieldArrayLength) {
            this.overlayElements[repeatedFieldArrayLength] = new Identity();
            input.readMessage(this.overlayElements[repeatedFieldArrayLength]);
            input.readTag();
          }
          this.overlayElements[repeatedFieldArrayLength] = new Identity();
          input.readMessage(this.overlayElements[repeatedFieldArrayLength]);
          break;
        }
        // 720 = (90 << 3) | 0, the varint field 90.
        case 720:
          this.buttonStyle = input.readInt32();
          this.hasButtonStyle = true;
          break;
        case 770:
          this.extra = new Identity();
          input.readMessage(this.extra);
          break;
        case 890:
          this.experimentId = input.readString();
          this.hasExperimentId = true;
          break;
        case 898:
          this.variant = input.readString();
          this.hasVariant = true;
          break;
        // 1482 = (185 << 3) | 2. As with the other singular submessages, a new Identity replaces
        // any earlier theme.
        case 1482:
          this.theme = new Identity();
          input.readMessage(this.theme);
          break;
        case 1506:
          this.themeName = input.readString();
          this.hasThemeName = true;
          break;
        case 1514:
          this.iconName = input.readString();
          this.hasIconName = true;
          break;
        case 1522:
          this.locale = input.readString();
          this.hasLocale = true;
          break;
        // 1530 = (191 << 3) | 2, the highest field number this parser recognizes. Any larger
        // number falls to the default branch.
        case 1530:
          this.region = input.readString();
          this.hasRegion = true;
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException {
    // Field order follows ascending field numbers, 1 through 191. Every presence test here must
    // stay identical to the one in getSerializedSize, or the bytes written will not match the size
    // reported.
    if (this.hasUrl || !this.url.equals("")) {
      output.writeString(1, this.url);
    }
    if (this.hasSubtitle || !this.subtitle.equals("")) {
      output.writeString(2, this.subtitle);
    }
    if (this.hasName || !this.name.equals("")) {
      output.writeString(3, this.name);
    }
    if (this.hasDescription || !this.description.equals("")) {
      output.writeString(4, this.description);
    }
    if (this.hasCaption || !this.caption.equals("")) {
      output.writeString(5, this.caption);
    }
    if (this.icon != null) {
      output.writeMessage(6, this.icon);
    }
    if (this.hasTooltip || !this.tooltip.equals("")) {
      output.writeString(7, this.tooltip);
    }
    // Each element is written as its own length-delimited entry tagged with field 8, in array
    // order. An empty array writes nothing.
    for (Identity element : this.leadingElements) {
      output.writeMessage(8, element);
    }
    if (this.trailingElement != null) {
      output.writeMessage(9, this.trailingElement);
    }
    if (this.hasText || !this.text.equals("")) {
      output.writeString(10, this.text);
    }
    for (Identity element : this.trailingElements) {
      output.writeMessage(11, element);
    }
    if (this.hasFooter || !this.footer.equals("")) {
      output.writeString(12, this.footer);
    }
    if (this.badge != null) {
      output.writeMessage(18, this.badge);
    }
    if (this.hasBadgeLabel || !this.badgeLabel.equals("")) {
      output.writeString(19, this.badgeLabel);
    }
    if (this.hasAccessibilityLabel || !this.accessibilityLabel.equals("")) {
      output.writeString(20, this.accessibilityLabel);
    }
    // A parsed zero is still written because hasPriority is true, while a zero that was never
    // parsed is omitted.
    if (this.hasPriority || this.priority != 0) {
      output.writeInt32(21, this.priority);
    }
    if (this.hasSortOrder || this.sortOrder != 0) {
      output.writeInt32(22, this.sortOrder);
    }
    if (this.hasAnalyticsId || !this.analyticsId.equals("")) {
      output.writeString(23, this.analyticsId);
    }
    for (Identity element : this.extraElements) {
      output.writeMessage(42, element);
    }
    // true is always written. false is written only when it came from the wire, through
    // hasEnabled.
    if (this.hasEnabled || this.enabled) {
      output.writeBool(65, this.enabled);
    }
    if (this.hasDeepLink || !this.deepLink.equals("")) {
      output.writeString(66, this.deepLink);
    }
    if (this.hasActionUrl || !this.actionUrl.equals("")) {
      output.writeString(67, this.actionUrl);
    }
    if (this.hasFallbackUrl || !this.fallbackUrl.equals("")) {
      output.writeString(68, this.fallbackUrl);
    }
    if (this.hasTrackingLabel || !this.trackingLabel.equals("")) {
      output.writeString(75, this.trackingLabel);
    }
    if (this.overlay != null) {
      output.writeMessage(82, this.overlay);
    }
    for (Identity element : this.overlayElements) {
      output.writeMessage(83, element);
    }
    // The same test as the other int32 fields, with its operands in the opposite order.
    if (this.buttonStyle != 0 || this.hasButtonStyle) {
      output.writeInt32(90, this.buttonStyle);
    }
    if (this.extra != null) {
      output.writeMessage(96, this.extra);
    }
    if (this.hasExperimentId || !this.experimentId.equals("")) {
      output.writeString(111, this.experimentId);
    }
    if (this.hasVariant || !this.variant.equals("")) {
      output.writeString(112, this.variant);
    }
    if (this.theme != null) {
      output.writeMessage(185, this.theme);
    }
    if (this.hasThemeName || !this.themeName.equals("")) {
      output.writeString(188, this.themeName);
    }
    if (this.hasIconName || !this.iconName.equals("")) {
      output.writeString(189, this.iconName);
    }
    if (this.hasLocale || !this.locale.equals("")) {
      output.writeString(190, this.locale);
    }
    if (this.hasRegion || !this.region.equals("")) {
      output.writeString(191, this.region);
    }
    // Unknown fields go after every known field, whatever their numbers, so re-serialized output
    // can order fields differently from the input.
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize() {
    // The size is computed only while cachedSize is negative, for example the initial -1. After
    // that the stored value is returned even if fields have changed since, until getSerializedSize
    // runs again.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    // Each term mirrors the matching write in writeTo. A field counted here but not written, or
    // written but not counted, would make the reported size wrong.
    int size = 0;
    if (this.hasUrl || !this.url.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
    }
    if (this.hasSubtitle || !this.subtitle.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
    }
    if (this.hasName || !this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
    }
    if (this.hasDescription || !this.description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
    }
    if (this.hasCaption || !this.caption.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.caption);
    }
    if (this.icon != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.icon);
    }
    if (this.hasTooltip || !this.tooltip.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.tooltip);
    }
    // Each element adds its own tag, length prefix and body, so an empty list adds 0.
    for (Identity element : this.leadingElements) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, element);
    }
    if (this.trailingElement != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(9, this.trailingElement);
    }
    if (this.hasText || !this.text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.text);
    }
    for (Identity element : this.trailingElements) {
      size += CodedOutputByteBufferNano.computeMessageSize(11, element);
    }
    if (this.hasFooter || !this.footer.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.footer);
    }
    if (this.badge != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(18, this.badge);
    }
    if (this.hasBadgeLabel || !this.badgeLabel.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(19, this.badgeLabel);
    }
    if (this.hasAccessibilityLabel || !this.accessibilityLabel.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(20, this.accessibilityLabel);
    }
    // Uses the same has-flag-or-non-default test as writeTo, so a parsed zero is counted and a
    // default zero is not.
    if (this.hasPriority || this.priority != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(21, this.priority);
    }
    if (this.hasSortOrder || this.sortOrder != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(22, this.sortOrder);
    }
    if (this.hasAnalyticsId || !this.analyticsId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(23, this.analyticsId);
    }
    for (Identity element : this.extraElements) {
      size += CodedOutputByteBufferNano.computeMessageSize(42, element);
    }
    if (this.hasEnabled || this.enabled) {
      size += CodedOutputByteBufferNano.fa(65);
    }
    if (this.hasDeepLink || !this.deepLink.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(66, this.deepLink);
    }
    if (this.hasActionUrl || !this.actionUrl.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(67, this.actionUrl);
    }
    if (this.hasFallbackUrl || !this.fallbackUrl.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(68, this.fallbackUrl);
    }
    if (this.hasTrackingLabel || !this.trackingLabel.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(75, this.trackingLabel);
    }
    if (this.overlay != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(82, this.overlay);
    }
    // Counted per element, as for fields 8, 11 and 42.
    for (Identity element : this.overlayElements) {
      size += CodedOutputByteBufferNano.computeMessageSize(83, element);
    }
    if (this.buttonStyle != 0 || this.hasButtonStyle) {
      size += CodedOutputByteBufferNano.computeInt32Size(90, this.buttonStyle);
    }
    if (this.extra != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(96, this.extra);
    }
    if (this.hasExperimentId || !this.experimentId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(111, this.experimentId);
    }
    if (this.hasVariant || !this.variant.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(112, this.variant);
    }
    if (this.theme != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(185, this.theme);
    }
    if (this.hasThemeName || !this.themeName.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(188, this.themeName);
    }
    if (this.hasIconName || !this.iconName.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(189, this.iconName);
    }
    if (this.hasLocale || !this.locale.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(190, this.locale);
    }
    if (this.hasRegion || !this.region.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(191, this.region);
    }
    // Stores the total, including unknown fields, in cachedSize and returns it, which is what
    // getCachedSize relies on.
    return this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
  }
}
