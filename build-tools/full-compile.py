#!/usr/bin/env python3
"""Dev-time: the full-compile view. Compiles every file under src/main/java except those that the
left-out list keeps out for good (pieces, other versions, copies, library types, "nothing calls
it", carried by public.xml), and prints each file's own errors with totals by part.

The files under "the program's start", "waits on ..." and "not yet compiling" are all compiled.
kotlinc runs first over the whole selection (it sees the Java sources). javac then runs over the
Java files, with the Kotlin classes: those that kotlinc wrote when it passed; else kotlinc runs
again without the Kotlin files that have errors (and those that then fail), up to four times, and
javac sees what that compiles (or, if it never passes, the classes of the last `mvn compile`). A
Java error that names a class of a Kotlin file left out is marked "(waits on Kotlin)".

Needs one `mvn -B compile` first (the AARs unpacked, R generated). Writes target/full-errors.txt.
Usage: python3 build-tools/full-compile.py [--kotlin-only] [--area AREA] [--files]
  --kotlin-only  skip the javac pass
  --area AREA    print only the files of that part (../shared/notes/area-of-file.tsv)
  --files        print every file's errors, not only the totals
"""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
SEL = os.path.join(T, "full-src")
M2 = os.path.expanduser("~/.m2/repository")
# headings whose files come into the build as their parts are done
OPEN = ("## the program's start", "## waits on", "## not yet compiling")
AREAS = os.path.join(ROOT, "..", "shared", "notes", "area-of-file.tsv")


def selection_list():
    out, keep = [], True
    for line in open(os.path.join(ROOT, "build-tools", "left-out.txt")).read().splitlines():
        if line.startswith("## "):
            keep = not line.startswith(OPEN)
        if keep:
            out.append(line)
    path = os.path.join(T, "full-left-out.txt")
    open(path, "w").write("\n".join(out) + "\n")
    return path


def library_classpath():
    jars = glob.glob(os.path.join(T, "aar", "main", "*", "classes.jar")) + \
        glob.glob(os.path.join(T, "aar", "main", "*", "libs", "*.jar"))
    cp = os.path.join(T, "cp.txt")
    if not os.path.exists(cp):
        subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                        "-Dmdep.outputFile=" + cp], cwd=ROOT, check=True)
    jars += [j for j in open(cp).read().strip().split(":") if j.endswith(".jar")]
    return jars


def m2(group, art, ver):
    return os.path.join(M2, group.replace(".", "/"), art, ver, f"{art}-{ver}.jar")


