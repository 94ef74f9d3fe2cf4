package co.lordaria.flutter_contacts

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import android.provider.ContactsContract.RawContacts

/**
 * The contacts work of the plugin, on the contacts provider. A contact travels as a map:
 * id, displayName, name (first, last), phones (number), emails (address), groups (id).
 * A group travels as a map: id, name.
 */
object FlutterContacts {
    const val REQUEST_CODE_VIEW = 77780
    const val REQUEST_CODE_EDIT = 77781
    const val REQUEST_CODE_PICK = 77782
    const val REQUEST_CODE_INSERT = 77783
    const val REQUEST_CODE_PERMISSION = 77784

    private val projection = arrayOf(Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3)

    fun select(resolver: ContentResolver, id: String?, withProperties: Boolean): List<Map<String, Any?>> {
        val contacts = LinkedHashMap<String, MutableMap<String, Any?>>()
        resolver.query(
            Data.CONTENT_URI, projection,
            if (id == null) null else Data.CONTACT_ID + " = ?",
            if (id == null) null else arrayOf(id),
            Data.CONTACT_ID
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getLong(0).toString()
                val contact = contacts.getOrPut(contactId) {
                    mutableMapOf("id" to contactId, "displayName" to "")
                }
                when (cursor.getString(1)) {
                    StructuredName.CONTENT_ITEM_TYPE -> {
                        contact["displayName"] = cursor.getString(2) ?: ""
                        if (withProperties) {
                            contact["name"] = mapOf("first" to (cursor.getString(3) ?: ""), "last" to (cursor.getString(4) ?: ""))
                        }
                    }
                    Phone.CONTENT_ITEM_TYPE -> if (withProperties) add(contact, "phones", mapOf("number" to cursor.getString(2)))
                    Email.CONTENT_ITEM_TYPE -> if (withProperties) add(contact, "emails", mapOf("address" to cursor.getString(2)))
                    GroupMembership.CONTENT_ITEM_TYPE -> if (withProperties) add(contact, "groups", mapOf("id" to cursor.getString(2)))
                }
            }
        }
        return contacts.values.toList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun add(contact: MutableMap<String, Any?>, key: String, item: Map<String, Any?>) {
        (contact.getOrPut(key) { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>).add(item)
    }

    fun insert(resolver: ContentResolver, contact: Map<String, Any?>): Map<String, Any?>? {
        val operations = arrayListOf(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        dataValues(contact).forEach {
            operations.add(
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0).withValues(it).build()
            )
        }
        val results = resolver.applyBatch(ContactsContract.AUTHORITY, operations)
        val rawContactId = ContentUris.parseId(results[0].uri!!)
        val contactId = resolver.query(
            RawContacts.CONTENT_URI, arrayOf(RawContacts.CONTACT_ID),
            RawContacts._ID + " = ?", arrayOf(rawContactId.toString()), null
        )?.use { if (it.moveToFirst()) it.getLong(0).toString() else null } ?: return null
        return select(resolver, contactId, true).firstOrNull()
    }

    fun update(resolver: ContentResolver, contact: Map<String, Any?>): Map<String, Any?>? {
        val contactId = contact["id"] as String
        val rawContactIds = resolver.query(
            RawContacts.CONTENT_URI, arrayOf(RawContacts._ID),
            RawContacts.CONTACT_ID + " = ?", arrayOf(contactId), null
        )?.use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList() }
        if (rawContactIds.isNullOrEmpty()) {
            return null
        }
        val operations = arrayListOf<ContentProviderOperation>()
        rawContactIds.forEach {
            operations.add(
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                    .withSelection(Data.RAW_CONTACT_ID + " = ?", arrayOf(it.toString())).build()
            )
        }
        dataValues(contact).forEach {
            operations.add(
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValue(Data.RAW_CONTACT_ID, rawContactIds[0]).withValues(it).build()
            )
        }
        resolver.applyBatch(ContactsContract.AUTHORITY, operations)
        return select(resolver, contactId, true).firstOrNull()
    }

