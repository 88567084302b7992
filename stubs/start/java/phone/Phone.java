// Stand-in for the phone and for the game's calls: Robolectric hosts the app, and each line of a
// file is what the person does or a call that the game makes on com.platform.sdk.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.platform.sdk;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher activity as a tap on the app's icon does, then runs the file's lines:
 * allow, deny, press TEXT, tap NAME, back, launch, or "Method arg ..." on com.platform.sdk.
 * After every step the main looper runs to the end of its tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    private static final int[] BUTTONS = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL,
            DialogInterface.BUTTON_POSITIVE};
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private Application mApp;
    private Dialog mDialog;
    private PermissionsRequest mRequest;
    private Activity mRequester;

    public static void main(String[] args) {
        System.setProperty("phone.lines", args[0]);
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ShadowLog.setLoggable("LifecycleMonitor", Log.ERROR);
        ShadowLog.setLoggable("WindowOnBackDispatcher", Log.ERROR);
        mApp = RuntimeEnvironment.getApplication();
        launch();
        settle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("phone.lines")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (!step(line)) {
                System.out.println("cannot use: " + line);
            }
            settle();
        }
    }

    private boolean step(String line) throws Exception {
        String[] words = line.split("\\s+");
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "allow":
            case "deny":
                return answer("allow".equals(words[0]));
            case "press":
                return press(rest);
            case "tap":
                return tap(rest);
            case "back":
                return back();
            case "launch":
                return launch();
            default:
                return call(words);
        }
    }

    private Activity top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    private boolean showing() {
        return mDialog != null && mDialog.isShowing();
    }

    private boolean launch() throws ClassNotFoundException {
        // Each launch builds a new activity on top of the stack, even while the app is running,
        // whereas a tap on the icon on Android brings the running task to the front.
        start(mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName()));
        return true;
    }

    /** Starts an activity on top of the one below, which is paused, as Android does. */
    private void start(Intent intent) throws ClassNotFoundException {
        // No permission prompt opens for this intent; the request stays open until an allow or
        // deny line answers it, where Android would show its own system prompt.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return;
        }
        ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            // An intent that no activity handles is only reported here, while on Android the app's
            // startActivity call would throw ActivityNotFoundException.
            System.out.println("no app here opens: " + intent.getDataString());
            return;
        }
        if (!mStack.isEmpty()) {
            // The activity below is only paused, not stopped, while Android also stops an activity
            // once a full-screen one covers it.
            mStack.get(mStack.size() - 1).pause();
        }
        System.out.println("screen: " + info.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        mStack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper until no activity starts or finishes any more, then shows what is new. */
    private void settle() throws ClassNotFoundException {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            changed = false;
            Intent next;
            while ((next = shadowOf(mApp).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            for (int i = mStack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = mStack.get(i);
                if (!controller.get().isFinishing()) {
                    continue;
                }
                boolean wasTop = i == mStack.size() - 1;
                (wasTop ? controller.pause() : controller).stop().destroy();
                mStack.remove(i);
                changed = true;
                if (wasTop && !mStack.isEmpty()) {
                    mStack.get(mStack.size() - 1).resume();
                    System.out.println("screen: " + top().getClass().getName());
                } else if (wasTop) {
                    System.out.println("screen: none, the app has ended");
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != mDialog && dialog != null && dialog.isShowing()) {
            mDialog = dialog;
            StringBuilder text = new StringBuilder("dialog: ");
            text.append(((TextView) dialog.findViewById(android.R.id.message)).getText());
            for (int which : BUTTONS) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    text.append(" [").append(button.getText()).append(']');
                }
            }
            System.out.println(text);
        }
        PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        if (request != null && request != mRequest) {
            mRequest = request;
            mRequester = top();
            System.out.println("asks for permissions: " + String.join(", ", request.requestedPermissions));
        }
    }

    private boolean answer(boolean allow) {
        if (mRequester == null) {
            return false;
        }
        int[] results = new int[mRequest.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Every requested permission gets the same answer, all granted or all denied, with no
            // choice per permission as a person has in Android's prompt.
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            shadowOf(mApp).grantPermissions(mRequest.requestedPermissions);
        }
        mRequester.onRequestPermissionsResult(mRequest.requestCode, mRequest.requestedPermissions, results);
        mRequester = null;
        return true;
    }

    private boolean press(String text) {
        if (showing()) {
            for (int which : BUTTONS) {
                Button button = ((AlertDialog) mDialog).getButton(which);
                if (button != null && text.contentEquals(button.getText())) {
                    return button.performClick();
                }
            }
            return false;
        }
        View view = top() == null ? null : withText(top().getWindow().getDecorView(), text);
        return view != null && view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean tap(String name) {
        if (top() == null || showing()) {
            return false;
        }
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View view = id == 0 ? null : top().findViewById(id);
        return view != null && view.performClick();
    }

    private boolean back() {
        if (showing()) {
            mDialog.onBackPressed();
            return true;
        }
        if (top() == null) {
            return false;
        }
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return true;
    }

    /** The game's call: the static method of that name, its arguments converted from the text. */
    private boolean call(String[] words) throws Exception {
        for (Method method : sdk.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(words[0]) || types.length != words.length - 1) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String word = words[i + 1];
                if (types[i] == int.class && word.matches("-?\\d+")) {
                    args[i] = Integer.parseInt(word);
                } else if (types[i] == boolean.class && word.matches("true|false")) {
                    args[i] = Boolean.parseBoolean(word);
                } else if (types[i] == String.class) {
                    args[i] = word;
                } else {
                    return false;
                }
            }
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) {
                System.out.println("returns: " + result);
            }
            return true;
        }
        return false;
    }
}
