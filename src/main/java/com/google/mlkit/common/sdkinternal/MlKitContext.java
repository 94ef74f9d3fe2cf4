/*
 * Keeps one process-wide ML Kit context, guarded by a single lock, that one of the initialize
 * methods creates and getInstance later returns. Initialization takes the application context and
 * builds a Firebase ComponentRuntime. The registrars come either from a list the caller passes in
 * or from lazy discovery through MlKitComponentDiscoveryService. The Context and the MlKitContext
 * itself are registered as components, and eager components are started before the method returns.
 * The initialize methods that don't check first throw IllegalStateException if an instance already
 * exists, so initializeIfNeeded is the one to call when startup order is unknown.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import support.CipherState;
import support.MethodLookup;

/**
 * Entry point for the ML Kit SharedLibs.
 */
public class MlKitContext {
  /**
   * Null until an initialize method assigns it. No method in this class clears it again.
   */
  private static MlKitContext instance;

  /**
   * Every initialize and getInstance path synchronizes on this monitor. Java monitors are
   * reentrant, so initializeIfNeeded and initializeWithMainThread can call the other initializers
   * while they already hold it.
   */
  private static final Object lock = new Object();

  /**
   * Set once during initialization and used by get to resolve components by their class.
   */
  private ComponentRuntime componentRuntime;

  /**
   * Private, so instances come only from the initialize methods, each of which assigns the shared
   * field.
   */
  private MlKitContext() {}

