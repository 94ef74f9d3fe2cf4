/*
 * Builds and resolves slash-separated paths over a tree of MP4 boxes. createPath climbs from a box
 * through its parents and prepends one segment per level, each formatted from the box type and its
 * position among same-typed siblings. The getPath and getPaths overloads all pass into the private
 * getPaths(Object, String, boolean). That method splits off the first path component, matches it
 * against the component pattern, and recurses into matching children, or into the parent for "..".
 * isContained reuses getPaths to test membership. The pattern, the segment format and the error
 * messages are strings that decodeString rebuilds at runtime from the static key fields, so
 * initKeys has to run before the first decode.
 */
package com.googlecode.mp4parser.util;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.DecodeState;
import runtime.MethodResolver;

public class Path {
   // keys used by decodeString
   private static int xorKeyA;
   /**
    * Passed as the third argument to the reflectively resolved method that produces the first
    * character in decodeString.
    */
   private static int pageKey;
   /**
    * Table that decodeString reads backwards. initKeys sets it to a non-null array, so the
    * byte-table branches are the ones taken after static initialization.
    */
   private static byte[] encodedBytes;
   /**
    * Entry table that decodeString reads only on branches where encodedBytes is null.
    */
   private static short[] encodedShorts;
   /**
    * Key mixed into the length computations in decodeString and passed to the length method as its
    * second argument.
    */
   private static int xorKeyC;
   /**
    * Read by decodeLiteral: each entry after the first output byte is subtracted from the running
    * value.
    */
   private static final byte[] stringTable = {};
   private static final int literalSeed;
   // branch counters
   private static int decodeCounter;
   private static int decodeParity;
   private static int pathCounter;
   private static int pathParity;
   private static int initCounter;
   private static int initParity;
   /**
    * Compiled once in the static initializer. getPaths reads group 1 as the type, group 2 as an
    * optional index part and group 3 as the index digits.
    */
   static Pattern component;

