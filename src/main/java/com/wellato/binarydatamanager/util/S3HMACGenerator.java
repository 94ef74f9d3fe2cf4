package com.wellato.binarydatamanager.util;

import com.wellato.binarydatamanager.exception.BinaryDataException;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Signs a request to an S3 storage endpoint (AWS signature version 4) for a binary upload (PUT) or download
 * (GET): the request's URL, region and credentials come from the storage template (JSON, or a plain tag) filled
 * with the request's parameters ("url", "region", "accessKeyId", "secretAccessKey" and, when the credentials
 * are temporary, "sessionToken"); the signed headers are handed to the request.
 */
public class S3HMACGenerator extends BaseHMACGenerator {

    public enum OperationType {
        UPLOAD,
        DOWNLOAD
    }

    private static final String ALGORITHM = "HmacSHA256";

    private final HashMap<String, String> requestHeaders = new HashMap<String, String>();

    public S3HMACGenerator(HashMap<String, Object> parameters, String template, byte[] body,
            OperationType operationType) {
        HashMap<String, Object> values = new HashMap<String, Object>(parameters);
        if (template != null && template.trim().startsWith("{")) {
            try {
                values.putAll(TemplateUtil.populateJSONTemplate(new JSONObject(template).toString(), parameters));
            } catch (JSONException e) {
                throw new BinaryDataException(6012, "Invalid storage template: " + e.getMessage(), e, null);
            }
        }
        sign(values, body == null ? new byte[0] : body, operationType == OperationType.UPLOAD ? "PUT" : "GET");
    }

    public HashMap<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    private void sign(Map<String, Object> values, byte[] body, String method) {
        URI uri = URI.create(String.valueOf(values.get("url")));
        String region = String.valueOf(values.get("region"));
        String accessKeyId = String.valueOf(values.get("accessKeyId"));
        String secretAccessKey = String.valueOf(values.get("secretAccessKey"));
        Object sessionToken = values.get("sessionToken");

        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timestamp = timestampFormat.format(new Date());
        String date = timestamp.substring(0, 8);
        String payloadHash = hex(sha256(body));
        String host = uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();

        requestHeaders.put("host", host);
        requestHeaders.put("x-amz-content-sha256", payloadHash);
        requestHeaders.put("x-amz-date", timestamp);
        String signedHeaders = "host;x-amz-content-sha256;x-amz-date";
        StringBuilder canonicalHeaders = new StringBuilder().append("host:").append(host).append('\n')
                .append("x-amz-content-sha256:").append(payloadHash).append('\n')
                .append("x-amz-date:").append(timestamp).append('\n');
        if (sessionToken != null) {
            requestHeaders.put("x-amz-security-token", String.valueOf(sessionToken));
            canonicalHeaders.append("x-amz-security-token:").append(sessionToken).append('\n');
            signedHeaders += ";x-amz-security-token";
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        String canonicalRequest = method + '\n' + path + '\n' + query + '\n' + canonicalHeaders + '\n'
                + signedHeaders + '\n' + payloadHash;
        String scope = date + '/' + region + "/s3/aws4_request";
        String stringToSign = "AWS4-HMAC-SHA256\n" + timestamp + '\n' + scope + '\n'
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));

        byte[] key = HmacSHA256(date, ("AWS4" + secretAccessKey).getBytes(StandardCharsets.UTF_8), ALGORITHM);
        key = HmacSHA256(region, key, ALGORITHM);
        key = HmacSHA256("s3", key, ALGORITHM);
        key = HmacSHA256("aws4_request", key, ALGORITHM);
        String signature = hex(HmacSHA256(stringToSign, key, ALGORITHM));
        requestHeaders.put("Authorization", "AWS4-HMAC-SHA256 Credential=" + accessKeyId + '/' + scope
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature);
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return hex.toString();
    }
}
