#!/usr/bin/env python3
"""Build helper run by Maven in generate-sources (see pom.xml).

Maven puts no AAR on a class path, so this unpacks each AAR of the build: its classes.jar and libs/*.jar go
into target/classes (test-only AARs into target/test-classes), AARs built on android.support are jetified
first, and Debian's aapt compiles the app's resources over the AARs' ones into target/resources.ap_ and
writes R.java for the app and for every library that has resources. Robolectric finds the manifest and the
resource APK through com/android/tools/test_config.properties. The story data asset gesuju_orma_data3.db.zip is
built from src/main/data/gesuju_orma_data3.sql into the merged assets.

Arguments: <basedir> <build directory> <framework-res.apk> <java>
Reads aars-main.txt, aars-test.txt and jetifier-cp.txt in the build directory, as written by the dependency plugin.
"""
import os, re, shutil, sqlite3, subprocess, sys, zipfile

base, target, framework, java = sys.argv[1:5]
work = os.path.join(target, "aar")
JETIFY = ("com/trello/rxlifecycle-components", "com/readystatesoftware/chuck", "com/afollestad/material-dialogs",
          "me/zhanghai/android/materialprogressbar", "com/jpardogo/materialtabstrip",
          "com/melnykov/floatingactionbutton")


def read_list(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def jetified(aar):
    if not any(k in aar.replace(os.sep, "/") for k in JETIFY):
        return aar
    out = os.path.join(work, "jetified", os.path.basename(aar))
    if not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        cp = open(os.path.join(target, "jetifier-cp.txt")).read().strip()
        subprocess.run([java, "-cp", cp, os.path.join(base, "build", "Jetify.java"), aar, out], check=True)
    return out


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(work, "x", name)
    if not os.path.exists(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.startswith("META-INF/") or entry.startswith("META-INF/services/"):
                        z.extract(entry, classes_dir)
    return dest


def fix_values(res_dir):
    # aapt rejects the <id name="x"/> form that newer AARs use in values
    for root, _, files in os.walk(res_dir):
        if os.path.basename(root).startswith("values"):
            for f in files:
                path = os.path.join(root, f)
                text = open(path, encoding="utf-8").read()
                fixed = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(path, "w", encoding="utf-8").write(fixed)


def story_data(assets):
    # The story data asset that OrmaUpdater unpacks: a zip whose first entry is the SQLite file built from the SQL
    sql = os.path.join(base, "src", "main", "data", "gesuju_orma_data3.sql")
    db = os.path.join(work, "gesuju_orma_data3.db")
    if os.path.exists(db):
        os.remove(db)
    con = sqlite3.connect(db)
    con.executescript(open(sql, encoding="utf-8").read())
    con.close()
    with zipfile.ZipFile(os.path.join(assets, "gesuju_orma_data3.db.zip"), "w", zipfile.ZIP_DEFLATED) as z:
        z.write(db, "gesuju_orma_data3.db")


def main():
    main_aars = read_list("aars-main.txt")
    test_aars = [a for a in read_list("aars-test.txt") if a not in main_aars]
    classes = os.path.join(target, "classes")
    res_dirs, packages = [], []
    assets = os.path.join(work, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    app_assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(app_assets):
        shutil.copytree(app_assets, assets)
    os.makedirs(assets, exist_ok=True)
    story_data(assets)
    for aar in main_aars:
        dest = unpack(jetified(aar), classes)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_values(res)
            res_dirs.append(res)
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(dest, "assets")):
            shutil.copytree(os.path.join(dest, "assets"), assets, dirs_exist_ok=True)
    for aar in test_aars:
        unpack(aar, os.path.join(target, "test-classes"))

    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-A", assets, "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=jp.pelvivio.gesu\n")


main()
