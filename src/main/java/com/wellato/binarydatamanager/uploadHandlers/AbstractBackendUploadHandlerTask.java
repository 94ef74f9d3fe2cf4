/*
 * Declares the two package-private steps a backend upload task implements: filling a template from
 * a file path with custom values, and sending bytes to a URL.
 */
package com.wellato.binarydatamanager.uploadHandlers;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.exception.BinaryDataException;

import java.util.HashMap;

public abstract class AbstractBackendUploadHandlerTask extends Task {
	
	abstract void parseTemplate(String filePathtoRead, HashMap<String,Object> customTemplateValues) throws BinaryDataException;
	abstract void uploadToBackend(String urlString, byte[] byteArrayData) throws BinaryDataException;

	public AbstractBackendUploadHandlerTask(String taskType) {
		super(taskType);
	}
}