   static {
      literalSeed = 138;
      decodeCounter = 0;
      decodeParity = 1;
      pathCounter = 0;
      pathParity = 1;
      initCounter = 0;
      initParity = 1;
      // Must come before decodeString below, because decoding reads xorKeyA, xorKeyC, pageKey and
      // encodedBytes, which are only set here.
      initKeys();
      // Each decode argument is a constant offset by a platform call on zero or empty input. Here
      // the degree value for 0 quarter-seconds is 0.0, so the comparison term adds nothing.
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int arg = -588892753 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1));
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int start = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) - 1243707230;
      int lengthKey = -82 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      short shift = (short)(-108 - TextUtils.getOffsetAfter("", 0));
      byte mask = (byte)(View.getDefaultSize(0, 0) + 1);
      Object[] result = new Object[1];
      decodeString(arg, start, lengthKey, shift, mask, result);
      // Interned and compiled once, so every later path lookup shares the same matcher source.
      component = Pattern.compile(((String)result[0]).intern());
      int counter = initCounter + 69;
      initParity = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Private so the class is used only through its static methods.
    */
   private Path() {
   }

   /**
    * Starts the recursion with an empty suffix. The result therefore begins with the segment of
    * the outermost Box ancestor.
    */
   public static String createPath(Box box) {
      int unused = 2 % 2;
      int counter = pathCounter + 33;
      pathParity = counter % 128;
      int parity = counter % 2;
      String path = createPath(box, "");
      int nextCounter = pathParity + 105;
      pathCounter = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return path;
   }

   /**
    * Each call prepends the current box's segment to the text built so far, then recurses into the
    * parent while that parent is itself a Box. Recursion stops at a Container that is not a Box,
    * which is the root. box.getParent() must be non-null, because its children are listed right
    * away.
    */
   private static String createPath(Box box, String path) {
      int unused = 2 % 2;
      int counter = pathCounter + 109;
      pathParity = counter % 128;
      Container parent;
      Iterator<Box> iterator;
      int index;
      if(counter % 2 == 0) {
         parent = box.getParent();
         iterator = parent.getBoxes().iterator();
         index = 1;
      } else {
         parent = box.getParent();
         iterator = parent.getBoxes().iterator();
         index = 0;
      }

      // Counts same-typed siblings that come before the box. The identity test stops the count at
      // this exact instance, so an equal but distinct sibling still counts. If the box is not in
      // its parent's list, the count covers all same-typed siblings.
      while(iterator.hasNext()) {
         Box sibling = iterator.next();
         if(!sibling.getType().equals(box.getType())) {
            continue;
         }
         if(sibling == box) {
            break;
         }
         index++;
      }

      Object[] formatArgs = {box.getType(), index};
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int arg = -588892745 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
      int start = -1243707207 - Color.red(0);
      int lengthKey = (ViewConfiguration.getFadingEdgeLength() >> 16) - 82;
      short shift = (short)(Color.rgb(0, 0, 0) + 16777099);
      byte mask = (byte)(View.combineMeasuredStates(0, 0) + 23);
      Object[] result = new Object[1];
      decodeString(arg, start, lengthKey, shift, mask, result);
      // The segment text comes from String.format applied to the runtime-decoded format, with the
      // type as the first argument and the index as the second.
      String segment = String.valueOf(String.format(((String)result[0]).intern(), formatArgs));
      // The new segment goes in front, so after the upward recursion ancestors appear left to
      // right from the root downwards.
      String fullPath = new StringBuilder(segment).append(path).toString();
      if(parent instanceof Box) {
         int parentCounter = pathCounter + 25;
         pathParity = parentCounter % 128;
         int parentParity = parentCounter % 2;
         fullPath = createPath((Box)parent, fullPath);
         if(parentParity == 0) {
            int trap = 41 / 0;
         }
      }

      return fullPath;
   }

   /**
    * Returns the first match or null. Passing singleResult true lets the resolver return as soon
    * as one child yields matches, instead of scanning every sibling.
    */
   public static <T extends Box> T getPath(Box box, String path) {
      int unused = 2 % 2;
      int counter = pathCounter + 13;
      pathParity = counter % 128;
      int parity = counter % 2;
      List paths = getPaths(box, path, true);
      Box found;
      if(paths.isEmpty()) {
         int emptyCounter = pathCounter + 69;
         pathParity = emptyCounter % 128;
         int emptyParity = emptyCounter % 2;
         found = null;
      } else {
         found = (Box)paths.get(0);
      }

      int nextCounter = pathParity + 93;
      pathCounter = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return (T)found;
   }

   /**
    * Same lookup rooted at an arbitrary container, for example a whole file. An empty result gives
    * null.
    */
   public static <T extends Box> T getPath(Container container, String path) {
      int unused = 2 % 2;
      int counter = pathParity + 105;
      pathCounter = counter % 128;
      List paths;
      if(counter % 2 != 0) {
         paths = getPaths(container, path, true);
         if(!paths.isEmpty()) {
            return (T)paths.get(0);
         }
      } else {
         paths = getPaths(container, path, true);
         if(!paths.isEmpty()) {
            return (T)paths.get(0);
         }
      }

      int nextCounter = pathParity + 103;
      pathCounter = nextCounter % 128;
      if(nextCounter % 2 != 0) {
         int trap = 91 / 0;
      }

      return null;
   }

   /**
    * Overload for container boxes. It returns the first match, or null when nothing matches.
    */
   public static <T extends Box> T getPath(AbstractContainerBox box, String path) {
      int unused = 2 % 2;
      List paths = getPaths(box, path, true);
      Box found;
      if(paths.isEmpty()) {
         int counter = pathParity + 95;
         pathCounter = counter % 128;
         int parity = counter % 2;
         found = null;
      } else {
         found = (Box)paths.get(0);
         int counter = pathParity + 17;
         pathCounter = counter % 128;
         int parity = counter % 2;
      }

      return (T)found;
   }

   /**
    * Public list form. Here the singleResult flag is taken from the parity of the running counter
    * rather than fixed.
    */
   public static <T extends Box> List<T> getPaths(Box box, String path) {
      int unused = 2 % 2;
      int counter = pathCounter + 65;
      pathParity = counter % 128;
      List paths = getPaths(box, path, counter % 2 == 0);
      int nextCounter = pathCounter + 35;
      pathParity = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return paths;
   }

   /**
    * Passes singleResult false, so every match under the container is collected.
    */
   public static <T extends Box> List<T> getPaths(Container container, String path) {
      int unused = 2 % 2;
      int counter = pathParity + 25;
      pathCounter = counter % 128;
      int parity = counter % 2;
      List paths = getPaths(container, path, false);
      int nextCounter = pathCounter + 7;
      pathParity = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return paths;
   }

   /**
    * The private overloads cast to Object so that the call reaches the general resolver rather
    * than recursing into themselves.
    */
   private static <T extends Box> List<T> getPaths(AbstractContainerBox box, String path, boolean singleResult) {
      int unused = 2 % 2;
      int counter = pathCounter + 23;
      pathParity = counter % 128;
      if(counter % 2 == 0) {
         getPaths((Object)box, path, singleResult);
         ((Object)null).hashCode();
         throw null;
      }

      List paths = getPaths((Object)box, path, singleResult);
      int nextCounter = pathParity + 1;
      pathCounter = nextCounter % 128;
      if(nextCounter % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return paths;
   }

   private static <T extends Box> List<T> getPaths(Container container, String path, boolean singleResult) {
      int unused = 2 % 2;
      int counter = pathParity + 53;
      pathCounter = counter % 128;
      if(counter % 2 != 0) {
         getPaths((Object)container, path, singleResult);
         ((Object)null).hashCode();
         throw null;
      }

      return getPaths((Object)container, path, singleResult);
   }

   private static <T extends Box> List<T> getPaths(Box box, String path, boolean singleResult) {
      int unused = 2 % 2;
      int counter = pathCounter + 65;
      pathParity = counter % 128;
      int parity = counter % 2;
      List paths = getPaths((Object)box, path, singleResult);
      int nextCounter = pathCounter + 13;
      pathParity = nextCounter % 128;
      if(nextCounter % 2 == 0) {
         int trap = 97 / 0;
      }

      return paths;
   }

   /**
    * Resolves one path component per call and recurses on the remainder. With singleResult true it
    * may return after the first matching child that produces results.
    */
   private static <T extends Box> List<T> getPaths(Object node, String path, boolean singleResult) {
      int unused = 2 % 2;
      // A leading slash makes the path absolute. The slash is stripped and the node climbs parents
      // until it is no longer a Box, which is the root container, and the rest resolves from
      // there.
      if(path.startsWith("/")) {
         int counter = pathCounter + 65;
         pathParity = counter % 128;
         int parity = counter % 2;
         String relative = path.substring(1);
         // absolute path: climb to the root container
         while(node instanceof Box) {
            node = ((Box)node).getParent();
            int climbCounter = pathCounter + 65;
            pathParity = climbCounter % 128;
            int climbParity = climbCounter % 2;
         }
         path = relative;
      }

      // An empty path means the current node is the answer, but only a Box can be returned.
      // Reaching the end of a path on a non-box container throws a RuntimeException with a decoded
      // message.
      if(path.length() == 0) {
         if(node instanceof Box) {
            return Collections.singletonList((T)node);
         }

         int arg = -588892711 - (android.os.Process.myTid() >> 22);
         int start = -1243707200 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
         int lengthKey = -82 - View.combineMeasuredStates(0, 0);
         short shift = (short)(ExpandableListView.getPackedPositionChild(0L) - 42);
         byte mask = (byte)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 97);
         Object[] result = new Object[1];
         decodeString(arg, start, lengthKey, shift, mask, result);
         String message = ((String)result[0]).intern();
         throw new RuntimeException(message);
      }

      String remainder;
      // Splits at the first '/' (char code 47). For example, "a/b/c" gives the head "a" and the
      // remainder "b/c", and the remainder is handed to each matching child.
      if(path.contains("/")) {
         remainder = path.substring(path.indexOf(47) + 1);
         path = path.substring(0, path.indexOf(47));
      } else {
         int counter = pathCounter + 85;
         pathParity = counter % 128;
         int parity = counter % 2;
         remainder = "";
      }

      // The head must match the component pattern as a whole. Otherwise control falls to the
      // exception at the end of the method.
      Matcher matcher = component.matcher(path);
      if(matcher.matches()) {
         String type = matcher.group(1);
         // ".." moves to the parent and continues with the remainder. From a root that is not a
         // Box there is no parent, so the result is empty.
         if("..".equals(type)) {
            int counter = pathCounter + 121;
            pathParity = counter % 128;
            int parity = counter % 2;
            if(!(node instanceof Box)) {
               return Collections.emptyList();
            }
            return getPaths(((Box)node).getParent(), remainder, singleResult);
         }

         // Only containers have children to search. Any other node yields an empty list.
         if(node instanceof Container) {
            int wanted;
            // A wanted value of -1 means no index was given, so every matching child is followed.
            // Otherwise only the child whose position among matching children equals wanted is
            // followed.
            if(matcher.group(2) != null) {
               wanted = Integer.parseInt(matcher.group(3));
            } else {
               wanted = -1;
            }

            List children = new LinkedList<>();
            Iterator<Box> iterator = ((Container)node).getBoxes().iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Box child = iterator.next();
               // String.matches treats the path's type text as a regular expression that must
               // cover the whole four-character type.
               if(child.getType().matches(type)) {
                  int counter = pathCounter + 113;
                  pathParity = counter % 128;
                  match: {
                     if(counter % 2 == 0) {
                        int trap = 41 / 0;
                        if(wanted == -1) {
                           children.addAll(getPaths(child, remainder, singleResult));
                           break match;
                        }
                     } else if(wanted == -1) {
                        children.addAll(getPaths(child, remainder, singleResult));
                        break match;
                     }
                     if(wanted == index) {
                        children.addAll(getPaths(child, remainder, singleResult));
                     }
                  }
                  // Advances only for matching children, so indices count same-typed boxes, which
                  // is the same numbering createPath uses.
                  index++;
               }

               // When collecting every match with no index, keep scanning. Otherwise return as
               // soon as any results exist. For example, with singleResult true and no index, the
               // first child whose sub-path resolves ends the scan.
               if(!singleResult) {
                  int counter = pathCounter + 57;
                  pathParity = counter % 128;
                  int parity = counter % 2;
                  if(wanted < 0) {
                     continue;
                  }
               }

               if(!children.isEmpty()) {
                  return children;
               }
            }

            int counter = pathParity + 117;
            pathCounter = counter % 128;
            if(counter % 2 != 0) {
               ((Object)null).hashCode();
               throw null;
            }

            // May be empty when no child matched or no sub-path resolved.
            return children;
         }

         return Collections.emptyList();
      }

      // The head did not fit the component pattern. The exception message is the head followed by
      // decoded text.
      String text = String.valueOf(path);
      StringBuilder builder = new StringBuilder(text);
      int arg = KeyEvent.getDeadChar(0, 0) - 588892761;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int start = (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) - 1243707122;
      float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int lengthKey = -82 - (otherFraction > 0.0F ? 1 : (otherFraction == 0.0F ? 0 : -1));
      short shift = (short)((KeyEvent.getMaxKeyCode() >> 16) - 108);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      byte mask = (byte)(-25 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)));
      Object[] result = new Object[1];
      decodeString(arg, start, lengthKey, shift, mask, result);
      String message = builder.append(((String)result[0]).intern()).toString();
      throw new RuntimeException(message);
   }

   // Decodes an obfuscated string literal into result[0].
   private static void decodeString(int arg, int start, int lengthKey, short shift, byte mask, Object[] result) {
      try {
         int unused = 2 % 2;
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         // The length comes from a method that is resolved by id through MethodResolver. It is
         // built with resolveMethod on a cache miss and invoked statically with lengthKey and
         // xorKeyC.
         int base = xorKeyC;
         Throwable failure;
         decode: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = base;
               args[0] = lengthKey;
               Object method = MethodResolver.cachedMethod(-67778186);
               if(method == null) {
                  char key = (char)(39665 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  int offset = 3275 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  int size = MotionEvent.axisFromString("") + 48;
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  method = MethodResolver.resolveMethod(key, offset, size, -373551644, false,
                        decodeLiteral(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class});
               }
               length = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            int useBytes;
            // A returned length of -1 selects the table branch, which recomputes the length from a
            // table entry. Any other value is used as it is.
            if(length == -1) {
               useBytes = 1;
            } else {
               useBytes = 0;
            }

            if(useBytes != 0) {
               byte[] bytes = encodedBytes;
               if(bytes != null) {
                  int counter = decodeCounter + 33;
                  decodeParity = counter % 128;
                  int count;
                  byte[] decoded;
                  int index;
                  if(counter % 2 == 0) {
                     count = bytes.length;
                     decoded = new byte[count];
                     index = 1;
                  } else {
                     count = bytes.length;
                     decoded = new byte[count];
                     index = 0;
                  }

                  // Passes each table byte through a second resolved single-argument method to
                  // build a separate array of the same size.
                  for(; index < count; index++) {
                     byte value = bytes[index];
                     byte decodedValue;
                     try {
                        Object[] args = {(int)value};
                        Object method = MethodResolver.cachedMethod(1389978994);
                        if(method == null) {
                           char key = (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                           int offset = 3524 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                           int size = TextUtils.getCapsMode("", 0, 0) + 30;
                           byte one = (byte)1;
                           byte zero = (byte)(one - 1);
                           method = MethodResolver.resolveMethod(key, offset, size, 1083220448,
                                 false, decodeLiteral(one, zero, (byte)zero), new Class[]{int.class});
                        }
                        decodedValue = (Byte)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     decoded[index] = decodedValue;
                  }
                  bytes = decoded;
               }

               if(bytes != null) {
                  byte[] table = encodedBytes;
                  int offsetKey = xorKeyA;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetKey;
                     args[0] = start;
                     Object method = MethodResolver.cachedMethod(-67778186);
                     if(method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char key = (char)((degrees > 0.0D ? 1
                              : (degrees == 0.0D ? 0 : -1)) + 39665);
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 3275;
                        int size = 46 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        method = MethodResolver.resolveMethod(key, offset, size, -373551644, false,
                              decodeLiteral(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class});
                     }
                     position = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  // The length is the entry at the resolved position, XORed with the long constant
                  // and narrowed to a byte, plus xorKeyC under the same XOR.
                  length = (byte)((byte)(int)(table[position] ^ 0x5f5a52ba47b79c06L)
                        + (int)(xorKeyC ^ 0x5f5a52ba47b79c06L));
               } else {
                  length = (short)((short)(int)(encodedShorts[start + (int)(xorKeyA ^ 0x5f5a52ba47b79c06L)]
                        ^ 0x5f5a52ba47b79c06L) + (int)(xorKeyC ^ 0x5f5a52ba47b79c06L));
               }
            }

            // A length of zero or less skips all output, so result[0] becomes the empty string.
            if(length > 0) {
               // Points at the last entry of this literal's run. The loop below walks downward
               // with index--.
               state.index = start + length - 2 + (int)(xorKeyA ^ 0x5f5a52ba47b79c06L) + useBytes;
               int key = pageKey;
               Object appended;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = key;
                  args[1] = arg;
                  args[0] = state;
                  // A third resolved method receives the state, arg, pageKey and the builder. It
                  // sets state.current, and the builder it returns gets that first character.
                  Object cached = MethodResolver.cachedMethod(-1442059856);
                  appended = ((Method)(cached == null
                        ? MethodResolver.resolveMethod((char)(36045
                        - TextUtils.indexOf("", "", 0, 0)),
                        ExpandableListView.getPackedPositionChild(0L) + 1129, TextUtils.indexOf("", "", 0) + 12,
                        -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                        : cached)).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }

               ((StringBuilder)appended).append(state.current);
               state.previous = state.current;
               byte[] bytes = encodedBytes;
               if(bytes != null) {
                  int count = bytes.length;
                  byte[] decoded = new byte[count];
                  int index = 0;
                  while(index < count) {
                     int counter = decodeParity + 91;
                     decodeCounter = counter % 128;
                     if(counter % 2 != 0) {
                        decoded[index] = (byte)(int)(bytes[index] / 6870895141527723014L);
                        continue;
                     }
                     decoded[index] = (byte)(int)(bytes[index] ^ 0x5f5a52ba47b79c06L);
                     index++;
                  }
                  bytes = decoded;
               }

               int useTable;
               if(bytes != null) {
                  int counter = decodeParity + 15;
                  decodeCounter = counter % 128;
                  if(counter % 2 == 0) {
                     useTable = 1;
                  } else {
                     useTable = 0;
                  }
               } else {
                  int counter = decodeParity + 65;
                  decodeCounter = counter % 128;
                  int parity = counter % 2;
                  useTable = 0;
               }

               // Each remaining character is the previous character plus ((entry + shift) ^ mask).
               // Characters are therefore stored as deltas, and the count starts at 1 because the
               // first one is already appended.
               state.count = 1;
               while(state.count < length) {
                  if(useTable != 0) {
                     byte value = (byte)(int)(encodedBytes[state.index--] ^ 0x5f5a52ba47b79c06L);
                     state.current = (char)(state.previous + ((byte)(value + shift) ^ mask));
                  } else {
                     short value = (short)(int)(encodedShorts[state.index--] ^ 0x5f5a52ba47b79c06L);
                     state.current = (char)(state.previous + ((short)(value + shift) ^ mask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }

            result[0] = builder.toString();
            return;
         }

         // Failures inside Method.invoke arrive wrapped in InvocationTargetException, so the cause
         // is rethrown when one exists, keeping the original exception type.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Lets any throwable, checked or not, leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Resolves the path relative to the box itself, or from the root when it is absolute, and tests
    * membership with List.contains. For example, an empty path yields the box alone, so the result
    * is true. A plain relative name only searches the box's own children.
    */
   public static boolean isContained(Box box, String path) {
      int unused = 2 % 2;
      int counter = pathParity + 63;
      pathCounter = counter % 128;
      int parity = counter % 2;
      boolean contained = getPaths(box, path).contains(box);
      int nextCounter = pathParity + 113;
      pathCounter = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return contained;
   }

   /**
    * Called from the static initializer before the first decode. The values here feed every later
    * decodeString call.
    */
   static void initKeys() {
      xorKeyA = 227994459;
      xorKeyC = 1203215447;
      pageKey = 1689147007;
      encodedBytes = new byte[]{};
   }

   /**
    * Writes 1 - 2*offset bytes. The first is seed*2 + 99, adjusted when the table is null, and
    * each later byte subtracts the next stringTable entry. The table is read only when more than
    * one byte is produced.
    */
   private static String decodeLiteral(byte seed, int offset, int step) {
      int value = seed * 2 + 99;
      byte[] table = stringTable;
      int doubledOffset = offset * 2;
      int tableIndex = 3 - step * 2;
      byte[] out = new byte[1 - doubledOffset];
      int last = 0 - doubledOffset;
      int position;
      if(table == null) {
         value += -tableIndex;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         out[position] = (byte)value;
         tableIndex++;
         int next = position + 1;
         if(position == last) {
            // The two-argument String constructor used here treats each byte as a character with a
            // zero high byte, so no charset is involved.
            return new String(out, 0);
         }
         value += -table[tableIndex];
         position = next;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the same throwable propagates unchanged and the method
      // never returns normally. Its return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
