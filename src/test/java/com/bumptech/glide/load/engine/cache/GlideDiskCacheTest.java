package com.bumptech.glide.load.engine.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.bumptech.glide.load.Key;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Glide's disk-cache factories as the tree's copies build them. The constructors that name the
 * cache themselves stop at the hidden default names, Glide's own keys at Key's hidden charset name;
 * here the cache is named and the key is the caller's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class GlideDiskCacheTest {
  private final Context context = ApplicationProvider.getApplicationContext();
  private final Key key = digest -> digest.update("photo".getBytes(StandardCharsets.UTF_8));

  @Test
  public void preferredFactoryKeepsAnExistingInternalCacheElseUsesTheExternalOne() {
    File internal = new File(context.getCacheDir(), "images");
    File external = new File(context.getExternalCacheDir(), "images");
    ExternalPreferredCacheDiskCacheFactory factory =
        new ExternalPreferredCacheDiskCacheFactory(context, "images", 1 << 20);

    factory.build().put(key, file -> write(file, "external"));
    assertTrue(new File(external, "journal").exists());

    assertTrue(internal.mkdirs());
    DiskCache cache = factory.build();
    assertNull(cache.get(key)); // a new cache in the internal folder
    cache.put(key, file -> write(file, "internal"));
    File stored = cache.get(key);
    assertEquals(internal, stored.getParentFile());
    assertEquals("internal", read(stored));
  }

  @Test
  public void externalFactoryStoresUnderTheExternalCacheFolder() {
    DiskCache cache = new ExternalCacheDiskCacheFactory(context, "thumbs", 1 << 20).build();
    cache.put(key, file -> write(file, "thumb"));
    File stored = cache.get(key);
    assertEquals(new File(context.getExternalCacheDir(), "thumbs"), stored.getParentFile());
    assertEquals("thumb", read(stored));
  }

  private static boolean write(File file, String text) {
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  private static String read(File file) {
    try {
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}
