#!/usr/bin/env python3
"""Dev-time generator: the first cut of the app's resources under src/main/res.

It reads the first commit's sources and writes
  - values/public.xml: every id of the app's own R$*.java tables and every resource id the code
    writes as a number (0x7f... / 2131...), under one name each;
  - the definitions those pins need, and every R.<type>.<name> the code references that no
    library defines: values/{colors,drawables,mipmaps,dimens,ids,strings,styles,...}_pinned.xml,
    values/*_code.xml, anim/, menu/, raw/, xml/;
  - one layout per *Binding class (layout/<name>.xml): the root and the views the binding declares,
    with the android:id each binding looks up and the android:tag values each *BindingImpl maps.

Library names (those in an unpacked AAR's R.txt) are neither pinned nor defined: their R comes
from the AAR. Run `mvn -B generate-sources` once first, so target/aar/main holds the AARs.

Usage: python3 build-tools/gen-resources.py [--report]
The generated files are committed; rerunning overwrites the files this script owns (see OWNED).
"""
import os, re, sys, glob, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
AARS = os.path.join(ROOT, 'target/aar/main')
REPORT = '--report' in sys.argv

OWN_PKGS = ['pro.caldedex.androidapp', 'com.caldedex.framework', 'com.caldedex.data',
            'com.caldedex.androidapp', 'com.quaravex.ktx', 'com.quaravex.flowbus.android',
            'com.airbnb.mvrx.compose', 'com.alipay.sdk']
# Type bytes of the resource table the current code is built against (the R$*.java files hold
# color 06, dimen 07, drawable 08, layout 0d, mipmap 10, string 13), and of the older table
# some classes still carry (ids 09, layouts 0c, strings 11).
CUR_TYPES = {0x01: 'anim', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id',
             0x0d: 'layout', 0x0f: 'menu', 0x10: 'mipmap', 0x13: 'string', 0x14: 'style'}
OLD_TYPES = {0x09: 'id', 0x0c: 'layout', 0x11: 'string'}
OWN_R_FILES = ['pro/caldedex/androidapp/R$color.java', 'pro/caldedex/androidapp/R$drawable.java',
               'pro/caldedex/androidapp/R$mipmap.java', 'com/quaravex/ktx/R$dimen.java']
LIB_R_FILES = ['com/quaravex/flowbus/android/R$layout.java', 'com/quaravex/flowbus/android/R$string.java',
               'com/airbnb/mvrx/compose/R$layout.java', 'com/airbnb/mvrx/compose/R$string.java',
               'androidx/appcompat/R$string.java']
LIT_RE = re.compile(r'(?<![\w.])(0[xX]7[fF][0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])')


def lit(v):
    n = int(v, 16) if v.lower().startswith('0x') else int(v)
    return n if (n >> 24) == 0x7f else None


def snake(s):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', s)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', s)
    return s.lower()


def camel(s):
    p = s.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def strip_comments(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    return re.sub(r'(?m)//.*$', '', t)


# ---------------------------------------------------------------- inputs
def lib_names():
    names = collections.defaultdict(set)
    for f in glob.glob(os.path.join(AARS, '*/R.txt')):
        for l in open(f):
            p = l.split()
            if len(p) >= 3:
                names[p[1]].add(p[2])
    if not names:
        sys.exit('no AAR R.txt under %s: run `mvn -B generate-sources` first' % AARS)
    return names


def r_file(rel):
    """(type, [(name, id)]) from a first-commit R$<type>.java file."""
    t = rel.rsplit('$', 1)[1][:-5]
    body = strip_comments(read(os.path.join(SRC, rel)))
    return t, [(m.group(1), lit(m.group(2)))
               for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body)]


def sources():
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if (f.endswith('.java') or f.endswith('.kt')) and not f.startswith('R$'):
                yield os.path.join(d, f)


# ---------------------------------------------------------------- bindings
FIELD_TYPES_SKIP = {'int', 'long', 'boolean', 'String'}


class Binding:
    def __init__(self, cls, path):
        self.cls, self.path = cls, path
        self.layout = snake(cls[:-len('Binding')])
        self.layout_id = None       # literal layout id, if the class writes one
        self.data = False           # a ViewDataBinding (root carries "layout/<name>_0")
        self.params = []            # constructor params (type, name) in order
        self.root_type = None
        self.views = collections.OrderedDict()   # field -> dict(type, id, tag, include)


def simple_type(t):
    t = re.sub(r'<.*>', '', t).strip()
    return t


GENERIC = {'text', 'name', 'string', 'array', 'value', 'str', 'ret_str', 'title', 'desc', 'description',
           'message', 'label', 'hint', 'subtitle', 'dialog', 'invoke', 'features', 'res', 'text_res',
           'app_string', 'link_prefix', 'confirm_text', 'message_res', 'view', 'it', 'group_popup'}
# Literal ids whose context names nothing: names picked by hand.
OVERRIDES = {0x7f0d01ae: 'layout_state_empty', 0x7f0d01af: 'layout_state_error',
             0x7f0d01b0: 'layout_state_loading', 0x7f0a015b: 'state_retry',
             # type 0x10 read as text (strings of an older table), named from their use
             0x7f1002cf: 'tag_merge_success', 0x7f100426: 'selected_tag_title',
             0x7f100427: 'selected_tags_count', 0x7f1004a5: 'tag_edit_failed',
             0x7f1004b0: 'tag_request_failed', 0x7f1004b1: 'tag_edit_success',
             0x7f10046a: 'share_clear_confirm', 0x7f10046b: 'share_clear_message',
             0x7f10046f: 'share_remove_message', 0x7f100471: 'share_remove_ok',
             0x7f1004d0: 'welcome_image_1', 0x7f1004d1: 'welcome_image_2', 0x7f1004d2: 'welcome_image_3',
             # anim (rewritten, not pinned): the names the same calls use elsewhere
             0x7f01001d: 'anim_alpha_in', 0x7f01001e: 'anim_alpha_out',
             0x7f01001f: 'anim_enter_from_bottom_to_top', 0x7f010027: 'anim_bottom_in',
             0x7f010028: 'anim_bottom_out', 0x7f010041: 'anim_normal'}


