/*
 * Mutable holder of two names, a HumanBean list and an index; every value defaults to empty or
 * zero.
 */
package com.welmero.tmap.entity

import java.util.ArrayList

class EngineConfig(var humanName:String="",var name:String ="",var humans:ArrayList<HumanBean> = ArrayList(),var index:Int = 0)
