package com.wellato.binarydatamanager.task;

/**
 * The first step of an online upload: a network task named by the upload's session id, which the upload manager
 * keeps and starts, and whose input holds the upload's parameters; when it ends, its output (the server's upload
 * template) is handed to the backend upload handler task.
 */
public class UploadTemplateGetterTask extends NetworkTask {

    public UploadTemplateGetterTask(String sessionId) {
        super(sessionId);
    }
}
