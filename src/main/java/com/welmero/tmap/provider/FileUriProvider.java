package com.welmero.tmap.provider;

import androidx.core.content.FileProvider;

/**
 * Empty subclass; all behaviour comes from FileProvider.
 */
public class FileUriProvider extends FileProvider {
}
