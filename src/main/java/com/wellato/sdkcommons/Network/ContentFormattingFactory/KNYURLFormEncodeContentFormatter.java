package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Formats a map of parameters as an application/x-www-form-urlencoded body; other bodies are formatted as the
 * base formatter does.
 */
public class KNYURLFormEncodeContentFormatter extends KNYBaseContentFormatter {

    private static final KNYURLFormEncodeContentFormatter INSTANCE = new KNYURLFormEncodeContentFormatter();

    private KNYURLFormEncodeContentFormatter() {
    }

    public static KNYURLFormEncodeContentFormatter getInstance() {
        return INSTANCE;
    }

    @Override
    public byte[] formatContent(Object obj) {
        if (!(obj instanceof Map)) {
            return super.formatContent(obj);
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
