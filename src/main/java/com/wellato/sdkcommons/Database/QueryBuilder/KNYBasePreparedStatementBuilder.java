package com.wellato.sdkcommons.Database.QueryBuilder;

import android.util.Pair;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import stringcipher.CharCipherState;
import stringcipher.IntCipherState;
import stringcipher.ReflectionLoader;

public abstract class KNYBasePreparedStatementBuilder {
    
	// prefix of the query
	String _queryPrefix;
    
    // this is the where-condition
    private String _whereConditionAsAString;
    // map of columns and values to be used as where-condition
    List<LinkedHashMap<String, Object>> _whereConditionMap;

    // list of key->values for insertion
    List<LinkedHashMap<String, Object>> _insertValuesMap;

    
    // list of key-> values for update
    List<LinkedHashMap<String, Object>> _updateColumnsMap;

    
    // list of key->values for condition-->LIKE
    List<LinkedHashMap<String, Object>> _likeConditionMap;
    
	
	// skip validation
	private Boolean _skipValidation;
	
    
    // list of columns to be used for order by
	List<HashMap<String, Object>> _orderByMap;
    
    
    // the table name for the current query
    final String _tableName;
    
    
    // this is used for SELECT query
    List<String> _projectionColumns;
    
    
    // this is the where-condition build class
    KNYWhereConditionBuilder _whereConditionBuilder;
    
    
    // for limit
    int _limit;
    int _offsetForLimit;
    
    
    // prepared statement object
    KNYPreparedStatement _statement;

    
    // bulk insert column values
    KNYBulkInsertColumnValuesBuilder _bulkInsertColumnValues;


    KNYBasePreparedStatementBuilder(String tableName) {
        _tableName = tableName;
        _skipValidation = false;
        _limit = Integer.MAX_VALUE;
        _offsetForLimit = 0;
    }

    static String getColumnAndPlaceholderSubstring(List<LinkedHashMap<String, Object>> listOfMap, String seperator, String conditionalSymbol) {
        int columnNamesIndex = 0;
        StringBuilder returnStirng = new StringBuilder("");

        if (listOfMap != null && !listOfMap.isEmpty()) {
            for (columnNamesIndex = 0; columnNamesIndex < listOfMap.size() - 1; columnNamesIndex++) {
                Set<String> set = listOfMap.get(columnNamesIndex).keySet();

                returnStirng.append('[');
                returnStirng.append(set.iterator().next());
                returnStirng.append("] ");
                returnStirng.append(seperator);
                returnStirng.append(" " + "?" + " ");
                returnStirng.append(conditionalSymbol);
                returnStirng.append(' ');
            }

            Set<String> set = listOfMap.get(columnNamesIndex).keySet();
            returnStirng.append('[');
            returnStirng.append(set.iterator().next());
            returnStirng.append("] ");
            returnStirng.append(seperator);
            returnStirng.append(" " + "?" + " ");
        }
        return returnStirng.toString();
    }

