/*
 * Holds a handle to a native filter built from a column, an operator, a value and an optional
 * encrypted value; the three-argument form passes an empty string for the encrypted value.
 */
package com.wellato.sdk.services.sync;

public class SyncFilter {
  private long syncFilterPtr;

  public SyncFilter(String columnName, String operator, String value) {
    syncFilterPtr = createFilterJNI(columnName, operator, value, "");
  }

  public SyncFilter(String columnName, String operator, String value, String encryptedValue) {
    syncFilterPtr = createFilterJNI(columnName, operator, value, encryptedValue);
  }

  public long getFilterPtr() {
    return syncFilterPtr;
  }

  @Override
  protected void finalize() throws Throwable {
    // Each filter frees its own native object when collected.
    clearJNI(syncFilterPtr);
    super.finalize();
  }

  private native long createFilterJNI(String columnName, String operator, String value, String encryptedValue);

  private native void clearJNI(long syncFilterPtr);
}
