/*
 * Subclasses androidx FileProvider with no added code, inheriting its file-sharing content-URI
 * behavior.
 */
package com.ixlevex.dreamjournal.imagePicker;

import androidx.core.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
