package co.lordaria.flutter_contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import androidx.test.core.app.ApplicationProvider;
import com.bankofjordan.mobileapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contacts jobs through the plugin's channel, as the MainActivity registers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class FlutterContactsPluginTest {
  private MainActivity activity;
  private DartExecutor dart;

  @Before
  public void setUp() {
    Robolectric.setupContentProvider(ContactsProviderFixture.class, ContactsContract.AUTHORITY);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    dart = activity.getFlutterEngine().getDartExecutor();
  }

  /** Calls the plugin as Dart does and waits for the answer that comes back on the main thread. */
  private Object call(String method, Object arguments) {
    List<Object> answers = new ArrayList<>();
    dart.invokeMethod(FlutterContactsPlugin.CHANNEL, method, arguments, recorder(answers));
    long end = System.currentTimeMillis() + 10_000;
    while (answers.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    assertEquals(1, answers.size());
    return answers.get(0);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void insertsSelectsUpdatesAndDeletesContacts() {
    Map<String, Object> inserted = (Map<String, Object>) call("insert", List.of(Map.of(
        "name", Map.of("first", "Rana", "last", "Haddad"),
        "phones", List.of(Map.of("number", "+962790000001")))));
    assertEquals("Rana Haddad", inserted.get("displayName"));
    assertEquals(List.of(Map.of("number", "+962790000001")), inserted.get("phones"));
    String id = (String) inserted.get("id");

    List<Map<String, Object>> all = (List<Map<String, Object>>) call("select", Arrays.asList(null, false));
    assertEquals(List.of(Map.of("id", id, "displayName", "Rana Haddad")), all);

    Map<String, Object> updated = (Map<String, Object>) call("update", List.of(Map.of("id", id,
        "name", Map.of("first", "Rana", "last", "Khoury"),
        "emails", List.of(Map.of("address", "rana@example.com")))));
    assertEquals("Rana Khoury", updated.get("displayName"));
    assertNull(updated.get("phones"));
    assertEquals(List.of(Map.of("address", "rana@example.com")), updated.get("emails"));

    assertNull(call("delete", List.of(id)));
    assertEquals(List.of(), call("select", Arrays.asList(null, true)));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void managesGroupsAndMemberships() {
    Map<String, Object> group = (Map<String, Object>) call("insertGroup", List.of(Map.of("name", "Family")));
    assertEquals("Family", group.get("name"));
    String groupId = (String) group.get("id");
    assertEquals(Map.of("id", groupId, "name", "Friends"),
        call("updateGroup", List.of(Map.of("id", groupId, "name", "Friends"))));
    assertEquals(List.of(Map.of("id", groupId, "name", "Friends")), call("getGroups", null));

    Map<String, Object> member = (Map<String, Object>) call("insert", List.of(Map.of(
        "displayName", "Omar", "groups", List.of(Map.of("id", groupId)))));
    assertEquals(List.of(Map.of("id", groupId)), member.get("groups"));

    assertNull(call("deleteGroup", List.of(Map.of("id", groupId))));
    assertEquals(List.of(), call("getGroups", null));
  }

  @Test
  public void permissionIsGrantedAtOnceOrAskedOfTheUser() {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    assertEquals(true, call("requestPermission", true));

    shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
    List<Object> answers = new ArrayList<>();
    dart.invokeMethod(FlutterContactsPlugin.CHANNEL, "requestPermission", true, recorder(answers));
    long end = System.currentTimeMillis() + 10_000;
    while (shadowOf(activity).getLastRequestedPermission() == null && System.currentTimeMillis() < end) {
      Thread.yield();
    }
    assertEquals(FlutterContacts.REQUEST_CODE_PERMISSION, shadowOf(activity).getLastRequestedPermission().requestCode);
    activity.onRequestPermissionsResult(FlutterContacts.REQUEST_CODE_PERMISSION,
        new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(false), answers);
  }

  @Test
  public void externalEditorAnswersWithTheContactItShowed() {
    List<Object> answers = new ArrayList<>();
    dart.invokeMethod(FlutterContactsPlugin.CHANNEL, "openExternalEdit", List.of("7"), recorder(answers));
    Intent started = null;
    long end = System.currentTimeMillis() + 10_000;
    while ((started == null || FlutterContactsPlugin.Companion.getEditResult() == null)
        && System.currentTimeMillis() < end) {
      if (started == null && shadowOf(activity).peekNextStartedActivityForResult() != null) {
        started = shadowOf(activity).getNextStartedActivityForResult().intent;
      }
    }
    assertEquals(Intent.ACTION_EDIT, started.getAction());
    assertEquals(ContactsContract.Contacts.CONTENT_URI + "/7", started.getDataString());
    shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(started.getData()));
    assertEquals(List.of("7"), answers);
  }

  private static MethodChannel.Result recorder(List<Object> answers) {
    return new MethodChannel.Result() {
      @Override public void success(Object result) { answers.add(result); }
      @Override public void error(String code, String message, Object details) { answers.add("error " + message); }
      @Override public void notImplemented() { answers.add("notImplemented"); }
    };
  }
}
