/*
 * Orders entries by weight, highest first, so the configured list starts from the heaviest.
 */
package com.quadato.ad.model;

import java.util.Comparator;

/**
 * 描述：数据对象比较，按权重排序
 */
public class AdPosEleComparator implements Comparator<AdPosEle> {

    @Override
    public int compare(AdPosEle s1, AdPosEle s2) {
        // 需要 * (-1),否则会从小到大排序，这里需要从大到小排序
        return (s2.getWt() + 0) - (s1.getWt() + 0);
    }
}
