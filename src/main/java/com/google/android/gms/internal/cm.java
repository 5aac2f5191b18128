package com.google.android.gms.internal;

public class cm {
  private boolean iF = false;
  private final StringBuilder iE = new StringBuilder();

  public void Q(String clause) {
    this.iE.append(clause);
  }

  /** Appends a criterion, joined to any earlier one with AND. */
  public void R(String clause) {
    if (this.iF) {
      this.iE.append(" AND ");
    }
    this.iE.append(clause);
    this.iF = true;
  }

  public String toString() {
    return this.iE.toString();
  }
}
