package com.zensavo.cookeat.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app as a user runs it under Robolectric: starts the manifest's launcher activity, follows the
 * activities it starts, hands the result of an activity started for a result back to its caller when
 * it finishes, answers permission requests, and clicks views by id in the foreground activity or
 * dialog.
 */
public final class AppSession implements AutoCloseable {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** For an activity started for a result: the request that started it and its caller. */
    private final Map<Activity, ResultRequest> resultRequests = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private boolean grantPermissions = true;
    private ShadowActivity.PermissionsRequest answered;
    /** With the phone's speech services: the text-to-speech engine started last, and how much of its speech is logged. */
    private boolean speech;
    private TextToSpeech speaking;
    private int spoken;

    public AppSession() {
        // Hawk outlives the application of an earlier test: start from this one's empty storage.
        Hawk.init(app).build();
        // Background work runs in place, so that settling the main looper sees its results; a long
        // timer (a request's timeout) waits on the clock of the computation threads instead.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(InPlaceScheduler::new);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The device's clock reads the real time, as a phone's does (date rules compare with it).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Whether permission requests are granted (the default) or denied. */
    public AppSession grantPermissions(boolean grant) {
        grantPermissions = grant;
        return this;
    }

    /**
     * Gives the phone its speech services: a speech recognition service, and a text-to-speech
     * engine that starts each TextToSpeech the app creates and logs what it speaks.
     */
    public AppSession speech() {
        ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        speech = true;
        return this;
    }

    /** Starts the launcher activity, with this intent's data and extras when given. */
    public AppSession launch(Intent extra) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        if (extra != null) {
            main.setData(extra.getData());
            main.putExtras(extra);
        }
        main.setClassName(app, launcher.activityInfo.name);
        start(main);
        return this;
    }

    public AppSession launch() throws ClassNotFoundException {
        return launch(null);
    }

    /** The activities started so far, and the intents that no activity of the app answers. */
    public List<String> log() {
        return log;
    }

    public Activity activity() {
        return controllers.get(controllers.size() - 1).get();
    }

    /** The dialog in front, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view with this id (app id, or "android:name" for a platform id), then settles. */
    public AppSession click(String id) throws ClassNotFoundException {
        view(id).performClick();
        settle();
        return this;
    }

    /** The view with this id (app id, or "android:name" for a platform id), in the dialog first. */
    private View view(String id) {
        boolean platform = id.startsWith("android:");
        String name = platform ? id.substring("android:".length()) : id;
        int resId = app.getResources().getIdentifier(name, "id", platform ? "android" : app.getPackageName());
        View view = null;
        Dialog dialog = dialog();
        if (resId != 0 && dialog != null) view = findShown(dialog.getWindow().getDecorView(), it -> it.getId() == resId);
        if (resId != 0 && view == null) view = findShown(activity().getWindow().getDecorView(), it -> it.getId() == resId);
        if (resId != 0 && view == null) view = activity().findViewById(resId);
        if (view == null) throw new IllegalArgumentException("no view with id " + id);
        return view;
    }

    /**
     * Presses back on the screen in front, then settles; a screen that finishes goes, and the one
     * under it comes back to the front.
     */
    public AppSession back() throws ClassNotFoundException {
        activity().onBackPressed();
        settle();
        return closeFinished();
    }

    /**
     * Closes the finished screens in front, as a phone does: the screen under them comes back to the
     * front, whether or not they were started for a result.
     */
    public AppSession closeFinished() throws ClassNotFoundException {
        if (!activity().isFinishing() || controllers.size() < 2) return this;
        boolean covered = false;
        while (activity().isFinishing() && controllers.size() > 1) {
            ActivityController<? extends Activity> finished = controllers.remove(controllers.size() - 1);
            log.add("finished " + finished.get().getClass().getName());
            covered |= !isTranslucent(finished.get());
            finished.pause().stop().destroy();
        }
        // a screen that covered the one under it had stopped it: it starts again
        ActivityController<? extends Activity> under = controllers.get(controllers.size() - 1);
        if (covered) under.pause().stop().restart().start().resume(); else under.pause().resume();
        return settle();
    }

