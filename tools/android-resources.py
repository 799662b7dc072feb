#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by pom.xml in generate-sources.

- Unpacks the classes of each AAR dependency (target/aar/main, target/aar/test) into
  target/classes or target/test-classes.
- Links src/main/res with the AARs' resources through Debian's aapt against framework-res.apk,
  writing target/android/resources.ap_ (the resource apk Robolectric loads) and the R classes:
  the app's R, and for each library package an R whose inner classes extend the app's.
- Writes com/android/tools/test_config.properties, which tells Robolectric where they are.

aapt v1 reads only older resource syntax, so copies of the libraries' res folders are mended first.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

APP_PACKAGE = "com.zalvano.quickcalc"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# android:lStar came with API 31; framework-res here is API 29, so aapt can't see it.
LSTAR_ID = "0x01010647"
TARGET = "target"
WORK = os.path.join(TARGET, "android")
GEN = os.path.join(TARGET, "generated-sources", "r")


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            tmp = os.path.join(WORK, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                for n in j.namelist():
                    if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.startswith("META-INF/versions/") \
                            or n.endswith("module-info.class"):
                        continue
                    j.extract(n, out)


def api_level_too_high(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def mend_values(text, lstar_styleables):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item name="\1" type="id"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item name="\1" type="id"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", r'<item name="\1" type="fraction">\2</item>', text)
    for m in re.finditer(r"<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>", text, re.S):
        if "\"android:lStar\"" in m.group(2):
            lstar_styleables.add(m.group(1).replace(".", "_"))
    text = re.sub(r"<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<item name=\"android:lStar\">[^<]*</item>", "", text)
    return text


def copy_library_res(aar, dest, lstar_styleables):
    """Copies the library's res folder, mended, to dest; returns the library's package."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return package
        macros = {}
        fractions = set()
        for n in names:
            if "/values" in n:
                text = z.read(n).decode()
                for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
                    macros[m.group(1)] = m.group(2).strip()
                fractions.update(re.findall(r"<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>", text))
        for n in names:
            folder = n.split("/")[1]
            if api_level_too_high(folder):
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode()
                while "@macro/" in text:
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                for name in fractions:
                    text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)
                if folder.startswith("values"):
                    text = mend_values(text, lstar_styleables)
                else:
                    text = text.replace("\"@id/", "\"@+id/")
                    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                data = text.encode()
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return package


def put_back_lstar(r_java, lstar_styleables):
    """Adds android:lStar to the styleables that had it, in attribute-id order."""
    for name in sorted(lstar_styleables):
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(name), r_java)
        if not m:
            continue
        ids = [i.strip() for i in m.group(1).split(",") if i.strip()]
        pos = len([i for i in ids if int(i, 16) < int(LSTAR_ID, 16)])
        ids.insert(pos, LSTAR_ID)

        def shift(f):
            index = int(f.group(2))
            return "%s%d;" % (f.group(1), index + 1 if index >= pos else index)
        r_java = re.sub(r"(public static final int %s_[A-Za-z0-9_]+ = )(\d+);" % re.escape(name), shift, r_java)
        r_java = r_java.replace(m.group(0), "public static final int %s_android_lStar = %d;\n    "
                                "public static final int[] %s = { %s };" % (name, pos, name, ", ".join(ids)))
    return r_java


def main():
    os.makedirs(WORK, exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar")))
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aar", "test", "*.aar")))
                 if os.path.basename(a) not in {os.path.basename(m) for m in main_aars}]

    stamp = os.path.join(WORK, "libraries.txt")
    listing = "\n".join(main_aars + test_aars)
    lib_res = os.path.join(WORK, "libres")
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        shutil.rmtree(lib_res, ignore_errors=True)
        lstar_styleables = set()
        packages = []
        for aar in main_aars + test_aars:
            unpack_classes(aar, os.path.join(TARGET, "classes" if aar in main_aars else "test-classes"))
            name = os.path.basename(aar)[:-4]
            packages.append(copy_library_res(aar, os.path.join(lib_res, name), lstar_styleables))
        with open(os.path.join(WORK, "packages.txt"), "w") as f:
            f.write("\n".join(packages))
        with open(os.path.join(WORK, "lstar.txt"), "w") as f:
            f.write("\n".join(sorted(lstar_styleables)))
        with open(stamp, "w") as f:
            f.write(listing)
    packages = [p for p in open(os.path.join(WORK, "packages.txt")).read().split("\n") if p]
    lstar_styleables = set(p for p in open(os.path.join(WORK, "lstar.txt")).read().split("\n") if p)

    raw_r = os.path.join(WORK, "gen")
    shutil.rmtree(raw_r, ignore_errors=True)
    os.makedirs(raw_r)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for folder in sorted(glob.glob(os.path.join(lib_res, "*", "res"))):
        command += ["-S", folder]
    command += ["-I", FRAMEWORK, "-J", raw_r, "-F", os.path.join(WORK, "resources.ap_")]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    subprocess.run(command, check=True)

    r_java = open(os.path.join(raw_r, *APP_PACKAGE.split("."), "R.java")).read()
    r_java = r_java.replace("public static final class", "public static class")
    r_java = put_back_lstar(r_java, lstar_styleables)
    inner = re.findall(r"public static class (\w+) \{", r_java)
    shutil.rmtree(GEN, ignore_errors=True)
    for package in set(packages + [APP_PACKAGE]):
        if package == "androidx.cardview":
            continue  # the tree holds its R
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        if package == APP_PACKAGE:
            text = r_java
        else:
            text = "package %s;\n\npublic final class R {\n%s}\n" % (package, "".join(
                "    public static class %s extends %s.R.%s {}\n" % (c, APP_PACKAGE, c) for c in inner))
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(text)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(WORK, "resources.ap_")))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