  /** Returns the {@link MlKitContext}, or throws an {@link IllegalStateException} if not set. */
  public static MlKitContext getInstance() {
    // Reads the shared field under the lock, so a caller never sees the instance while another
    // thread is halfway through initializing it.
    synchronized (lock) {
      boolean isInitialized = false;
      if (instance != null) {
        isInitialized = true;
      }
      char[] table = {};
      char[] data = {};
      char[] key = {};
      char keyMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int tableOffset = 469995603 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
      Object[] result = new Object[1];
      // The text for the precondition message is built into result[0] on every call, including
      // calls where the check passes.
      decryptString(table, data, key, keyMask, tableOffset, result);
      // Throws IllegalStateException with that message when no initialize method has run yet.
      Preconditions.checkState(isInitialized, ((String) result[0]).intern());
      return Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the runtime from the given registrars instead of discovering them. Because of the state
   * check, a second call fails rather than replacing the first instance.
   */
  public static MlKitContext initialize(Context applicationContext, List<ComponentRegistrar> componentRegistrarList) {
    synchronized (lock) {
      boolean notInitialized = false;
      if (instance == null) {
        notInitialized = true;
      }
      char[] table = {};
      char[] data = {};
      char[] key = {};
      char charAt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
      Object[] result = new Object[1];
      decryptString(table, data, key, charAt, -839776923 + (ViewConfiguration.getScrollBarSize() >> 8), result);
      // The check runs before anything is created, so an existing instance is left untouched when
      // this throws.
      Preconditions.checkState(notInitialized, ((String) result[0]).intern());
      instance = new MlKitContext();
      Context applicationContext2 = unwrapApplicationContext(applicationContext);
      // Keying by registrar class removes duplicates. For a list [A1, B, A2], where A1 and A2
      // share a class, A2 overwrites A1 and the runtime gets A2 and B, in HashMap order rather
      // than list order.
      Map<Class<?>, ComponentRegistrar> hashMap = new HashMap<>();
      for (ComponentRegistrar componentRegistrar : componentRegistrarList) {
        hashMap.put(componentRegistrar.getClass(), componentRegistrar);
      }
      // Component callbacks run on the main-thread executor. Registering the Context and this
      // instance as components lets other components declare them as dependencies.
      instance.componentRuntime = new ComponentRuntime(TaskExecutors.MAIN_THREAD, new ArrayList<>(hashMap.values()), Component.of(applicationContext2, Context.class), Component.of((MlKitContext) instance, (Class<MlKitContext>) MlKitContext.class));
      // Eager components are created before the method returns, so their setup runs inside the
      // lock.
      instance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  /**
   * Uses discovered registrars and the main-thread executor the first time, and returns the
   * existing instance on every later call. Any Context passed after that is ignored.
   */
  public static MlKitContext initializeIfNeeded(Context applicationContext) {
    synchronized (lock) {
      if (instance == null) {
        return initializeWithMainThread(applicationContext);
      }
      return instance;
    }
  }

  /**
   * Same first-call-only behaviour, using the caller's registrar list. The list has no effect once
   * an instance exists.
   */
  public static MlKitContext initializeIfNeeded(Context applicationContext, List<ComponentRegistrar> componentRegistrarList) {
    synchronized (lock) {
      if (instance == null) {
        return initialize(applicationContext, componentRegistrarList);
      }
      return instance;
    }
  }

  /**
   * Same first-call-only behaviour, with component work running on the given executor.
   */
  public static MlKitContext initializeIfNeeded(Context applicationContext, Executor executor) {
    synchronized (lock) {
      if (instance == null) {
        return initializeWithExecutor(applicationContext, executor);
      }
      return instance;
    }
  }

  /**
   * Holds the lock around the inner call. Reentrancy lets initializeWithExecutor lock it again
   * without blocking.
   */
  public static MlKitContext initializeWithMainThread(Context applicationContext) {
    MlKitContext initializeWithExecutor;
    synchronized (lock) {
      initializeWithExecutor = initializeWithExecutor(applicationContext, TaskExecutors.MAIN_THREAD);
    }
    return initializeWithExecutor;
  }

  /**
   * Unlike initialize, this takes registrars from discovery and lets the caller choose the
   * executor.
   */
  public static MlKitContext initializeWithExecutor(Context applicationContext, Executor executor) {
    synchronized (lock) {
      boolean notInitialized = false;
      if (instance == null) {
        notInitialized = true;
      }
      char[] table = {};
      char[] data = {};
      char[] key = {};
      char charAt = (char) Color.alpha(0);
      Object[] result = new Object[1];
      decryptString(table, data, key, charAt, -839776924 - ExpandableListView.getPackedPositionChild(0L), result);
      // Fails with IllegalStateException when an instance already exists, just as initialize does.
      Preconditions.checkState(notInitialized, ((String) result[0]).intern());
      instance = new MlKitContext();
      Context applicationContext2 = unwrapApplicationContext(applicationContext);
      // discoverLazy returns providers, so each registrar is created only when the runtime first
      // asks for it, not during discovery.
      List<Provider<ComponentRegistrar>> discoverLazy = ComponentDiscovery.forContext(applicationContext2, MlKitComponentDiscoveryService.class).discoverLazy();
      // The Context and this instance are added as explicit components, so discovered registrars
      // can depend on them.
      instance.componentRuntime = ComponentRuntime.builder(executor).addLazyComponentRegistrars(discoverLazy).addComponent(Component.of(applicationContext2, Context.class)).addComponent(Component.of((MlKitContext) instance, (Class<MlKitContext>) MlKitContext.class)).build();
      instance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  /**
   * Prefers the application-wide context so that no shorter-lived context, such as an Activity, is
   * kept in the component graph.
   */
  private static Context unwrapApplicationContext(Context context) {
    int entryState = stateB + 117;
    stateA = entryState % 128;
    Context applicationContext = context.getApplicationContext();
    if (entryState % 2 != 0) {
      int trap = 74 / 0;
    }
    // When getApplicationContext returns null, the context that was passed in is returned
    // unchanged.
    if (applicationContext != null) {
      return applicationContext;
    }
    int exitState = stateA + 25;
    stateB = exitState % 128;
    return context;
  }

  /**
   * Resolves a component of the given class from the runtime built during initialization.
   */
  public <T> T get(Class<T> cls) {
    int entryState = stateB + 37;
    stateA = entryState % 128;
    if (entryState % 2 != 0) {
      throw null;
    }
    // Compares against the shared field, so a reference to anything other than the current
    // instance fails the state check that follows.
    boolean isCurrent = instance == this;
    char[] table = {};
    char[] data = {};
    char[] key = {};
    char axisFromString = (char) (58708 - MotionEvent.axisFromString(""));
    Object[] result = new Object[1];
    decryptString(table, data, key, axisFromString, View.resolveSize(0, 0) + 456325321, result);
    Preconditions.checkState(isCurrent, ((String) result[0]).intern());
    // Guards against a runtime that was never assigned before the lookup.
    Preconditions.checkNotNull(this.componentRuntime);
    T component = this.componentRuntime.get(cls);
    int exitState = stateB + 21;
    stateA = exitState % 128;
    if (exitState % 2 != 0) {
      int trap = 33 / 0;
    }
    return component;
  }

  /**
   * Returns the Context that initialization registered as a component, which is the application
   * context when one was available.
   */
  public Context getApplicationContext() {
    int entryState = stateA + 101;
    stateB = entryState % 128;
    int parity = entryState % 2;
    Context context = (Context) get(Context.class);
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return context;
  }

  // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
  private static void decryptString(char[] table, char[] data, char[] key, char keyMask, int tableOffset, Object[] result) {
    // Works on copies of key and table, so the arrays passed in keep their contents. The loop
    // produces one output char for each element of data.
    try {
      CipherState state = new CipherState();
      int keyLength = key.length;
      char[] workingKey = new char[keyLength];
      int tableLength = table.length;
      char[] workingTable = new char[tableLength];
      System.arraycopy(key, 0, workingKey, 0, keyLength);
      System.arraycopy(table, 0, workingTable, 0, tableLength);
      workingKey[0] ^= keyMask;
      workingTable[2] += (char) tableOffset;
      int dataLength = data.length;
      char[] output = new char[dataLength];
      state.volumeEnd = 0;
      while (state.volumeEnd < dataLength) {
        int tableIndex;
        try {
          Object[] args = {state};
          // Looks up the helper by numeric id in the cache first. findMethod resolves it only when
          // the cache has no entry.
          Object method = MethodLookup.getCachedMethod(26177191);
          if (method == null) {
            method = MethodLookup.findMethod((char) (3569
                - (ViewConfiguration.getJumpTapTimeout() >> 16)), Color.blue(0) + 1230,
                24 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 331786805, false, "",
                new Class[]{Object.class});
          }
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
          // cause passes the helper's own exception to the outer handler.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int keyIndex;
        try {
          Object[] args = {state};
          Object method = MethodLookup.getCachedMethod(-943171047);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            char lookupChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int lookupOffset = 2908
                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int lookupLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 11;
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength, -712925557, false,
                buildStringFromTable(first, second, (byte) (second - 1)), new Class[]{Object.class});
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int keyProduct = workingKey[state.volumeEnd % 4] * 32718;
        char tableChar = workingTable[tableIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) tableChar;
          args[1] = keyProduct;
          args[0] = state;
          Object method = MethodLookup.getCachedMethod(-283586042);
          if (method == null) {
            method = MethodLookup.findMethod((char) ((ViewConfiguration.getWindowTouchSlop()
                >> 8) + 62715), 716 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                TextUtils.getOffsetAfter("", 0) + 73, -45017452, false, "",
                new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int mixedKey = workingKey[keyIndex] * 32718;
        char mixedTableChar = workingTable[tableIndex];
        char mixedChar;
        try {
          Object[] args = new Object[2];
          args[1] = (int) mixedTableChar;
          args[0] = mixedKey;
          Object method = MethodLookup.getCachedMethod(1975770237);
          if (method == null) {
            char lookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int lookupOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 2233;
            int lookupLength = 11 - View.resolveSize(0, 0);
            byte first = (byte) 0;
            byte second = (byte) first;
            method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                buildStringFromTable(first, second, (byte) second), new Class[]{int.class, int.class});
          }
          mixedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The table and key entries change on every round, so each output char depends on the
        // rounds before it, and the order of rounds matters.
        workingTable[keyIndex] = mixedChar;
        workingKey[keyIndex] = state.currentChar;
        int index = state.volumeEnd;
        char dataChar = data[state.volumeEnd];
        // Reads the three static values set by initializeXorKeys, so the static initializer must
        // have run before this point.
        output[index] = (char) (int) (workingKey[keyIndex] ^ dataChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
        state.volumeEnd++;
        int loopState = stateHigh + 69;
        stateLow = loopState % 128;
      }
      String decrypted = new String(output);
      int endState = stateLow + 113;
      stateHigh = endState % 128;
      result[0] = decrypted;
    } catch (Throwable thrown) {
      // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Called from the static initializer to assign the values that decryptString reads.
   */
  private static void initializeXorKeys() {
    xorKeyInt = 2131966776;
    xorKeyChar = 59338;
    xorKeyLong = -8969575562434364616L;
  }

  /**
   * Writes a first byte from valueSeed, then adds byteTable entries cumulatively, starting one
   * position past 3 - 2*indexSeed. The length is 1 - 2*lengthSeed. With lengthSeed 0 the length is
   * 1, so the loop returns after one byte and never reads the table.
   */
  private static String buildStringFromTable(byte indexSeed, int valueSeed, int lengthSeed) {
    int length = 1 - lengthSeed * 2;
    int value = 69 - valueSeed * 4;
    int tableIndex = 3 - indexSeed * 2;
    byte[] table = byteTable;
    byte[] bArr = new byte[length];
    int position;
    if (table == null) {
      value = length + value;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      tableIndex++;
      bArr[position] = (byte) value;
      if (next == length) {
        // This String constructor sets the high byte of each char to 0, so each output char
        // carries the value of its single byte.
        return new String(bArr, 0);
      }
      value += table[tableIndex];
      position = next;
    }
  }

  /**
   * The unchecked cast to T lets the compiler accept throwing any Throwable. The RuntimeException
   * return type lets callers write throw rethrow(e) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

   private static final int byteTableLength = 62;

   private static final byte[] byteTable = {};

    private static int stateLow = 0;
    private static int stateHigh = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Static values read by decryptString and assigned only by initializeXorKeys.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;

  static {
    // Runs first in class initialization, before any static method can call decryptString.
    initializeXorKeys();
    int initState = stateC + 73;
    stateD = initState % 128;
    if (initState % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
