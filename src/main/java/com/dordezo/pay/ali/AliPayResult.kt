/*
 * Holds status, result and memo copied from a string map.
 */
package com.dordezo.pay.ali

data class AliPayResult(var resultStatus: String? = null, var result: String? = null, var memo: String? = null) {

    constructor(map: Map<String, String>?) : this() {
        // A null map, or a missing key, leaves that field null.
        if (map == null) {
            return
        }
        resultStatus = map["resultStatus"]
        result = map["result"]
        memo = map["memo"]
    }
}
