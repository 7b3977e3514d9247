#!/usr/bin/env python3
"""Dev-time: lists the mismatches it can see between the layouts (res/layout, res/menu) and the
code that the build compiles (src/main/java less build-tools/left-out.txt):
  - a view whose type is not the one that a binding field, a findViewById<T>, a cast or the field
    it is assigned to declares;
  - an id that the code looks up (a *Binding's lookups, a *BindingImpl's id table and binding_N
    tags, R.id.x in findViewById or in a toast card's / RemoteViews' setters, in a file that
    inflates the layout: reported when none of the layouts that file names has it) that the
    layout lacks; a superclass's findViewById types are checked too;
  - a RecyclerView with no app:layoutManager whose code never sets one;
  - an inflated menu with no items.
Types come from target/classes (after a build) and android-all in ~/.m2, else from the sources;
where a type's line can't be followed, nothing is said. False positives are possible.

Usage: python3 build-tools/check-layouts.py [--root DIR] [layout names...]
"""
import glob, os, re, struct, sys, zipfile
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
args = sys.argv[1:]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
if '--root' in args:
    i = args.index('--root')
    ROOT = os.path.abspath(args[i + 1])
    del args[i:i + 2]
elif not os.path.isdir(os.path.join(ROOT, 'src/main/res')):
    ROOT = os.getcwd()
ONLY = set(a[:-4] if a.endswith('.xml') else a for a in args)
SRC, RES = os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'src/main/res')
LIT = r'(?:0[xX]7[fF][0-9a-fA-F]{6}|21[34]\d{7})'


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def nocomments(t):  # keeps line numbers
    t = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), t, flags=re.S)
    return re.sub(r'(?m)(^|[^:"])//.*$', r'\1', t)


def camel(s):
    p = s.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])


def snake(s):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', s).lower()


# ---- what the build compiles, and the pinned numbers
left = set(l.strip() for l in open(os.path.join(ROOT, 'build-tools/left-out.txt'))
           if l.strip() and not l.startswith('#'))
FILES = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if f.endswith(('.java', '.kt')) and rel not in left:
            FILES[rel] = nocomments(read(os.path.join(d, f)))
PINNED = {int(m.group(3), 16): (m.group(1), m.group(2)) for m in re.finditer(
    r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-fA-F]+)"', read(os.path.join(RES, 'values/public.xml')))}


def ref(s, typ):
    """The resource name of R.<typ>.x or of a pinned number, else None."""
    m = re.match(r'(?:[\w.]*\.)?R\.%s\.(\w+)$' % typ, s.strip())
    if m:
        return m.group(1)
    if re.match(LIT + '$', s.strip()):
        n = int(s, 16) if s.lower().startswith('0x') else int(s)
        t = PINNED.get(n)
        return t[1] if t and t[0] == typ else None
    return None


# ---- class lines: class files first, then the sources
CP = [os.path.join(ROOT, 'target/classes')]
JARS = [zipfile.ZipFile(j) for j in glob.glob(os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))[:1]]
SUPERS = {}


def class_bytes(fq):
    p = fq.replace('.', '/') + '.class'
    for d in CP:
        if os.path.exists(os.path.join(d, p)):
            return open(os.path.join(d, p), 'rb').read()
    for j in JARS:
        try:
            return j.read(p)
        except KeyError:
            pass
    return None


def parse_class(b):
    n, i, k, utf, cls = struct.unpack('>H', b[8:10])[0], 10, 1, {}, {}
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = struct.unpack('>H', b[i + 1:i + 3])[0]
            utf[k] = b[i + 3:i + 3 + ln].decode('utf-8', 'replace')
            i += 3 + ln
        elif tag == 7:
            cls[k] = struct.unpack('>H', b[i + 1:i + 3])[0]
            i += 3
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (5, 6):
            i += 9
            k += 1
        else:
            i += 5
        k += 1
    _, _, sup, ni = struct.unpack('>HHHH', b[i:i + 8])
    ix = [sup] + list(struct.unpack('>%dH' % ni, b[i + 8:i + 8 + 2 * ni]))
    return [utf[cls[x]].replace('/', '.') for x in ix if x]


