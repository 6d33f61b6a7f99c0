/*
 * Holds the WeChat app id, the request URL and the optional invoice settings that PayLib reads;
 * only the app id can change after construction.
 */
package com.dordezo.pay

class PayLibConfig(
    private var wxAppId: String,
    private val requestUrl: String,
    private val enableInvoice: Boolean = false,
    private val invoiceConfig: PayCore? = null
) {
    fun isEnableInvoice(): Boolean {
        return enableInvoice
    }

    fun getInvoiceConfig(): PayCore? {
        return invoiceConfig
    }

    fun getWxAppId(): String {
        return wxAppId
    }

    fun setWxAppId(value: String) {
        wxAppId = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayLibConfig) return false

        if (wxAppId != other.wxAppId) return false
        if (requestUrl != other.requestUrl) return false
        if (enableInvoice != other.enableInvoice) return false
        if (invoiceConfig != other.invoiceConfig) return false

        return true
    }

    /**
     * wxAppId takes part in equality and the hash, so setWxAppId changes both, and a config should
     * not change its id while it is a key in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = wxAppId.hashCode()
        result = 31 * result + requestUrl.hashCode()
        // Example: enableInvoice adds 1 when true and 0 when false, and a null invoiceConfig adds
        // 0, each after the running result is multiplied by 31.
        result = 31 * result + (if (enableInvoice) 1 else 0)
        result = 31 * result + (invoiceConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayLibConfig(wxAppId=$wxAppId, requestUrl=$requestUrl, enableInvoice=$enableInvoice, invoiceConfig=$invoiceConfig)"
    }
}
