package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The device signals as the internal readers collect them from their providers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSignalsTest {
    private Application application;
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
    }

    private Sensor addSensor(int type, String name) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        ReflectionHelpers.setField(sensor, "mVendor", "Vendor " + name);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    private static ChainOptions sampling(int accelerometerSamples, boolean gyroscope) {
        return new ChainOptions(true, 5000L, accelerometerSamples, SensorManager.SENSOR_DELAY_FASTEST,
                gyroscope, 300L, 1, SensorManager.SENSOR_DELAY_FASTEST, true, true, 100L, 1, false, true);
    }

    @Test
    public void hardwareSignalsReadSensorsAndPhoneType() {
        addSensor(Sensor.TYPE_ACCELEROMETER, "accel");
        addSensor(Sensor.TYPE_LIGHT, "light");
        SensorSignalProvider provider = new SensorSignalProvider(sensorManager, sampling(1, false));

        List<SensorInfo> sensors = new SensorListLambda(provider).invoke();

        assertEquals(Arrays.asList(new SensorInfo("accel", "Vendor accel"), new SensorInfo("light", "Vendor light")), sensors);

        TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertSame(CdmaType.INSTANCE, new PhoneTypeResolver(new BatteryCollector(telephony)).invoke());
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertSame(NoneType.INSTANCE, new PhoneTypeResolver(new BatteryCollector(telephony)).invoke());
    }

    @Test
    public void osSignalsReadUserProfiles() {
        UserManager userManager = (UserManager) application.getSystemService(Context.USER_SERVICE);
        shadowOf(userManager).addProfile(0, 10, "work", 0);

        SessionResult result = new UserProfileCollector(new UserManagerSignalProvider(userManager)).invoke(new FetchRequest());

        assertEquals(Integer.valueOf(2), result.getProfileCount());
        assertEquals(Boolean.FALSE, result.getManagedProfile());
        assertEquals(Boolean.TRUE, result.getSystemUser());
    }

    @Test
    public void appSignalsReadThePackageDataDirectory() {
        PackageManagerSignalProvider provider = new PackageManagerSignalProvider(application.getPackageManager());

        Object directory = new DataDirLookup(provider, application.getPackageName()).invoke(null);

        assertEquals(new DataDirectory(application.getApplicationInfo().dataDir), directory);
    }

    private void installApp(String packageName, String[] permissions, int[] flags) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.requestedPermissions = permissions;
        app.requestedPermissionsFlags = flags;
        shadowOf(application.getPackageManager()).installPackage(app);
    }

    @Test
    public void appSignalsReadTheRequestedPermissionsWithTheirGrants() {
        PackageManager packageManager = application.getPackageManager();
        installApp("org.example.granted", new String[] {"android.permission.CAMERA", "android.permission.INTERNET"},
                new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED, 0});
        installApp("org.example.uneven", new String[] {"android.permission.CAMERA", "android.permission.INTERNET"},
                new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED});

        Outcome read = new PermissionsReader(packageManager, "org.example.granted").loadPermissions();
        Outcome uneven = new PermissionsReader(packageManager, "org.example.uneven").loadPermissions();

        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("android.permission.CAMERA", PackageInfo.REQUESTED_PERMISSION_GRANTED);
        expected.put("android.permission.INTERNET", 0);
        assertEquals(expected, ((ValueWrapper) read).value);
        assertTrue(uneven instanceof ObjectWrapper2);
        assertTrue(new PermissionsReader(null, "org.example.granted").loadPermissions() instanceof ObjectWrapper2);
    }

    @Test
    public void sensorSignalsSampleTheAccelerometerAndSkipADisabledGyroscope() throws Exception {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER, "accel");
        addSensor(Sensor.TYPE_GYROSCOPE, "gyro");
        ShadowSensorManager shadow = shadowOf(sensorManager);
        Thread device = new Thread(() -> {
            try {
                while (shadow.getListeners().isEmpty()) {
                    Thread.sleep(5);
                }
                for (int i = 0; i < 2; i++) {
                    shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                            .setSensor(accelerometer).setValues(new float[] {i, 9.8f, 0.5f}).build());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        device.start();

        SensorSnapshot snapshot = new SensorCollector3(sensorManager, sampling(2, false)).collectSensors();
        device.join(5000);

        assertEquals(Arrays.asList(Arrays.asList(0f, 9.8f, 0.5f), Arrays.asList(1f, 9.8f, 0.5f)), snapshot.getAccelerometer());
        assertTrue(snapshot.getGyro().isEmpty());
        assertTrue(shadow.getListeners().isEmpty());
    }
}
