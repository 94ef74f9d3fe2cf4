package co.lordaria.flutter_contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Test fixture: the contacts provider of a device, reduced to the raw_contacts, data and groups
 * tables on SQLite (each raw contact is its own contact).
 */
public class ContactsProviderFixture extends ContentProvider {
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, account_type TEXT, account_name TEXT)");
    db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT)");
    db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, title TEXT)");
    db.execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contacts.contact_id FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id");
    return true;
  }

  private static String table(Uri uri) {
    return uri.getPathSegments().get(0);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    String table = table(uri).equals("data") ? "data_view" : table(uri);
    return db.query(table, projection, selection, args, null, null, order);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long id = db.insert(table(uri), null, values);
    if (table(uri).equals("raw_contacts")) {
      db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", new Object[] {id});
    }
    return ContentUris.withAppendedId(uri, id);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return db.update(table(uri), values, selection, args);
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    if (table(uri).equals("raw_contacts")) {
      db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + selection + ")", args);
    }
    return db.delete(table(uri), selection, args);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
