/*
 * Copies the given text to the system clipboard as a plain-text clip, then shows a short toast
 * with the given message; the context must supply the clipboard service.
 */
package com.welmero.tmap.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public abstract class ClipboardUtils {
    public static void copyToClipboard(Context context, String text, String toastMessage) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("xdroid_copy", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }
}
