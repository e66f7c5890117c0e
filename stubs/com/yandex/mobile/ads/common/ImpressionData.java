// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): data on an ad
// impression, which never happens.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
