/*
 * Turns a nested org.json object into a flat Gson JsonObject keyed by path strings, with entries
 * in sorted key order. flatten drives the work: flattenInto recursively writes leaves into one
 * shared JSONObject, whose entries are then copied to a HashMap, sorted by a TreeMap and converted
 * with Gson. Separators and instance field defaults are derived from the static keys array.
 */
package com.calveria.android.internal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFlattener {


    // each char is xored with a masked key and with its index
    public static String xorString(String str) {
        // Each output char depends on the input char, its index and three masked keys entries, so
        // the output is as long as the input.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int mask = (int) keys[3] ^ 0x67a49353;
            int sum = c + mask;
            int combined = ((int) keys[1] ^ 0x79dc5860) + sum + (~mask | ~c);
            result.append((char) (i % ((int) keys[4] ^ 0x54e1f68a) ^ combined - (sum - combined)));
        }
        return result.toString();
    }
    
    public static JsonObject flatten(JSONObject json, boolean keepAlpha) {
        JSONObject obj = new JSONObject();
        
        // A JSONException stops flattening quietly, keeping the keys already written.
        try {
            flattenInto(json, obj, xorString(""), keepAlpha);
        } catch (Exception err) {
            
        }
        
        HashMap<String, Object> map = new HashMap<String,Object>();
        
        for (Iterator<String> iter = obj.keys(); iter.hasNext();) {
            String key = iter.next();

            try {
                map.put(key, obj.get(key));
            } catch (Exception err) {
                
            }
        }

        // TreeMap orders keys by char comparison, so for example "a10" comes before "a2".
        TreeMap<String, ?> sorted = new TreeMap<String, Object>(map);
        JsonObject result = new JsonObject();

        for (Map.Entry<String, ?> entry : sorted.entrySet()){
           try {
               // A fresh Gson converts each entry, and a failed conversion drops only that entry.
               result.add(entry.getKey(), new Gson().toJsonTree(entry.getValue()));
           }  catch (Exception err) {
                
            }
        }
        
        return result; 
    }
    
    private static void flattenInto(JSONObject json, JSONObject obj, String str, boolean keepAlpha) throws JSONException {
        
        // A leaf is stored under prefix plus key, and a nested object extends the prefix with the
        // key and an xorString separator; a repeated built key overwrites the earlier value.
        for (Iterator<String> i = json.keys(); i.hasNext();) {
            String key = i.next();
            Object val = json.get(key);
            
            if (val instanceof JSONObject) {
                flattenInto((JSONObject)val, obj, str + key + xorString(""), keepAlpha);
            } else if (val instanceof JSONArray) {
                JSONArray arr = (JSONArray)val;
               
    			// A non-object element gets its index appended with no separator, so key tags
    			// under prefix p yields ptags0, ptags1.
    			for (int idx = 0; idx < arr.length(); idx++) {
                    if (arr.get(idx) instanceof JSONObject) {
                        flattenInto((JSONObject)arr.get(idx), obj, str + key + idx + xorString(""), keepAlpha);
                    } else {
                        Object value = arr.get(idx);
                        
                        if (keepAlpha) {
                            try {
                                value = ((JSONArray)val).get(idx) instanceof String ? keepAlphanumeric(value.toString()) : value;
                            } catch (Throwable err) {
                            }
                        }
                           
                        obj.put(str + key + idx, value);
                    }
                }
            } else {
                if (keepAlpha) {
                    try {
                        val = val instanceof String ? keepAlphanumeric(val.toString()) : val;
                    } catch (Throwable err) {
                    }
                }
                
                obj.put(str + key , val);
            }
        }
    }
    
    private static String keepAlphanumeric(String source) {
        StringBuilder filtered = new StringBuilder();
        for (char c : source.toCharArray()) {
            // Keeps only Basic Latin letters and digits, so "Café 42!" becomes "Caf42".
            if (Character.isLetterOrDigit(c) && Character.UnicodeBlock.of(c) == Character.UnicodeBlock.BASIC_LATIN) {
                filtered.append(c);
            }
        }
        
        return filtered.toString();
    }
    
    /**
     * Obfuscated constants; each one is masked with a fixed value where it is used.
     */
    private static long[] keys = { 366054759L, 2044483681L, 1379652090L, 1738802314L, 1424034165L };
    public long sequence;
    /**
     * Each flag is the low bit of a masked keys entry; strictMode, flatten and encodeValues share
     * one source, so they always agree.
     */
    public boolean strictMode = ((keys[0] ^ 0x15d18d67) & 1) != 0;
    public boolean flatten = ((keys[0] ^ 0x15d18d67) & 1) != 0;
    public boolean verbose = ((keys[1] ^ 0x79dc5860) & 1) != 0;
    public boolean encodeValues  = ((keys[0] ^ 0x15d18d67) & 1) != 0;
    
   
    public JsonFlattener() {
        this.sequence = keys[2] ^ 0x522bebb6;
    }
}
