/*
 * String constants naming ad provider types, matched against AdPosEle.getType() when choosing a
 * loader.
 */
package com.quadato.ad.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：广告平台类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdType {
    String HW = "HW";
    String TX = "TX";
    String KS = "KS";
    String CSJ = "CSJ";
    String BD = "BD";
}
