package internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A time range written to a parcel and read back through its CREATOR (TimeRangeCreator).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeRangeParcelTest {
  @Test
  public void readsBackTheRangeItWrote() {
    Parcel parcel = Parcel.obtain();
    new TimeRange(7, 3, 1_000L, 61_000L).writeToParcel(parcel, 0);
    parcel.writeInt(42); // whatever follows the object stays unread
    parcel.setDataPosition(0);

    TimeRange read = TimeRange.CREATOR.createFromParcel(parcel);

    assertEquals(7, read.id);
    assertEquals(3, read.count);
    assertEquals(1_000L, read.start);
    assertEquals(61_000L, read.end);
    assertEquals(42, parcel.readInt());
    parcel.recycle();
  }
}
