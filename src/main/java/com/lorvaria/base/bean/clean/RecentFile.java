/*
 * Wraps one File and answers its name, path, extension and parent folder from the File itself and
 * PathProvider.
 */
package com.lorvaria.base.bean.clean;

import java.io.File;

import unnamed.PathProvider;

/** A recently changed file: its type (the extension) and the folder it lies in. */
public class RecentFile {

    private final File file;

    public RecentFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getFilePath() {
        return file.getPath();
    }

    public String getFileType() {
        return PathProvider.extension(file);
    }

    public String getFolderName() {
        // A path with no parent part makes getParentFile() return null, and this call then throws
        // a NullPointerException.
        return file.getParentFile().getName();
    }

    public String getFolderPath() {
        return file.getParent();
    }
}
