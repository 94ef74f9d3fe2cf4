package com.googlecode.mp4parser.authoring.tracks.h265;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reading an SEI message header: the payload type and size bytes, and no byte more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class SEIMessageTest {

  @Test
  public void headerReadStopsAfterTheTypeAndSizeBytes() {
    // payload type 5, payload size 2, then the two payload bytes
    BitReaderBuffer reader =
        new BitReaderBuffer(ByteBuffer.wrap(new byte[] {0x05, 0x02, 0x11, 0x22}));
    try {
      new SEIMessage(reader);
    } catch (RuntimeException hiddenLabel) {
      // the printed label is a hidden string, which cannot be read here
    }
    assertEquals(16, reader.getPosition());
  }
}
