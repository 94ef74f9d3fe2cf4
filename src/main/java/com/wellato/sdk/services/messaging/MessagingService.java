package com.wellato.sdk.services.messaging;

import com.wellato.sdk.callback.MessageContentCallback;
import com.wellato.sdk.callback.MessagingCallback;

/**
 * The client's messaging service: device registration and the messages sent to it.
 */
public interface MessagingService {
	void registerInBackground(String deviceToken, String userFriendlyId, String deviceId,
			MessagingCallback messagingCallback);

	void unregisterInBackground(MessagingCallback callback);

	void unregisterInBackgroundwithAuthToken(String kmsAuthToken, MessagingCallback callback);

	void fetchAllMessagesInBackground(int startIndex, int pageSize, MessageContentCallback messageContentCallback);

	void markMessageReadInBackground(String messageId, MessagingCallback callback);
}