def source_of(fq):
    for ext in ('.kt', '.java'):
        rel = fq.replace('.', '/') + ext
        if rel in FILES:
            return FILES[rel]
    return None


def resolve(name, text=None, pkg=None):
    """Fully qualified name of a type written as name in a file's text."""
    name = re.sub(r'<.*>|\?|!!', '', name).strip()
    if '.' in name and name[0].islower():
        return name
    head = name.split('.')[0]
    if text:
        m = re.search(r'(?m)^import\s+([\w.]*\.%s)\b' % re.escape(head), text)
        if m:
            return m.group(1) + name[len(head):]
        pkg = pkg or (re.search(r'(?m)^package\s+([\w.]+)', text) or [None, ''])[1]
    cands = ([pkg + '.' + name] if pkg else []) + ['android.widget.' + name, 'android.view.' + name,
                                                   'android.webkit.' + name]
    for c in cands:
        if class_bytes(c) or source_of(c):
            return c
    return name


def supers(fq):
    if fq.startswith(('java.', 'javax.', 'kotlin.')) or fq == 'android.view.View':
        return []
    if fq not in SUPERS:
        b = class_bytes(fq)
        if b:
            SUPERS[fq] = parse_class(b)
        else:
            t, out = source_of(fq), None
            if t:
                simple = fq.rsplit('.', 1)[-1]
                m = re.search(r'class\s+%s\b[^{]*?(?:\)\s*:|\s:|extends)\s*([^{]*)' % simple, t)
                if m:
                    decl = re.sub(r'\bimplements\b', ',', re.sub(r'\([^()]*\)', '', m.group(1)))
                    pkg = fq.rsplit('.', 1)[0]
                    out = [resolve(s.strip(), t, pkg) for s in decl.split(',') if s.strip()]
                else:
                    out = []
            SUPERS[fq] = out
    return SUPERS[fq]


def is_a(sub, sup):
    """True, False, or None where the line of sub is lost before sup turns up."""
    if sup in ('android.view.View', 'View', 'java.lang.Object', 'Any') or sub == sup:
        return True
    seen, todo, lost = set(), [sub], False
    while todo:
        c = todo.pop()
        if c in seen:
            continue
        seen.add(c)
        if c == sup or ('.' not in sup and c.rsplit('.', 1)[-1] == sup):
            return True
        s = supers(c)
        if s is None:
            lost = True
        todo += s or []
    return None if lost else False


# ---- layouts
class View:
    def __init__(self, typ, vid, tag, el):
        self.type, self.id, self.tag, self.el = typ, vid, tag, el


LAYOUTS = {os.path.basename(p)[:-4]: p for p in glob.glob(os.path.join(RES, 'layout/*.xml'))}
_views = {}


def views(name, depth=0):
    """The views of a layout, includes opened; views[0] is the root (None for an unreadable one)."""
    if name in _views:
        return _views[name]
    out = []
    if name in LAYOUTS and depth < 10:
        try:
            walk(ET.parse(LAYOUTS[name]).getroot(), out, depth)
        except ET.ParseError as e:
            print('%s: unreadable: %s' % (name, e))
    _views[name] = out
    return out


def walk(el, out, depth):
    iid = (el.get(A + 'id') or '').split('/')[-1] or None
    if el.tag == 'include':
        inner = views((el.get('layout') or '').split('/')[-1], depth + 1)
        if inner:
            r = inner[0]
            out.append(View(r.type, iid or r.id, r.tag, r.el))
            out.extend(inner[1:])
        return
    if el.tag != 'merge':
        typ = el.get('class') if el.tag == 'view' else el.tag
        out.append(View(resolve(typ) if '.' not in typ else typ, iid, el.get(A + 'tag'), el))
    for c in el:
        walk(c, out, depth)


# ---- findings
FOUND = []


def say(layout, msg, where):
    if not ONLY or layout in ONLY:
        FOUND.append((layout, msg, where))


