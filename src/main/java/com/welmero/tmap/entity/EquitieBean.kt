/*
 * Data class with a fixed content and drawable resource id and an editable title and user.
 */
package com.welmero.tmap.entity

import androidx.annotation.DrawableRes

data class EquitieBean (
    var title:String,
    var user:String ,
    val content:String,
    @DrawableRes val drawableId:Int
    )
