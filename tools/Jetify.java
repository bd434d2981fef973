import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites a library built on the old support library (android.support.*) to AndroidX, as the
 * Android Gradle plugin's Jetifier does: classes, layouts and manifest, with Jetifier's own default
 * mapping. android-prep.sh runs it on such AARs before unpacking them.
 *
 * <p>usage: java -cp 'target/jetifier/*' tools/Jetify.java in.aar out.aar
 */
public final class Jetify {

    private Jetify() {
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: Jetify <in.aar> <out.aar>");
            System.exit(2);
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // every option but the config at its default (forward mode, fallback for unknown types)
        Processor processor = Processor.Companion.createProcessor(config, false, false, true, null, null);
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.getAbsoluteFile().getParentFile().mkdirs();
        processor.transform(Collections.singleton(new FileMapping(in, out)), true);
    }
}
