package o;

import javax.annotation.CheckForNull;

public final class Objects extends ExtraObjectsMethodsForWeb {
   public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
      return first == second || first != null && first.equals(second);
   }
}