    /**
     * Decodes an obfuscated string from pairs of chars with a 16-round cipher.
     *
     * @param encoded  encoded chars, processed two at a time
     * @param length   number of decoded chars to keep
     * @param result   receives the decoded string at index 0
     */
    private static void decryptChars(char[] encoded, int length, Object[] result) {
        try {
            CharCipherState state = new CharCipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char firstResult;
                    try {
                        Object[] args = {(int) second, mixed, shifted, (int) firstRoundKeyB};
                        Object method = ReflectionLoader.getCached(516892051);
                        if (method == null) {
                            byte nameStart = (byte) (memberNameSeed & 1);
                            byte nameOffset = (byte) (nameStart - 1);
                            method = ReflectionLoader.load((char) 29672, 2086, 17, 210166017, false,
                                    buildMemberName(nameStart, nameOffset, (byte) nameOffset),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = firstResult;
                    char other = pair[0];
                    int mixedAgain = firstResult + sum ^ (firstResult << 4) + (char) (int) (secondRoundKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shiftedAgain = firstResult >>> 5;
                    char secondResult;
                    try {
                        Object[] args = {(int) other, mixedAgain, shiftedAgain, (int) secondRoundKeyB};
                        Object method = ReflectionLoader.getCached(516892051);
                        if (method == null) {
                            byte nameStart = (byte) (memberNameSeed & 1);
                            byte nameOffset = (byte) (nameStart - 1);
                            method = ReflectionLoader.load((char) 29672, 2086, 17, 210166017, false,
                                    buildMemberName(nameStart, nameOffset, (byte) nameOffset),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = secondResult;
                    sum -= 40503;
                }
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // moves the state on to the next pair
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.getCached(-848670703);
                    if (method == null) {
                        method = ReflectionLoader.load((char) 0, 1202, 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string from pairs of ints with a 16-round Feistel cipher.
     *
     * @param encoded  encoded ints, processed two at a time
     * @param length   number of decoded chars to keep
     * @param result   receives the decoded string at index 0
     */
    private static void decryptInts(int[] encoded, int length, Object[] result) {
        try {
            IntCipherState state = new IntCipherState();
            char[] halves = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = intCipherKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformedKeys = new int[keyCount];
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int key = keys[keyIndex];
                    int transformed;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionLoader.getCached(-149310921);
                        if (method == null) {
                            method = ReflectionLoader.load((char) 28521, 4943, 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[keyIndex] = transformed;
                }
                keys = transformedKeys;
            }
            int roundKeyCount = keys.length;
            int[] roundKeys = new int[roundKeyCount];
            int[] sourceKeys = intCipherKeys;
            if (sourceKeys != null) {
                int keyCount = sourceKeys.length;
                int[] transformedKeys = new int[keyCount];
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int key = sourceKeys[keyIndex];
                    int transformed;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionLoader.getCached(-149310921);
                        if (method == null) {
                            method = ReflectionLoader.load((char) 28521, 4943, 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[keyIndex] = transformed;
                }
                sourceKeys = transformedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
            state.index = 0;
            while (state.index < encoded.length) {
                halves[0] = (char) (encoded[state.index] >> 16);
                halves[1] = (char) encoded[state.index];
                halves[2] = (char) (encoded[state.index + 1] >> 16);
                halves[3] = (char) encoded[state.index + 1];
                state.left = (halves[0] << 16) + halves[1];
                state.right = (halves[2] << 16) + halves[3];
                IntCipherState.reorderKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = IntCipherState.roundFunction(state.left);
                    int roundResult;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionLoader.getCached(-1558170556);
                        if (method == null) {
                            method = ReflectionLoader.load((char) 28521, 4943, 13, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = roundResult;
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                halves[0] = (char) (state.left >>> 16);
                halves[1] = (char) state.left;
                halves[2] = (char) (state.right >>> 16);
                halves[3] = (char) state.right;
                IntCipherState.reorderKeys(roundKeys);
                decoded[state.index * 2] = halves[0];
                decoded[state.index * 2 + 1] = halves[1];
                decoded[state.index * 2 + 2] = halves[2];
                decoded[state.index * 2 + 3] = halves[3];
                // moves the state on to the next pair
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.getCached(2004805849);
                    if (method == null) {
                        method = ReflectionLoader.load((char) 58933, 3585, 9, 1698114635, false,
                                buildMemberName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This method returns the values of the list of maps together with their sql types.
     *
     * @param listOfMap                 List of map which has column name to value.
     * @return  ArrayList of pair<KNYSQLType,Object>   KNYSQLType is Enum with sqlite datatypes and associated define values
     * 												   to be bound in prepared statement
     *          associated type.
     */
    private static ArrayList<Pair<KNYSQLType, Object>> getValuesListForPreparedStatements(List<LinkedHashMap<String, Object>> listOfMap) {
        ArrayList< Pair<KNYSQLType,Object> > listOfValues = new ArrayList< Pair<KNYSQLType,Object> >(32);

        if (listOfMap != null && !listOfMap.isEmpty()) {
            
        	for (LinkedHashMap<String,Object> element : listOfMap) {
                // Get the object from the map and get its value
            	Object value = element.get(element.keySet().iterator().next());
            	
                Object[] typeKey = new Object[1];
                decryptChars(new char[]{}, 8, typeKey);
                KNYSQLType type = KNYBasePreparedStatementBuilder.convertObjectAttributeDataTypeToSQLType((ObjectAttributeDataType) element.get(((String) typeKey[0]).intern()));
                
                listOfValues.add(new Pair<KNYSQLType, Object>(type, value));
            }
        } else {
            return listOfValues;
        }
        return listOfValues;
    }
    
    /**
     * This method goes through the list of maps and throws if a list item is not a linked-hashmap.
     * A null list is accepted.
     *
     * @param listOfMap list of maps to be validated
     * @throws KNYDatabaseException database exception
     */
    static void validateListOfMaps(List<LinkedHashMap<String, Object>> listOfMap) throws KNYDatabaseException {
        if (listOfMap == null) {
            return;
        }

        for (Object mapElement : listOfMap) {
            if ((mapElement instanceof LinkedHashMap) == false) {
                KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                Object[] logMessage = new Object[1];
                decryptChars(new char[]{}, 56, logMessage);
                logger.logError(((String) logMessage[0]).intern());
                Object[] formatArgs = new Object[2];
                Object[] firstArgument = new Object[1];
                decryptInts(new int[]{}, 47, firstArgument);
                formatArgs[0] = ((String) firstArgument[0]).intern();
                Object[] secondArgument = new Object[1];
                decryptChars(new char[]{}, 56, secondArgument);
                formatArgs[1] = ((String) secondArgument[0]).intern();
                Object[] exceptionText = new Object[1];
                decryptChars(new char[]{}, 16, exceptionText);
                String exceptionString = ((String) exceptionText[0]).intern();
                Object[] errorFormat = new Object[1];
                decryptInts(new int[]{-409523972, -371934493, -255594201, 614208140}, 6, errorFormat);
                String errorString = String.format(((String) errorFormat[0]).intern(), formatArgs);
                throw new KNYDatabaseException(2900, exceptionString, errorString);
            }
        }
    }

    /**
     * This method checks that the list is neither null nor empty, that every list item
     * is a linked-hashmap and that none of the maps is empty.
     *
     * @param listOfMap list of maps to be validated
     */
    static void validateInsertOrUpdateColumnsMap(List<LinkedHashMap<String, Object>> listOfMap) throws KNYDatabaseException {
        if (listOfMap == null || listOfMap.isEmpty()) {
            KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
            Object[] logMessage = new Object[1];
            decryptInts(new int[]{}, 48, logMessage);
            logger.logError(((String) logMessage[0]).intern());
            Object[] formatArgs = new Object[2];
            Object[] firstArgument = new Object[1];
            decryptInts(new int[]{}, 47, firstArgument);
            formatArgs[0] = ((String) firstArgument[0]).intern();
            Object[] secondArgument = new Object[1];
            decryptInts(new int[]{}, 48, secondArgument);
            formatArgs[1] = ((String) secondArgument[0]).intern();
            Object[] exceptionText = new Object[1];
            decryptChars(new char[]{}, 16, exceptionText);
            String exceptionString = ((String) exceptionText[0]).intern();
            Object[] errorFormat = new Object[1];
            decryptInts(new int[]{-409523972, -371934493, -255594201, 614208140}, 6, errorFormat);
            String errorString = String.format(((String) errorFormat[0]).intern(), formatArgs);
            throw new KNYDatabaseException(2900, exceptionString, errorString);
        }

        boolean validArguments = true;
        for (Object mapElement : listOfMap) {
            if ((mapElement instanceof LinkedHashMap) == false) {
                KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                Object[] logMessage = new Object[1];
                decryptChars(new char[]{}, 56, logMessage);
                logger.logError(((String) logMessage[0]).intern());
                Object[] formatArgs = new Object[2];
                Object[] firstArgument = new Object[1];
                decryptInts(new int[]{}, 47, firstArgument);
                formatArgs[0] = ((String) firstArgument[0]).intern();
                Object[] secondArgument = new Object[1];
                decryptChars(new char[]{}, 56, secondArgument);
                formatArgs[1] = ((String) secondArgument[0]).intern();
                Object[] exceptionText = new Object[1];
                decryptChars(new char[]{}, 16, exceptionText);
                String exceptionString = ((String) exceptionText[0]).intern();
                Object[] errorFormat = new Object[1];
                decryptInts(new int[]{-409523972, -371934493, -255594201, 614208140}, 6, errorFormat);
                String errorString = String.format(((String) errorFormat[0]).intern(), formatArgs);
                throw new KNYDatabaseException(2900, exceptionString, errorString);
            }
            else if (((LinkedHashMap<String,Object>) mapElement).isEmpty()) {
                validArguments = false;
            }
        }

        if (!validArguments) {
            KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
            Object[] logMessage = new Object[1];
            decryptChars(new char[]{}, 30, logMessage);
            logger.logError(((String) logMessage[0]).intern());
            Object[] formatArgs = new Object[2];
            Object[] firstArgument = new Object[1];
            decryptInts(new int[]{}, 47, firstArgument);
            formatArgs[0] = ((String) firstArgument[0]).intern();
            Object[] secondArgument = new Object[1];
            decryptChars(new char[]{}, 30, secondArgument);
            formatArgs[1] = ((String) secondArgument[0]).intern();
            Object[] exceptionText = new Object[1];
            decryptChars(new char[]{}, 16, exceptionText);
            String exceptionString = ((String) exceptionText[0]).intern();
            Object[] errorFormat = new Object[1];
            decryptInts(new int[]{-409523972, -371934493, -255594201, 614208140}, 6, errorFormat);
            String errorString = String.format(((String) errorFormat[0]).intern(), formatArgs);
            throw new KNYDatabaseException(2900, exceptionString, errorString);
        }
    }

    /**
     * This method goes through the projection list and checks if the elements are of "string" type.
     * If a list item is not a string, an exception is thrown.
     * A null list is accepted.
     *
     * @param projectionList list of projection columns to be validated
     */
    static void validateProjectionColumns(List<String> projectionList) throws KNYDatabaseException {
        if (projectionList == null) {
            return;
        }
        for (Object element : projectionList) {
            if ((element instanceof String) == false) {
                KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                Object[] logMessage = new Object[1];
                decryptChars(new char[]{}, 68, logMessage);
                logger.logError(((String) logMessage[0]).intern());
                Object[] formatArgs = new Object[2];
                Object[] firstArgument = new Object[1];
                decryptInts(new int[]{}, 47, firstArgument);
                formatArgs[0] = ((String) firstArgument[0]).intern();
                Object[] secondArgument = new Object[1];
                decryptChars(new char[]{}, 68, secondArgument);
                formatArgs[1] = ((String) secondArgument[0]).intern();
                Object[] exceptionText = new Object[1];
                decryptChars(new char[]{}, 16, exceptionText);
                String exceptionString = ((String) exceptionText[0]).intern();
                Object[] errorFormat = new Object[1];
                decryptInts(new int[]{-409523972, -371934493, -255594201, 614208140}, 6, errorFormat);
                String errorString = String.format(((String) errorFormat[0]).intern(), formatArgs);
                throw new KNYDatabaseException(2900, exceptionString, errorString);
            }
        }
    }

    /**
     * This method converts KNYObjectAttributeDatatypeType values to KNYSQLType values.
     *
     * @param objectAttributeDataType which is attribute type
     * @return sql type relevant to the attribute type
     */
    private static KNYSQLType convertObjectAttributeDataTypeToSQLType(ObjectAttributeDataType objectAttributeDataType) {
        KNYSQLType type;
        switch (objectAttributeDataType) {
            case BOOLEAN:
            case INTEGER:
                type = KNYSQLType.SQLINT;
                break;
            case NUMERIC:
                type = KNYSQLType.SQLREAL;
                break;
            case DATE:
            case TEXT:
                type = KNYSQLType.SQLTEXT;
                break;
            case BLOB:
                type = KNYSQLType.SQLBLOB;
                break;
            default:
                type = KNYSQLType.SQLDEFAULT;
                break;
        }

        return type;
    }

    /**
     * This method is used to add the where-condition as a string.
     *
     * @param whereConditionAsAString
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addWhereConditionAsAString(String whereConditionAsAString) {
        _whereConditionAsAString = whereConditionAsAString;
        return this;
    }

    /**
     * This method is used to add the where-condition map-list.
     *
     * @param whereConditionMap
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addWhereConditionMap(List<LinkedHashMap<String, Object>> whereConditionMap) {
        _whereConditionMap = whereConditionMap;
        return this;
    }

    /**
     * This method is used to add the where-condition as where-condition-builder object
     *
     * @param whereConditionBuilder the where-condition builder.
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addWhereConditionBuilder(KNYWhereConditionBuilder whereConditionBuilder) {
        _whereConditionBuilder = whereConditionBuilder;
        return this;
    }


    /**
     * This method is used to add the list of maps used for order by
     *
     * @param orderByMap
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addOrderByMap(List<HashMap<String, Object>> orderByMap) {
        _orderByMap = orderByMap;
        return this;
    }

    /**
     * This method is used to add the projection list of columns
     *
     * @param projectionMap
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addProjectionColumns(List<String> projectionMap) {
        _projectionColumns = projectionMap;
        return this;
    }

    /**
     * This method is used to add the list of maps used for like condition
     *
     * @param likeConditionMap
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addLikeConditionMap(List<LinkedHashMap<String, Object>> likeConditionMap) {
        _likeConditionMap = likeConditionMap;
        return this;
    }

    /**
     * This method is used to add the list of maps used for update operation
     *
     * @param updateColumnsMap
     @return this builder
     */
    public KNYBasePreparedStatementBuilder addUpdateColumnsMap(List<LinkedHashMap<String, Object>> updateColumnsMap) {
        _updateColumnsMap = updateColumnsMap;
        return this;
    }

    /**
     * This method is used to add the insert-values list
     *
     * @param insertValuesMap
    @return this builder
     */
    public KNYBasePreparedStatementBuilder addInsertValuesMap(List<LinkedHashMap<String, Object>> insertValuesMap) {
        _insertValuesMap = insertValuesMap;
        return this;
    }
    
    /**
     * This method is used to add limit condition.
     *
     * @param limit        major limit condition.
     * @param offsetLimit  skip the minor limit records and give the rest.
    @return this builder
     */
    public KNYBasePreparedStatementBuilder addLimitCondition(int limit, int offsetLimit) {
        _limit = limit;
        _offsetForLimit = offsetLimit;
        return this;
    }
    
    /**
     * This method is used to add the bulk insert column values builder
     *
     * @param insertValuesMap
    @return this builder
     */
    public KNYBasePreparedStatementBuilder addBulkInsertColumnValues(KNYBulkInsertColumnValuesBuilder insertValuesMap) {
        _bulkInsertColumnValues = insertValuesMap;
        return this;
    }
    
    /**
     * This method build the substring of where condition.
     *
     */
    String buildWhereCondition() {
    	KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
    	Object[] traceMessage = new Object[1];
    	decryptChars(new char[]{}, 6, traceMessage);
    	logger.logTrace(((String) traceMessage[0]).intern());
    	
        if(_whereConditionBuilder != null) {
            Object[] prefix = new Object[1];
            decryptChars(new char[]{}, 6, prefix);
   			return (((String) prefix[0]).intern() + _whereConditionBuilder.getWhereCondition());            
        
        } else if ((_whereConditionMap != null) && (_whereConditionMap.isEmpty() == false)) {
            String whereCondition = getColumnAndPlaceholderSubstring(_whereConditionMap, "=", "AND");
            if (whereCondition.length() > 0) {
                Object[] prefix = new Object[1];
                decryptChars(new char[]{}, 6, prefix);
                return (((String) prefix[0]).intern() + whereCondition);
            }
        } else if (_likeConditionMap != null && !_likeConditionMap.isEmpty()) {
            Object[] separator = new Object[1];
            decryptChars(new char[]{}, 4, separator);
            String whereCondition = getColumnAndPlaceholderSubstring(_likeConditionMap, ((String) separator[0]).intern(), "AND");
            if (whereCondition.length() > 0) {
                Object[] prefix = new Object[1];
                decryptChars(new char[]{}, 6, prefix);
                return (((String) prefix[0]).intern() + whereCondition);
            }
        } else if ((_whereConditionAsAString != null) && (_whereConditionAsAString.length() != 0)) {
            Object[] prefix = new Object[1];
            decryptChars(new char[]{}, 6, prefix);
            return (((String) prefix[0]).intern() + _whereConditionAsAString + ' ');
        }

        return "";
    }
    
    /**
     * This method returns the ArrayList of values to be passed to the execute prepared statements method.
     *
     * @return Arraylist of Pair: each pair consists of KNYSQLType and its associated value.
     */
    ArrayList<Pair<KNYSQLType, Object>> getPreparedStatementValues() {
        ArrayList<Pair<KNYSQLType, Object>> listOfValues = new ArrayList<Pair<KNYSQLType, Object>>(32);

        if (_bulkInsertColumnValues == null) {
            listOfValues.addAll(KNYBasePreparedStatementBuilder.getValuesListForPreparedStatements(_insertValuesMap));
        } else {
            listOfValues.addAll(_bulkInsertColumnValues.getPreparedStatementValues());
        }
        listOfValues.addAll(KNYBasePreparedStatementBuilder.getValuesListForPreparedStatements(_updateColumnsMap));
        if (_whereConditionBuilder != null) {
        	listOfValues.addAll(_whereConditionBuilder.getValues());
        } else if (_whereConditionMap != null && !_whereConditionMap.isEmpty()) {
            listOfValues.addAll(KNYBasePreparedStatementBuilder.getValuesListForPreparedStatements(_whereConditionMap));
        } else if (_likeConditionMap != null && !_likeConditionMap.isEmpty()) {
            listOfValues.addAll(KNYBasePreparedStatementBuilder.getValuesListForPreparedStatements(_likeConditionMap));
        }
        return listOfValues;
    }
    
    public void setSkipValidation() {
        _skipValidation = true;
    }
    
    boolean skipValidation()
    {
        return _skipValidation;
    }

    /**
     * Builds the name of a member that is looked up by reflection while decoding strings.
     */
    private static String buildMemberName(short start, byte offset, short count) {
        int tableIndex = offset * 2 + 4;
        byte[] table = memberNameTable;
        int value = 121 - start * 10;
        int size = count * 4;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position = 0;
        if (table == null) {
            tableIndex++;
            value += last;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
            position = next;
        }
    }

	// tables used for decoding the obfuscated strings
	private static final byte[] memberNameTable = {};
	private static final int memberNameSeed = 95;
	private static char secondRoundKeyA = '\uf185';
	private static char secondRoundKeyB = '\ufc50';
	private static char firstRoundKeyA = '\u001b';
	private static char firstRoundKeyB = '\u218d';
	private static int[] intCipherKeys = {};
	
	public abstract KNYPreparedStatement build() throws KNYDatabaseException;

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
