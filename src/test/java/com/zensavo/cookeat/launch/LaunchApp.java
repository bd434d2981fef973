/*
 * Runs the app once from the command line and prints what it ends up showing. It starts local
 * content-platform and identity servers on fixed ports and sets up the phone from system
 * properties: a sibling app, paired appliances and speech. It then launches an AppSession and
 * replays the steps listed in app.clicks, sending each one to a session method chosen by its
 * prefix. At the end it prints the session log, the foreground activity and an indented view tree
 * of that activity's window and of any dialog in front. It writes a PNG screenshot only when asked
 * to and when graphics mode is NATIVE.
 */
package com.zensavo.cookeat.launch;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavo.stubs.appliance.PairedAppliances;
import com.zensavo.stubs.contentplatform.ContentPlatformServer;
import com.zensavo.stubs.identity.IdentityServer;
import com.zensavo.stubs.kitchenscale.KitchenScale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Run by {@link AppLauncher}; excluded from the normal test run (see surefire excludes). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // When the graphicsMode property is unset, the concatenation prints "null".
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + " (graphics mode " + System.getProperty("robolectric.graphicsMode") + ")");
        // the content platform the app's configuration names (http://localhost:8089/)
        ContentPlatformServer contentPlatform = ContentPlatformServer.start(8089);
        // the identity server the app's configuration names (http://localhost:8090/)
        IdentityServer identity = IdentityServer.start(8090);
        // The session is closed by try-with-resources before the finally block runs, so the app
        // shuts down while both servers can still answer.
        try (AppSession session = new AppSession()) {
            // a sibling app installed beside this one, with data to import (-Dapp.sibling=<its id>)
            String sibling = System.getProperty("app.sibling", "");
            // An absent or blank property installs no sibling app; the id is trimmed before use.
            if (!sibling.isBlank()) {
                SiblingAppProvider.installSample(sibling.trim());
            }
            // the connected appliances paired earlier on the phone (-Dapp.paired=<domain>[,<domain>])
            for (String domain : System.getProperty("app.paired", "").split(",")) {
                // Splitting an unset property yields one empty entry, which this check skips; "a,
                // b" pairs "a" then "b".
                if (!domain.isBlank()) PairedAppliances.INSTANCE.pair(domain.trim());
            }
            // a phone with speech recognition and text-to-speech (-Dapp.speech)
            if (Boolean.getBoolean("app.speech")) {
                // Speech is set up before launch, like the pairings and sibling app above, so all
                // of it is in place when the app starts.
                session.speech();
            }
            session.launch();
            // steps are separated by commas; a comma within a step (a text to tap) is written \,
            for (String escaped : System.getProperty("app.clicks", "").split("(?<!\\\\),")) {
                // The split uses a negative lookbehind, so an escaped comma stays inside its step,
                // and this line removes the escape. For example, "tap:Salt\, pepper,back" becomes
                // the steps "tap:Salt, pepper" and "back".
                String step = escaped.replace("\\,", ",");
                // A trailing comma, or spaces between two commas, produces a blank step, which is
                // skipped.
                if (step.isBlank()) continue;
                System.out.println("step: " + step);
                // Steps are matched by prefix. The exact word "back" presses back, and any other
                // unprefixed text is treated as a view to click.
                if (step.startsWith("route:")) {
                    session.route(step.substring("route:".length()).trim());
                } else if (step.startsWith("signin:")) {
                    session.signIn(step.substring("signin:".length()).trim());
                } else if (step.startsWith("tap:")) {
                    session.tap(step.substring("tap:".length()).trim());
                } else if (step.startsWith("type:")) {
                    // The split happens at the first '=' only, so "type:etName=a=b" types "a=b"
                    // into etName, and a step without '=' types an empty text. The typed value is
                    // not trimmed.
                    String[] field = step.substring("type:".length()).split("=", 2);
                    session.type(field[0].trim(), field.length > 1 ? field[1] : "");
                } else if (step.startsWith("scale:")) {
                    // a weight placed on the kitchen scale's plate, in grams
                    KitchenScale.INSTANCE.place(Float.parseFloat(step.substring("scale:".length()).trim()));
                    // The scale and speech steps act outside the session, so the session is
                    // settled afterwards to let the app react before the next step.
                    session.settle();
                } else if (step.startsWith("say:")) {
                    say(step.substring("say:".length()).trim());
                    session.settle();
                } else if (step.trim().equals("back")) {
                    session.back();
                } else {
                    session.click(step.trim());
                }
                // as on a phone, the screen under a finished one comes back to the front
                session.closeFinished();
            }
            session.log().forEach(System.out::println);
            System.out.println("foreground: " + session.activity().getClass().getName()
                    + (session.activity().isFinishing() ? " (finishing)" : ""));
            // The activity window is dumped first. When a dialog is in front, root is reassigned
            // to the dialog window, so that window is the one captured in the screenshot.
            View root = session.activity().getWindow().getDecorView();
            dump(root, "");
            Dialog dialog = session.dialog();
            if (dialog != null) {
                System.out.println("dialog:");
                root = dialog.getWindow().getDecorView();
                dump(root, "  ");
            }
            String out = System.getProperty("app.screenshot", "");
            if (out.isEmpty()) {
                // Returning here still runs the finally block, so both servers stop.
                return;
            }
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                screenshot(root, new File(out));
            } else {
                System.out.println("no screenshot: LEGACY graphics draws nothing (native runtime unavailable here)");
            }
        } finally {
            contentPlatform.stop();
            identity.stop();
        }
    }

    /** The user speaking [words] to the speech recognizer the app listens with. */
    private static void say(String words) {
        // The shadow tracks the most recently created recognizer, so that is the one the words are
        // given to.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer listening = recognizer == null ? null : Shadow.extract(recognizer);
        // This fails if no recognizer exists, if it was destroyed, or if listening was never
        // started with an intent.
        if (listening == null || listening.isDestroyed() || listening.getLastRecognizerIntent() == null) {
            throw new IllegalStateException("no speech recognizer listens for \"" + words + "\"");
        }
        Bundle results = new Bundle();
        // The result list holds exactly one candidate, the words themselves.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        listening.triggerOnResults(results);
    }

    private static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids from View.generateViewId have 0 in their top byte and no resource name, so the
        // lookup is only tried for ids that carry a package byte.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // id without a name
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Each line ends with the view's size, then its left and top position within its parent,
        // as in "120x48@16,200".
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append('@').append(view.getLeft()).append(',').append(view.getTop());
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(View root, File out) throws Exception {
        // Bitmap.createBitmap throws when the root has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is made absolute so that a bare name such as "shot.png" still has a parent
        // directory to create.
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
