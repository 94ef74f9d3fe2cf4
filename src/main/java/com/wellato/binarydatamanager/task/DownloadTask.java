package com.wellato.binarydatamanager.task;

/**
 * The download of one binary: a network task named by the binary's id, which the download managers keep and
 * start, and whose input holds the download's URL, headers and callbacks.
 */
public class DownloadTask extends NetworkTask {

    public DownloadTask(String taskId) {
        super(taskId);
    }
}
