/*
 * Extends the AndroidX FileProvider with no added code, so it behaves exactly as FileProvider.
 */
package com.dordezo.upgrade;

import androidx.core.content.FileProvider;

public final class UpgradeFileProvider extends FileProvider {
}