def check_type(layout, v, want, what, where):
    if want and v.type and is_a(v.type, want) is False:
        say(layout, '%s is a %s, the code wants a %s' % (what, v.type.rsplit('.', 1)[-1], want.rsplit('.', 1)[-1]), where)


def top_args(s):
    out, depth, cur = [], 0, ''
    for c in s:
        depth += (c in '([{') - (c in ')]}')
        if c == ',' and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += c
    return out + [cur]


# ---- bindings
NAMES = {}   # layout -> {id or binding_N tag: binding field name}
BINDING_LAYOUT = {}
for rel, t in FILES.items():
    if '/databinding/' not in rel or not rel.endswith('Binding.java'):
        continue
    cls = os.path.basename(rel)[:-5]
    m = re.search(r'inflate\w*\s*\([^;]*?R\.layout\.(\w+)', t) or re.search(r'inflate\w*\s*\([^;]*?(%s)' % LIT, t)
    lay = (ref(m.group(1), 'layout') or m.group(1)) if m else snake(cls[:-7])
    if lay.startswith(('0', '2')):
        lay = ref(lay, 'layout')
    BINDING_LAYOUT[cls] = lay
    names = NAMES.setdefault(lay, {})
    impl = FILES.get(rel[:-5] + 'Impl.java')
    if impl is None:  # a view binding: bind() looks each view up by id
        root = re.search(r'public\s+final\s+([\w.]+)\s+rootView\s*;', t)
        if root and views(lay):
            check_type(lay, views(lay)[0], resolve(root.group(1), t), 'the root', (rel, 0))
        cur = None
        for st in t.split(';'):
            mm = re.search(r'\bid\s*=\s*([\w.]+)\s*$', st)
            if mm:
                cur = ref(mm.group(1), 'id')
                continue
            mm = re.search(r'([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?ViewBindings\.findChildViewById\(\s*\w+\s*,\s*([\w.]+)\s*\)', st)
            if not mm:
                continue
            vid = cur if mm.group(4) == 'id' else ref(mm.group(4), 'id')
            if not vid:
                continue
            names[vid] = mm.group(2)
            line = (rel, t[:t.find(st)].count('\n') + st.count('\n'))
            vs = [v for v in views(lay) if v.id == vid]
            if not vs:
                say(lay, 'no view with id %s (%s looks it up)' % (vid, cls), line)
            for v in vs:
                check_type(lay, v, resolve(mm.group(3) or mm.group(1), t), '#' + vid, line)
        continue
    # a data binding: the Impl's id table, binding_N tags and casts of bindings[N]
    irel = rel[:-5] + 'Impl.java'
    slots = {int(m.group(2)): ref(m.group(1), 'id') or m.group(1)
             for m in re.finditer(r'\w+\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', impl)}
    incs = set(int(x) for m in re.finditer(r'setIncludes\([^;]*?new int\[\]\s*\{([^}]*)\}', impl)
               for x in re.findall(r'\d+', m.group(1)))
    incs |= set(int(x) for x in re.findall(r'bindings\[(\d+)\]\s*!=\s*null\s*\?\s*\w+\.bind', impl))
    params = re.search(r'%s\s*\(([^)]*)\)\s*\{' % cls, t)
    pnames = [p.split()[-1] for p in params.group(1).split(',')][3:] if params else []
    sup = re.search(r'super\((.*?)\);', impl, re.S)
    args = top_args(sup.group(1))[3:] if sup else []
    casts = {}
    for k, a in enumerate(args):
        m = re.search(r'bindings\[(\d+)\]', a)
        if m:
            c = re.match(r'\s*\(([\w.]+)\)', a)
            casts[int(m.group(1))] = c and c.group(1)
            if k < len(pnames):
                n = int(m.group(1))
                names[slots.get(n) or 'binding_%d' % n] = pnames[k]
    for m in re.finditer(r'(\w+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]', impl):
        casts.setdefault(int(m.group(3)), m.group(2))
    vs = views(lay)
    if vs and not (vs[0].tag or '').startswith('layout/'):
        say(lay, 'the root lacks android:tag="layout/%s_0" (%sImpl binds it)' % (lay, cls), (irel, 0))
    for n in sorted(set(casts) | set(slots.keys())):
        if n == 0:
            if vs and casts.get(0):
                check_type(lay, vs[0], resolve(casts[0], impl), 'the root', (irel, 0))
            continue
        if n in incs and n not in slots:
            continue
        if n in slots:
            vid = slots[n]
            found = [v for v in vs if v.id == vid and v.tag in (None, 'binding_%d' % n)]
            what = 'id %s (slot %d)' % (vid, n)
        else:
            found = [v for v in vs if v.tag == 'binding_%d' % n]
            what = 'android:tag="binding_%d"' % n
        if not found:
            say(lay, 'no view with %s (%sImpl maps it)' % (what, cls), (irel, 0))
        elif casts.get(n):
            check_type(lay, found[0], resolve(casts[n], impl), what, (irel, 0))