def parse_binding(path, imports_of):
    cls = os.path.basename(path)[:-5]
    t = strip_comments(read(path))
    b = Binding(cls, path)
    b.data = bool(re.search(r'extends\s+ViewDataBinding', t))
    m = re.search(r'\b(?:public|protected)?\s*%s\s*\(([^)]*)\)\s*\{' % cls, t)
    if m:
        for p in m.group(1).split(','):
            p = re.sub(r'@\w+(\([^)]*\))?|\bfinal\b', '', p).strip().split()
            if len(p) >= 2:
                b.params.append((simple_type(' '.join(p[:-1])), p[-1]))
        if b.data:   # (Object _bindingComponent, View _root, int _localFieldCount, fields...)
            k = 0
            while k < 3 and k < len(b.params) and (b.params[k][0] in ('Object', 'DataBindingComponent', 'int', 'View')
                                                   and k < 3):
                k += 1
            b.params = b.params[k:]
    # layout id
    m = re.search(r'(?:inflate(?:Internal)?|bind)\s*\(\s*(?:[\w.]+\s*,\s*){0,2}(R\.layout\.(\w+)|[\w.]*R\.layout\.(\w+)|(0[xX][0-9a-fA-F]+|\d{10}))', t)
    if m:
        if m.group(2) or m.group(3):
            b.layout = m.group(2) or m.group(3)
        else:
            b.layout_id = lit(m.group(4))
    if not b.layout_id and not (m and (m.group(2) or m.group(3))):
        for mm in LIT_RE.finditer(t):
            v = lit(mm.group(1))
            if v and ((v >> 16) & 0xff) in (0x0c, 0x0d):
                b.layout_id = v
                break
    b.imports = imports_of(t)
    return b, t


def field_fqcn(typ, imports, pkg='pro.caldedex.androidapp.databinding'):
    if '.' in typ:
        return typ
    if typ in imports:
        return imports[typ]
    if typ in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return typ
    return typ  # android.widget.* resolve by short name


def imports_of(t):
    return {m.group(2): m.group(1) for m in re.finditer(r'(?m)^import\s+([\w.]*\.(\w+))\s*;', t)}


