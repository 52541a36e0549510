/* Stand-in for Google Mobile Ads (not served by the registries here): what a rewarded ad gives. */
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem has getAmount and getType; this one has neither.
 */
public interface RewardItem {
}
