// Stand-in for the Cocos2d-x project template's SDKWrapper: it keeps the GL view; no SDK plug-in
// stands behind the lifecycle calls here.
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();
    private GLSurfaceView view;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        this.view = view;
    }

    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onNewIntent(Intent intent) {}
    public void onRestart() {}
    public void onStop() {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onRestoreInstanceState(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onStart() {}
}