def analyse_bindings(id_names_cur):
    """Returns {cls: Binding} with views filled in, and literal-id name hints {id: name}."""
    bindings, hints = {}, {}
    dirs = [os.path.join(SRC, 'pro/caldedex/androidapp/databinding'),
            os.path.join(SRC, 'com/caldedex/framework/databinding')]
    texts = {}
    for d in dirs:
        for f in sorted(glob.glob(os.path.join(d, '*Binding.java'))):
            b, t = parse_binding(f, imports_of)
            bindings[b.cls] = b
            texts[b.cls] = t
        for f in sorted(glob.glob(os.path.join(d, '*BindingImpl.java'))):
            cls = os.path.basename(f)[:-len('Impl.java')]
            if cls not in bindings:     # an Impl whose *Binding class is missing: its layout still
                b = Binding(cls, f[:-len('Impl.java')] + '.java')   # comes from the Impl's table
                b.data, b.imports = True, {}
                bindings[cls], texts[cls] = b, ''
    for cls, b in bindings.items():
        t = texts[cls]
        pnames = [n for _, n in b.params]
        ptypes = {n: ty for ty, n in b.params}
        if b.data:
            impl = b.path[:-5] + 'Impl.java'
            b.root_type = None
            b.fields_by_index = {}
            if os.path.exists(impl):
                it = strip_comments(read(impl))
                b.impl_imports = imports_of(it)
                idmap = {}
                for m in re.finditer(r'\b\w+\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', it):
                    idmap[int(m.group(2))] = m.group(1)
                incs = []   # (parent index, layout, index)
                for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', it):
                    names = re.findall(r'"(\w+)"', m.group(2))
                    idxs = [int(x) for x in re.findall(r'\d+', m.group(3))]
                    for n, i in zip(names, idxs):
                        incs.append((int(m.group(1)), n, i))
                args = []
                m = re.search(r'super\(', it)
                if m:
                    depth, cur, k = 0, '', m.end()
                    while k < len(it):
                        c = it[k]
                        if c == '(':
                            depth += 1
                        elif c == ')':
                            if depth == 0:
                                break
                            depth -= 1
                        if c == ',' and depth == 0:
                            args.append(cur); cur = ''
                        else:
                            cur += c
                        k += 1
                    args.append(cur)
                    parsed = []
                    for a in args[3:]:
                        mi = re.search(r'bindings\[(\d+)\]', a)
                        if not mi:
                            continue
                        mb = re.search(r'([\w.]*Binding)\.bind\(', a)
                        mc = re.match(r'\s*\(([\w.]+)\)', a)
                        parsed.append(((mb.group(1) if mb else (mc.group(1) if mc else 'View')), mi.group(1), bool(mb)))
                    args = parsed
                nb = re.search(r'mapBindings\([^,]+,[^,]+,\s*(\d+)', it)
                b.nbindings = int(nb.group(1)) if nb else 0
                inc_by_index = {i: (p, n) for p, n, i in incs}
                for k, (typ, idx, vb_include) in enumerate(args):
                    idx = int(idx)
                    fname = pnames[k] if k < len(pnames) else camel(snake(typ.rsplit('.', 1)[-1])) + str(idx)
                    typ = typ.strip()
                    v = {'type': typ, 'index': idx, 'id': idmap.get(idx), 'tag': None, 'include': None}
                    if vb_include:
                        v['include'] = typ.rsplit('.', 1)[-1]
                        v['include_by_class'] = True
                    if idx in inc_by_index:
                        v['include'] = inc_by_index[idx][1]
                        v['parent_index'] = inc_by_index[idx][0]
                    if idx == 0:
                        b.root_type = typ
                        v['root'] = True
                    b.views[fname] = v
                    b.fields_by_index[idx] = fname
                # views bound without a field (mboundViewN) and tagged views
                for m in re.finditer(r'this\.(\w+)\s*=\s*(?:\(([\w.]+)\)\s*bindings\[(\d+)\]|bindings\[(\d+)\]\s*!=\s*null\s*\?\s*([\w.]*Binding)\.bind\()', it):
                    idx = int(m.group(3) or m.group(4))
                    if idx in b.fields_by_index:
                        continue
                    v = {'type': m.group(2) or m.group(5), 'index': idx, 'id': idmap.get(idx),
                         'tag': None, 'include': None, 'root': idx == 0}
                    if m.group(5):
                        v['include'] = m.group(5).rsplit('.', 1)[-1]
                        v['include_by_class'] = True
                    b.views[m.group(1)] = v
                    b.fields_by_index[idx] = m.group(1)
                    if idx == 0:
                        b.root_type = m.group(2)
                tagged = set(re.findall(r'this\.(\w+)\.setTag\(null\)', it))
                parents = {p for p, _, _ in incs}
                for fname, v in b.views.items():
                    if v.get('root') or v['include']:
                        continue
                    if v['id'] is None or fname in tagged or v['index'] in parents:
                        v['tag'] = 'binding_%d' % v['index']
                for fname, v in b.views.items():
                    if v['id'] is not None:
                        li = lit(v['id']) if re.match(r'^\d+$|^0[xX]', v['id']) else None
                        if li:
                            hints.setdefault(li, []).append((fname, cls))
                        else:
                            v['id_name'] = v['id'].rsplit('.', 1)[1]
            else:
                # no Impl: the fields in order, root first if typed as a ViewGroup
                for k, (typ, n) in enumerate(b.params):
                    if typ.endswith('Binding'):
                        b.views[n] = {'type': typ, 'id': None, 'tag': None, 'include': typ, 'include_by_class': True}
                    else:
                        b.views[n] = {'type': typ, 'id': None, 'id_name': snake(n), 'tag': None, 'include': None}
        else:
            # view binding: bind(View) looks up each view by id
            m = re.search(r'static\s+\w+\s+bind\s*\(\s*(?:@\w+\s+|final\s+)*View\s+(\w+)\s*\)\s*\{(.*)', t, re.S)
            body = m.group(2) if m else ''
            rootvar = m.group(1) if m else 'rootView'
            cur = None
            var_id, var_type, var_inc, aliases = {}, {}, {}, set()
            for st in re.split(r';', body):
                st = re.split(r'[{}]', st)[-1].strip()
                mm = re.match(r'(?:int\s+)?id\s*=\s*([\w.]+)$', st)
                if mm:
                    cur = mm.group(1)
                    continue
                mm = re.match(r'(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?[\w.]+\(\s*%s\s*,\s*(id|[\w.]+)\s*\)$' % rootvar, st)
                if mm:
                    ref = cur if mm.group(4) == 'id' else mm.group(4)
                    var_id[mm.group(2)] = ref
                    var_type[mm.group(2)] = mm.group(3) or mm.group(1)
                    continue
                mm = re.match(r'(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?%s$' % rootvar, st)
                if mm:
                    aliases.add(mm.group(2))
                    var_type[mm.group(2)] = mm.group(3) or mm.group(1)
                    continue
                mm = re.match(r'(?:final\s+)?(\w+Binding\s+)?(\w+)\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)$', st)
                if mm:
                    var_inc[mm.group(2)] = (mm.group(3), mm.group(4))
                    continue
            mm = re.search(r'return\s+new\s+%s\s*\((.*?)\)\s*$' % cls, body.split('missingId')[0] if False else body, re.M | re.S)
            call = re.search(r'return\s+new\s+%s\s*\(([^;]*)\)\s*;' % cls, body + ';')
            args = []
            if call:
                args = [re.sub(r'^\([\w.]+\)\s*', '', a.strip()) for a in call.group(1).split(',')]
            b.root_type = b.params[0][0] if b.params else 'FrameLayout'
            for k, (ptype, pname) in enumerate(b.params):
                a = args[k] if k < len(args) else pname
                v = {'type': ptype, 'id': None, 'tag': None, 'include': None}
                mi = re.match(r'([\w.]*Binding)\.bind\(\s*(\w+)\s*\)$', a)
                if mi:
                    var_inc[a] = (mi.group(1).rsplit('.', 1)[-1], mi.group(2))
                if a == rootvar or k == 0 and a in (rootvar, 'rootView'):
                    v['root'] = True
                elif a in aliases:
                    v['root'] = True
                elif a in var_inc:
                    inc_cls, inc_var = var_inc[a]
                    v['include'] = inc_cls
                    v['include_by_class'] = True
                    v['id'] = var_id.get(inc_var)
                elif a in var_id:
                    v['id'] = var_id[a]
                    if ptype in ('View',) and var_type.get(a):
                        v['type'] = var_type[a]
                else:
                    continue
                if v['id'] is not None:
                    ref = v['id']
                    li = lit(ref) if re.match(r'^\d+$|^0[xX]', ref) else None
                    if li:
                        hints.setdefault(li, []).append((pname, cls))
                    else:
                        v['id_name'] = ref.rsplit('.', 1)[1]
                b.views[pname] = v
    return bindings, hints


# ---------------------------------------------------------------- literal ids in the code
VERBS = ('show', 'open', 'on', 'handle', 'do', 'start', 'go', 'to', 'get', 'set', 'update', 'init',
         'setup', 'click', 'perform', 'request', 'create', 'make', 'load', 'find', 'apply', 'toggle')
KEYWORDS = {'if', 'else', 'when', 'return', 'val', 'var', 'new', 'this', 'super', 'null', 'true',
            'false', 'case', 'break', 'int', 'final', 'it', 'override', 'fun', 'public', 'private',
            'static', 'class', 'object', 'is', 'as', 'in', 'R', 'Int', 'String', 'View', 'Object'}


def words_name(s):
    s = snake(s).strip('_')
    for v in VERBS:
        if s.startswith(v + '_') and len(s) > len(v) + 2:
            s = s[len(v) + 1:]
            break
    return re.sub(r'_+', '_', s)


