/*
 * An empty subclass of androidx FileProvider that keeps all of its inherited file-sharing
 * behaviour.
 */
package com.quadato.feedback;

import androidx.core.content.FileProvider;

public class FeedbackFileProvider extends FileProvider {
}
