/*
 * Runs AppActivity outside a device: main passes the command-line call names through a system
 * property into a one-test JUnit run. Under the Robolectric runner, run() launches the activity
 * and invokes each named static method in turn, draining the main looper after every call. Log
 * output is streamed to stdout. The exit status follows the test result.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android, here Robolectric, launches AppActivity, then the game's calls named on the
 * command line reach its static entry points as the script bridge makes them. Prints the log and
 * each toast, and ends by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] calls) {
        // JUnit, not main, creates the test instance inside Robolectric's environment, so the
        // arguments travel through a JVM-wide property rather than a parameter.
        System.setProperty("start.calls", String.join(" ", calls));
        // Exits with 1 when the run fails, for example when a call names no public static method.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Splits on runs of spaces; with no calls the property is empty, and its single empty
        // piece is skipped by the next line.
        for (String call : System.getProperty("start.calls", "").split(" +")) {
            if (call.isEmpty()) continue;
            System.out.println("== game calls " + call);
            // The count taken before the call lets only a toast made by this call be printed, not
            // one left from an earlier call.
            int toasts = ShadowToast.shownToastCount();
            // Needs a public no-argument method; invoke(null) works only because these entry
            // points are static, and an unknown name throws and fails the run.
            AppActivity.class.getMethod(call).invoke(null);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Once the process is killed the flag stays set, so the remaining calls are skipped.
            if (ShadowProcess.wasKilled(Process.myPid())) {
                System.out.println("== the process was killed: the game exits");
                return;
            }
        }
    }
}
