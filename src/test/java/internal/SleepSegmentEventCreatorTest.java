package internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.location.SleepSegmentEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Activity recognition: a sleep segment as play services sends it, read back by the tree's creator.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepSegmentEventCreatorTest {
  @Test
  public void readsTheSegmentThatPlayServicesWrote() {
    SleepSegmentEvent sent = new SleepSegmentEvent(1_000L, 61_000L, SleepSegmentEvent.STATUS_MISSING_DATA, 3, 7);
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.writeInt(42); // whatever follows the object stays unread
    parcel.setDataPosition(0);

    SleepSegmentEvent read = (SleepSegmentEvent) new SleepSegmentEventCreator().createFromParcel(parcel);

    assertEquals(sent, read);
    assertEquals(60_000L, read.getSegmentDurationMillis());
    assertEquals(SleepSegmentEvent.STATUS_MISSING_DATA, read.getStatus());
    assertEquals(42, parcel.readInt());
    parcel.recycle();
  }
}
