package org.brarotro.mobile.messaging.chat.attachments;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Makes a chat attachment of a file that the user picked, off the main thread, and hands it back on it. */
public class InAppChatAttachmentHelper {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /** Gets the attachment, or null when the file could not be read. */
    public interface InAppChatAttachmentHelperListener {
        void onAttachmentCreated(InAppChatMobileAttachment attachment);
    }

    public static void makeAttachment(Context context, Uri uri, InAppChatAttachmentHelperListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> main.post(new InAppChatAttachmentHelperRunnable(listener, read(context.getContentResolver(), uri))));
    }

    private static InAppChatMobileAttachment read(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String fileName = uri.getLastPathSegment();
            try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    fileName = cursor.getString(0);
                }
            }
            String mimeType = resolver.getType(uri);
            return new InAppChatMobileAttachment(mimeType != null ? mimeType : "application/octet-stream",
                    Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP), fileName);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static void _lambda$makeAttachment$0(InAppChatAttachmentHelperListener listener, InAppChatMobileAttachment attachment) {
        listener.onAttachmentCreated(attachment);
    }
}
