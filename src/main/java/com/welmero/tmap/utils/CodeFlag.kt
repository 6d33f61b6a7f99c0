/*
 * Immutable type name and code pair, built only through create; the code defaults to -1.
 */
package com.welmero.tmap.utils

class CodeFlag private constructor(val typeName: String, val typeCode: Int) {

    companion object {
        fun create(type: String, typeCode: Int = -1): CodeFlag {
            return CodeFlag(type, typeCode)
        }
    }

}
