package o;

import javax.annotation.CheckForNull;

public final class isRated extends hasHeart {
   public static boolean deleteImagesFromInternalStoragedefault(@CheckForNull Object first, @CheckForNull Object second) {
      return first == second || first != null && first.equals(second);
   }
}