def context_name(typ, lines, i, col_text, fbase):
    """A plain name for the literal on lines[i] from its context, or None."""
    line = lines[i]
    pre = line[:line.find(col_text)] if col_text in line else line
    # assignment target: x = findViewById(LIT) / val x = getString(LIT)
    m = re.search(r'(?:val|var|final\s+\w+|[\w<>.]+)?\s*(\w+)\s*[:=][^=]*$', pre)
    m2 = re.search(r'(\w+)\s*=\s*[^=]*$', pre)
    if m2 and m2.group(1) not in KEYWORDS and not re.match(r'^[a-z]$|^i\d*$|^id$|^result|^res$|^color$|^view$', m2.group(1)):
        return words_name(m2.group(1))
    # return findViewById(LIT) inside fun getX()/X()
    if re.search(r'\breturn\b|=\s*\w*\.?findViewById', pre) or re.search(r'^\s*(override\s+)?(fun|get\(\))', pre):
        for j in range(i, max(-1, i - 6), -1):
            mm = re.search(r'(?:fun|\w+)\s+(?:get)?(\w+)\s*\([^)]*\)\s*(?::\s*[\w<>?.]+\s*)?[{=]', lines[j])
            if mm and mm.group(1) not in KEYWORDS:
                return words_name(mm.group(1))
            mm = re.search(r'val\s+(\w+)\s*(?::\s*[\w<>?.]+)?\s*$', lines[j]) or re.search(r'val\s+(\w+)', lines[j])
            if mm and j < i:
                return words_name(mm.group(1))
    # when/case branch on a view id: name from the first call of the branch
    if re.search(r'(case\s*$|->\s*\{?$|^\s*$)', line[line.find(col_text) + len(col_text):]) or re.search(r'\bcase\b', pre) or '->' in line:
        rest = line[line.find(col_text) + len(col_text):] + ' ' + ' '.join(lines[i + 1:i + 4])
        for mm in re.finditer(r'([A-Za-z_]\w*)\s*\(', rest):
            w = mm.group(1)
            if w not in KEYWORDS and w not in ('setText', 'show', 'dismiss', 'apply', 'let', 'also', 'run', 'getContext', 'requireContext', 'getString', 'findViewById', 'equals', 'isShowing') and len(w) > 3:
                return words_name(w)
    # function call argument: setupOption(LIT, ...) / setTag(LIT ...)
    mm = re.search(r'(\w+)\s*\(\s*(?:[^(),]*,\s*)*$', pre)
    if mm and mm.group(1) not in KEYWORDS:
        w = mm.group(1)
        if w in ('getTag', 'setTag'):
            return fbase + '_tag'
        return None
    return None


def collect_literals():
    """[(value, file, line index, text, lines)] for every own-table literal, R$ files excluded."""
    out = []
    for f in sources():
        t = read(f)
        if not LIT_RE.search(t):
            continue
        lines = t.split('\n')
        for i, l in enumerate(lines):
            s = l.strip()
            if s.startswith('*') or s.startswith('//') or s.startswith('/*'):
                continue
            for m in LIT_RE.finditer(l):
                v = lit(m.group(1))
                if v:
                    out.append((v, f, i, m.group(1), lines))
    return out


# ---------------------------------------------------------------- R.<type>.<name> in the code
R_TYPES = ('layout', 'id', 'string', 'color', 'drawable', 'mipmap', 'style', 'dimen', 'array', 'anim',
           'menu', 'raw', 'integer', 'plurals', 'bool', 'xml', 'font', 'animator', 'attr', 'interpolator')
R_REF = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)+)?R\.(%s)\.(\w+)' % '|'.join(R_TYPES))


def collect_refs():
    """{type: {name: set(files)}} for references to the app's R (or an own package's R)."""
    refs = collections.defaultdict(lambda: collections.defaultdict(set))
    for f in sources():
        t = read(f)
        if 'R.' not in t:
            continue
        pkg = re.search(r'(?m)^package\s+([\w.]+)', t)
        pkg = pkg.group(1) if pkg else ''
        imp = re.search(r'(?m)^import\s+([\w.]+)\.R\s*;?\s*$', t)
        bare_own = (imp.group(1) in OWN_PKGS) if imp else (not pkg.startswith(('androidx.', 'android.', 'com.google.')))
        for m in R_REF.finditer(strip_comments(t)):
            q = (m.group(1) or '').rstrip('.')
            if q == 'android' or (q and q not in OWN_PKGS):
                continue
            if not q and not bare_own:
                continue
            refs[m.group(2)][m.group(3)].add(os.path.relpath(f, SRC))
    return refs


# ---------------------------------------------------------------- values for generated entries
def humanize(name):
    w = re.sub(r'[_\W]+', ' ', snake(name)).strip()
    w = re.sub(r'\b(str|string|text|txt|tv|label|res|lo)\b', '', w).strip() or w
    w = re.sub(r'\s+', ' ', w)
    return (w[:1].upper() + w[1:]) if w else 'Text'


def xml_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    return s.replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')


NAMED_COLOURS = {'white': 'FFFFFF', 'black': '000000', 'transparent': '00000000', 'red': 'E53935',
                 'green': '43A047', 'blue': '1E88E5', 'yellow': 'FDD835', 'orange': 'FB8C00',
                 'purple': '8E24AA', 'gray': '9E9E9E', 'grey': '9E9E9E', 'pink': 'D81B60',
                 'brown': '6D4C41', 'cyan': '00ACC1', 'mask': '66000000', 'shadow': '33000000',
                 'divider': 'E0E0E0', 'line': 'E0E0E0', 'bg': 'F5F5F5', 'background': 'F5F5F5',
                 'text': '212121', 'title': '212121', 'subtitle': '757575', 'hint': '9E9E9E',
                 'primary': '3F51B5', 'accent': 'FF7A00', 'theme': '3F51B5', 'dark': '303030',
                 'light': 'EEEEEE'}


def colour_of(name):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).upper()
    for w in reversed(re.split(r'[_\d]+', name.lower())):
        if w in NAMED_COLOURS:
            return '#' + NAMED_COLOURS[w]
    h = sum(ord(c) * (i + 7) for i, c in enumerate(name)) % 360
    import colorsys
    r, g, b = colorsys.hls_to_rgb(h / 360.0, 0.45, 0.55)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen_of(name):
    m = re.search(r'(?:^|_)(?:dp|sp|px)?_?(\d+(?:_\d+)?)(dp|sp|px)?$', name)
    unit = 'sp' if re.search(r'(^|_)(sp|text|font)(_|$)', name) else 'dp'
    if m:
        return m.group(1).replace('_', '.') + (m.group(2) or unit)
    if 'action_bar' in name or 'toolbar' in name:
        return '56dp'
    return '16' + unit


