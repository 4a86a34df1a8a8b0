package com.solmetix.alipay.util;

import com.solmetix.lclib.catretro.bean.InfoBean;

/**
 * The result string of an Alipay payment, e.g. resultStatus={9000};memo={...};result={...}.
 * Status "9000" means paid; a missing status reads as null.
 */
public class PayResult extends InfoBean {
    private static final String STATUS_PREFIX = "resultStatus={";

    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            int end = resultParam.lastIndexOf("}");
            if (resultParam.startsWith(STATUS_PREFIX) && end >= STATUS_PREFIX.length()) {
                resultStatus = resultParam.substring(STATUS_PREFIX.length(), end);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