    fun delete(resolver: ContentResolver, ids: List<String>) {
        val operations = ArrayList(ids.map {
            ContentProviderOperation.newDelete(RawContacts.CONTENT_URI)
                .withSelection(RawContacts.CONTACT_ID + " = ?", arrayOf(it)).build()
        })
        resolver.applyBatch(ContactsContract.AUTHORITY, operations)
    }

    // The data rows of a contact: its name, phones, emails and group memberships.
    @Suppress("UNCHECKED_CAST")
    private fun dataValues(contact: Map<String, Any?>): List<ContentValues> {
        val rows = mutableListOf<ContentValues>()
        val name = contact["name"] as Map<String, Any?>? ?: emptyMap()
        val first = name["first"] as String? ?: ""
        val last = name["last"] as String? ?: ""
        rows.add(ContentValues().apply {
            put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
            put(StructuredName.DISPLAY_NAME, contact["displayName"] as String? ?: "$first $last".trim())
            put(StructuredName.GIVEN_NAME, first)
            put(StructuredName.FAMILY_NAME, last)
        })
        (contact["phones"] as List<Map<String, Any?>>? ?: emptyList()).forEach {
            rows.add(ContentValues().apply {
                put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                put(Phone.NUMBER, it["number"] as String?)
                put(Phone.TYPE, Phone.TYPE_MOBILE)
            })
        }
        (contact["emails"] as List<Map<String, Any?>>? ?: emptyList()).forEach {
            rows.add(ContentValues().apply {
                put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                put(Email.ADDRESS, it["address"] as String?)
                put(Email.TYPE, Email.TYPE_HOME)
            })
        }
        (contact["groups"] as List<Map<String, Any?>>? ?: emptyList()).forEach {
            rows.add(ContentValues().apply {
                put(Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE)
                put(GroupMembership.GROUP_ROW_ID, (it["id"] as String).toLong())
            })
        }
        return rows
    }

    fun getGroups(resolver: ContentResolver): List<Map<String, Any?>> =
        resolver.query(Groups.CONTENT_URI, arrayOf(Groups._ID, Groups.TITLE), null, null, Groups._ID)?.use { cursor ->
            generateSequence {
                if (cursor.moveToNext()) mapOf("id" to cursor.getLong(0).toString(), "name" to cursor.getString(1)) else null
            }.toList()
        } ?: emptyList()

    fun insertGroup(resolver: ContentResolver, group: Map<String, Any?>): Map<String, Any?> {
        val uri = resolver.insert(Groups.CONTENT_URI, ContentValues().apply { put(Groups.TITLE, group["name"] as String?) })
        return mapOf("id" to ContentUris.parseId(uri!!).toString(), "name" to group["name"])
    }

    fun updateGroup(resolver: ContentResolver, group: Map<String, Any?>): Map<String, Any?> {
        resolver.update(
            Groups.CONTENT_URI, ContentValues().apply { put(Groups.TITLE, group["name"] as String?) },
            Groups._ID + " = ?", arrayOf(group["id"] as String)
        )
        return group
    }

    fun deleteGroup(resolver: ContentResolver, group: Map<String, Any?>) {
        resolver.delete(Groups.CONTENT_URI, Groups._ID + " = ?", arrayOf(group["id"] as String))
    }

    fun openExternalViewOrEdit(activity: Activity?, context: Context?, id: String, edit: Boolean) {
        val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id.toLong())
        val intent = Intent(if (edit) Intent.ACTION_EDIT else Intent.ACTION_VIEW, uri)
        start(activity, context, intent, if (edit) REQUEST_CODE_EDIT else REQUEST_CODE_VIEW)
    }

    fun openExternalPickOrInsert(activity: Activity?, context: Context?, insert: Boolean, config: Map<String, Any?>? = null) {
        val intent = if (insert) {
            Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).apply {
                config?.get("displayName")?.let { putExtra(ContactsContract.Intents.Insert.NAME, it as String) }
            }
        } else {
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        }
        start(activity, context, intent, if (insert) REQUEST_CODE_INSERT else REQUEST_CODE_PICK)
    }

    private fun start(activity: Activity?, context: Context?, intent: Intent, requestCode: Int) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            context?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
