/*
 * One-method callback carrying an ad result as a string, which is not always JSON: the app reward
 * sends plain text.
 */
package com.dorvenix.adSdk;

/**
 * 广告回调, str 为 BaseReward.adCallback 生成的 JSON
 */
public interface AdListener {
    void adCallback(String str);
}
