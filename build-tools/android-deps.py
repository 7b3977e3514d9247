#!/usr/bin/env python3
"""Flatten Android (AAR/KMP) dependencies into an explicit Maven dependency list.

Why: the POMs of AndroidX Kotlin-multiplatform artifacts (compose *-android, lifecycle
*-android, ...) declare their *-android siblings WITHOUT <type>aar</type>, and with hard
version ranges ([1.7.5,1.7.5]). Maven then looks for missing .jar files and fails on
range conflicts. Gradle never notices (it reads .module files). So we resolve the graph
here Gradle-style (highest version wins, type taken from each POM's <packaging>), and
write one flat <dependency> list, each with a *:* exclusion, between the markers
<!-- android-deps:begin --> / <!-- android-deps:end --> in pom.xml.

Input: build-tools/android-deps.txt, one  group:artifact:version  per line.
POMs are fetched with Maven itself (dependency:copy of type pom, batched per BFS level)
into the local repository; nothing else is downloaded.
Usage: python3 build-tools/android-deps.py [pom.xml]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-test-common"),
        ("org.jetbrains.kotlin", "kotlin-test-annotations-common")}


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def try_fetch_poms(coords):
    """Like fetch_poms, but returns the subset that could be fetched (the mirror lacks some versions)."""
    try:
        fetch_poms(coords)
    except SystemExit:
        for c in coords:
            try: fetch_poms([c])
            except SystemExit: pass
    return {c for c in coords if os.path.exists(pom_path(*c))}


def fetch_poms(coords, quiet=False):
    """Fetch many POMs in one Maven run (dependency:copy with artifactItems)."""
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    items = "".join(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<type>pom</type></artifactItem>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>fetch-poms</artifactId><version>1</version><packaging>pom</packaging>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>
<version>3.8.1</version><configuration><outputDirectory>{d}/out</outputDirectory><artifactItems>{items}</artifactItems>
</configuration></plugin></plugins></build></project>""")
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:copy"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            if len(missing) == 1:
                print(f"  (not available: {':'.join(missing[0])})", file=sys.stderr)
            raise SystemExit("failed to fetch POMs: " + r.stdout[-2000:])


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.-]", v)]


def text(e, tag, default=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else default


def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g, "version": v}
    parent = root.find(NS + "parent")
    managed = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch_poms([(pg, pa, pv)])
        pp = read_pom(pg, pa, pv)
        props.update(pp["props"]); managed.update(pp["managed"])
        props["project.parent.version"] = pv
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version"))
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = text(d, "scope", "compile")
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            dv = dv.strip("[]()").split(",")[0]  # hard range [x] / [x,y) -> lower bound
            excl = {(text(x, "groupId"), text(x, "artifactId")) for x in d.iter(NS + "exclusion")}
            deps.append((dg, da, dv, excl))
    packaging = sub(text(root, "packaging", "jar"))
    if any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in deps):
        packaging = "kmp-root"   # Kotlin-multiplatform root: only metadata, redirects to -android/-jvm
    return {"props": props, "managed": managed, "packaging": packaging, "deps": deps}


def resolve(roots, align=()):
    """Gradle-like resolution: highest version wins; then, like the constraints in Gradle module
    metadata, (1) a KMP root X follows its X-android/X-jvm variant's version (else an old
    non-KMP X jar would shadow the new classes), (2) artifacts of the groups in `align` share
    the group's highest version. Repeated until nothing changes."""
    extra, unavailable = set(), set()
    while True:
        res = _resolve(list(roots) + sorted(extra))
        chosen = {(g, a): v for g, a, v, _ in res}
        more = set()
        for (g, a), v in chosen.items():
            for suffix in ("-android", "-jvm"):
                if a.endswith(suffix) and (g, a[:-len(suffix)]) in chosen and vkey(chosen[(g, a[:-len(suffix)])]) < vkey(v):
                    more.add((g, a[:-len(suffix)], v))
        for grp in align:
            members = [(a, v) for (g, a), v in chosen.items() if g == grp]
            if not members: continue
            top = max((v for _, v in members), key=vkey)
            more |= {(grp, a, top) for a, v in members if v != top}
        new = more - extra - unavailable
        if new:
            ok = try_fetch_poms(sorted(new))
            unavailable |= new - ok
            new &= ok
        if not new:
            return res
        extra |= new