# ---- code that inflates layouts and looks views up
def call_end(t, i):
    depth = 0
    for k in range(i, len(t)):
        if t[k] == '(':
            depth += 1
        elif t[k] == ')':
            depth -= 1
            if depth == 0:
                return k + 1
    return len(t)


def declared(t, start, end):
    """The type that the code gives the value of the call t[start:end], or None."""
    pre = t[t.rfind('\n', 0, start) + 1:start]
    post = t[end:end + 80]
    m = re.match(r'\s*as\??\s*([\w.]+)', post)
    if m:
        return m.group(1)
    for pat in (r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*$', r':\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!]*$',
                r'(?:^|[;{(]|\s)([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*$'):
        m = re.search(pat, pre)
        if m:
            return m.group(1)
    m = re.search(r'(?:^|[\s;{])(?:this\.)?(\w+)\s*=\s*[\w.()]*$', pre)
    if m and not re.search(r'\b(val|var)\s+%s\s*=' % m.group(1), pre):
        f = re.search(r'(?:(?:var|val)\s+%s\s*:\s*([\w.]+)|([A-Z][\w.]*)\s+%s\s*[;=])' % ((m.group(1),) * 2), t)
        if f:
            return f.group(1) or f.group(2)
    return None


LAYS = {}     # file -> the layouts it names
USES = {}     # layout -> files that name it (R.layout, a pinned number, its binding class)
for rel, t in FILES.items():
    if '/databinding/' in rel:
        continue
    lays = set()
    for m in re.finditer(r'(?<![\w.])((?:[\w.]*\.)?R\.layout\.\w+|%s)' % LIT, t):
        lay = ref(m.group(1), 'layout')
        if not lay:
            continue
        lays.add(lay)
        s = t.rfind('inflate', 0, m.start())
        p = t.find('(', s)
        if s < 0 or p < 0 or call_end(t, p) < m.end() or t[p + 1:m.start()].count('(') != t[p + 1:m.start()].count(')'):
            continue
        want = declared(t, s, call_end(t, p))
        if want and want not in ('View', 'ViewGroup', 'T') and views(lay):
            check_type(lay, views(lay)[0], resolve(want, t), 'the root', (rel, t[:m.start()].count('\n') + 1))
    for cls in set(re.findall(r'\b(\w+Binding)\b', t)):
        if cls in BINDING_LAYOUT:
            lays.add(BINDING_LAYOUT[cls])
    for lay in lays:
        USES.setdefault(lay, []).append(rel)
    if lays:
        LAYS[rel] = lays


# calls that take a view id of the layout first: a toast card's (setText...), RemoteViews'
BY_ID = ('setText|setVisibility|setOnClickListener|setTextViewText|setViewVisibility|'
         'setOnClickPendingIntent|setImageViewResource|setImageViewBitmap|setRemoteAdapter')


