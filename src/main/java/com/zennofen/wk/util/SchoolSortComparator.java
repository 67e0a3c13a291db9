/*
 * Orders schools by index letter with "#" last, and by pinyin within one letter.
 */
package com.zennofen.wk.util;

import com.zennofen.wk.bean.SchoolSortBean;

import java.util.Comparator;

/**
 * 学校列表按索引字母排序，"#" 排在最后，同字母按拼音排序
 */
public class SchoolSortComparator implements Comparator<SchoolSortBean> {

    @Override
    public int compare(SchoolSortBean o1, SchoolSortBean o2) {
        if (o1.getWord().equals(o2.getWord())) {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
        // With words A, #, B the order becomes A, B, #.
        if ("#".equals(o1.getWord())) {
            return 1;
        }
        if ("#".equals(o2.getWord())) {
            return -1;
        }
        return o1.getWord().compareTo(o2.getWord());
    }
}
