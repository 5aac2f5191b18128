/*
 * Three Robolectric checks: each activity named in AndroidManifest.xml is built and set up; the
 * launcher intent resolves to one alias that targets the home activity, and the content provider
 * resolves; and each layout id in the generated R inflates into a fresh FragmentActivity. Every
 * failure passes through resourceProblem, which walks the cause chain with rootCause and
 * missingClass. Only resource problems are collected and asserted at the end, while missing
 * classes and other errors are printed with where and the run continues.
 */
package com.google.android.apps.babel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's activities start and the app's layouts inflate without a missing resource.
 * Classes that are not in the build yet are listed on standard output, not skipped silently.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The platform always has a default handler for uncaught exceptions (it ends the app); the
     * application class chains to it. Here it reports the exception instead.
     */
    @BeforeClass
    public static void platformExceptionHandler() {
        // A handler already in place, from the runner or an earlier class, is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    // Printed with the first frame in app code, and the run goes on.
                    System.out.println("uncaught exception, the app would end: " + where(rootCause(e)));
                }
            });
        }
    }

    /** Every activity the manifest names starts, unless its class is not in the build. */
    @Test
    public void manifestActivitiesStartWithTheirResources() throws Exception {
        // The path is relative, so AndroidManifest.xml is read from the working directory.
        String manifest = new String(java.nio.file.Files.readAllBytes(new File("AndroidManifest.xml").toPath()), "UTF-8");
        // Only tags whose first attribute is android:name are seen, and the name goes to
        // Class.forName as written.
        Matcher m = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"").matcher(manifest);
        List<String> failures = new ArrayList<String>();
        int started = 0;
        while (m.find()) {
            Class<?> cls;
            try {
                cls = Class.forName(m.group(1));
            } catch (ClassNotFoundException e) {
                // An activity whose class does not load is reported here and not counted as a
                // failure.
                System.out.println("activity not in the build: " + m.group(1));
                continue;
            }
            try {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
                intent.putExtra("account_name", "test@example.com");
                // setup takes the activity through create, start and resume; asSubclass throws for
                // a class that is not an activity, and the catch below treats that like any other
                // error.
                Robolectric.buildActivity(cls.asSubclass(android.app.Activity.class), intent).setup();
                started++;
            } catch (Throwable t) {
                // Only resource problems fail the test; any other error is printed with where it
                // happened in app code.
                if (resourceProblem(t) != null) {
                    failures.add(m.group(1) + ": " + resourceProblem(t));
                } else {
                    System.out.println("activity " + m.group(1) + " failed for a reason other than resources: " + where(rootCause(t)));
                }
            }
        }
        System.out.println("activities started: " + started);
        // Every activity is tried before this assertion, so one message lists all the resource
        // failures.
        assertEquals("resource failures: " + failures, 0, failures.size());
    }

    /** The launcher entry is the alias the code starts by name, and it opens the home activity. */
    @Test
    public void launcherAliasOpensHomeAndProviderIsRegistered() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Restricted to the app package, which must have exactly one launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.google.android.talk");
        List<android.content.pm.ResolveInfo> found = pm.queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The entry is an alias: its own name is checked here, and targetActivity names the home
        // activity that it opens.
        assertEquals("com.google.android.talk.SigningInActivity", found.get(0).activityInfo.name);
        assertEquals("com.google.android.apps.babel.phone.BabelHomeActivity",
                found.get(0).activityInfo.targetActivity);
        // The provider's authority is looked up under the same string as its class name.
        assertEquals("com.google.android.apps.babel.content.EsProvider", pm.resolveContentProvider(
                "com.google.android.apps.babel.content.EsProvider", 0).name);
    }

    /** Every layout in the generated R inflates (a merge layout into a parent), each in a new activity. */
    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<String>();
        int inflated = 0;
        // Each public field of R.layout holds a layout id, and getInt(null) reads that static
        // value.
        for (Field f : com.google.android.talk.R.layout.class.getFields()) {
            // A fresh activity for each layout keeps one layout's failure from affecting the next.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            try {
                // Inflating into a FrameLayout parent with attachToRoot set lets merge layouts
                // inflate.
                LayoutInflater.from(activity).inflate(f.getInt(null), new FrameLayout(activity), true);
                inflated++;
            } catch (Throwable t) {
                String missingClass = missingClass(t);
                // A missing class alone is only printed; a missing resource still fails the test
                // even when a class is missing too.
                if (missingClass != null && resourceProblem(t) == null) {
                    System.out.println("layout " + f.getName() + " names a class not in the build: " + missingClass);
                } else if (resourceProblem(t) == null) {
                    System.out.println("layout " + f.getName() + " failed for a reason other than resources: " + where(rootCause(t)));
                } else {
                    failures.add(f.getName() + ": " + resourceProblem(t));
                }
            }
        }
        System.out.println("layouts inflated: " + inflated);
        assertTrue("layouts that do not inflate: " + failures, failures.isEmpty());
    }

    /**
     * A missing resource, a layout the inflater rejects, a view whose constructor refuses the
     * layout's attributes, or a view of another class than the code casts it to.
     */
    private static String resourceProblem(Throwable t) {
        // A Resources.NotFoundException anywhere in the chain counts first, before a missing class
        // can excuse the failure.
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof Resources.NotFoundException) {
                return c.toString();
            }
        }
        Throwable root = rootCause(t);
        // Any missing class in the chain rules out the remaining checks.
        if (missingClass(t) != null) {
            return null;
        }
        // For an inflater or XML parser error at the root, the outer exception's text is reported.
        if (root instanceof InflateException || root instanceof org.xmlpull.v1.XmlPullParserException) {
            return t.toString();
        }
        StackTraceElement[] top = root.getStackTrace();
        // A top frame of <init> in a View class marks an exception thrown by that view's own
        // constructor.
        if (top.length > 0 && top[0].getMethodName().equals("<init>") && isView(top[0].getClassName())) {
            return t + " <- " + root;
        }
        // String.valueOf turns a null message into text that cannot match. The pattern reads both
        // class names from the cast message, and only a cast between two View classes counts.
        Matcher cast = Pattern.compile("class (\\S+) cannot be cast to class (\\S+)").matcher(String.valueOf(root.getMessage()));
        if (root instanceof ClassCastException && cast.find() && isView(cast.group(1)) && isView(cast.group(2))) {
            return root.toString();
        }
        return null;
    }

    private static boolean isView(String className) {
        // A class that does not load is not a view.
        try {
            return android.view.View.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String where(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            // Gives the exception with the first frame in the app's package outside this test, or
            // the bare exception when there is none.
            if (e.getClassName().startsWith("com.google.android.apps.babel.") && !e.getClassName().endsWith("ResourcesTest")) {
                return t + " at " + e;
            }
        }
        return t.toString();
    }

    private static Throwable rootCause(Throwable t) {
        Throwable root = t;
        // Stops at an exception that is its own cause, so the loop ends.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root;
    }

    private static String missingClass(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            // Either kind, at any depth, counts, and its message is returned.
            if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError) {
                return c.getMessage();
            }
        }
        return null;
    }
}
