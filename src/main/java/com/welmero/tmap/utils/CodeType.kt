/*
 * Immutable type name and code pair, built only through create, with both values required.
 */
package com.welmero.tmap.utils

class CodeType private constructor(val typeName: String, val typeCode: Int) {

    companion object {
        fun create(type: String, typeCode: Int): CodeType {
            return CodeType(type, typeCode)
        }
    }

}
