// Stand-in: the Room type converter that sdk.StoredItemDao_Impl calls as sdk.Converters (outside code that
// isn't served under this name): hands on to the served androidx.work Data serialisation.
package sdk;

import androidx.work.Data;

public final class Converters {
  private Converters() {
  }

  public static byte[] toBytes(Data data) {
    return Data.toByteArrayInternal(data);
  }
}
