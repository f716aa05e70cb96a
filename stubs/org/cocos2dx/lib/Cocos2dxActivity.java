// Stand-in for the Cocos2d-x engine's activity: no native engine and no GL thread behind it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The GL view becomes the content view itself, with no native library load and no
        // enclosing frame layout. In Cocos2d-x, onCreate adds the view to its own layout and sets
        // that layout as the content.
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /** There is no GL thread here: the task runs at once on the calling thread. */
    public void runOnGLThread(Runnable task) {
        task.run();
    }

    public boolean injectEvent(KeyEvent event) {
        return false;
    }
}
