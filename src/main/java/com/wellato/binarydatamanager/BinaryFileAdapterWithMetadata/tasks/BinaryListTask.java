package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.Constants;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the files' metadata from the storage service: one file by its id, or those that the query parameters
 * and filter select. As the list operation itself it answers the caller's callback; as the first step of a
 * download or upload it hands its output on.
 */
public class BinaryListTask extends Task implements INetworkCallback {

    private final boolean reportToCallback;

    public BinaryListTask(boolean reportToCallback) {
        this.reportToCallback = reportToCallback;
    }

    @Override
    public void execute() {
        try {
            String url = inputContext.get(Constants.URL).toString();
            Object fileId = inputContext.get(Constants.FILE_ID);
            if (fileId != null) {
                url = url + "/" + fileId;
            }
            HashMap<String, String> queryParams = new HashMap<>();
            Object params = inputContext.get(Constants.QUERY_PARAMS);
            if (params instanceof Map) {
                queryParams.putAll(ConversionUtils.getStringHashMapFromMap((Map<String, Object>) params));
            }
            Object filter = inputContext.get(Constants.FILTER);
            if (filter != null) {
                queryParams.put(Constants.FILTER, filter.toString());
            }
            KNYNetworkUtility.GET(url, queryParams, new HashMap<String, String>(), this,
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
            if (reportToCallback) {
                ((BinaryCallback) inputContext.get(Constants.CALLBACK)).execute(CallbackType.Success, outputContext);
            }
            setState(TaskState.Ended);
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        if (reportToCallback) {
            CallbackUtility.executeFailureCallback((BinaryCallback) inputContext.get(Constants.CALLBACK), e, getName());
        }
        raiseError(e);
    }
}
