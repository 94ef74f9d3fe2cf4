package com.google.mlkit.vision.label.custom.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzka;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzkz;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The custom image labeler's ML Kit components, and the options it logs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class CustomLabelRegistrarTest {
  private static CustomImageLabelerOptions assetModelOptions() {
    LocalModel model = new LocalModel.Builder().setAssetFilePath("labels.tflite").build();
    return (CustomImageLabelerOptions) new CustomImageLabelerOptions.Builder(model).build();
  }

  @Test
  public void manifestRegistersTheLabelerComponentsWithMlKit() {
    List<ComponentRegistrar> registrars = ComponentDiscovery
        .forContext(RuntimeEnvironment.getApplication(), MlKitComponentDiscoveryService.class)
        .discover();
    CustomLabelRegistrar registrar = null;
    for (ComponentRegistrar each : registrars) {
      if (each instanceof CustomLabelRegistrar) {
        registrar = (CustomLabelRegistrar) each;
      }
    }
    List<Component<?>> components = registrar.getComponents();

    assertEquals(3, components.size());
    assertTrue(components.get(0).getProvidedInterfaces().contains(Qualified.unqualified(zzb.class)));
    assertTrue(components.get(0).getDependencies().contains(Dependency.required(MlKitContext.class)));
    assertTrue(components.get(1).getProvidedInterfaces().contains(Qualified.unqualified(zza.class)));
    assertTrue(components.get(1).getDependencies().containsAll(Arrays.asList(
        Dependency.required(zzb.class), Dependency.required(ExecutorSelector.class))));
    assertTrue(components.get(2).getProvidedInterfaces().contains(
        Qualified.unqualified(MultiFlavorDetectorCreator.Registration.class)));
    assertTrue(components.get(2).getDependencies().contains(Dependency.requiredProvider(zza.class)));
  }

  @Test
  public void labelerMapKeepsOneTaskPerOptionsAndLogsItsModelSource() {
    zzb labelers = new zzb(null);
    CustomImageLabelerOptions options = assetModelOptions();

    zzf task = (zzf) labelers.get(options);

    assertSame(task, labelers.get(assetModelOptions()));
    zzkz logged = task.zzb;
    assertEquals(zzka.zzb, logged.zza().getModelType().zzb());
    assertEquals(Integer.valueOf(10), logged.zzc());
    assertEquals(Float.valueOf(0.5f), logged.zzb());
  }

  @Test
  public void modelSourcePrefersAnAbsoluteFileOverAnAsset() {
    LocalModel file = new LocalModel.Builder().setAbsoluteFilePath("/data/labels.tflite").build();
    CustomImageLabelerOptions options =
        (CustomImageLabelerOptions) new CustomImageLabelerOptions.Builder(file).build();

    assertEquals(zzka.zzc, zzg.zza(options, null).zza().getModelType().zzb());
  }
}