def lookups(rel, lays, missing):
    """Checks the views that the file rel looks up by id against the layouts lays."""
    t = FILES[rel]
    for m in re.finditer(r'(findViewById|requireViewById|%s)\s*(?:<\s*([\w.]+)\??\s*>)?\s*\(\s*((?:[\w.]*\.)?R\.id\.\w+|%s)\s*[),]' % (BY_ID, LIT), t):
        vid = None if m.group(3).startswith('android.R') else ref(m.group(3), 'id')
        if not vid:
            continue
        line = (rel, t[:m.start()].count('\n') + 1)
        found = [(lay, v) for lay in sorted(lays) for v in views(lay) if v.id == vid]
        if not found and missing:
            for lay in sorted(lays):
                if lay in LAYOUTS:
                    say(lay, 'no view with id %s (looked up by the code)' % vid, line)
        if m.group(1) not in ('findViewById', 'requireViewById'):
            continue
        want = m.group(2) or declared(t, m.start(), m.end())
        if found and want and want not in ('View', 'T') and all(is_a(v.type, resolve(want, t)) is False for _, v in found):
            for lay, v in found:
                check_type(lay, v, resolve(want, t), '#' + vid, line)


# a file's own lookups, then (types only) those of its own superclasses
SUPER_OF, FILE_OF = {}, {}
for rel, t in FILES.items():
    m = re.search(r'\bclass\s+(\w+)\b[^{]*?(?:\)\s*:|\s:|\bextends)\s*([\w.]+)', t)
    if m:
        FILE_OF.setdefault(m.group(1), rel)
        SUPER_OF[rel] = m.group(2).rsplit('.', 1)[-1]
for rel, lays in LAYS.items():
    lookups(rel, lays, True)
    base, seen = SUPER_OF.get(rel), set()
    while base in FILE_OF and base not in seen:
        seen.add(base)
        lookups(FILE_OF[base], lays, False)
        base = SUPER_OF.get(FILE_OF[base])

# ---- lists with no layout manager
for lay in sorted(LAYOUTS):
    users = USES.get(lay, [])
    if not users:
        continue
    for v in views(lay):
        if 'RecyclerView' not in v.type and is_a(v.type, 'androidx.recyclerview.widget.RecyclerView') is not True:
            continue
        if v.el.get(APP + 'layoutManager') or 'LayoutManager' in (source_of(v.type) or '') or \
                is_a(v.type, 'com.airbnb.epoxy.EpoxyRecyclerView'):  # Epoxy's list sets its own
            continue
        keys = set([v.id, camel(v.id)] if v.id else []) | set(
            NAMES.get(lay, {}).get(k) for k in (v.id, v.tag) if NAMES.get(lay, {}).get(k))
        if not keys:
            keys = set(NAMES.get(lay, {}).values()) | {'recyclerView', 'rv'}
        ok = False
        for rel in users:
            lines = FILES[rel].split('\n')
            for i, l in enumerate(lines):
                if re.search(r'layoutManager|LayoutManager\(|\.(linear|grid|staggered)\(', l):
                    near = '\n'.join(lines[max(0, i - 6):i + 1])
                    if any(re.search(r'\b%s\b' % re.escape(k), near) for k in keys):
                        ok = True
        if not ok:
            say(lay, 'RecyclerView %s has no app:layoutManager and its code sets none'
                % ('#' + v.id if v.id else v.type.rsplit('.', 1)[-1]), (users[0], 0))

# ---- menus
for rel, t in FILES.items():
    for m in re.finditer(r'(?<![\w.])((?:[\w.]*\.)?R\.menu\.\w+|%s)' % LIT, t):
        name = ref(m.group(1), 'menu')
        p = os.path.join(RES, 'menu', '%s.xml' % name)
        if name and os.path.exists(p) and not list(ET.parse(p).getroot().iter('item')):
            say(name, 'menu %s has no items' % name, (rel, t[:m.start()].count('\n') + 1))

seen = set()
for lay, msg, (rel, line) in sorted(FOUND):
    if (lay, msg) in seen:
        continue
    seen.add((lay, msg))
    print('%s: %s  [%s%s]' % (lay, msg, rel, ':%d' % line if line else ''))
print('%d mismatches in %d layouts' % (len(seen), len(set(l for l, _ in seen))))