    private static boolean isTranslucent(Activity activity) {
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return window.getBoolean(0, false);
        } finally {
            window.recycle();
        }
    }

    /**
     * Clicks the view in front (in the dialog first) that shows this text, or its nearest clickable
     * parent, then settles.
     */
    public AppSession tap(String text) throws ClassNotFoundException {
        Dialog dialog = dialog();
        View view = dialog != null ? findText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = findText(activity().getWindow().getDecorView(), text);
        if (view == null) throw new IllegalArgumentException("no view shows \"" + text + "\"");
        View clicked = view;
        while (!clicked.isClickable() && clicked.getParent() instanceof View && !(clicked.getParent() instanceof AdapterView)) {
            clicked = (View) clicked.getParent();
        }
        if (!clicked.isClickable() && clicked.getParent() instanceof AdapterView) {
            // a row of a list view (a dialog's choices): the list's item click
            AdapterView<?> list = (AdapterView<?>) clicked.getParent();
            int position = list.getPositionForView(clicked);
            list.performItemClick(clicked, position, list.getItemIdAtPosition(position));
        } else {
            (clicked.isClickable() ? clicked : view).performClick();
        }
        return settle();
    }

    private static View findText(View view, String text) {
        return findShown(view, it -> it instanceof TextView && text.equals(((TextView) it).getText().toString().trim()));
    }

    /** The first shown view that matches (list rows share their views' ids), as a user sees it. */
    private static View findShown(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Types this text into the field with this id (or into the field that the view holds, as a
     * search view does) and sends its editor action, as the keyboard's search or done key does; on
     * a RatingBar, sets the rating.
     */
    public AppSession type(String id, String text) throws ClassNotFoundException {
        View view = view(id);
        if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(Float.parseFloat(text));
            return settle();
        }
        EditText field = find(view, EditText.class);
        if (field == null) throw new IllegalArgumentException("no field in " + id);
        field.requestFocus();
        field.setText(text);
        field.setSelection(field.length());
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE
                ? EditorInfo.IME_ACTION_DONE : action);
        return settle();
    }

    /**
     * Presses the phone's Home button: the app's started screens stop (a finished one too, which
     * the phone would have destroyed) and, once the process's lifecycle has waited for a screen that
     * might follow, the app is in the background.
     */
    public AppSession home() throws ClassNotFoundException {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() instanceof LifecycleOwner
                    && ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                controller.pause().stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return settle();
    }

    /** Opens the app again from the launcher after {@link #home()}: the screen in front comes back. */
    public AppSession reopen() throws ClassNotFoundException {
        controllers.get(controllers.size() - 1).restart().start().resume();
        return settle();
    }

    /**
     * Opens a screen the way the app does, through NavigationManager: "Tag" or "Tag?key=value&..".
     */
    public AppSession route(String route) throws ClassNotFoundException {
        String[] parts = route.split("\\?", 2);
        List<NavigationParameter> parameters = new ArrayList<>();
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                parameters.add(new NavigationParameter(keyValue[0], keyValue.length > 1 ? keyValue[1] : ""));
            }
        }
        NavigationManager.getInstance().goTo(activity(), parts[0], parameters.toArray(new NavigationParameter[0]));
        return settle();
    }

    /**
     * Signs in on the sign-in page in front as a user does: posts the page's form with this e-mail
     * address to the identity server, and hands the address it redirects to to the page's
     * WebViewClient, as the web view would. A page answered instead (an address it refuses) stays
     * in the web view, its error in the log.
     */
    public AppSession signIn(String email) throws IOException, ClassNotFoundException {
        WebView webView = find(activity().getWindow().getDecorView(), WebView.class);
        if (webView == null) throw new IllegalStateException("no web page in front");
        HttpURLConnection post = postSignIn(shadowOf(webView).getLastLoadedUrl(), email);
        String redirect = post.getHeaderField("Location");
        if (redirect == null) {
            String page = read(post);
            webView.loadDataWithBaseURL(post.getURL().toString(), page, "text/html", "utf-8", null);
            Matcher error = Pattern.compile("class=\"error\">([^<]*)<").matcher(page);
            log.add("the page did not sign in: " + post.getResponseCode() + (error.find() ? " " + error.group(1) : ""));
            return settle();
        }
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        return settle();
    }

    /**
     * Posts the form of the sign-in page at {@code pageUrl} with this e-mail address, as a browser
     * does; the address the identity server redirects to.
     */
    public static String signInRedirect(String pageUrl, String email) throws IOException {
        HttpURLConnection post = postSignIn(pageUrl, email);
        String redirect = post.getHeaderField("Location");
        if (redirect == null) throw new IllegalStateException("the page did not sign in: " + post.getResponseCode() + " " + read(post));
        return redirect;
    }

    /** Posts the form of the sign-in page at {@code pageUrl} with this e-mail address; the answer. */
    private static HttpURLConnection postSignIn(String pageUrl, String email) throws IOException {
        String page = read((HttpURLConnection) URI.create(pageUrl).toURL().openConnection());
        Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
        if (!action.find()) throw new IllegalStateException("no form on " + pageUrl);
        StringBuilder form = new StringBuilder("email=").append(URLEncoder.encode(email, StandardCharsets.UTF_8));
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            String value = hidden.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
            form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        HttpURLConnection post = (HttpURLConnection) URI.create(pageUrl).resolve(action.group(1)).toURL().openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return post;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (InputStream body = in) {
            return body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until nothing is left to do: answers permission requests, starts the
     * activities asked for, and closes a finished activity that was started for a result, handing
     * the result to its caller.
     */
    public AppSession settle() throws ClassNotFoundException {
        for (int round = 0; round < 50; round++) {
            idle();
            if (speech && startTextToSpeech()) {
                continue;
            }
            ResultRequest waiting = resultRequests.get(activity());
            if (waiting != null && activity().isFinishing()) {
                returnResult(waiting);
                continue;
            }
            ShadowActivity shadow = shadowOf(activity());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                answer(request);
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                return this;
            }
            // the same start, with its request code (-1 unless started for a result)
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue; // the system's permission screen: answered above
            }
            ResolveInfo target = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                log.add("left the app: " + describe(next));
                continue;
            }
            ResultRequest forResult = started != null && started.requestCode >= 0 ? new ResultRequest(activity(), new Intent(next)) : null;
            // a copy: the started intent stays as recorded, so that its caller can be handed the result
            start(new Intent(next).setClassName(app, target.activityInfo.name), forResult);
        }
        throw new IllegalStateException("the app does not settle");
    }

    /** An intent handed to another app: its action, data, and text or e-mail extras. */
    private static String describe(Intent intent) {
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && shared != null) {
            return describe(shared) + " (chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\")";
        }
        StringBuilder line = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) line.append(' ').append(intent.getData());
        if (intent.getSelector() != null && intent.getSelector().getData() != null) line.append(" to ").append(intent.getSelector().getData());
        String[] emails = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        if (emails != null) line.append(" e-mail ").append(String.join(",", emails));
        if (intent.hasExtra(Intent.EXTRA_SUBJECT)) line.append(" subject \"").append(intent.getStringExtra(Intent.EXTRA_SUBJECT)).append('"');
        if (intent.hasExtra(Intent.EXTRA_TEXT)) line.append(" text \"").append(intent.getCharSequenceExtra(Intent.EXTRA_TEXT)).append('"');
        return line.toString();
    }

    private void returnResult(ResultRequest request) {
        ActivityController<? extends Activity> finished = controllers.remove(controllers.size() - 1);
        ShadowActivity shadow = shadowOf(finished.get());
        resultRequests.remove(finished.get());
        log.add("finished " + finished.get().getClass().getName() + " with result " + shadow.getResultCode());
        // as on a phone, the caller that was left hears the result, then comes back to the front
        ActivityController<? extends Activity> caller = null;
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == request.caller) caller = controller;
        }
        if (caller != null) caller.pause();
        shadowOf(request.caller).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        if (caller != null) caller.resume();
        finished.pause().stop().destroy();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        start(intent, null);
    }

    private void start(Intent intent, ResultRequest request) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        log.add("started " + type.getName() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (request != null) {
            // as Android does for an activity started for a result
            shadowOf(controller.get()).setCallingActivity(request.caller.getComponentName());
        }
        controller.setup();
        controllers.add(controller);
        if (request != null) {
            resultRequests.put(controller.get(), request);
        }
        settle();
    }

    /** The text-to-speech engine: starts the app's latest TextToSpeech (whether it did), and logs its new speech. */
    private boolean startTextToSpeech() {
        TextToSpeech latest = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (latest == null) return false;
        ShadowTextToSpeech engine = shadowOf(latest);
        if (latest != speaking) {
            speaking = latest;
            spoken = 0;
            engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            return true;
        }
        List<String> said = engine.getSpokenTextList();
        for (String text : said.subList(spoken, said.size())) log.add("spoken: " + text);
        spoken = said.size();
        return false;
    }

    private void answer(ShadowActivity.PermissionsRequest request) {
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grantPermissions) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        log.add((grantPermissions ? "granted " : "denied ") + String.join(",", request.requestedPermissions));
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs work in place, after its delay when it has one (as the trampoline does), except a timer
     * of {@link #LONG_DELAY_SECONDS} or more (a request's timeout): that one runs on the given
     * scheduler, so that the work it guards goes on meanwhile.
     */
    private static final class InPlaceScheduler extends Scheduler {
        private static final long LONG_DELAY_SECONDS = 10;
        private final Scheduler timed;

        InPlaceScheduler(Scheduler timed) {
            this.timed = timed;
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return isLong(delay, unit) ? timed.scheduleDirect(run, delay, unit) : Schedulers.trampoline().scheduleDirect(run, delay, unit);
        }

        private static boolean isLong(long delay, TimeUnit unit) {
            return unit.toSeconds(delay) >= LONG_DELAY_SECONDS;
        }

        @Override
        public Worker createWorker() {
            Worker inPlace = Schedulers.trampoline().createWorker();
            Worker clock = timed.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return isLong(delay, unit) ? clock.schedule(run, delay, unit) : inPlace.schedule(run, delay, unit);
                }

                @Override
                public void dispose() {
                    inPlace.dispose();
                    clock.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return clock.isDisposed();
                }
            };
        }
    }

    private static final class ResultRequest {
        final Activity caller;
        final Intent intent;

        ResultRequest(Activity caller, Intent intent) {
            this.caller = caller;
            this.intent = intent;
        }
    }

    @Override
    public void close() {
        RxJavaPlugins.reset();
        // the next test's application reads this storage until its session starts its own
        Hawk.deleteAll();
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.close();
        }
    }
}
