/*
 * Holds a tip dialog's texts; title and message can change, button labels cannot.
 */
package com.quadato.login.ui.widget

data class TipDialogInfo(var title: String, var msg: String, val left: String, val right: String)
