// Build step (called by pom.xml after compiling): does what Hilt's Gradle plugin does. Each class
// marked @AndroidEntryPoint or @HiltAndroidApp is written extending its base class (the Gradle
// plugin's form); the processor generates Hilt_X extending that base, and this step rewrites the
// compiled class to extend Hilt_X, with Hilt's own AndroidEntryPointClassTransformer.
import dagger.hilt.android.plugin.AndroidEntryPointClassTransformer;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class HiltTransform {
    public static void main(String[] args) throws IOException {
        File classes = new File(args[0]);
        List<File> classPath = new ArrayList<>();
        classPath.add(classes);
        for (String entry : args[1].split(File.pathSeparator)) {
            classPath.add(new File(entry));
        }
        AndroidEntryPointClassTransformer transformer =
                new AndroidEntryPointClassTransformer("hilt", classPath, classes, false);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.toPath())) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            transformer.transformFile(file.toFile());
        }
    }
}
