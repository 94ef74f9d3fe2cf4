package com.wellato.logger.UserHelperClasses;

/**
 * The configuration of the file persister: how many log files to keep and how big each may grow; unset values
 * take the persister's defaults.
 */
public class FilePersistorConfig implements IPersistor {

    private Integer maxFileSize;
    private Integer maxNumberOfLogFiles;

    public Integer getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(Integer maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public Integer getMaxNumberOfLogFiles() {
        return maxNumberOfLogFiles;
    }

    public void setMaxNumberOfLogFiles(Integer maxNumberOfLogFiles) {
        this.maxNumberOfLogFiles = maxNumberOfLogFiles;
    }

    @Override
    public int getType() {
        return 1;
    }
}
