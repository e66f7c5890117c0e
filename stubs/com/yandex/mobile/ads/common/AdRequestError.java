// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): the error that a
// failed load reports; the stand-ins report it on every load, for no ad is ever served.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}
