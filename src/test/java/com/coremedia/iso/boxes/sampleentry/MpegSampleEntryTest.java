package com.coremedia.iso.boxes.sampleentry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.coremedia.iso.IsoTypeReader;
import com.googlecode.mp4parser.FileDataSourceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Writing an MP4 sample-entry box to a file and reading it back through the file data source. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MpegSampleEntryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sampleEntryWrittenToFileIsReadBack() throws Exception {
        MpegSampleEntry written = new MpegSampleEntry("mp4s");
        written.setDataReferenceIndex(7);
        File file = folder.newFile("entry.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            written.getBox(out.getChannel());
        }
        assertEquals(written.getSize(), file.length());

        FileDataSourceImpl source = new FileDataSourceImpl(file);
        ByteBuffer header = ByteBuffer.allocate(8);
        source.read(header);
        header.rewind();
        long size = IsoTypeReader.readUInt32(header);
        assertEquals("mp4s", IsoTypeReader.read4cc(header));
        MpegSampleEntry read = new MpegSampleEntry("mp4s");
        read.parse(source, header, size - 8, null);
        assertEquals(7, read.getDataReferenceIndex());
        assertEquals(size, source.position());
    }
}
