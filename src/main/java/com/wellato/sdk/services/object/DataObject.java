/*
 * Holds one named data record as a JSONObject, plus an optional OData URL, for passing to the
 * object service calls; addField writes string fields into the held record.
 */
package com.wellato.sdk.services.object;

import org.json.JSONException;
import org.json.JSONObject;

public class DataObject {
	
	private String objectName;
	private String ODataUrl;
	private JSONObject record;
	
	/**
	 * Leaves record null, so setRecord must be called before addField.
	 */
	public DataObject() {
		
	}
	
	public DataObject(String objectName) {
		this.objectName = objectName;
		this.record = new JSONObject();
	}
	
	/**
	 * Keeps the caller's JSONObject itself, so later addField calls change that same object.
	 */
	public DataObject(String objectName, JSONObject record) {
		this.objectName = objectName;
		this.record = record;
	}
	
	public JSONObject getRecord() {
		return record;
	}
	
	public void setRecord(JSONObject record) {
		this.record = record;
	}
	
	public String getObjectName() {
		return objectName;
	}
	
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	
	public String getODataUrl() {
		return ODataUrl;
	}

	public void setODataUrl(String oDataUrl) {
		ODataUrl = oDataUrl;
	}

	/**
	 * A put failure is only printed, so the field is silently missing.
	 */
	public void addField(String key, String value) {
		try {
			this.record.put(key, value);
		} catch (JSONException e) {			
			e.printStackTrace();
		}
	}
	
	public void addChildDataObject(DataObject dataObject) {
		
	}
}