KV = "2.2.21"
COMPILER = [m2("org.jetbrains.kotlin", a, v) for a, v in [
    ("kotlin-compiler-embeddable", KV), ("kotlin-stdlib", KV), ("kotlin-script-runtime", KV),
    ("kotlin-reflect", "1.6.10"), ("kotlin-daemon-embeddable", KV)]] + [
    m2("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0"),
    m2("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), m2("org.jetbrains", "annotations", "13.0")]
PLUGINS = [m2("org.jetbrains.kotlin", "kotlin-compose-compiler-plugin-embeddable", KV),
           m2("org.jetbrains.kotlin", "kotlin-parcelize-compiler", KV)]
ROOTS = [SEL, os.path.join(ROOT, "stubs", "java"), os.path.join(T, "generated-sources", "r")]
KT_ERR = re.compile(r"^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+):? error: (.*)$")
JAVA_ERR = re.compile(r"^(/\S+?\.java):(\d+): error: (.*)$")


PART = os.path.join(T, "full-src-partial")


def rel(path):
    for r in (SEL + "/", PART + "/", SRC + "/"):
        if path.startswith(r):
            return path[len(r):]
    return os.path.relpath(path, ROOT)


def kotlinc(libs, roots=ROOTS, out=os.path.join(T, "full-kt")):
    subprocess.run(["rm", "-rf", out])
    cmd = ["java", os.environ.get("KOTLINC_XMX", "-Xmx12g"), "-Xss8m", "-cp", ":".join(COMPILER), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
           "-d", out, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
           "-Xnullability-annotations=@android.annotation:warn",
           *["-Xplugin=" + p for p in PLUGINS], "-cp", ":".join(libs), *roots]
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT)
    errs = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = KT_ERR.match(line)
        if m:
            errs[rel(os.path.abspath(m.group(1)))].append(f"{m.group(2)}: {m.group(4)}")
    if r.returncode and not errs:
        sys.exit("kotlinc failed:\n" + (r.stdout + r.stderr)[-3000:])
    return r.returncode == 0, out, errs


def kotlin_names(files):
    """Simple names of the classes that these Kotlin files (relative to the selection) declare."""
    names = set()
    decl = re.compile(r"^\s*(?:[a-z]+\s+)*(?:class|interface|object)\s+([A-Za-z_]\w*)", re.M)
    for f in files:
        txt = open(os.path.join(SEL, f), errors="replace").read()
        names.update(decl.findall(txt))
        names.add(os.path.basename(f)[:-3].split(".")[0] + "Kt")
    return names


def partial_kotlin(libs, failing):
    """kotlinc over the selection less the Kotlin files with errors (and those that then fail
    for want of them), so that javac can see the Kotlin classes that do compile. Returns the
    class folder and the Kotlin files left out, or (None, all Kotlin files) if it never passes."""
    out, left = os.path.join(T, "full-kt-partial"), set(failing)
    for _ in range(4):
        subprocess.run(["rm", "-rf", PART])
        for d, _, fs in os.walk(SEL):
            for f in fs:
                r = os.path.relpath(os.path.join(d, f), SEL)
                if r not in left:
                    os.makedirs(os.path.join(PART, os.path.dirname(r)), exist_ok=True)
                    os.symlink(os.readlink(os.path.join(d, f)), os.path.join(PART, r))
        ok, _, errs = kotlinc(libs, [PART] + ROOTS[1:], out)
        if ok:
            return out, left
        left |= {f for f in errs if f.endswith(".kt")}
    return None, {os.path.relpath(os.path.join(d, f), SEL) for d, _, fs in os.walk(SEL) for f in fs if f.endswith(".kt")}


def javac(libs, own, waiting_kt):
    files = [os.path.join(d, f) for r in ROOTS for d, _, fs in os.walk(r, followlinks=True)
             for f in fs if f.endswith(".java") and os.path.exists(os.path.join(d, f))]
    arg = os.path.join(T, "full-javac.args")
    open(arg, "w").write("\n".join(files) + "\n")
    cmd = ["javac", "-J-Xmx8g", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
           "-d", os.path.join(T, "full-java"), "-cp", ":".join([own] + libs), "@" + arg]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errs, waits = collections.defaultdict(list), collections.defaultdict(int)
    kt = kotlin_names(waiting_kt)
    lines = r.stderr.splitlines()
    for i, line in enumerate(lines):
        m = JAVA_ERR.match(line)
        if not m:
            continue
        msg = m.group(3)
        sym = lines[i + 3] if i + 3 < len(lines) else ""
        s = re.search(r"symbol:\s+(?:class|variable|method) (\w+)", sym)
        loc = re.search(r"location: (?:class|interface) (?:[\w.]+\.)?(\w+)", lines[i + 4] if i + 4 < len(lines) else "")
        if kt and ((s and s.group(1) in kt) or (loc and loc.group(1) in kt) or
                   any(k in msg for k in ("package pro.caldedex", "package unnamed"))):
            msg += " (waits on Kotlin)"
            waits[rel(m.group(1))] += 1
        errs[rel(m.group(1))].append(f"{m.group(2)}: {msg}")
    if r.returncode and not errs:
        print("javac failed without file errors:\n" + r.stderr[-2000:])
    return errs, waits


def main():
    args = sys.argv[1:]
    area_of = {}
    if os.path.exists(AREAS):
        for line in open(AREAS).read().splitlines()[1:]:
            p, a = line.split("\t")
            area_of[p[len("src/main/java/"):]] = a
    only = args[args.index("--area") + 1] if "--area" in args else None
    subprocess.run(["bash", os.path.join(ROOT, "build-tools", "select-sources.sh"), SRC, selection_list(), SEL],
                   check=True)
    libs = library_classpath()
    kt_ok, kt_out, errs = kotlinc(libs)
    waits = {}
    if "--kotlin-only" not in args:
        own, waiting = kt_out, set()
        if not kt_ok:
            own, waiting = partial_kotlin(libs, {f for f in errs if f.endswith(".kt")})
            own = own or os.path.join(T, "classes")
            print(f"kotlinc passes without {len(waiting)} Kotlin file(s); javac sees the rest")
        jerrs, waits = javac(libs, own, waiting)
        for k, v in jerrs.items():
            errs[k] += v
    report = []
    by_area = collections.Counter()
    files_by_area = collections.Counter()
    for f in sorted(errs):
        a = area_of.get(f, "added")
        by_area[a] += len(errs[f])
        files_by_area[a] += 1
        report.append(f"== {f} [{a}] {len(errs[f])} error(s)" +
                      (f", {waits[f]} waiting on Kotlin" if waits.get(f) else ""))
        report += ["   " + e for e in errs[f]]
    open(os.path.join(T, "full-errors.txt"), "w").write("\n".join(report) + "\n")
    if "--files" in args:
        show = False
        for line in report:
            if line.startswith("== "):
                show = not only or line.endswith(f"[{only}]") or f"[{only}] " in line
            if show:
                print(line)
    print(f"kotlinc {'passed' if kt_ok else 'failed'}; errors by part (files, errors):")
    for a, n in sorted(by_area.items(), key=lambda x: -x[1]):
        if not only or a == only:
            print(f"  {a:20s} {files_by_area[a]:5d} {n:7d}")
    print(f"  {'total':20s} {sum(files_by_area.values()):5d} {sum(by_area.values()):7d}   (target/full-errors.txt)")


if __name__ == "__main__":
    main()
