package com.solmetix.lclib.tasks;

import com.solmetix.lclib.catretro.bean.InfoBean;

/**
 * A response that arrived but carries a non-zero error_code. The server's message is kept.
 */
public class RxNetError extends Exception {
    private final InfoBean info;

    public RxNetError(InfoBean info) {
        super(info.error_msg);
        this.info = info;
    }

    public String getError_msg() {
        return info.error_msg;
    }
}
