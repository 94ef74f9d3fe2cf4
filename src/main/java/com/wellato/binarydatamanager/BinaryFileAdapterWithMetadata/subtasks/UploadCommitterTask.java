package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import com.google.gson.Gson;
import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.Constants;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.OperationState;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The last step of an upload: once every chunk is up, posts the commit properties to the commit URL that the
 * storage service gave, and answers the caller's callback.
 */
public class UploadCommitterTask extends Task implements INetworkCallback {

    @Override
    public void execute() {
        try {
            String body = new Gson().toJson(ConversionUtils.getHashMapFromMap(
                    (Map<String, Object>) inputContext.get(Constants.COMMIT_PROPERTIES)));
            KNYNetworkUtility.POST(inputContext.get(Constants.COMMIT_URL).toString(), null, new HashMap<String, String>(),
                    KNYRequestContentType.KNYRequestContentTypeJSON, body, this,
                    CommonUtils.getNetworkOptions(inputContext));
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void onNetworkResponseReceived(HashMap response, NetworkException error) {
        try {
            ConversionUtils.copyDataToOtherMapWithNullValueCleanup(ResponseParser.getSuccessBody(response, error),
                    outputContext);
            BinaryCallback callback = (BinaryCallback) inputContext.get(Constants.CALLBACK);
            CallbackUtility.executeProgressCallback(callback, OperationState.UploadEnded, outputContext);
            callback.execute(CallbackType.Success, outputContext);
            setState(TaskState.Ended);
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        CallbackUtility.executeFailureCallback((BinaryCallback) inputContext.get(Constants.CALLBACK), e, getName());
        raiseError(e);
    }
}
