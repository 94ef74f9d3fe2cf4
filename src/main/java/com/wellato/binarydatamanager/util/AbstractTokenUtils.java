package com.wellato.binarydatamanager.util;

import java.util.HashMap;

public abstract class AbstractTokenUtils {
	
	/**
	 * Returns the headers to send with backend requests.
	 * @return map of header names to values
	 */
	abstract HashMap<String,String> getRequestHeaders();
	
}
