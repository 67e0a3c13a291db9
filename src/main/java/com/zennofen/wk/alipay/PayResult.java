/*
 * Copies two entries of a result map into read-only fields at construction.
 */
package com.zennofen.wk.alipay;

import java.util.Map;

/**
 * 支付结果，取自结果 Map 的 resultStatus 与 result
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, as does any missing key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
