/*
 * Pairs a type code with an int message value; NAVI_ROUTE, NAVI_DIRECTION and NAVI_GOTO (54 to 56)
 * are the type codes defined here.
 */
package com.jalvinor.map;

/**
 * Des:高德路径规划消息类型
 */
public class GaoDeMessageWrap {

    public int type;//类型
    public int message;//消息
    public static final  int NAVI_ROUTE=54;//路径规划
    public static final int  NAVI_DIRECTION=55;//方向
    public static final int  NAVI_GOTO = 56;//前往

    public GaoDeMessageWrap(int type,int message){
        this.type=type;
        this.message=message;
    }
}
