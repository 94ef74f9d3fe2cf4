package com.wellato.sdk.callback;

/**
 * The interface KNYBinaryDownloadCallback defines methods that must be implemented by binary download callbacks.
 *
 * onFileDownloadStarted(Object): Called when a download is started
 * onChunkDownloadCompleted(Object) Called when a chunk is downloaded
 * onStreamDownloadCompleted(Object): Called when a stream is downloaded successfully
 * onFileDownloadCompleted(Object): Called when a file is downloaded successfully
 * onDownloadFailure(Object): Called when a download fails.
 */
public interface KNYBinaryDownloadCallback
{
	
	void onFileDownloadStarted( Object param );
	
	void onChunkDownloadCompleted( Object param );
	
	void onStreamDownloadCompleted( Object param );
	
	void onFileDownloadCompleted( Object param );
	
	void onDownloadFailure( Object param );
}
