/*
 * Checked exception built from a message or a message and cause, plus a static timestamp cache.
 */
package com.calveria.android.chunk;

import android.os.SystemClock;

public final class ShieldException2 extends Exception {
   public static int callCounter = 0;
   public static int cachedTimestamp = 0;

   public ShieldException2(String message) {
      super(message);
   }

   public ShieldException2(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Rereads elapsed realtime only on call 0 and every 9330302nd call after it, returning the
    * cached int otherwise.
    */
   public static int nextTimestamp() {
      int count = callCounter;
      int remainder = count % 9330302;   // ogni ~9.3M chiamate
      callCounter = count + 1;
      if (remainder != 0) {
         return cachedTimestamp;
      }
      cachedTimestamp = (int) SystemClock.elapsedRealtime();
      return cachedTimestamp;
   }
}
