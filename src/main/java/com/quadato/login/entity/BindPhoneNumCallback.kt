/*
 * Holds an observer status together with a string and boolean result pair.
 */
package com.quadato.login.entity

class BindPhoneNumCallback(val status: ObserverStatus, val data: Pair<String, Boolean>)
