#!/usr/bin/env python3
"""Fetches the Android libraries, unpacks them and makes R with aapt2, before Maven compiles.

Plain Maven puts no AAR on a class path and cannot read Kotlin Multiplatform roots, so this script:
1. walks the POMs from ROOTS (highest version wins, roots pinned), following a Gradle .module's
   "available-at" to the -android / -jvm variant, and has `mvn` fetch every file into ~/.m2;
2. merges every jar and every AAR's classes.jar (and libs/*.jar) into target/android/libs.jar,
   which the pom puts on the compile and test class paths;
3. copies each AAR's res/ with what aapt 1 and the API-29 framework can't read rewritten, compiles
   them and the app's own res/ with aapt2 and links them, making R.java for every package and the
   resources apk that Robolectric loads (src/test/resources/.../test_config.properties points at
   it); aapt2, unlike aapt 1, keeps the attr ids that public.xml pins at 0x7f03xxxx;
4. lays target/android/src: the project's sources less the files named in left-out.txt.
"""
import json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "android")
M2 = os.path.expanduser("~/.m2/repository")

ROOTS = """
androidx.core:core-ktx:1.16.0 androidx.appcompat:appcompat:1.7.1 androidx.activity:activity-ktx:1.10.1
androidx.fragment:fragment-ktx:1.8.8 androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-livedata-ktx:2.8.7
androidx.lifecycle:lifecycle-process:2.8.7 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7
androidx.recyclerview:recyclerview:1.4.0
androidx.constraintlayout:constraintlayout:2.2.1 androidx.drawerlayout:drawerlayout:1.2.0
androidx.viewpager2:viewpager2:1.1.0 androidx.transition:transition:1.5.0
androidx.profileinstaller:profileinstaller:1.4.1
androidx.camera:camera-core:1.5.3 androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3
androidx.camera:camera-video:1.5.3 androidx.camera:camera-view:1.5.3 androidx.camera:camera-extensions:1.5.3
androidx.room:room-runtime:2.8.4 androidx.room:room-ktx:2.8.4 androidx.datastore:datastore-preferences:1.1.7
androidx.paging:paging-runtime:3.3.6 androidx.concurrent:concurrent-futures:1.2.0
androidx.databinding:viewbinding:8.7.2 com.google.android.material:material:1.12.0
com.google.android.flexbox:flexbox:3.0.0 com.google.android.exoplayer:exoplayer-core:2.19.1
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 io.insert-koin:koin-android:4.0.4
io.coil-kt:coil:2.7.0 io.coil-kt:coil-gif:2.7.0 io.coil-kt:coil-video:2.7.0 com.guolindev.permissionx:permissionx:1.8.1 com.qmuiteam:qmui:2.1.0 io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14
io.github.lucksiege:pictureselector:v3.11.1 io.github.jeremyliao:live-event-bus-x:1.8.0
com.blankj:utilcodex:1.31.1 io.github.scwang90:refresh-layout-kernel:2.1.0
com.geyifeng.immersionbar:immersionbar:3.2.2 jp.co.cyberagent.android:gpuimage:2.1.0
com.airbnb.android:lottie:6.6.7 com.alibaba:arouter-api:1.5.2 com.alibaba:fastjson:1.2.83
org.greenrobot:eventbus:3.2.0 com.github.bumptech.glide:glide:4.16.0
io.reactivex.rxjava3:rxjava:3.1.8 io.reactivex.rxjava3:rxandroid:3.0.2
com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0
com.google.code.gson:gson:2.11.0 androidx.annotation:annotation:1.8.1
androidx.test:monitor:1.8.0 com.orhanobut:logger:2.2.0
""".split()

# Maven gives these to the compile and the tests itself (the Kotlin plugin's own standard library).
SKIP = re.compile(r"^org\.jetbrains\.kotlin:kotlin-stdlib|^org\.jetbrains:annotations$")
# The old support library, which androidx replaces (what Jetifier does in a Gradle build), and
# androidx.databinding's runtime, which is not served and which no class here uses.
DROP = re.compile(r"^(com\.android\.support|android\.arch\.[a-z.]+):|^androidx\.databinding:databinding-")


