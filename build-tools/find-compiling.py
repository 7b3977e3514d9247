#!/usr/bin/env python3
"""Dev-time: finds the largest set of src/main/java files that compiles, and rewrites the
"## not yet compiling" part of build-tools/left-out.txt with the rest.

It compiles everything that the other parts of the list don't leave out (mvn compile: kotlinc,
then javac), leaves out each file that has an error, and repeats until nothing fails. Then it
prints how many of the first commit's files compile.

Usage: python3 build-tools/find-compiling.py [--keep]   (run from the project's root)
  --keep  start from the current "not yet compiling" part instead of from nothing left out
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build-tools", "left-out.txt")
SRC = os.path.join(ROOT, "src", "main", "java")
SELECTED = os.path.join(ROOT, "target", "selected-src") + "/"
CLASSES = os.path.join(ROOT, "target", "classes")
HEAD = "## not yet compiling"
KT_ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.kt):\d+:\d+ ")
JAVA_ERR = re.compile(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] ")


def read_list():
    """Returns the list's text without the "not yet compiling" part, and that part's files."""
    keep, failing, part = [], [], None
    for line in open(LIST).read().splitlines():
        if line.startswith("## "):
            part = line
        if part and part.startswith(HEAD):
            if line.strip() and not line.startswith("#"):
                failing.append(line.strip())
        else:
            keep.append(line)
    while keep and not keep[-1].strip():
        keep.pop()
    return "\n".join(keep) + "\n", failing


def write_list(fixed, failing):
    with open(LIST, "w") as f:
        f.write(fixed)
        if failing:
            f.write("\n" + HEAD + " (build-tools/find-compiling.py writes this part)\n")
            f.write("".join(p + "\n" for p in sorted(failing)))


def library_classes():
    """Class files that the AAR step put in target/classes (so not the project's own)."""
    import glob, zipfile
    out = set()
    for jar in glob.glob(os.path.join(ROOT, "target", "aar", "main", "*", "classes.jar")) + \
            glob.glob(os.path.join(ROOT, "target", "aar", "main", "*", "libs", "*.jar")):
        with zipfile.ZipFile(jar) as z:
            out.update(os.path.join(CLASSES, n) for n in z.namelist() if not n.endswith("/"))
    return out


def clean_own(libs):
    for d, _, files in os.walk(CLASSES):
        for f in files:
            p = os.path.join(d, f)
            if p not in libs:
                os.remove(p)


def compile_errors():
    """Runs mvn compile; returns (ok, files with errors relative to src/main/java, other errors)."""
    r = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
    files, other = set(), []
    for line in r.stdout.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(SELECTED):
            files.add(path[len(SELECTED):])
        else:
            other.append(line)
    if r.returncode != 0 and not files and not other:
        other = [l for l in r.stdout.splitlines() if l.startswith("[ERROR]")][:20]
    return r.returncode == 0, files, other


def main():
    fixed, failing = read_list()
    failing = set(failing) if "--keep" in sys.argv else set()
    write_list(fixed, failing)
    subprocess.run(["mvn", "-B", "-q", "-o", "generate-sources"], cwd=ROOT, check=True)
    libs = library_classes()
    rounds = 0
    while True:
        rounds += 1
        clean_own(libs)
        ok, files, other = compile_errors()
        if other:
            sys.exit("errors outside the selectable sources:\n" + "\n".join(other))
        print(f"round {rounds}: {len(files)} file(s) with errors", flush=True)
        if ok:
            break
        failing |= files
        write_list(fixed, failing)
    total = sum(1 for d, _, fs in os.walk(SRC) for f in fs if f.endswith((".kt", ".java")))
    first = subprocess.run(["git", "ls-tree", "-r", "--name-only",
                            subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT,
                                           capture_output=True, text=True).stdout.split()[-1],
                            "src/main/java"], cwd=ROOT, capture_output=True, text=True).stdout.split("\n")
    first = {p[len("src/main/java/"):] for p in first if p.endswith((".kt", ".java"))}
    fixed_out = {l.strip() for l in fixed.splitlines() if l.strip() and not l.startswith("#")}
    compiled = {p for p in first if p not in failing and p not in fixed_out
                and os.path.exists(os.path.join(SRC, p))}
    print(f"{len(compiled)} of the first commit's {len(first)} files compile "
          f"({total} files under src/main/java, {len(failing)} not yet compiling)")


if __name__ == "__main__":
    main()
