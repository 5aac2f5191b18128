package com.google.android.gms.internal;

/** Tracker that records and logs nothing. */
class cn$a extends cn {
  public static final cn$a my = new cn$a();

  public cn$a() {
  }

  @Override // com.google.android.gms.internal.cn
  public void T(String label) {
  }

  @Override // com.google.android.gms.internal.cn
  public void k(String tag, int threshold) {
  }
}
