// Stand-in for the mediation host's constants (the host is not part of this project).
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
