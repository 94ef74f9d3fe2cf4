package com.weltador.openfile;

/** The plugin's own file provider, so that its authority and paths stay apart from the app's others. */
public class FileProvider extends androidx.core.content.FileProvider {
}
