#!/usr/bin/env python3
"""Build step called by pom.xml (generate-sources), doing what Android's Gradle plugin would:

1. copies src/main/java less the files pom.xml keeps out, and stubs/ (stand-ins for outside code),
   to target/src-included, which the compilers read;
2. unpacks the classes of every AAR (Jetifier first for one still on android.support) into
   target/classes, so that they are on the class path of the build and the tests;
3. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and every library
   package, and target/resources.ap_, which Robolectric reads.

Arguments: target dir, framework-res.apk, the class path that runs build/Jetify.java, and the
list of excluded sources (one path under src/main/java a line, then what keeps it out).
"""
import io, os, re, shutil, subprocess, sys, zipfile

target, framework, jetifier_cp, excluded = sys.argv[1:5]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java_src = os.path.join(root, "src/main/java")

# 1. sources that compile, with the stand-ins of outside code from stubs/. Hilt's processor writes
# its component only when it sees every root afresh (no compiled root or sentinel of an earlier
# build on the class path), so kapt and the app's classes start clean each build.
deps = os.path.join(target, "classes/hilt_aggregated_deps")
for f in os.listdir(deps) if os.path.isdir(deps) else []:
    if f.startswith("_com_zenvobex"):  # the app's own; the libraries' stay
        os.remove(os.path.join(deps, f))
for stale in ["generated-sources/kapt", "kaptStubs", "kapt-classes",
              "classes/dagger/hilt/internal/aggregatedroot/codegen",
              "classes/dagger/hilt/internal/componenttreedeps/codegen",
              "classes/dagger/hilt/internal/processedrootsentinel/codegen", "classes/com/zenvobex"]:
    shutil.rmtree(os.path.join(target, stale), ignore_errors=True)
out = os.path.join(target, "src-included")
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(java_src, out)
if os.path.isdir(os.path.join(root, "stubs")):
    shutil.copytree(os.path.join(root, "stubs"), out, dirs_exist_ok=True)
for line in excluded.splitlines():
    path = line.split("#")[0].split()
    if path:
        victim = os.path.join(out, path[0])
        if os.path.isdir(victim):
            shutil.rmtree(victim)
        elif os.path.exists(victim):
            os.remove(victim)
        else:
            sys.exit(f"excluded source not found: {path[0]}")

# 2. AAR classes
aar_dir, work = os.path.join(target, "aar"), os.path.join(target, "aar-x")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
packages, res_dirs = [], []
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    aar, dest = os.path.join(aar_dir, name), os.path.join(work, name[:-4])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            jar = z.read("classes.jar") if "classes.jar" in z.namelist() else None
        names = b""
        if jar:
            with zipfile.ZipFile(io.BytesIO(jar)) as z:
                names = b"".join(z.read(n) for n in z.namelist() if n.endswith(".class"))
        if b"android/support/" in names and b"androidx/" not in names:  # a library not yet on androidx
            jetified = os.path.join(target, "aar-jetified", name)
            os.makedirs(os.path.dirname(jetified), exist_ok=True)
            subprocess.run(["java", "-cp", jetifier_cp, os.path.join(root, "build/Jetify.java"),
                            aar, jetified], check=True)
            aar = jetified
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        res = os.path.join(dest, "res")
        if os.path.isdir(res):  # aapt v1 rejects three forms found in AAR res: rewrite them
            for folder, _, files in os.walk(res):
                for f in files:
                    if not f.endswith(".xml") or not os.path.basename(folder).startswith("values"):
                        continue
                    p = os.path.join(folder, f)
                    s = open(p, encoding="utf-8").read()
                    t = re.sub(r"<id name=", '<item type="id" name=', s)
                    t = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", t)
                    t = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", t)
                    if t != s:
                        open(p, "w", encoding="utf-8").write(t)
    # The classes go again whenever target/classes lost them (a marker file tells).
    marker = os.path.join(classes, "META-INF", name + ".unpacked")
    if not os.path.exists(marker):
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")] if os.path.isdir(libs) else []
        for jar in [os.path.join(dest, "classes.jar")] + jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, "w").close()
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    res = os.path.join(dest, "res")
    if os.path.isdir(res) and os.listdir(res):
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res_dirs.append(res)

# 3. aapt: every @+id declared up front, so that forward @id references resolve
main_res = os.path.join(root, "src/main/res")
ids = set()
for d in [main_res] + res_dirs:
    for folder, _, files in os.walk(d):
        for f in files:
            if f.endswith(".xml"):
                ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", open(os.path.join(folder, f), encoding="utf-8").read()))
ids_res = os.path.join(target, "ids-res/values")
os.makedirs(ids_res, exist_ok=True)
with open(os.path.join(ids_res, "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")

gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
packages = sorted(set(packages) | {"com.zenvobex.library"})
cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
       "-S", main_res]
for d in res_dirs + [os.path.dirname(ids_res)]:
    cmd += ["-S", d]
cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", framework,
        "-F", os.path.join(target, "resources.ap_")]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    cmd += ["-A", os.path.join(root, "src/main/assets")]
subprocess.run(cmd, check=True)
