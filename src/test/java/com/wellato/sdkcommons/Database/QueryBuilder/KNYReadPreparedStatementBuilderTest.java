package com.wellato.sdkcommons.Database.QueryBuilder;

import static org.junit.Assert.assertArrayEquals;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYSQLType;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The read statement binds one value per condition, in order, even where two conditions hold equal values.
 */
public class KNYReadPreparedStatementBuilderTest {

    private static String[] stringify(String name, Class<?> type, Object values) throws Exception {
        Method method = KNYReadPreparedStatementBuilder.class.getDeclaredMethod(name, type);
        method.setAccessible(true);
        return (String[]) method.invoke(null, values);
    }

    @Test
    public void equalConditionValuesEachFillTheirSlot() throws Exception {
        List<Pair<KNYSQLType, Object>> pairs = Arrays.asList(
                new Pair<KNYSQLType, Object>(KNYSQLType.SQLINT, 1), new Pair<KNYSQLType, Object>(KNYSQLType.SQLINT, 1));
        assertArrayEquals(new String[]{"1", "1"}, stringify("getStringifiedValuesArrayFromListOfPairs", List.class, pairs));

        LinkedHashMap<String, Object> condition = new LinkedHashMap<String, Object>();
        condition.put("a", "x");
        List<LinkedHashMap<String, Object>> maps = new ArrayList<LinkedHashMap<String, Object>>();
        maps.add(condition);
        maps.add(new LinkedHashMap<String, Object>(condition));
        assertArrayEquals(new String[]{"x", "x"}, stringify("getStringifiedValuesArrayFromListOfHashMaps", List.class, maps));
    }
}