# ---------------------------------------------------------------- main
def main():
    libs = lib_names()
    pins = collections.defaultdict(dict)     # type -> name -> id
    byid = {}                                # id -> (type, name)
    unpinned = []                            # (id, why)
    lib_by_id = {}
    for rel in OWN_R_FILES:
        t, entries = r_file(rel)
        for n, v in entries:
            if n in libs[t]:
                lib_by_id[v] = (t, n)
                continue
            pins[t][n] = v
            byid[v] = (t, n)
    for rel in LIB_R_FILES:
        t, entries = r_file(rel)
        for n, v in entries:
            if n not in libs[t]:
                print('warning: %s %s of %s is no library name' % (t, n, rel))
            lib_by_id[v] = (t, n)

    refs = collect_refs()
    id_by_camel = {}
    for n in sorted(refs['id']):
        id_by_camel.setdefault(camel(n), n)

    bindings, hints = analyse_bindings(id_by_camel)

    def id_name_for_field(f):
        if f in refs['id'] or snake(f) in refs['id']:
            return f if f in refs['id'] else snake(f)
        return id_by_camel.get(f) or id_by_camel.get(camel(snake(f))) or snake(f)

    # names for literal ids
    names_for = {}       # id -> name
    owner = {}
    for v, lst in hints.items():
        f = collections.Counter(f for f, _ in lst).most_common(1)[0][0]
        names_for[v] = id_name_for_field(f)
        owner[v] = snake(sorted(c for ff, c in lst if ff == f)[0][:-len('Binding')]) + '_' + snake(f)
    for b in bindings.values():
        if b.layout_id:
            names_for.setdefault(b.layout_id, b.layout)
    lits = collect_literals()
    sites = collections.defaultdict(list)
    for v, f, i, text, lines in lits:
        sites[v].append((f, i, text, lines))

    chosen = {}          # id -> (type, name, table)
    for v in sorted(sites):
        tb = (v >> 16) & 0xff
        if v in byid:
            chosen[v] = (byid[v][0], byid[v][1], 'cur')
            continue
        if v in lib_by_id:
            # a library name the code writes as a number: pinned too, so the number finds it
            chosen[v] = (lib_by_id[v][0], lib_by_id[v][1], 'cur')
            continue
        typ = CUR_TYPES.get(tb) or OLD_TYPES.get(tb)
        table = 'cur' if tb in CUR_TYPES else 'old'
        if tb == 0x10 and any(re.search(r'(getString|[Ss]how\w*|format|Toast\w*)\s*\(', ''.join(ls[max(0, i - 3):i + 1]))
                              for _, i, _, ls in sites[v]):
            typ, table = 'string', 'old'    # type 0x10 read as text: a string of an older table
        if typ is None:
            unpinned.append((v, 'no resource type 0x%02x' % tb))
            continue
        name = OVERRIDES.get(v) or names_for.get(v)
        if not name:
            for f, i, text, lines in sites[v]:
                fbase = snake(os.path.basename(f).split('.')[0])
                if typ == 'layout':
                    cls = re.sub(r'\.\d+$', '', os.path.basename(f).rsplit('.', 1)[0])
                    mm = re.match(r'(.*?)(Activity|Fragment|Popup|Dialog|View|Card|Sheet)$', cls)
                    name = (snake(mm.group(2)) + '_' + snake(mm.group(1))) if mm and mm.group(1) else snake(cls)
                    break
                if typ == 'menu':
                    name = 'menu_' + re.sub(r'_fragment$', '', fbase)
                    break
                if typ == 'style':
                    l = lines[i]
                    mm = re.search(r'case\s+"(\w+)"', l)
                    name = ('ThemeOverlay.Caldedex.' + mm.group(1).capitalize() if mm else
                            'AppTheme' if 'setTheme(' in l else
                            'ThemeOverlay.Caldedex' if 'applyStyle(' in l else
                            'Widget.Caldedex.PopupMenu' if 'PopupMenu' in ''.join(lines[max(0, i - 6):i + 1]) else None)
                    if name:
                        break
                    continue
                cn = context_name(typ, lines, i, text, fbase)
                if cn and (cn in GENERIC or len(cn) < 3 or cn.startswith('is_')):
                    cn = re.sub(r'\.\d+$', '', fbase) + '_' + cn
                if cn:
                    name = cn
                    break
            if not name:
                f = sites[v][0][0]
                fbase = snake(re.sub(r'\.\d+$', '', os.path.basename(f).rsplit('.', 1)[0]))
                name = '%s_%s' % (fbase, {'string': 'text', 'id': 'view', 'style': 'style'}.get(typ, typ))
        if typ == 'string' and not name.startswith(('str', 'msg', 'tip', 'title', 'text')) and re.match(r'^(view|layout|container|button|icon)', name):
            name = 'text_' + name
        chosen[v] = (typ, name, table)

    # one name per id, one id per name; the current table wins a name both tables use
    taken = collections.defaultdict(dict)    # type -> name -> id
    for t, d in pins.items():
        for n, v in d.items():
            taken[t][n] = v
    final = {}
    old_rewrites = {}   # id -> (type, name): literals of the older table, rewritten to R.<type>.<name>
    for table in ('cur', 'old'):
        for v in sorted(chosen):
            typ, name, tb = chosen[v]
            if tb != table or (v in byid) or (v in lib_by_id):
                continue
            if typ != 'id' and name in libs[typ]:
                name = name + '_' + typ
            base, k = name, 2
            if table == 'cur':
                if name in taken[typ] and taken[typ][name] != v and v in owner and owner[v] not in taken[typ]:
                    name = base = owner[v]
                while name in taken[typ] and taken[typ][name] != v:
                    name = '%s_%d' % (base, k); k += 1
                taken[typ][name] = v
                final[v] = (typ, name)
            else:
                from_binding = v in names_for or typ == 'layout'
                if not (from_binding and name in taken[typ]):
                    if name in taken[typ] and v in owner and owner[v] not in taken[typ]:
                        name = base = owner[v]
                    while name in taken[typ]:
                        name = '%s_%d' % (base, k); k += 1
                old_rewrites[v] = (typ, name)
                taken[typ].setdefault(name, None)
    for v in chosen:
        if v in lib_by_id:
            final[v] = lib_by_id[v]
    for v, (typ, name) in final.items():
        if typ in ('anim',):
            continue
        pins[typ][name] = v
    anim_rewrites = {v: n for v, (t, n) in final.items() if t == 'anim'}
    for t in list(pins):
        pins[t] = {n: v for n, v in pins[t].items() if v is not None}

    return dict(libs=libs, pins=pins, refs=refs, bindings=bindings, final=final, sites=sites,
                old_rewrites=old_rewrites, anim_rewrites=anim_rewrites, unpinned=unpinned,
                id_name_for_field=id_name_for_field, lib_by_id=lib_by_id, byid=byid)


