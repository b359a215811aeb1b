// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): one evaluation result, as XML.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }

    @Override
    public String toString() {
        return resultString;
    }
}
