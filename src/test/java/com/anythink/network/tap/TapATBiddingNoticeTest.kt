/*
 * Checks the maps that bidding notices send to each ad type for wins and losses: rounded prices,
 * mapped network ids and mapped loss reasons.
 */
package com.anythink.network.tap

import com.tapsdk.tapad.TapBannerAd
import com.tapsdk.tapad.TapFeedAd
import com.tapsdk.tapad.TapInterstitialAd
import com.tapsdk.tapad.TapRewardVideoAd
import com.tapsdk.tapad.TapSplashAd
import org.junit.Assert.assertEquals
import org.junit.Test

class TapATBiddingNoticeTest {
    @Test
    fun winSendsRoundedPricesToTheAdOfEachType() {
        for (ad in listOf(TapFeedAd(), TapBannerAd(), TapSplashAd(), TapInterstitialAd(), TapRewardVideoAd())) {
            // Prices are rounded to ints, with 1234.5 giving 1235 and 99.4 giving 99, for every ad
            // type.
            TapATBiddingNotice(ad).notifyBidWin(1234.5, 99.4, null)
            assertEquals(mapOf("expect_cost_price" to 1235, "highest_loss_price" to 99), ad.winNotification)
        }
    }

    @Test
    fun lossMapsAdnIdAndLossCode() {
        // Pairs of winning adn id and loss code. Adn 1 to 4 map to "1", "4", "3" and "2", and a
        // missing or unknown adn gives "1". Loss code "2" gives reason 2, "102" to "104" give 1,
        // "5" gives 101, and anything else gives 10001. A price of 87.6 rounds to 88.
        val cases = listOf(1 to "2", 2 to "102", 3 to "103", 4 to "104", null to "5", 9 to "7")
        val sent = cases.map { (adn, code) ->
            val ad = TapFeedAd()
            TapATBiddingNotice(ad).notifyBidLoss(code, 87.6, if (adn == null) emptyMap() else mapOf("adn_id" to adn))
            ad.lossNotification.let { listOf(it["adn_id"], it["lose_reason"], it["win_price"]) }
        }
        assertEquals(listOf(listOf("1", 2, 88), listOf("4", 1, 88), listOf("3", 1, 88), listOf("2", 1, 88),
            listOf("1", 101, 88), listOf("1", 10001, 88)), sent)
        // A splash ad receives the same three keys, with 1.0 rounded to 1 and adn 2 mapped to "4".
        val splash = TapSplashAd()
        TapATBiddingNotice(splash).notifyBidLoss("5", 1.0, mapOf("adn_id" to 2))
        assertEquals(mapOf("win_price" to 1, "lose_reason" to 101, "adn_id" to "4"), splash.lossNotification)
    }
}
