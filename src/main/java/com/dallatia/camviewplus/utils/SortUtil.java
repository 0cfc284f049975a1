/*
 * Returns a copy of a channel map ordered by ascending integer key, built in a TreeMap with a
 * natural-order comparator.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SortUtil {
    public SortUtil() {
    }

    public static class MapKeyComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer integer, Integer t1) {
            return integer.compareTo(t1);
        }
    }

    //使用 Map按key进行排序
    public static Map<Integer,RSChannel> sortMapByKey(Map<Integer,RSChannel> map) {
        // Null or empty input gives the immutable empty map, so callers must not add to the
        // result.
        if (map == null || map.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Integer,RSChannel> sortMap = new TreeMap<Integer,RSChannel>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }
}
