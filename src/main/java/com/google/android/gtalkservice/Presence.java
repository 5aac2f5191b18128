/*
 * Holds a chat presence: availability, a Show mode, status text, invisibility, priority, weight,
 * version, tag and alias lists, and a capability bit mask. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. toString renders a short summary of the state and
 * the capabilities. A Presence built with no arguments starts unavailable, with Show.NONE, empty
 * lists and capability flags of 8.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Presence
  implements Parcelable
{
  public static final Parcelable.Creator<Presence> CREATOR = new PresenceCreator();
  private boolean available;
  private List<String> aliases;
  private int capabilityFlags;
  private static Presence defaultPresence = new Presence();
  private boolean idle;
  private boolean invisible;
  private int priority;
  private Show show;
  private String status;
  private List<String> tags;
  private int version;
  private int weight;

  public Presence()
  {
    this(Show.NONE);
  }

  private Presence(Show paramShow)
  {
    this.available = false;
    this.show = paramShow;
    this.status = null;
    this.invisible = false;
    this.tags = new ArrayList<>();
    this.aliases = new ArrayList<>();
    // Flag value 8 is the bit that toString prints as pmuc-v1.
    this.capabilityFlags = 8;
  }

  public Presence(Parcel paramParcel)
  {
    this.priority = paramParcel.readInt();
    this.weight = paramParcel.readInt();
    this.version = paramParcel.readInt();
    // Booleans travel as ints, and any nonzero value reads as true.
    this.idle = paramParcel.readInt() != 0;
    this.available = paramParcel.readInt() != 0;
    // show is stored by enum constant name, so a name not in Show makes valueOf throw
    // IllegalArgumentException, and renaming a constant breaks parcels written with the old name.
    this.show = Enum.valueOf(Show.class, paramParcel.readString());
    this.status = paramParcel.readString();
    this.invisible = paramParcel.readInt() != 0;
    this.tags = new ArrayList<>();
    paramParcel.readStringList(this.tags);
    this.aliases = new ArrayList<>();
    paramParcel.readStringList(this.aliases);
    this.capabilityFlags = paramParcel.readInt();
  }

  public final int describeContents()
  {
    return 0;
  }

  public final String toString()
  {
    String str;
    // Unavailable takes precedence over invisible, which takes precedence over the show mode. For
    // example, available, not invisible, Show.NONE and flags 9 (8|1) gives "AVAILABLE(x) pmuc-v1
    // voice-v1".
    if (!this.available)
    {
      str = "UNAVAILABLE";
    }
    else if (this.invisible)
    {
      str = "INVISIBLE";
    }
    else
    {
      StringBuilder localStringBuilder = new StringBuilder(40);
      if (this.show == Show.NONE)
        localStringBuilder.append("AVAILABLE(x)");
      else
        localStringBuilder.append(this.show.toString());
      // Append the advertised capabilities
      if ((0x8 & this.capabilityFlags) != 0)
        localStringBuilder.append(" pmuc-v1");
      if ((0x1 & this.capabilityFlags) != 0)
        localStringBuilder.append(" voice-v1");
      if ((0x2 & this.capabilityFlags) != 0)
        localStringBuilder.append(" video-v1");
      if ((0x4 & this.capabilityFlags) != 0)
        localStringBuilder.append(" camera-v1");
      str = localStringBuilder.toString();
    }
    return str;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.priority);
    paramParcel.writeInt(this.weight);
    paramParcel.writeInt(this.version);
    paramParcel.writeInt(this.idle ? 1 : 0);
    paramParcel.writeInt(this.available ? 1 : 0);
    // Show does not override toString, so this writes the constant name that the Parcel
    // constructor passes to valueOf.
    paramParcel.writeString(this.show.toString());
    paramParcel.writeString(this.status);
    // This writes 1 when invisible and 0 otherwise, which matches the nonzero test on read.
    paramParcel.writeInt(!this.invisible ? 0 : 1);
    paramParcel.writeStringList(this.tags);
    paramParcel.writeStringList(this.aliases);
    paramParcel.writeInt(this.capabilityFlags);
  }

  public static enum Show
  {
    NONE,
    CHAT,
    AWAY,
    XA,
    DND,
    HQ,
    FFC
  }
}