def vkey(v):
    parts = re.split(r"[.\-]", v.lstrip("v"))
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", p.lower()), -4)
            out.append((1 if rank > -4 else 0, rank, p))
    return out


def path_of(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def mvn_fetch(items):
    """items: (g, a, v, type). One mvn run fetches them all; what is missing stays missing."""
    items = [i for i in items if not os.path.exists(path_of(i[0], i[1], i[2], i[3]))]
    if not items:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, t in items)
    pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>fetch</artifactId>"
           f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    d = os.path.join(OUT, "fetch")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(pom)
    r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve", "-fae"],
                       capture_output=True, text=True)
    if r.returncode != 0:  # one bad item fails the run: fetch the rest one at a time
        for it in items:
            if len(items) > 1:
                mvn_fetch([it])


NS = re.compile(r"\{.*?\}")


def strip_ns(el):
    for e in el.iter():
        e.tag = NS.sub("", e.tag)
    return el


POMS = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    p = path_of(g, a, v, "pom")
    if not os.path.exists(p):
        mvn_fetch([(g, a, v, "pom")])
    if not os.path.exists(p):
        POMS[key] = None
        return None
    text = open(p, encoding="utf-8", errors="replace").read()
    root = strip_ns(ET.fromstring(text))
    props, mgmt = {}, {}
    par = root.find("parent")
    if par is not None:
        pg, pa, pv = (par.findtext(x) for x in ("groupId", "artifactId", "version"))
        parent = read_pom(pg, pa, pv)
        if parent:
            props.update(parent["props"])
            mgmt.update(parent["mgmt"])
    props.update({"project.groupId": g, "project.version": v, "pom.version": v, "version": v,
                  "project.artifactId": a})
    if par is not None:
        props["project.parent.version"] = par.findtext("version")
    for e in root.findall("properties/*"):
        props[e.tag] = (e.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s.strip()

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import":
            bom = read_pom(dg, da, dv)
            if bom:
                for k, val in bom["mgmt"].items():
                    mgmt.setdefault(k, val)
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = sub(d.findtext("scope")) or "compile"
        if scope not in ("compile", "runtime") or sub(d.findtext("optional")) == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or mgmt.get((dg, da), "")
        dv = dv.strip("[]()").split(",")[0]
        if dv and not dv.startswith("$"):
            deps.append((dg, da, dv))
    info = {"props": props, "mgmt": mgmt, "deps": deps,
            "packaging": sub(root.findtext("packaging")) or "jar",
            "gradle": "published-with-gradle-metadata" in text}
    POMS[key] = info
    return info


def android_variant(g, a, v):
    """For a Kotlin Multiplatform root, the coordinates of its Android or JVM variant."""
    p = path_of(g, a, v, "module")
    if not os.path.exists(p):
        mvn_fetch([(g, a, v, "module")])
    if not os.path.exists(p):
        return None
    mod = json.load(open(p))
    for want in ("androidJvm", "jvm"):
        for var in mod.get("variants", []):
            attrs = var.get("attributes", {})
            if attrs.get("org.jetbrains.kotlin.platform.type") == want and "available-at" in var \
                    and attrs.get("org.gradle.usage", "").endswith("runtime"):
                at = var["available-at"]
                if read_pom(at["group"], at["module"], at["version"]):  # some -android ones aren't served
                    return at["group"], at["module"], at["version"]
    return None


def resolve():
    pinned = {}
    for r in ROOTS:
        g, a, v = r.split(":")
        pinned[(g, a)] = v
    chosen = dict(pinned)
    kinds = {}
    queue = list(pinned.items())
    seen = set()
    while queue:
        wave, queue = queue, []
        mvn_fetch([(g, a, v, "pom") for (g, a), v in wave])
        for (g, a), v in wave:
            if chosen.get((g, a)) != v or (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            info = read_pom(g, a, v)
            if info is None:
                print(f"warning: no POM for {g}:{a}:{v}", file=sys.stderr)
                continue
            deps = list(info["deps"])
            kinds[(g, a)] = info["packaging"]
            if info["gradle"]:
                var = android_variant(g, a, v)
                if var and var[:2] != (g, a):
                    deps.append(var)
                    kinds[(g, a)] = "pom"  # the root's own jar holds no classes
            for dg, da, dv in deps:
                if DROP.search(f"{dg}:{da}"):
                    continue
                cur = chosen.get((dg, da))
                if (dg, da) in pinned or (cur and vkey(cur) >= vkey(dv)):
                    continue
                chosen[(dg, da)] = dv
                queue.append(((dg, da), dv))
    return {k: (v, kinds.get(k, "jar")) for k, v in chosen.items()}


def fix_values(text):
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    text = re.sub(r"<dimen\s+name=(\"[^\"]+\")\s*>([0-9.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return text


def copy_res(src, dst, macros):
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, d)):
            s = os.path.join(src, d, f)
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                if d.startswith("values"):
                    text = fix_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                open(os.path.join(dst, d, f), "w", encoding="utf-8").write(text)
            else:
                shutil.copy(s, os.path.join(dst, d, f))


def main():
    libs = resolve()
    mvn_fetch([(g, a, v, "aar" if k == "aar" else "jar") for (g, a), (v, k) in libs.items()
               if k in ("aar", "jar", "bundle")])
    jars, res_dirs, packages = [], [], []
    for (g, a), (v, k) in sorted(libs.items()):
        if SKIP.search(f"{g}:{a}") or k == "pom":
            continue
        aar = path_of(g, a, v, "aar")
        jar = path_of(g, a, v, "jar")
        if os.path.exists(aar):
            z = zipfile.ZipFile(aar)
            base = os.path.join(OUT, "aar", f"{g}.{a}-{v}")
            if not os.path.isdir(base):
                z.extractall(base)
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    jars.append(os.path.join(base, n))
            man = os.path.join(base, "AndroidManifest.xml")
            pkg = re.search(r'package="([^"]+)"', open(man).read()) if os.path.exists(man) else None
            if os.path.isdir(os.path.join(base, "res")) and os.listdir(os.path.join(base, "res")):
                res_dirs.append((os.path.join(base, "res"), os.path.join(OUT, "res", f"{g}.{a}")))
                if pkg:
                    packages.append(pkg.group(1))
        elif os.path.exists(jar):
            jars.append(jar)
        else:
            print(f"warning: nothing fetched for {g}:{a}:{v} ({k})", file=sys.stderr)
    # The merge and the res copies are done again only when the libraries or this script change.
    stamp = json.dumps([sorted(jars), open(__file__).read()])
    stamp_file = os.path.join(OUT, "libs.stamp")
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
        macros = {}
        for src, _ in res_dirs:
            for dp, _, files in os.walk(src):
                for f in files:
                    if os.path.basename(dp).startswith("values") and f.endswith(".xml"):
                        text = open(os.path.join(dp, f), encoding="utf-8").read()
                        macros.update((n, v.strip()) for n, v in
                                      re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", text))
        while any(v.startswith("@macro/") for v in macros.values()):
            macros = {n: macros.get(v[7:], v) if v.startswith("@macro/") else v for n, v in macros.items()}
        shutil.rmtree(os.path.join(OUT, "res"), ignore_errors=True)
        for src, dst in res_dirs:
            copy_res(src, dst, macros)
        merge(jars, os.path.join(OUT, "libs.jar"))
        open(stamp_file, "w").write(stamp)
    apk = os.path.join(OUT, "resources.ap_")
    main = os.path.join(ROOT, "src", "main")
    inputs = [stamp_file, os.path.join(main, "AndroidManifest.xml")] + [
        os.path.join(dp, f) for d in ("res", "assets") for dp, _, fs in os.walk(os.path.join(main, d))
        for f in fs + ["."]]
    if not os.path.exists(apk) or max(map(os.path.getmtime, inputs)) > os.path.getmtime(apk):
        aapt([dst for _, dst in res_dirs], packages)
    lay_sources()


# SmartRefreshLayout's kernel (every served version) is still compiled against the old support
# library: its class references are moved to the androidx classes, as Jetifier does in Gradle.
JETIFY = [("android/support/annotation/", "androidx/annotation/"),
          ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
          ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
          ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v4/widget/", "androidx/core/widget/"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the UTF-8 entries of a class file's constant pool by JETIFY."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def merge(jars, target):
    seen, services = set(), {}
    with zipfile.ZipFile(target + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith("/") or re.match(r"META-INF/(versions/|.*\.(SF|RSA|DSA|EC)$|MANIFEST\.MF)", n):
                        continue
                    if n.startswith("META-INF/services/"):
                        services.setdefault(n, []).append(z.read(n))
                        continue
                    if n in seen:
                        continue
                    seen.add(n)
                    data = z.read(n)
                    if n.startswith("com/scwang/") and b"android/support/" in data:
                        data = jetify(data)
                    out.writestr(n, data)
        for n, parts in services.items():
            out.writestr(n, b"\n".join(parts))
    os.replace(target + ".tmp", target)


def aapt(res_dirs, packages):
    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main = os.path.join(ROOT, "src", "main")
    cmd = ["aapt2", "link", "--auto-add-overlay", "--java", gen,
           "--manifest", os.path.join(main, "AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk",
           "-o", os.path.join(OUT, "resources.ap_")]
    # Each res dir is compiled on its own; at link time the last overlay given wins, so the
    # libraries go in reverse order and the app's own res/ last (aapt 1's -S order, first wins).
    compiled = os.path.join(OUT, "compiled")
    shutil.rmtree(compiled, ignore_errors=True)
    os.makedirs(compiled)
    for i, d in enumerate(res_dirs[::-1] + [os.path.join(main, "res")]):
        if os.path.isdir(d):
            z = os.path.join(compiled, f"{i:03d}.zip")
            r = subprocess.run(["aapt2", "compile", "--dir", d, "-o", z], capture_output=True, text=True)
            if r.returncode != 0:
                sys.exit("aapt2 compile failed:\n" + r.stderr[-6000:])
            cmd += ["-R", z]
    if os.path.isdir(os.path.join(main, "assets")):
        cmd += ["-A", os.path.join(main, "assets")]
    # The ad SDK's own code in the tree (com.hb.*) reads its R from its own packages.
    pkgs = sorted(set(packages + ["com.hb.adcore", "com.hb.common"]) - {"com.zenrafen.exquisite.camera"})
    if pkgs:
        cmd += ["--extra-packages", ":".join(pkgs)]
    if os.path.exists(cmd[cmd.index("-o") + 1]):
        os.remove(cmd[cmd.index("-o") + 1])
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt2 link failed:\n" + r.stderr[-6000:])
    # android:lStar (API 31) is not in the API-29 framework, so the copies leave it out; the
    # libraries' classes still read X_android_lStar: it is given the index of their own app:lStar.
    for dp, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(dp, f)
            text = open(p, encoding="utf-8").read()
            text = re.sub(r"public static final int (\w+)_lStar ?= ?(\d+);",
                          r"\g<0> public static final int \1_android_lStar = \2;", text)
            open(p, "w", encoding="utf-8").write(text)


def lay_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(OUT, "src")
    shutil.rmtree(out, ignore_errors=True)
    left = set()
    with open(os.path.join(ROOT, "left-out.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                left.add(line)
    for dp, _, files in os.walk(src):
        for fn in files:
            rel = os.path.relpath(os.path.join(dp, fn), src)
            if rel in left or not fn.endswith((".kt", ".java")):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(dp, fn), os.path.join(out, rel))


if __name__ == "__main__":
    main()
