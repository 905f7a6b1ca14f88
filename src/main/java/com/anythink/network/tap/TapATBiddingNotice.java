/*
 * Relays mediation auction results back to the Tap ad that took part. The ad object is held
 * untyped. The win and loss paths each build a result map, then dispatch it by checking the object
 * against each Tap ad type in turn. An object of no listed type, including null, gets no notice.
 * Prices are sent as whole numbers.
 */
package com.anythink.network.tap;

import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;

import java.util.HashMap;
import java.util.Map;

public class TapATBiddingNotice implements ATBiddingNotice {

    Object adObject;

    public TapATBiddingNotice(Object adObject) {
        this.adObject = adObject;
    }

    @Override
    public void notifyBidWin(double price, double secondPrice, Map<String, Object> extras) {
        // Math.round gives the nearest whole value before the cast to int, e.g. 150.5 becomes 151
        // and 149.4 becomes 149.
        int winPrice = (int) Math.round(price);
        int secondCost = (int) Math.round(secondPrice);
        if (ATSDK.isNetworkLogDebug()) {
            Log.i("TapATBiddingNotice", "adObject is not null:" + (adObject != null) + ": notifyBidWin : win price: " + winPrice + ", second price:" + secondCost);
        }
        // The win map carries the expected cost and the highest losing bid, both as int.
        Map<String, Object> winExtra = new HashMap<>();
        winExtra.put("expect_cost_price", winPrice);
        winExtra.put("highest_loss_price", secondCost);

        if (adObject instanceof TapFeedAd) {
            ((TapFeedAd) adObject).sendWinNotification(winExtra);
        } else if (adObject instanceof TapBannerAd) {
            ((TapBannerAd) adObject).sendWinNotification(winExtra);
        } else if (adObject instanceof TapSplashAd) {
            ((TapSplashAd) adObject).sendWinNotification(winExtra);
        } else if (adObject instanceof TapInterstitialAd) {
            ((TapInterstitialAd) adObject).sendWinNotification(winExtra);
        } else if (adObject instanceof TapRewardVideoAd) {
            ((TapRewardVideoAd) adObject).sendWinNotification(winExtra);
        }

    }

    @Override
    public void notifyBidLoss(String lossBiddingType, double secondPrice, Map<String, Object> extras) {

        // The -1 default, like any value outside 1 to 4, leaves resultAdnId at "1". Values in that
        // range are remapped, e.g. 2 becomes "4" and 4 becomes "2", while 1 and 3 keep their
        // value.
        int adnId = ATInitMediation.getIntFromMap(extras, "adn_id", -1);
        String resultAdnId = "1";
        switch (adnId) {
            case 1:
                resultAdnId = "1";
                break;
            case 2:
                resultAdnId = "4";
                break;
            case 3:
                resultAdnId = "3";
                break;
            case 4:
                resultAdnId = "2";
                break;
        }

        int lossReason;
        // Loss codes are folded into the network's reason values: "2" stays 2, "102" to "104"
        // become 1, "5" becomes 101, and any other code becomes 10001.
        switch (lossBiddingType) {
            case "2":
                lossReason = 2;
                break;
            case "103":
            case "104":
            case "102":
                lossReason = 1;
                break;
            case "5":
                lossReason = 101;
                break;
            default:
                lossReason = 10001;
                break;
        }

        // The second price is rounded the same way as in notifyBidWin and reported as the price
        // the ad lost to.
        int winPrice = (int) Math.round(secondPrice);
        Map<String, Object> lossExtra = new HashMap<>();
        lossExtra.put("win_price", winPrice);
        lossExtra.put("lose_reason", lossReason);
        lossExtra.put("adn_id", resultAdnId);

        if (ATSDK.isNetworkLogDebug()) {
            Log.i("TapATBiddingNotice", "adObject is not null:" + (adObject != null) + ": notifyBidLoss lossCode: " + lossBiddingType + ", adnId: " + adnId + ", winPrice: " + winPrice + ", lossReason: " + lossReason + ", resultAdnId: " + resultAdnId);
        }

        if (adObject instanceof TapFeedAd) {
            ((TapFeedAd) adObject).sendLossNotification(lossExtra);
        } else if (adObject instanceof TapBannerAd) {
            ((TapBannerAd) adObject).sendLossNotification(lossExtra);
        } else if (adObject instanceof TapSplashAd) {
            ((TapSplashAd) adObject).sendLossNotification(lossExtra);
        } else if (adObject instanceof TapInterstitialAd) {
            ((TapInterstitialAd) adObject).sendLossNotification(lossExtra);
        } else if (adObject instanceof TapRewardVideoAd) {
            ((TapRewardVideoAd) adObject).sendLossNotification(lossExtra);
        }

    }

    /**
     * Display results are not forwarded to the Tap ad.
     */
    @Override
    public void notifyBidDisplay(boolean winner, double secondPrice) {

    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // 出价的货币类型：人民币分
        return ATAdConst.CURRENCY.RMB_CENT;
    }

}
