// Stand-in for the listener of Xiaomi's game center SDK of this name.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
