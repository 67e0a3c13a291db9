/*
 * Removes duplicates in place from lists of cities, search texts and teachers, keeping the first
 * entry for each key and the order of the rest. Each method walks the list with an iterator and
 * drops an entry whose key is already in a HashSet.
 */
package com.zennofen.wk.util;

import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.SearchBean;
import com.zennofen.wk.bean.TeacherSearchDataDB;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 列表去重，保留每个值第一次出现的条目
 */
public class ListUtil {

    public static void removeDuplicateCities(List<CityZoneBean.DataBean> list) {
        Set<String> seen = new HashSet<>();
        Iterator<CityZoneBean.DataBean> it = list.iterator();
        while (it.hasNext()) {
            // Set.add returns false for a key already seen, so cities A, B, A, C end as A, B, C; a
            // null key is kept once like any other, and the list must support removal.
            if (!seen.add(it.next().getCity())) {
                it.remove();
            }
        }
    }

    public static void removeDuplicateSearchContents(List<SearchBean> list) {
        Set<String> seen = new HashSet<>();
        Iterator<SearchBean> it = list.iterator();
        while (it.hasNext()) {
            if (!seen.add(it.next().getSearchContent())) {
                it.remove();
            }
        }
    }

    public static void removeDuplicateTeachers(List<TeacherSearchDataDB> list) {
        Set<String> seen = new HashSet<>();
        Iterator<TeacherSearchDataDB> it = list.iterator();
        while (it.hasNext()) {
            if (!seen.add(it.next().getTeacher())) {
                it.remove();
            }
        }
    }
}
