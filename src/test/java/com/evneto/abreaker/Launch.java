/*
 * The call property is split into a method name and argument words and matched against every
 * public method of ApplicationDemo by name and parameter count. Each word is converted by convert
 * to its parameter's type, and the method is invoked statically. The main looper is then idled, so
 * dialogs and intents the call posted exist before the report is printed. print walks the view
 * tree depth first, indenting two more spaces per level.
 */
package com.evneto.abreaker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the activity named by -Dactivity (default ApplicationDemo) as Android does,
 * calls the ApplicationDemo bridge named by -Dcall as the native game would, and prints what shows.
 * Run with: mvn -q test -Dtest=Launch -Dcall="PurchasePack 1"; the last argument takes the rest of the line.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "ApplicationDemo");
        // A bare name is looked up in the game's package; a name containing a dot is used as a
        // full class name.
        Class<?> type = Class.forName(name.contains(".") ? name : "com.evneto.abreaker." + name);
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        System.out.println("\nLaunched " + type.getName() + ":");
        print(activity.getWindow().getDecorView(), "  ");

        String call = System.getProperty("call", "").trim();
        if (!call.isEmpty()) {
            for (Method method : ApplicationDemo.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                // The split limit makes the last word take the rest of the line: for "ShowDialog
                // Level cleared" and a one-parameter method the limit is 2, giving ["ShowDialog",
                // "Level cleared"].
                String[] words = call.split("\\s+", types.length + 1);
                // Overloads are told apart only by count, and every method whose name and count
                // fit gets invoked. The null receiver passed to invoke works only for static
                // methods.
                if (method.getName().equals(words[0]) && words.length == types.length + 1) {
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        args[i] = convert(types[i], words[i + 1]);
                    }
                    // A void method prints null as its return value.
                    System.out.println("Called " + call + ", returned: " + method.invoke(null, args));
                }
            }
            shadowOf(getMainLooper()).idle();
        }

        AlertDialog dialog = GameTestBase.latestAlert();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + GameTestBase.latestAlertText());
        }
        // getNextStartedActivity removes each intent it returns, so every started intent prints
        // once and the loop ends at null.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null;) {
            System.out.println("Started: " + started.getAction() + " " + started.getDataString());
        }
        System.out.println("Game callbacks: " + ShadowApplicationDemo.calls);
    }

    private static Object convert(Class<?> type, String word) {
        // Only int, double and boolean are parsed; any other parameter type gets the raw word. A
        // malformed number throws NumberFormatException, and any word but "true" (in any case)
        // becomes false.
        if (type == int.class) {
            return Integer.parseInt(word);
        } else if (type == double.class) {
            return Double.parseDouble(word);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(word);
        }
        return word;
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up by entry name, so views with View.NO_ID (-1) print no
        // id.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
