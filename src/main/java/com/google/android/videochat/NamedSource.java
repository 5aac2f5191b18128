/*
 * Holds a media source's nick, name and ssrc in final fields; equality and hashing use only the
 * ssrc, so sources with the same ssrc but other names match as one in sets and maps.
 */
package com.google.android.videochat;

/**
 * Contains the media source identification parameters.
 */
public class NamedSource {
  public final String nick;
  public final String name;
  public final int ssrc;

  public NamedSource(String nick, String name, int ssrc) {
    this.nick = nick;
    this.name = name;
    this.ssrc = ssrc;
  }

  @Override
  public int hashCode() {
    return ssrc;
  }

  @Override
  public boolean equals(Object o) {
    return (o != null) && (o instanceof NamedSource)
        && (((NamedSource) o).ssrc == this.ssrc);
  }

  @Override
  public String toString() {
    return name + " (" + nick + "/" + ssrc + ")";
  }
}
