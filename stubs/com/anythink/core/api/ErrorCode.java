// Stand-in for the mediation host's error description (the host is not part of this project).
package com.anythink.core.api;

public class ErrorCode {
    public final String code;
    public final String platformCode;
    public final String platformMSG;

    private ErrorCode(String code, String platformCode, String platformMSG) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public static ErrorCode getErrorCode(String code, String platformCode, String platformMSG) {
        return new ErrorCode(code, platformCode, platformMSG);
    }
}
