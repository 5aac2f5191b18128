/*
 * Construction records a start mark, and T appends a timestamp and its label to two index-aligned
 * lists under the object lock. k appends an end mark and logs the splits through cj.k, and bE
 * hands out a shared cn$a whose overrides ignore calls.
 */
package com.google.android.gms.internal;

import java.util.ArrayList;

/** Records labelled timestamps and logs the splits when the total time reaches a threshold. */
public class cn {
  private final ArrayList<String> iD;
  private final String iB;
  private final ArrayList<Long> iC;

  private cn(String name) {
    this.iC = new ArrayList<>();
    this.iD = new ArrayList<>();
    this.iB = name;
    T("");
  }

  cn() {
    this(null);
  }

  public static cn S(String name) {
    return new cn(name);
  }

  public static cn bE() {
    return cn$a.my;
  }

  public synchronized void T(String label) {
    this.iC.add(Long.valueOf(System.currentTimeMillis()));
    this.iD.add(label);
  }

  public synchronized void k(String tag, int threshold) {
    T("");
    long previous = this.iC.get(0).longValue();
    // E.g. marks at 100, 130 and 180 with threshold 50 give a total of 80, so splits 30 and 50 are
    // logged.
    long total = this.iC.get(this.iC.size() - 1).longValue() - previous;
    if (total >= threshold) {
      StringBuilder builder = ck.bB();
      builder.append(this.iB).append(",").append(total).append("");
      for (int index = 1; index < this.iC.size(); index++) {
        long time = this.iC.get(index).longValue();
        builder.append(this.iD.get(index)).append(",").append(time - previous).append("");
        previous = time;
      }
      cj.k(tag, builder.toString());
    }
  }
}