def _resolve(roots):
    chosen = {}   # (g,a) -> version (highest wins)
    info = {}
    frontier = [(g, a, v, frozenset()) for g, a, v in roots]
    while frontier:
        have = try_fetch_poms(sorted({(g, a, v) for g, a, v, _ in frontier}))
        nxt = []
        for g, a, v, excl in frontier:
            if (g, a) in SKIP or (g, a, v) not in have:   # a version the registry lacks: another one wins
                continue
            cur = chosen.get((g, a))
            if cur is not None and vkey(cur) >= vkey(v):
                continue
            chosen[(g, a)] = v
            p = info[(g, a, v)] = read_pom(g, a, v)
            for dg, da, dv, dex in p["deps"]:
                if (dg, da) in excl or (dg, "*") in excl or ("*", "*") in excl:
                    continue
                nxt.append((dg, da, dv, frozenset(excl | dex)))
        frontier = nxt
    # topological order (dependents before their dependencies) for aapt's -S priority
    order, state = [], {}
    def visit(ga):
        if state.get(ga): return
        state[ga] = 1
        g, a = ga
        for dg, da, _, _ in info[(g, a, chosen[ga])]["deps"]:
            if (dg, da) in chosen: visit((dg, da))
        order.append(ga)
    for g, a, _ in roots: visit((g, a))
    resolve.order = [f"{g}.{a}" for g, a in reversed(order)]
    global ORDER
    ORDER = resolve.order
    return [(g, a, v, info[(g, a, v)]["packaging"]) for (g, a), v in sorted(chosen.items())]


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    pom = sys.argv[1] if len(sys.argv) > 1 else os.path.join(here, "..", "pom.xml")
    lines = [l.strip() for l in open(os.path.join(here, "android-deps.txt")) if l.strip() and not l.startswith("#")]
    align = [l.split(None, 1)[1] for l in lines if l.startswith("align ")]
    roots = [tuple(l.split(":")) for l in lines if not l.startswith("align ")]
    res = resolve(roots, align)
    ind = "    "
    out = []
    for g, a, v, pk in res:
        if pk in ("pom", "kmp-root"):   # no classes of its own: its -android/-jvm variant is in the list
            continue
        t = f"\n{ind}  <type>aar</type>" if pk == "aar" else ""
        out.append(f"{ind}<dependency>\n{ind}  <groupId>{g}</groupId>\n{ind}  <artifactId>{a}</artifactId>\n"
                   f"{ind}  <version>{v}</version>{t}\n{ind}  <exclusions><exclusion><groupId>*</groupId>"
                   f"<artifactId>*</artifactId></exclusion></exclusions>\n{ind}</dependency>")
    src = open(pom).read()
    new = re.sub(r"(<!-- android-deps:begin -->).*?(\n[ \t]*<!-- android-deps:end -->)",
                 lambda m: m.group(1) + "\n" + "\n".join(out) + m.group(2), src, flags=re.S)
    assert new != src or "\n".join(out) in src, "markers not found in " + pom
    open(pom, "w").write(new)
    with open(os.path.join(here, "android-deps.order"), "w") as f:
        f.write("\n".join(ORDER) + "\n")
    print(f"{len(out)} dependencies ({sum(1 for r in res if r[3] == 'aar')} AARs) written to {pom}")
    for g, a, v, pk in res:
        print(f"  {g}:{a}:{v} ({pk})")


if __name__ == "__main__":
    main()