# ---------------------------------------------------------------- writing
MARK = '<!-- Generated by build-tools/gen-resources.py (first cut); edit freely, then drop this line. -->'
ANDROID_VIEW_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
GROUP_HINT = re.compile(r'(Layout|Group|ScrollView|CardView|Toolbar|BlurView|Container|Bar|Pager|Frame|'
                        r'Root|Panel|Box|Section|Row|Column|Grid|Table|Drawer|Sheet|Wrapper)$')
SINGLE_CHILD = re.compile(r'(ScrollView|CardView)$')


def xml_tag(typ, imports):
    typ = typ.strip()
    if '.' in typ:
        for p in ANDROID_VIEW_PKGS:
            if typ.startswith(p) and typ.count('.') == 2:
                return typ[len(p):]
        return typ
    q = imports.get(typ)
    if q:
        for p in ANDROID_VIEW_PKGS:
            if q.startswith(p) and q.count('.') == 2:
                return typ
        return q
    return typ


def write(path, text, written):
    if os.path.exists(path) and MARK not in read(path):
        return      # edited by hand (no generated mark): left alone
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    written.append(path)


def values_file(path, items, written):
    if not items:
        return
    write(path, '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n<resources>\n' +
          ''.join('    %s\n' % i for i in items) + '</resources>\n', written)


def layout_xml(b, r, layout_of_cls, idname):
    imports = dict(getattr(b, 'imports', {}))
    imports.update(getattr(b, 'impl_imports', {}))
    root = None
    for f, v in b.views.items():
        if v.get('root'):
            root = (f, v)
            break
    rtype = (root[1]['type'] if root else b.root_type) or 'FrameLayout'
    if rtype in ('View', 'android.view.View', 'ViewGroup', 'android.view.ViewGroup'):
        rtype = 'FrameLayout'
    rtag = xml_tag(rtype, imports)
    children = collections.defaultdict(list)
    index_of = {v.get('index'): f for f, v in b.views.items() if v.get('index') is not None}
    for f, v in b.views.items():
        if v.get('root'):
            continue
        parent = None
        if v.get('parent_index') not in (None, 0):
            parent = index_of.get(v['parent_index'])
        children[parent].append((f, v))

    def attrs(f, v, is_root):
        a = []
        i = idname(v, f)
        if i:
            a.append('android:id="@id/%s"' % i)
        if is_root and b.data:
            a.append('android:tag="layout/%s_0"' % b.layout)
        elif v.get('tag'):
            a.append('android:tag="%s"' % v['tag'])
        return a

    lines = []

    def emit(f, v, depth, is_root=False):
        ind = '    ' * depth
        if v.get('include'):
            inc = v['include']
            lay = layout_of_cls.get(inc, inc) if v.get('include_by_class') else inc
            a = ['layout="@layout/%s"' % lay]
            i = idname(v, f)
            if i:
                a.append('android:id="@id/%s"' % i)
            lines.append('%s<include %s />' % (ind, ' '.join(a)))
            return
        tag = rtag if is_root else xml_tag(v['type'], imports)
        if tag in ('View', 'ViewGroup'):
            tag = 'View' if tag == 'View' else 'FrameLayout'
        a = attrs(f, v, is_root)
        if is_root:
            a = ['xmlns:android="http://schemas.android.com/apk/res/android"'] + a
        # BoundView (values/styles_layouts.xml) gives match_parent x wrap_content
        a += (['android:layout_width="match_parent"', 'android:layout_height="match_parent"'] if is_root
              else ['style="@style/BoundView"'])
        kids = children.get(None if is_root else f, [])
        if is_root and tag in ('LinearLayout',) or (not is_root and tag == 'LinearLayout'):
            a.append('android:orientation="vertical"')
        if not kids:
            lines.append('%s<%s %s />' % (ind, tag, ' '.join(a)))
            return
        lines.append('%s<%s %s>' % (ind, tag, ' '.join(a)))
        wrap = SINGLE_CHILD.search(tag) and len(kids) > 1
        d = depth + 1
        if wrap:
            lines.append('%s    <LinearLayout style="@style/BoundView" android:orientation="vertical">' % ind)
            d += 1
        for kf, kv in kids:
            emit(kf, kv, d)
        if wrap:
            lines.append('%s    </LinearLayout>' % ind)
        lines.append('%s</%s>' % (ind, tag))

    emit(root[0] if root else 'root', root[1] if root else {'type': rtype}, 0, True)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n' + '\n'.join(lines) + '\n'


