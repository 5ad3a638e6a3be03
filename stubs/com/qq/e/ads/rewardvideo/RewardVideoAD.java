// Stand-in for the GDT (com.qq.e) ad SDK: a plain holder; no ads are served.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
