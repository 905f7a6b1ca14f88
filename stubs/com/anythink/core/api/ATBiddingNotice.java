// Stand-in for the mediation host's bid win/loss notice (the host is not part of this project).
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double price, double secondPrice, Map<String, Object> extras);

    void notifyBidLoss(String lossBiddingType, double secondPrice, Map<String, Object> extras);

    void notifyBidDisplay(boolean winner, double secondPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