def generate():
    r = main()
    libs, pins, refs, bindings = r['libs'], r['pins'], r['refs'], r['bindings']
    final, old = r['final'], r['old_rewrites']
    written = []
    # remove what an earlier run wrote
    for f in glob.glob(os.path.join(RES, '*/*.xml')):
        if MARK in read(f):
            os.remove(f)

    def name_of(ref):
        """Resource name for a view id reference (literal or R.id.x)."""
        if ref is None:
            return None
        if re.match(r'^\d+$|^0[xX]', ref):
            v = lit(ref)
            if v in final:
                return final[v][1]
            if v in old:
                return old[v][1]
            return None
        return ref.rsplit('.', 1)[1]

    def idname(v, f):
        n = v.get('id_name') or name_of(v.get('id'))
        return n

    layout_of_cls = {b.cls: b.layout for b in bindings.values()}
    for v, (t, n) in final.items():
        if t == 'layout':
            for b in bindings.values():
                if b.layout_id == v:
                    b.layout = n
    for v, (t, n) in old.items():
        if t == 'layout':
            for b in bindings.values():
                if b.layout_id == v:
                    b.layout = n
    layout_of_cls = {b.cls: b.layout for b in bindings.values()}

    # every name the resources must define: pins, literal names, code references, layout ids
    need = collections.defaultdict(set)
    for t, d in pins.items():
        need[t].update(d)
    for v, (t, n) in list(final.items()) + list(old.items()):
        need[t].add(n)
    for t, d in refs.items():
        need[t].update(d)
    layouts_written = set()
    for b in sorted(bindings.values(), key=lambda b: b.cls):
        if b.layout in layouts_written:
            continue
        layouts_written.add(b.layout)
        if os.path.exists(os.path.join(RES, 'layout', b.layout + '.xml')):
            for m in re.finditer(r'@\+id/(\w+)', read(os.path.join(RES, 'layout', b.layout + '.xml'))):
                need['id'].discard(m.group(1))
            continue    # a hand-written layout
        for f, v in b.views.items():
            n = idname(v, f)
            if n:
                need['id'].add(n)
            if v.get('include') and not v.get('include_by_class'):
                need['layout'].add(v['include'])
        write(os.path.join(RES, 'layout', b.layout + '.xml'), layout_xml(b, r, layout_of_cls, idname), written)
    need['layout'] -= layouts_written

    def defined_by_lib(t, n):
        return n in libs.get(t, ()) and not (t in pins and n in pins[t])

    existing = collections.defaultdict(set)
    for f in glob.glob(os.path.join(RES, 'values*/*.xml')):
        if f in written:
            continue
        for m in re.finditer(r'<(string|color|dimen|style|item type="(\w+)"|drawable|integer|bool|plurals|string-array|integer-array|array)\s+name="([^"]+)"', read(f)):
            t = m.group(2) or {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
            existing[t].add(m.group(3))
    for d in glob.glob(os.path.join(RES, '*')):
        k = os.path.basename(d).split('-')[0]
        if k != 'values':
            for f in glob.glob(os.path.join(d, '*')):
                if f not in written:
                    existing[k].add(os.path.basename(f).split('.')[0])

    def todo(t):
        return sorted(n for n in need[t] if not defined_by_lib(t, n) and n not in existing[t]
                      and n.replace('.', '_') not in {x.replace('.', '_') for x in existing[t]})

    pinned_names = {t: set(d) for t, d in pins.items()}
    split = lambda t: ([n for n in todo(t) if n in pinned_names.get(t, ())],
                       [n for n in todo(t) if n not in pinned_names.get(t, ())])

    V = os.path.join(RES, 'values')
    p, c = split('color')
    values_file(os.path.join(V, 'colors_pinned.xml'), ['<color name="%s">%s</color>' % (n, colour_of(n)) for n in p], written)
    values_file(os.path.join(V, 'colors_code.xml'), ['<color name="%s">%s</color>' % (n, colour_of(n)) for n in c], written)
    for t in ('drawable', 'mipmap'):
        p, c = split(t)
        values_file(os.path.join(V, '%ss_pinned.xml' % t), ['<item type="%s" name="%s">%s</item>' % (t, n, colour_of(n).replace('#', '#FF') if len(colour_of(n)) == 7 else colour_of(n)) for n in p], written)
        values_file(os.path.join(V, '%ss_code.xml' % t), ['<item type="%s" name="%s">%s</item>' % (t, n, colour_of(n).replace('#', '#FF') if len(colour_of(n)) == 7 else colour_of(n)) for n in c], written)
    p, c = split('dimen')
    values_file(os.path.join(V, 'dimens_pinned.xml'), ['<dimen name="%s">%s</dimen>' % (n, dimen_of(n)) for n in p], written)
    values_file(os.path.join(V, 'dimens_code.xml'), ['<dimen name="%s">%s</dimen>' % (n, dimen_of(n)) for n in c], written)
    p, c = split('id')
    values_file(os.path.join(V, 'ids_pinned.xml'), ['<item type="id" name="%s" />' % n for n in p], written)
    values_file(os.path.join(V, 'ids_code.xml'), ['<item type="id" name="%s" />' % n for n in c], written)

    # strings: placeholders where the code formats them
    fmt_args = collections.Counter()
    for v, (t, n) in list(final.items()) + list(old.items()):
        if t != 'string':
            continue
        for f, i, text, lines in r['sites'].get(v, []):
            l = lines[i]
            k = l.find(text)
            after = l[k + len(text):]
            if re.match(r'\s*,', after) and re.search(r'getString\(\s*$', l[:k]):
                fmt_args[n] = max(fmt_args[n], 1 + len(re.findall(r',', after.split(')')[0])))
            elif re.search(r'format\((?:[^()]*\()?[^()]*$', l[:k]):
                fmt_args[n] = max(fmt_args[n], 1)

    # strings the code formats by name: getString(R.string.x, a, b) / format(getString(R.string.x), a)
    for f in sources():
        t = read(f)
        if 'R.string.' not in t:
            continue
        for m in re.finditer(r'(?:getString|stringResource|getText)\(\s*[\w.]*R\.string\.(\w+)\s*,', t):
            depth, k, args = 0, m.end(), 1
            while k < len(t):
                c = t[k]
                if c in '([{':
                    depth += 1
                elif c in ')]}':
                    if depth == 0:
                        break
                    depth -= 1
                elif c == ',' and depth == 0:
                    args += 1
                k += 1
            fmt_args[m.group(1)] = max(fmt_args[m.group(1)], args)
        for m in re.finditer(r'format\(\s*[\w.()]*?[gG]et\w*String\w*\(\s*[\w.]*R\.string\.(\w+)\s*\)\s*,', t):
            fmt_args[m.group(1)] = max(fmt_args[m.group(1)], 1)

    def string_item(n):
        k = fmt_args.get(n, 0)
        text = xml_text(humanize(n)) + ''.join(' %%%d$s' % (j + 1) for j in range(k))
        return '<string name="%s"%s>%s</string>' % (n, ' formatted="true"' if k else '', text)
    p, c = split('string')
    values_file(os.path.join(V, 'strings_pinned.xml'), [string_item(n) for n in p], written)
    values_file(os.path.join(V, 'strings_code.xml'), [string_item(n) for n in c], written)
    p, c = split('style')

    def style_item(n):
        parent = ('Theme.Caldedex' if n.startswith('AppTheme') else
                  'Widget.AppCompat.PopupMenu' if 'PopupMenu' in n else
                  '' if '.' in n and n.rsplit('.', 1)[0] not in need['style'] else None)
        return '<style name="%s"%s />' % (n, '' if parent is None else ' parent="%s"' % parent)
    values_file(os.path.join(V, 'styles_layouts.xml'), [
        '<style name="BoundView"><item name="android:layout_width">match_parent</item>'
        '<item name="android:layout_height">wrap_content</item></style>'], written)
    values_file(os.path.join(V, 'styles_pinned.xml'), [style_item(n) for n in p], written)
    values_file(os.path.join(V, 'styles_code.xml'), [style_item(n) for n in c], written)
    values_file(os.path.join(V, 'values_code.xml'),
                ['<integer name="%s">%s</integer>' % (n, (re.findall(r'\d+', n) or ['1'])[-1]) for n in todo('integer')] +
                ['<bool name="%s">%s</bool>' % (n, 'false') for n in todo('bool')] +
                ['<string-array name="%s"><item>%s</item></string-array>' % (n, xml_text(humanize(n))) for n in todo('array')] +
                ['<plurals name="%s"><item quantity="one">%%d %s</item><item quantity="other">%%d %s</item></plurals>'
                 % (n, xml_text(humanize(n).lower()), xml_text(humanize(n).lower())) for n in todo('plurals')], written)
    for n in todo('anim') + sorted(set(r['anim_rewrites'].values()) - set(todo('anim')) - existing['anim']):
        out = re.search(r'(out|exit|hide|down)(_|$)', n)
        inn = re.search(r'(in|enter|show|up)(_|$)', n)
        body = ('<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" '
                'android:fromAlpha="%s" android:toAlpha="%s" />' % (('1.0', '0.0') if out else ('0.0', '1.0') if inn else ('1.0', '1.0')))
        write(os.path.join(RES, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n' + body + '\n', written)
    for n in todo('menu'):
        write(os.path.join(RES, 'menu', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + MARK +
              '\n<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n', written)
    for n in todo('xml'):
        write(os.path.join(RES, 'xml', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n<PreferenceScreen />\n', written)
    # layouts the code names without a binding: the views its files look up
    for n in todo('layout'):
        files = refs['layout'].get(n, set())
        ids = []
        for rel in sorted(files):
            t = read(os.path.join(SRC, rel))
            for m in re.finditer(r'findViewById\s*(?:<\s*([\w.]+)[^>]*>)?\s*\(\s*(?:[\w.]*R\.id\.(\w+))\s*\)', t):
                if m.group(2) not in [x for x, _ in ids]:
                    ids.append((m.group(2), m.group(1) or 'View'))
        body = ['<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"',
                '    android:layout_width="match_parent" android:layout_height="wrap_content">']
        for i, typ in ids:
            need['id'].add(i)
            body.append('    <%s android:id="@id/%s" style="@style/BoundView" />'
                        % (xml_tag(typ, {}) if typ != 'View' else 'View', i))
        body.append('</FrameLayout>')
        write(os.path.join(RES, 'layout', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + MARK + '\n' + '\n'.join(body) + '\n', written)
    rest = [n for n in todo('id') if n not in pinned_names.get('id', ()) and
            not os.path.exists(os.path.join(V, 'ids_code.xml')) or n not in read(os.path.join(V, 'ids_code.xml'))]
    if rest:
        values_file(os.path.join(V, 'ids_layouts.xml'), ['<item type="id" name="%s" />' % n for n in sorted(set(rest))], written)
    for t in ('raw', 'font', 'animator', 'interpolator', 'attr'):
        if todo(t):
            print('not generated (%s): %s' % (t, ' '.join(todo(t))))

    # public.xml
    items = []
    for t in sorted(pins):
        for n, v in sorted(pins[t].items(), key=lambda x: x[1]):
            items.append('<public type="%s" name="%s" id="0x%08x" />' % (t, n, v))
    write(os.path.join(V, 'public.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + MARK +
          '\n<!-- Pins every id of the first commit\'s own R tables and every id the code writes as a number. -->\n'
          '<resources>\n' + ''.join('    %s\n' % i for i in items) + '</resources>\n', written)
    for b in sorted(bindings.values(), key=lambda b: b.cls):
        nv = len([1 for v in b.views.values() if not v.get('root')])
        if len(b.params) > 1 and nv < len(b.params) - 1 - (0 if b.data else 1):
            print('binding %s: %d of %d fields placed' % (b.cls, nv, len(b.params) - (0 if b.data else 1)))
    print('wrote %d files; pinned %d ids (%s); %d layouts from bindings' % (
        len(written), len(items), ', '.join('%s %d' % (t, len(d)) for t, d in sorted(pins.items())), len(layouts_written)))
    return r


def rewrite(r):
    """Literals no pin can keep (anim: aapt v1 puts attr at type 1; ids, layouts and strings of
    the older table) -> pro.caldedex.androidapp.R.<type>.<name>."""
    table = dict(r['old_rewrites'])
    table.update({v: ('anim', n) for v, n in r['anim_rewrites'].items()})
    changed = 0
    for f in sources():
        t = read(f)
        if not LIT_RE.search(t):
            continue
        out = []
        for l in t.split('\n'):
            s = l.strip()
            if not (s.startswith('*') or s.startswith('//') or s.startswith('/*')):
                l = LIT_RE.sub(lambda m: ('pro.caldedex.androidapp.R.%s.%s' % table[lit(m.group(1))])
                               if lit(m.group(1)) in table else m.group(0), l)
            out.append(l)
        n = '\n'.join(out)
        if n != t:
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(n)
            changed += 1
            print('rewrote', os.path.relpath(f, SRC))
    print('%d files rewritten' % changed)


if __name__ == '__main__':
    res = generate()
    if '--rewrite' in sys.argv:
        rewrite(res)
