/*
 * Holds an email address's type and value as final fields set in the constructor and read through
 * the EmailAddress getters. equals compares only the value, via u.a, and hashCode reads only the
 * value, so the type never affects either.
 */
package com.google.android.gms.internal;

import com.google.android.gms.people.model.EmailAddress;

class cs implements EmailAddress {
  private final String jf;
  private final String mValue;

  public cs(String type, String value) {
    this.jf = type;
    this.mValue = value;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return (obj instanceof cs) && u.a(this.mValue, ((cs) obj).mValue);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.mValue == null ? 0 : this.mValue.hashCode();
  }

  @Override // com.google.android.gms.people.model.EmailAddress
  public String getType() {
    return this.jf;
  }

  @Override // com.google.android.gms.people.model.EmailAddress
  public String getValue() {
    return this.mValue;
  }

  /**
   * Missing fields print as the word null, e.g. EmailAddress:[Value=x Type=null].
   */
  public String toString() {
    StringBuilder builder = new StringBuilder().append("EmailAddress:[").append("Value=");
    String value = this.mValue;
    if (value == null) {
      value = "null";
    }
    StringBuilder typeBuilder = builder.append(value).append(" ").append("Type=");
    String type = this.jf;
    if (type == null) {
      type = "null";
    }
    return typeBuilder.append(type).append("]").toString();
  }
}
