/*
 * Declares the object-service operations: metadata lookup for one or all objects, record CRUD and
 * custom operations on a DataObject, and binary content transfer described by a JSONObject. Every
 * method returns void and takes a callback, so results reach the caller only through that
 * callback; headers and query parameters travel as string maps.
 */
package com.wellato.sdk.services.object;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;

import java.util.HashMap;

import org.json.JSONObject;

public interface ObjectService {
	
	public void getMetadataOfObject(boolean updateValueLists, String serviceObjectName, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallbackImpl);
	
	public void getMetadataOfAllObjects(boolean updateValueLists, String serviceIds, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallbackImpl);
	
	public void fetch(DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	public void create(DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	/**
	 * Only update and delete declare KonyException, so callers of these two must catch it in
	 * addition to handling the callback.
	 */
	public void update(DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl) throws KonyException;
	
	public void partialUpdate(DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	public void delete(DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl) throws KonyException;
	
	public void customOperation(String operationName, DataObject dataObject, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback ObjectServiceCallbackImpl);

	/**
	 * The binary methods take no DataObject or header maps; everything they need must be carried
	 * in requestObject.
	 */
	public void getBinaryContent(JSONObject requestObject, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	public void updateBinaryContent(JSONObject requestObject, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	public void createBinaryContent(JSONObject requestObject, ObjectServiceCallback ObjectServiceCallbackImpl);
	
	
}
