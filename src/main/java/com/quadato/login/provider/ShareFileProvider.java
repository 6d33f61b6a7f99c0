/*
 * A final FileProvider subclass that adds nothing, so all of its behaviour comes from the androidx
 * FileProvider.
 */
package com.quadato.login.provider;

import androidx.core.content.FileProvider;

public final class ShareFileProvider extends FileProvider {
}
