// Stand-in for the account that Xiaomi's game center SDK hands to a login listener.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
